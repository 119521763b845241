/*
 * Shows a class schedule grid. The layout's panel is bound through ButterKnife, given a
 * ClassScheduleAdapter, and filled with the time, week and course lists held by the
 * ClassScheduleHelper singleton. Header clicks are ignored, and a cell click shows a toast only
 * for courses of type 1.
 */
package com.melteza.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melteza.R;
import com.melteza.adapter.ABaseExcelPanelAdapter;
import com.melteza.component.classSchedule.ClassScheduleHelper;
import com.melteza.component.classSchedule.adapter.ClassScheduleAdapter;
import com.melteza.model.api.Clazz;
import com.melteza.model.bussiness.ScheduleCourse;
import com.melteza.model.bussiness.ScheduleTime;
import com.melteza.model.bussiness.ScheduleWeek;

import java.util.ArrayList;
import java.util.List;

import mnilg.github.io.classschedule.component.ClassScheduleExcelPanel;

public class ClassScheduleActivity extends AppCompatActivity {

    @BindView(R.id.class_schedule_panel)
    ClassScheduleExcelPanel classSchedulePanel;

    private ClassScheduleAdapter mAdapter;

    private List<Clazz> clazzList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_schedule);

        // Must come after setContentView, because binding looks up class_schedule_panel in the
        // inflated layout.
        ButterKnife.bind(this);
        mAdapter = new ClassScheduleAdapter(this);
        mAdapter.setItemClickListener(new ABaseExcelPanelAdapter.OnExcelPanelItemClickListener<ScheduleWeek, ScheduleTime, ScheduleCourse>() {

            @Override
            public void clickTopItem(ScheduleWeek scheduleWeek) {

            }

            @Override
            public void clickLeftItem(ScheduleTime scheduleTime) {

            }

            @Override
            public void clickCellItem(ScheduleCourse scheduleCourse) {
                // Cells of any other course type do nothing when tapped. For type 1 the toast
                // reads the clazz name, so such a course needs a non-null clazz.
                if (scheduleCourse.getCourseType() == 1) {
                    Toast.makeText(ClassScheduleActivity.this, "点击课程:" + scheduleCourse.getClazz().getClazzName(), Toast.LENGTH_LONG).show();
                }
            }
        });
        classSchedulePanel.setAdapter(mAdapter);
        ClassScheduleHelper helper = ClassScheduleHelper.getInstance(this);
        // All three lists come from the same helper instance, so the grid shows whatever that
        // singleton holds at this moment.
        mAdapter.setAllData(helper.getScheduleTimeList(), helper.getScheduleWeekList(), helper.getScheduleCourseList());
    }
}
