/*
 * Binds ClassScheduleActivity's panel field to the view with id class_schedule_panel, and clears
 * it on unbind.
 */
package com.melteza.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melteza.R;

import mnilg.github.io.classschedule.component.ClassScheduleExcelPanel;

public class ClassScheduleActivity_ViewBinding implements Unbinder {
  private ClassScheduleActivity target;

  @UiThread
  public ClassScheduleActivity_ViewBinding(ClassScheduleActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a ClassScheduleExcelPanel, rather than leaving the
    // field null.
    target.classSchedulePanel = Utils.findRequiredViewAsType(source, R.id.class_schedule_panel, "field 'classSchedulePanel'", ClassScheduleExcelPanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassScheduleActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classSchedulePanel = null;
  }
}
