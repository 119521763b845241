/*
 * Implements the load-more footer, switching the title text, arrow rotation and spinner as the
 * layout reports pull-up, release and loading states. The constructor reads the texts from
 * resources into static fields, so every footer shows the values read by the most recently
 * constructed one. setNoMoreData sets a flag that makes onStateChanged ignore all states and makes
 * onFinish show only the no-more message, until the flag is cleared again.
 */
package com.melteza.component.smartRefresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.melteza.R;
import com.melteza.component.smartRefresh.base.AbstractClassicsRefresh;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressWarnings({"unused", "WeakerAccess", "ConstantConditions"})
public class AClassicsRefreshFooter extends AbstractClassicsRefresh<AClassicsRefreshFooter> implements RefreshFooter {

    //<editor-fold desc="Field">
    public static String refreshFooterPull;
    // These static fields are overwritten by each footer constructor and shared by all instances.
    public static String refreshFooterRelease;
    public static String refreshFooterLoading;
    public static String refreshFooterRefreshing;
    public static String refreshFooterFinished;
    public static String refreshFooterFailed;
    public static String refreshFooterNoMore;

    /// 是否没有更多数据
    private boolean mNoMoreData;

    //</editor-fold>

    //<editor-fold desc="构造方法">
    /**
     * <p>构造函数</p>
     *
     * @param context
     */
    public AClassicsRefreshFooter(Context context) {
        this(context, null);
    }

    /**
     * <p>构造函数</p>
     *
     * @param context
     * @param attrs
     */
    public AClassicsRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * <p>构造函数</p>
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public AClassicsRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        refreshFooterPull = context.getString(R.string.as_footer_pulling);
        refreshFooterRelease = context.getString(R.string.as_footer_release);
        refreshFooterLoading = context.getString(R.string.as_footer_loading);
        refreshFooterRefreshing = context.getString(R.string.as_footer_refreshing);
        refreshFooterFinished = context.getString(R.string.as_footer_finish);
        refreshFooterFailed = context.getString(R.string.as_footer_failed);
        refreshFooterNoMore = context.getString(R.string.refresh_footer_no_more_data);

        // The footer starts in the pull state.
        mTvTitle.setText(refreshFooterPull);
    }
    //</editor-fold>

    //<editor-fold desc="RefreshFooter">
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // 没有更多数据时只显示无更多数据的提示
        if (mNoMoreData) {
            // The whole progress container is hidden, not just the bar. requestLayout remeasures
            // the view without it, and returning 0 lets the layout close without the finish delay.
            mTvTitle.setText(refreshFooterNoMore);
            progressContainer.setVisibility(GONE);
            requestLayout();
            return 0;
        }

        // The base class then hides the bar and returns mFinishDuration.
        mTvTitle.setText(success ? refreshFooterFinished : refreshFooterFailed);
        return super.onFinish(layout, success);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;

        // No more data hides the arrow, bar and container; more data shows the arrow and container
        // with the bar hidden, as in the pull state. The no-more flag also freezes later state
        // changes.
        if (noMoreData) {
            mTvTitle.setText(refreshFooterNoMore);

            mIvArrow.setVisibility(GONE);
            mProgressBar.setVisibility(GONE);
            progressContainer.setVisibility(GONE);
        } else {
            mTvTitle.setText(refreshFooterPull);

            mIvArrow.setVisibility(VISIBLE);
            mProgressBar.setVisibility(GONE);
            progressContainer.setVisibility(VISIBLE);
        }

        // Returning true reports to the layout that this footer handled the no-more state.
        return true;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // 仅在 FixedBehind 样式下应用主题颜色
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            // For any other spinner style the theme colors are dropped entirely, so neither the
            // background nor the title color changes.
            super.setPrimaryColors(colors);
        }
    }
    //</editor-fold>

    //<editor-fold desc="RefreshComponent">
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // This keeps the no-more display fixed whatever state the layout reports.
        if (mNoMoreData) {
            return;
        }

        switch (newState) {
            // There is no break here: None makes the arrow visible and then runs the pull setup.
            // PullUpToLoad on its own leaves the arrow's visibility as it was.
            case None:
                mIvArrow.setVisibility(VISIBLE);
            case PullUpToLoad:
                mTvTitle.setText(refreshFooterPull);
                // The footer points the arrow at 180 degrees while pulling and at 0 when ready to
                // release, the reverse of the header.
                mIvArrow.animate().rotation(180);
                mProgressBar.setVisibility(GONE);
                break;
            // Loading and LoadReleased share one display, with the arrow replaced by the spinner.
            case Loading:
            case LoadReleased:
                mIvArrow.setVisibility(GONE);
                mProgressBar.setVisibility(VISIBLE);
                mTvTitle.setText(refreshFooterLoading);
                break;
            case ReleaseToLoad:
                mTvTitle.setText(refreshFooterRelease);
                mIvArrow.animate().rotation(0);
                mProgressBar.setVisibility(GONE);
                break;
            case Refreshing:
                mTvTitle.setText(refreshFooterRefreshing);
                mIvArrow.setVisibility(GONE);
                mProgressBar.setVisibility(VISIBLE);
                break;
            // Any other state leaves the views as they are.
            default:
                break;
        }
    }
    //</editor-fold>
}
