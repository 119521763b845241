/*
 * Shows one time label in the schedule grid's left column by writing the slot's start time into
 * its text view. A null slot leaves the text unchanged.
 */
package com.melteza.component.classSchedule.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.melteza.R;
import com.melteza.adapter.BaseViewHolder;
import com.melteza.model.bussiness.ScheduleTime;

public class CourseLeftCellViewHolder extends BaseViewHolder<ScheduleTime> {


    @BindView(R.id.tv_start_time)
    AppCompatTextView tvStartTime;

    public CourseLeftCellViewHolder(ViewGroup parent) {
        // The layout resource must contain tv_start_time, or binding fails.
        super(parent, R.layout.item_class_schedule_left);
    }

    @Override
    public void setData(ScheduleTime data) {
        super.setData(data);
        if (data != null) {
            tvStartTime.setText(data.getStartTime());
        }

    }
}
