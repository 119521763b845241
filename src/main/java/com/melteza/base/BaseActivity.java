/*
 * Abstract base screen that inflates the layout id from getLayout(), binds views with Butter
 * Knife, then calls the initUI, initData and initEvent hooks in that order. Subclasses override
 * these hooks. The layout must contain iv_back and tv_title, because the binding treats both as
 * required. The back image is wired to finish the activity through onClick.
 */
package com.melteza.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melteza.R;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.iv_back) protected AppCompatImageView mIvBack;
    @BindView(R.id.tv_title) protected AppCompatTextView mTvTitle;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, since the lookup searches the content view just set;
        // the hooks below run after it, so they can use the bound fields.
        unbinder = ButterKnife.bind(this);

        initUI(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    protected void initUI(Bundle savedInstanceState) {

    }

    protected void initEvent() {
        // A subclass that overrides initEvent must call super, or the back image gets no listener
        // and stops closing the screen.
        mIvBack.setOnClickListener(this);
    }

    protected void initData(Bundle savedInstanceState) {

    }

    protected abstract int getLayout();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Unbinding nulls the bound view fields, so setTitle and onClick must not rely on them
            // after onDestroy.
            unbinder.unbind();
        }
    }

    protected void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Compared by reference, so only clicks on the bound back image close the screen; other
        // views that share this listener fall through.
        if (mIvBack == v) {
            finish();
        }
    }
}
