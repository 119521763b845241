/*
 * Tests the React pull-to-refresh view: a manager-built SmartRefreshLayout with its AClassics
 * header and footer, attached to MainActivity's content. Commands are sent with null arguments,
 * each followed by a main-looper idle. Events for JS are read from the RCTEventEmitter log, and
 * shown records each title text set after it is called. Some tests call state methods on the
 * header and footer directly to reach texts the commands do not.
 */
package com.melteza;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melteza.component.smartRefresh.ReactSwipeRefreshViewManager;
import com.melteza.component.smartRefresh.footer.AClassicsRefreshFooter;
import com.melteza.component.smartRefresh.header.AClassicsRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshTest {
    private ReactSwipeRefreshViewManager manager;
    private SmartRefreshLayout layout;
    private AClassicsRefreshHeader header;
    private AClassicsRefreshFooter footer;

    @Before
    public void createView() {
        ReactHost host = new ReactHost();
        manager = host.viewManager("RCTSwipeRefreshLayout");
        layout = manager.createView(host.themedContext());
        layout.setId(7); // the React tag that the host gives the view
        ((ViewGroup) host.activity.findViewById(android.R.id.content)).addView(layout);
        // The casts hold only while the manager installs these two classes as header and footer.
        header = (AClassicsRefreshHeader) layout.getRefreshHeader();
        footer = (AClassicsRefreshFooter) layout.getRefreshFooter();
    }

    private void command(String name) {
        manager.receiveCommand(layout, manager.getCommandsMap().get(name), null);
        // Idling runs what the layout posts for the state change before the test asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** The view events JS received, as "receiveEvent[tag, name, data]". */
    private static List<String> viewEvents() {
        return ReactHost.logs("RCTEventEmitter");
    }

    private static String title(View component) {
        return ((TextView) component.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Every text a component's title shows from now on. */
    private static List<String> shown(View component) {
        // Captures only texts set after this call, in order and with repeats included.
        final List<String> texts = new ArrayList<>();
        ((TextView) component.findViewById(R.id.tv_title)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                texts.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        return texts;
    }

    @Test
    public void commandsSendTheJsEventsAndShowTheStateTexts() {
        List<String> headerTexts = shown(header);
        command("startRefresh");
        // One onRefresh event for view tag 7, with empty data.
        assertEquals(Collections.singletonList("receiveEvent[7, onRefresh, {}]"), viewEvents());
        assertEquals("正在刷新…", title(header));
        command("endRefresh");
        // Two seconds covers the finish display and the return to the idle text.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // startRefresh walks the header through pull and release before refreshing, and endRefresh
        // takes it through completion back to the pull prompt.
        assertEquals(Arrays.asList("下拉可以刷新", "释放立即刷新", "正在刷新…", "刷新完成", "下拉可以刷新"), headerTexts);

        List<String> footerTexts = shown(footer);
        command("startLoadMore");
        // The log is not reset between commands, so onLoadMore follows the earlier onRefresh.
        assertEquals(Arrays.asList("receiveEvent[7, onRefresh, {}]", "receiveEvent[7, onLoadMore, {}]"), viewEvents());
        assertEquals("正在加载…", title(footer));
        command("endLoadMore");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The loading text is set twice during loading, and the watcher keeps both.
        assertEquals(Arrays.asList("上拉加载更多", "释放立即加载", "正在加载…", "正在加载…", "加载完成", "上拉加载更多"), footerTexts);

        Map<String, Object> events = manager.getExportedCustomDirectEventTypeConstants();
        // Each direct event is registered under a JS prop of the same name.
        assertEquals(Collections.singletonMap("registrationName", "onRefresh"), events.get("onRefresh"));
        assertEquals(Collections.singletonMap("registrationName", "onLoadMore"), events.get("onLoadMore"));
    }

    @Test
    public void disabledRefreshAndLoadMoreDoNotStart() {
        manager.setEnableRefresh(layout, false);
        manager.setEnableLoadMore(layout, false);
        command("startRefresh");
        command("startLoadMore");
        // With both disabled, the commands emit nothing and the titles stay at the idle prompts.
        assertTrue(viewEvents().isEmpty());
        assertEquals("下拉可以刷新", title(header));
        assertEquals("上拉加载更多", title(footer));
    }

    /** The states and failures that the commands above do not reach. */
    @Test
    public void headerAndFooterShowTheOtherStatesAndFailures() {
        // A header put into Loading shows the loading text; the footer below shows the refreshing
        // text when put into Refreshing.
        header.onStateChanged(layout, RefreshState.None, RefreshState.Loading);
        assertEquals("正在加载…", title(header));
        // false marks a failed finish, which gives the failure text.
        header.onFinish(layout, false);
        assertEquals("刷新失败", title(header));

        footer.onStateChanged(layout, RefreshState.None, RefreshState.Refreshing);
        assertEquals("正在刷新…", title(footer));
        footer.onFinish(layout, false);
        assertEquals("加载失败", title(footer));
    }

    @Test
    public void noMoreDataHoldsTheFooterUntilARefresh() {
        manager.setNoMoreData(layout, true);
        assertEquals("没有更多数据了", title(footer));
        // With no more data, the arrow and the spinner both hide and only the message is left.
        assertEquals(View.GONE, footer.findViewById(R.id.iv_arrow_view).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.progress_bar).getVisibility());

        footer.onStateChanged(layout, RefreshState.None, RefreshState.Loading);
        // A successful finish returns 0 and leaves the no-more-data text in place.
        assertEquals(0, footer.onFinish(layout, true));
        assertEquals("没有更多数据了", title(footer));

        command("startRefresh");
        // A new refresh clears the no-more-data state and restores the pull-up prompt and the
        // arrow.
        assertEquals("上拉加载更多", title(footer));
        assertEquals(View.VISIBLE, footer.findViewById(R.id.iv_arrow_view).getVisibility());
    }
}
