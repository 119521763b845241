/*
 * Exposes a SmartRefreshLayout to React Native as a native view with pull-to-refresh and
 * load-more. Props from JS turn each action on or off and set the no-more-data state. JS commands
 * start or end either action. The layout's refresh and load-more listeners send direct events back
 * to the view's JS props. A load-more stays open until JS ends it, either with the endLoadMore
 * command or by setting noMoreData.
 */
package com.melteza.component.smartRefresh;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.melteza.R;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.Map;

import static com.melteza.component.smartRefresh.SmartRefreshEvent.RefreshEvent.REFRESH_EVENT_ON_LOAD_MORE;
import static com.melteza.component.smartRefresh.SmartRefreshEvent.RefreshEvent.REFRESH_EVENT_ON_REFRESH;

/**
 * SmartRefreshLayout刷新控件管理类
 * <p>
 * Android原生component名称为：RCTSwipeRefreshLayout, 在react native中使用的时候，需要通过requireNativeComponent("RCTSwipeRefreshLayout")导入使用。
 * </p>
 * <p>
 * 📌React native 刷新控件事件属性。
 * <p>{@link ReactSwipeRefreshViewManager#setEnableRefresh:}</p>
 * <p>{@link ReactSwipeRefreshViewManager#setEnableLoadMore:}</p>
 * <p>{@link ReactSwipeRefreshViewManager#setNoMoreData:}</p>
 * <p>
 * 📌React native 刷新控件调用方法。
 * <p>{@link ReactSwipeRefreshViewManager#getCommandsMap:}</p>
 * <p>{@link ReactSwipeRefreshViewManager#receiveCommand:}</p>
 * <p>
 * 📌React native 刷新控件监听事件。
 * <p>{@link ReactSwipeRefreshViewManager#getExportedCustomDirectEventTypeConstants:}</p>
 * <p>{@link ReactSwipeRefreshViewManager#addEventEmitters:}</p>
 */
public class ReactSwipeRefreshViewManager extends ViewGroupManager<SmartRefreshLayout> {

    private static final String TAG = ReactSwipeRefreshViewManager.class.getSimpleName();
    private static final String REACT_SWIPE_REFRESH_NAME = "RCTSwipeRefreshLayout";

    /**
     * These are the prop names as written in JS; each is bound to its setter by the ReactProp
     * annotation.
     */
    private static final String KEY_PROP_ENABLE_REFRESH = "enableRefresh";
    private static final String KEY_PROP_ENABLE_LOAD_MORE = "enableLoadMore";
    private static final String KEY_PROP_NO_MORE_DATA = "noMoreData";

    /**
     * Command ids are paired with names in getCommandsMap and switched on in receiveCommand, so
     * all four must stay distinct.
     */
    private static final int ACTION_START_REFRESH = 0;
    private static final int ACTION_END_REFRESH = 1;
    private static final int ACTION_START_LOAD_MORE = 2;
    private static final int ACTION_END_LOAD_MORE = 3;
    /**
     * React Native reads this key to map a native event name to the JS prop that handles it.
     */
    private static final String KEY_REGISTRATION_NAME = "registrationName";

    @Override
    protected SmartRefreshLayout createViewInstance(ThemedReactContext reactContext) {
        // The cast throws if the layout's root is not a SmartRefreshLayout.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) LayoutInflater.from(reactContext).inflate(R.layout.smart_refresh_layout, null);
        // Header and footer are 15 dp high. The footer follows the content when there is no more
        // data, the content is disabled while loading or refreshing, and overscroll bounces.
        smartRefreshLayout.setHeaderHeight(SmartUtil.dp2px(15))
                .setFooterHeight(SmartUtil.dp2px(15))
                .setEnableFooterFollowWhenNoMoreData(true)
                .setDisableContentWhenLoading(true)
                .setDisableContentWhenRefresh(true)
                .setEnableOverScrollBounce(true);
        return smartRefreshLayout;
    }

    /**
     * 设置是否开启刷新事件。
     *
     * @param view    刷新控件
     * @param enabled true: 开启 false: 关闭
     */
    @ReactProp(name = KEY_PROP_ENABLE_REFRESH)
    public void setEnableRefresh(SmartRefreshLayout view, boolean enabled) {
        // A null view is logged and ignored instead of throwing.
        if (view == null) {
            LogUtils.eTag(TAG, "SmartRefreshLayout刷新控件不能为空");
            return;
        }
        view.setEnableRefresh(enabled);
    }

    /**
     * 设置是否开启加载更多事件。
     *
     * @param view    刷新控件
     * @param enabled true：开启 false: 关闭
     */
    @ReactProp(name = KEY_PROP_ENABLE_LOAD_MORE)
    public void setEnableLoadMore(SmartRefreshLayout view, boolean enabled) {
        if (view == null) {
            LogUtils.eTag(TAG, "SmartRefreshLayout刷新控件不能为空");
            return;
        }
        view.setEnableLoadMore(enabled);
    }

    /**
     * 设置是否有更多数据。
     *
     * @param view       刷新控件
     * @param noMoreData true：无更多数据 false：有更多数据
     */
    @ReactProp(name = KEY_PROP_NO_MORE_DATA)
    @SuppressLint("RestrictedApi")
    public void setNoMoreData(SmartRefreshLayout view, boolean noMoreData) {
        // Without a footer the call is skipped with only a log, so the no-more-data flag stays as
        // it was.
        if (view == null || view.getRefreshFooter() == null) {
            LogUtils.eTag(TAG, "SmartRefreshLayout或者其Footer控件不能为空");
            return;
        }

        // Turning the flag on first closes any open load-more before the footer enters
        // no-more-data. Turning it off leaves loading untouched.
        if (noMoreData) {
            view.finishLoadMore();
        }
        view.setNoMoreData(noMoreData);
    }

    /**
     * 初始化刷新事件监听器。
     *
     * @param reactContext 当前视图所处环境
     * @param view         刷新控件
     */
    @Override
    protected void addEventEmitters(final ThemedReactContext reactContext, final SmartRefreshLayout view) {
        // Both listeners capture this view and this context, so each event goes through the JS
        // event emitter of the context the view was created in.
        super.addEventEmitters(reactContext, view);
        view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sent to this view's tag, so only this instance's onRefresh prop fires.
                new SmartRefreshEvent(view.getId(), REFRESH_EVENT_ON_REFRESH).dispatch(reactContext.getJSModule(RCTEventEmitter.class));
                // refresh之后，默认将无更多数据状态重置为false。
                setNoMoreData(view, false);
            }
        });

        view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Also a view event with an empty payload; loading stays active until JS sends
                // endLoadMore or sets noMoreData.
                new SmartRefreshEvent(view.getId(), REFRESH_EVENT_ON_LOAD_MORE).dispatch(reactContext.getJSModule(RCTEventEmitter.class));
            }
        });
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        // JS looks up these names and sends back the paired int, which receiveCommand switches on.
        return MapBuilder.of("startRefresh", ACTION_START_REFRESH, "endRefresh", ACTION_END_REFRESH
                , "startLoadMore", ACTION_START_LOAD_MORE, "endLoadMore", ACTION_END_LOAD_MORE);
    }

    /**
     * 接收react-native命令并发起操作。
     *
     * @param view      刷新控件
     * @param commandId 命令Id
     * @param args      参数
     */
    @Override
    public void receiveCommand(SmartRefreshLayout view, int commandId, @javax.annotation.Nullable ReadableArray args) {
        // Unknown ids match no case and do nothing; args is never read here.
        switch (commandId) {
            case ACTION_START_REFRESH:
                view.autoRefresh();
                break;
            case ACTION_END_REFRESH:
                view.finishRefresh();
                break;
            case ACTION_START_LOAD_MORE:
                view.autoLoadMore();
                break;
            case ACTION_END_LOAD_MORE:
                // endLoadMore only closes loading; the no-more-data state is set separately
                // through the noMoreData prop.
                view.finishLoadMore();
                break;
        }
    }

    /**
     * 导出刷新监听事件。
     *
     * @return Android导出的事件监听器
     */
    @Override
    public Map getExportedCustomDirectEventTypeConstants() {
        // The keys must equal SmartRefreshEvent's getEventName values so that dispatched events
        // find their registration names. These become the JS props onRefresh and onLoadMore on the
        // view.
        return MapBuilder.of(REFRESH_EVENT_ON_REFRESH.getName(), MapBuilder.of(KEY_REGISTRATION_NAME, "onRefresh"),
                REFRESH_EVENT_ON_LOAD_MORE.getName(), MapBuilder.of(KEY_REGISTRATION_NAME, "onLoadMore"));
    }

    /**
     * 获取React Component名字。
     *
     * @return RCTSwipeRefreshLayout
     */
    @Override
    public String getName() {
        return REACT_SWIPE_REFRESH_NAME;
    }
}
