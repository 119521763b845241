/*
 * Shows one course cell of the schedule grid. setData sizes the cell to the course's height,
 * paints its background resource, writes the class name, and shows a marker when the class has any
 * applies.
 */
package com.melteza.component.classSchedule.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.melteza.R;
import com.melteza.adapter.BaseViewHolder;
import com.melteza.model.bussiness.ScheduleCourse;

public class CourseCellViewHolder extends BaseViewHolder<ScheduleCourse> {

    @BindView(R.id.tv_course_name)
    AppCompatTextView tvCourseName;

    @BindView(R.id.tv_course_unusual)
    AppCompatTextView tvCourseUnusual;

    public CourseCellViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_class_schedule_course_cell);
    }

    @Override
    public void setData(ScheduleCourse data) {
        super.setData(data);
        if (data != null) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Adding 0.5 before rounding lifts every height: 40.2 gives round(40.7) = 41, and 40.0
            // gives round(40.5) = 41.
            params.height = (int) Math.round(data.getCellHeight() + 0.5);
            itemView.setLayoutParams(params);
            itemView.setBackgroundResource(data.getBgColor());
            // A null class writes an empty name, so a recycled cell does not keep an earlier
            // course's text.
            tvCourseName.setText(data.getClazz() != null ? data.getClazz().getClazzName() : "");
            // The marker is VISIBLE only when the class exists and its applies list is non-null
            // and non-empty. Otherwise it is GONE and takes no space.
            tvCourseUnusual.setVisibility(data.getClazz() != null && data.getClazz().getApplies() != null && data.getClazz().getApplies().size() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
