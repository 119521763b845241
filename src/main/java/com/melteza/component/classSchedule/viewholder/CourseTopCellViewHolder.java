/*
 * Shows one day header of the schedule grid. The date label and day-of-week label come from
 * ScheduleWeek, and the day-of-week view is marked selected for today so its selected-state
 * styling applies.
 */
package com.melteza.component.classSchedule.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.melteza.R;
import com.melteza.adapter.BaseViewHolder;
import com.melteza.model.bussiness.ScheduleWeek;

public class CourseTopCellViewHolder extends BaseViewHolder<ScheduleWeek> {

    @BindView(R.id.tv_day_of_week)
    AppCompatTextView tvDayOfWeek;

    @BindView(R.id.tv_schedule_date)
    AppCompatTextView tvScheduleDate;

    public CourseTopCellViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_class_schedule_top);
    }

    @Override
    public void setData(ScheduleWeek data) {
        super.setData(data);
        if (data != null) {
            tvScheduleDate.setText(data.getWeekDayShow());
            tvDayOfWeek.setText(data.getDayOfWeek());
            // This is set on every bind, so a recycled header that showed today is cleared when
            // bound to another day.
            tvDayOfWeek.setSelected(data.isToday());
        }
    }
}
