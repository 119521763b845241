/*
 * Supplies the three kinds of cells of a schedule grid to the generic excel-panel base adapter.
 * Day headers along the top come from ScheduleWeek, time labels down the left from ScheduleTime,
 * and course cells from ScheduleCourse. Each factory wraps the parent in its matching holder.
 */
package com.melteza.component.classSchedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.R;
import com.melteza.adapter.ABaseExcelPanelAdapter;
import com.melteza.adapter.BaseViewHolder;
import com.melteza.component.classSchedule.viewholder.CourseCellViewHolder;
import com.melteza.component.classSchedule.viewholder.CourseLeftCellViewHolder;
import com.melteza.component.classSchedule.viewholder.CourseTopCellViewHolder;
import com.melteza.model.bussiness.ScheduleCourse;
import com.melteza.model.bussiness.ScheduleTime;
import com.melteza.model.bussiness.ScheduleWeek;

public class ClassScheduleAdapter extends ABaseExcelPanelAdapter<ScheduleWeek, ScheduleTime, ScheduleCourse> {


    public ClassScheduleAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ScheduleWeek> createTopViewHolder(ViewGroup parent, int width) {
        return new CourseTopCellViewHolder(parent);
    }

    @Override
    protected BaseViewHolder<ScheduleTime> createLeftViewHolder(ViewGroup parent, int height) {
        return new CourseLeftCellViewHolder(parent);
    }

    @Override
    protected BaseViewHolder<ScheduleCourse> createCellViewHolder(ViewGroup parent) {
        return new CourseCellViewHolder(parent);
    }

    @Override
    public View onCreateTopLeftView() {
        // The fixed corner cell is the only cell not built through a holder. It is inflated with a
        // null root, so the layout's root layout_ attributes are not applied here.
        return inflater.inflate(R.layout.item_class_schedule_left_top, null);
    }
}
