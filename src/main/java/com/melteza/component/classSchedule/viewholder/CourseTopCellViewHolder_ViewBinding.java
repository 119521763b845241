/*
 * Butter Knife binding for the day header holder. The constructor finds the required day-of-week
 * and date text views in the source view and assigns them to the holder, failing if either is
 * missing or of another type. unbind nulls both.
 */
package com.melteza.component.classSchedule.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melteza.R;

public class CourseTopCellViewHolder_ViewBinding implements Unbinder {
  private CourseTopCellViewHolder target;

  public CourseTopCellViewHolder_ViewBinding(CourseTopCellViewHolder target, View source) {
    this.target = target;

    target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeek'", AppCompatTextView.class);
    target.tvScheduleDate = Utils.findRequiredViewAsType(source, R.id.tv_schedule_date, "field 'tvScheduleDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CourseTopCellViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayOfWeek = null;
    target.tvScheduleDate = null;
  }
}
