/*
 * Provides the shared view and color handling for the SmartRefreshLayout header and footer below.
 * The constructor inflates one layout and caches its title, arrow, progress bar and progress
 * container, and the subclasses then update these as refresh states change. The layout passes a
 * RefreshKernel to onInitialized. setPrimaryColor draws through that kernel at once if it is
 * already present, and otherwise stores the color so that onInitialized applies it. Theme colors
 * that arrive through setPrimaryColors only take effect where no color has been set explicitly.
 */
package com.melteza.component.smartRefresh.base;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.melteza.R;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * T lets the setters return the subclass type for chained calls. The unchecked casts to T hold
 * only because each subclass passes itself as T.
 */
@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public abstract class AbstractClassicsRefresh<T extends AbstractClassicsRefresh> extends SimpleComponent implements RefreshComponent {

    protected RefreshKernel mRefreshKernel;
    // This is the value onFinish hands back to the layout as the finish duration, 500 by default.
    protected int mFinishDuration = 500;
    // This is non-null only after an explicit setAccentColor call. setPrimaryColors resets it to
    // null after applying a theme color, so theme colors never block a later theme update.
    protected Integer mAccentColor;
    protected Integer mPrimaryColor;

    protected AppCompatTextView mTvTitle;
    protected AppCompatImageView mIvArrow;
    protected ProgressBar mProgressBar;
    protected FrameLayout progressContainer;

    // The kernel is asked to draw this color behind the view in onInitialized. It stays 0 until
    // setPrimaryColor is called.
    protected int mBackgroundColor;

    /**
     * <p>构造函数</p>
     *
     * @param context
     */
    protected AbstractClassicsRefresh(Context context) {
        this(context, null);
    }

    /**
     * <p>构造函数</p>
     *
     * @param context
     * @param attrs
     */
    protected AbstractClassicsRefresh(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * <p>构造函数</p>
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    protected AbstractClassicsRefresh(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its root, so the findViewById calls below find
        // its children.
        LayoutInflater.from(context).inflate(R.layout.layout_default_refresh_header, this);

        this.mTvTitle = findViewById(R.id.tv_title);
        this.mIvArrow = findViewById(R.id.iv_arrow_view);
        this.mProgressBar = findViewById(R.id.progress_bar);
        this.progressContainer = findViewById(R.id.fl_progress_container);

        // The view is never measured shorter than 60 dp, converted to pixels.
        setMinimumHeight(SmartUtil.dp2px(60));
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        this.mRefreshKernel = kernel;
        mRefreshKernel.requestDrawBackgroundFor(this, mBackgroundColor);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(GONE);
        }
        return mFinishDuration;
    }

    @Override
    public void setPrimaryColors(int ... colors) {
        if (colors.length > 0) {
            // A bitmap background or an explicitly set primary color wins over the theme color.
            if (!(this.getBackground() instanceof BitmapDrawable) && mPrimaryColor == null) {
                this.setPrimaryColor(colors[0]);
                // Clearing this marks the color as theme-supplied, so the next setPrimaryColors
                // call may replace it.
                mPrimaryColor = null;
            }
            if (mAccentColor == null) {
                if (colors.length > 1) {
                    this.setAccentColor(colors[1]);
                } else {
                    // With a single theme color, the title turns gray on opaque white and white on
                    // any other color. For example, setPrimaryColors(0xffffffff) gives a
                    // 0xff666666 title.
                    this.setAccentColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
                }
                mAccentColor = null;
            }
        }
    }

    public T setPrimaryColor(int color) {
        mPrimaryColor = color;
        mBackgroundColor = color;
        if (mRefreshKernel != null) {
            mRefreshKernel.requestDrawBackgroundFor(this, mPrimaryColor);
        }
        return (T) this;
    }

    public T setAccentColor(int color) {
        mAccentColor = color;
        mTvTitle.setTextColor(color);
        return (T) this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    protected T self() {
        return (T) this;
    }
}
