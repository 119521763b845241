/*
 * Butter Knife binding for the left time holder. The constructor finds the required start-time
 * text view in the source view and assigns it to the holder, failing if it is missing or not an
 * AppCompatTextView.
 */
package com.melteza.component.classSchedule.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melteza.R;

public class CourseLeftCellViewHolder_ViewBinding implements Unbinder {
  private CourseLeftCellViewHolder target;

  public CourseLeftCellViewHolder_ViewBinding(CourseLeftCellViewHolder target, View source) {
    this.target = target;

    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CourseLeftCellViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
  }
}
