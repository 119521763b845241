/*
 * Butter Knife binding for the course cell holder. The constructor finds both required text views
 * in the source view and assigns them to the holder's fields, failing if either is missing or of
 * another type. unbind clears them.
 */
package com.melteza.component.classSchedule.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melteza.R;

public class CourseCellViewHolder_ViewBinding implements Unbinder {
  private CourseCellViewHolder target;

  public CourseCellViewHolder_ViewBinding(CourseCellViewHolder target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", AppCompatTextView.class);
    target.tvCourseUnusual = Utils.findRequiredViewAsType(source, R.id.tv_course_unusual, "field 'tvCourseUnusual'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CourseCellViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCourseUnusual = null;
  }
}
