/*
 * Base holder that inflates a layout resource into the parent without attaching it, then binds the
 * subclass's ButterKnife fields to that view. It keeps the last item passed to setData for
 * subclasses to render.
 */
package com.melteza.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

  protected M data;

  private BaseViewHolder(View v) {
    super(v);
    ButterKnife.bind(this, v);
  }

  public BaseViewHolder(ViewGroup parent, @LayoutRes int resId) {
    this(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
  }

  /**
   * 传入数据
   *
   * @param data
   */
  public void setData(M data) {
    this.data = data;
  }
}
