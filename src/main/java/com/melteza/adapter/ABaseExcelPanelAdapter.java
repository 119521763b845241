/*
 * Adapts the library's BaseExcelPanelAdapter to BaseViewHolder subclasses: T is the top header
 * item type, L the left header type and M the cell type. Subclasses only create holders, and this
 * class sets each holder's data and wires its view to one shared OnExcelPanelItemClickListener.
 * Cells get their data when they are created, while headers are bound later by position through
 * getTopItem and getLeftItem.
 */
package com.melteza.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mnilg.github.io.classschedule.component.BaseExcelPanelAdapter;

public abstract class ABaseExcelPanelAdapter<T, L, M> extends BaseExcelPanelAdapter<T, L, M> {
  public interface OnExcelPanelItemClickListener<T, L, M> {
    void clickTopItem(T t);

    void clickLeftItem(L l);

    void clickCellItem(M m);
  }

  protected Context context;
  protected LayoutInflater inflater;
  /**
   * Read when a click happens, not when a view is bound, so a listener set after binding still
   * receives clicks. While it is null, clicks do nothing.
   */
  protected OnExcelPanelItemClickListener<T, L, M> itemClickListener;//View的点击监听

  public ABaseExcelPanelAdapter(Context context) {
    super(context);
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  public void setItemClickListener(OnExcelPanelItemClickListener<T, L, M> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public View onCreateCellViewHolder(ViewGroup parent, final M data) {
    // A new holder is built for every cell, and the click handler captures data. Each cell
    // therefore always reports the item it was created with, and the tag stores the same item on
    // the view.
    final BaseViewHolder<M> holder = createCellViewHolder(parent);
    holder.setData(data);
    holder.itemView.setTag(data);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.clickCellItem(data);
        }
      }
    });
    return holder.itemView;
  }

  @Override
  public BaseViewHolder<T> onCreateTopViewHolder(ViewGroup parent, int width) {
    return createTopViewHolder(parent, width);
  }

  @Override
  public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Holders of any other class are skipped, which leaves them without data or click handling.
    if (holder instanceof BaseViewHolder) {
      onBindTopViewHolder((BaseViewHolder<T>) holder, position);
    }
  }

  protected void onBindTopViewHolder(BaseViewHolder<T> holder, int position) {
    final T t = getTopItem(position);
    if (holder.itemView != null) {
      // The view id becomes the header position. For example, the third header (position 2) gets
      // id 2.
      holder.itemView.setId(position);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.clickTopItem(t);
          }
        }
      });
    }

    holder.setData(t);
  }

  @Override
  public BaseViewHolder<L> onCreateLeftViewHolder(ViewGroup parent, int height) {
    return createLeftViewHolder(parent, height);
  }

  @Override
  public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof BaseViewHolder) {
      onBindLeftViewHolder((BaseViewHolder<L>) holder, position);
    }
  }

  protected void onBindLeftViewHolder(BaseViewHolder<L> holder, int position) {
    final L l = getLeftItem(position);
    if (holder.itemView != null) {
      // Row headers get the same treatment: the id is the row position, and a click reports the
      // row item fetched for that position.
      holder.itemView.setId(position);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.clickLeftItem(l);
          }
        }
      });
    }

    holder.setData(l);
  }

  protected abstract BaseViewHolder<T> createTopViewHolder(ViewGroup parent, int width);

  protected abstract BaseViewHolder<L> createLeftViewHolder(ViewGroup parent, int height);

  protected abstract BaseViewHolder<M> createCellViewHolder(ViewGroup parent);
}
