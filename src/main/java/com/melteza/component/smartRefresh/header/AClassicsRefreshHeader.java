/*
 * Implements the pull-down refresh header, mapping each refresh state the layout reports to a
 * title text, an arrow rotation and the visibility of the arrow and spinner. The constructor reads
 * the texts from resources into instance fields and shows the pull text until the first state
 * change. onFinish shows the success or failure text and leaves the finish delay to the base
 * class.
 */
package com.melteza.component.smartRefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.melteza.R;
import com.melteza.component.smartRefresh.base.AbstractClassicsRefresh;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 自定义下拉刷新Header
 */
@SuppressWarnings({"unused", "WeakerAccess", "ConstantConditions"})
public class AClassicsRefreshHeader extends AbstractClassicsRefresh<AClassicsRefreshHeader> implements RefreshHeader {
    //<editor-fold desc="Field">
    private String refreshHeaderPull = null;
    private String refreshHeaderRefreshing = null;
    private String refreshHeaderLoading = null;
    private String refreshHeaderRelease = null;
    private String refreshHeaderFinish = null;
    private String refreshHeaderFailed = null;
    private String refreshHeaderSecondary = null;

    //</editor-fold>

    //<editor-fold desc="Constructor">
    public AClassicsRefreshHeader(Context context) {
        this(context, null);
    }

    public AClassicsRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AClassicsRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        refreshHeaderPull = context.getString(R.string.as_header_pulling);
        refreshHeaderRefreshing = context.getString(R.string.as_header_refreshing);
        refreshHeaderLoading = context.getString(R.string.as_header_loading);
        refreshHeaderRelease = context.getString(R.string.as_header_release);
        refreshHeaderFinish = context.getString(R.string.as_header_finish);
        refreshHeaderFailed = context.getString(R.string.as_header_failed);
        refreshHeaderSecondary = context.getString(R.string.as_header_secondary);

        // The header starts in the pull state.
        mTvTitle.setText(refreshHeaderPull);
    }
    //</editor-fold>

    //<editor-fold desc="RefreshHeader">
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (success) {
            mTvTitle.setText(refreshHeaderFinish);
        } else {
            mTvTitle.setText(refreshHeaderFailed);
        }
        // The base onFinish also hides the bar and returns the finish duration.
        mProgressBar.setVisibility(GONE);

        return super.onFinish(layout, success);
    }

    //</editor-fold>

    //<editor-fold desc="RefreshComponent">
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // None and PullDownToRefresh give the same display. Both restore the arrow at 0
            // degrees, undoing any earlier release rotation or hiding.
            case None:
                mTvTitle.setText(refreshHeaderPull);
                mIvArrow.setVisibility(VISIBLE);
                mIvArrow.animate().rotation(0);
                mProgressBar.setVisibility(GONE);
                break;
            case PullDownToRefresh:
                mTvTitle.setText(refreshHeaderPull);
                mIvArrow.setVisibility(VISIBLE);
                mIvArrow.animate().rotation(0);
                mProgressBar.setVisibility(GONE);
                break;
            case Refreshing:
                mTvTitle.setText(refreshHeaderRefreshing);
                mIvArrow.setVisibility(GONE);
                mProgressBar.setVisibility(VISIBLE);
                break;
            // This matches Refreshing except for the text.
            case Loading:
                mIvArrow.setVisibility(GONE);
                mTvTitle.setText(refreshHeaderLoading);
                mProgressBar.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mTvTitle.setText(refreshHeaderRelease);
                // The arrow flips to 180 degrees. Its visibility is left alone, since a pull state
                // shows it before this state is reached.
                mIvArrow.animate().rotation(180);
                mProgressBar.setVisibility(GONE);
                break;
            case ReleaseToTwoLevel:
                // The secondary text is shown and the arrow turns back to 0 degrees.
                mTvTitle.setText(refreshHeaderSecondary);
                mIvArrow.animate().rotation(0);
                mProgressBar.setVisibility(GONE);
                break;
            // Any other state leaves the views unchanged.
            default:
                break;
        }
    }
    //</editor-fold>
}
