/*
 * Turns a weekly schedule, given as JSON or as a ScheduleVo, into three lists for a grid panel.
 * These are hour rows for the left column, one header per day, and, per day, a vertical run of
 * cells whose heights are proportional to minutes. A single shared instance holds these lists.
 * initData resets them and rebuilds them, and the getters rebuild them lazily when they are null.
 * Each day is built by walking a reference cursor from 08:00 to 21:00. The walk inserts an empty
 * cell for every gap before a class, then the class cell, and finally fills the rest of the day.
 * Every day's column starts and ends with a half-row spacer.
 */
package com.melteza.component.classSchedule;

import android.content.Context;

import com.melteza.R;
import com.melteza.helper.TimeHelper;
import com.melteza.model.api.Clazz;
import com.melteza.model.api.DaySchedule;
import com.melteza.model.api.ScheduleVo;
import com.melteza.model.bussiness.ScheduleCourse;
import com.melteza.model.bussiness.ScheduleTime;
import com.melteza.model.bussiness.ScheduleWeek;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class ClassScheduleHelper {

    private Context mContext;
    private List<ScheduleWeek> mScheduleWeekList;
    private List<ScheduleTime> mScheduleTimeList;
    private List<List<ScheduleCourse>> mScheduleCourseList;
    /**
     * Cursor and end of the current day's 08:00–21:00 window; both are rewritten for each day, so
     * days must be built one at a time.
     */
    private Calendar mStartCalendarReference;
    private Calendar mEndCalendarReference;
    /**
     * Single shared instance returned by getInstance.
     */
    private static ClassScheduleHelper mInstance;
    private SimpleDateFormat scheduleTimeFormat;
    private ScheduleVo scheduleVo;
    private Random random;
    /**
     * Pixel height of one hour row in the left column, read from the dp_56 dimension; every cell
     * height is scaled from it.
     */
    private float leftCellHeight;
    /**
     * Backgrounds picked at random for real course cells.
     */
    private int[] courseCellBgArr = {
            R.drawable.shape_bg_schedule_course_cell_blue,
            R.drawable.shape_bg_schedule_course_cell_green,
            R.drawable.shape_bg_schedule_course_cell_red,
            R.drawable.shape_bg_schedule_course_cell_yellow
    };


    private long mTotalScheduleTime = 13 * 60;//whole schedule span: 13 hours, in minutes


    private Gson gson = new Gson();

    private ClassScheduleHelper(Context context) {
        this.mContext = context;
        // 24-hour format, so rows read 08:00 to 22:00 rather than AM/PM times.
        scheduleTimeFormat = new SimpleDateFormat("HH:mm");
        random = new Random();
        leftCellHeight = context.getResources().getDimension(R.dimen.dp_56);
    }

    public static ClassScheduleHelper getInstance(Context context) {
        // The context from the first call is kept; later calls return the same instance and ignore
        // their context.
        if (mInstance == null) {
            synchronized (ClassScheduleHelper.class) {
                mInstance = new ClassScheduleHelper(context);
            }
        }
        return mInstance;
    }

    public void initData(String classScheduleJson) {
        // Malformed JSON makes Gson throw; a null result leaves the lists null, because the
        // conversion returns early.
        ScheduleVo schedule = gson.fromJson(classScheduleJson, new TypeToken<ScheduleVo>() {
        }.getType());
        initData(schedule);
    }

    public void initData(ScheduleVo schedule) {
        // Clearing first matters because the conversion appends to existing lists; the time list
        // is not cleared, since it does not depend on the schedule.
        reset();
        this.scheduleVo = schedule;
        if (mScheduleTimeList == null) {
            mScheduleTimeList = createScheduleTimeList();
        }
        convertScheduleVoToExcelPanelData(schedule);
    }

    public List<ScheduleWeek> getScheduleWeekList() {
        return getScheduleWeekList(scheduleVo);
    }

    /**
     * 提供本周的数据，如果不起作用（即本周无课表数据），则采用当前周的数据
     * @param schedule
     * @return
     */
    public List<ScheduleWeek> getScheduleWeekList(ScheduleVo schedule) {
        // The conversion fills both the week list and the course list, so whichever getter runs
        // first builds data for both.
        if (mScheduleWeekList == null) {
            convertScheduleVoToExcelPanelData(schedule);
        }
        return mScheduleWeekList;
    }

    public List<ScheduleTime> getScheduleTimeList() {
        if (mScheduleTimeList == null) {
            mScheduleTimeList = createScheduleTimeList();
        }
        return mScheduleTimeList;
    }

    public List<List<ScheduleCourse>> getScheduleCourseList() {
        return getScheduleCourseList(scheduleVo);
    }

    /**
     * 提供本周的数据，如果不起作用（即本周无课表数据），则采用当前周的数据
     * @param schedule
     * @return
     */
    public List<List<ScheduleCourse>> getScheduleCourseList(ScheduleVo schedule) {
        if (mScheduleCourseList == null) {
            convertScheduleVoToExcelPanelData(schedule);
        }
        return mScheduleCourseList;
    }

    private Calendar getScheduleStartCalendar() {
        // Today at exactly 08:00:00.000, the top of the left column.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 创建课表左边栏的数据
     * @return
     */
    private List<ScheduleTime> createScheduleTimeList() {
        List<ScheduleTime> scheduleTimeList = new ArrayList<>();
        Calendar startCalendar = getScheduleStartCalendar();
        // Fourteen one-hour rows, 08:00–09:00 through 21:00–22:00. The same calendar is advanced
        // in place, so each row's end is the next row's start.
        for (int i = 0; i < 14; i++) {
            ScheduleTime scheduleTime = new ScheduleTime();
            scheduleTime.setStartTime(TimeUtils.date2String(startCalendar.getTime(), scheduleTimeFormat));
            startCalendar.add(Calendar.HOUR_OF_DAY, 1);
            scheduleTime.setEndTime(TimeUtils.date2String(startCalendar.getTime(), scheduleTimeFormat));
            scheduleTimeList.add(scheduleTime);
        }
        return scheduleTimeList;
    }

    /**
     * 将数据转换成可视化的数据
     */
    private void convertScheduleVoToExcelPanelData(ScheduleVo scheduleData) {
        if (scheduleData == null) return;

        // The lists are created only when absent, so calling this without a prior reset appends a
        // second set of days.
        if (mScheduleWeekList == null) mScheduleWeekList = new ArrayList<>();
        if (mScheduleCourseList == null) mScheduleCourseList = new ArrayList<>();

        // With no week data, a placeholder week of seven empty days is shown instead.
        if (scheduleData.getWeekSchedules() == null) {
            createCurrentScheduleWeekCourseList();
        } else {
            // The week and course lists stay index-aligned: entry i of each describes the same
            // day.
            for (DaySchedule daySchedule : scheduleData.getWeekSchedules()) {
                ScheduleWeek scheduleWeek = convertDayScheduleToScheduleWeek(daySchedule);
                mScheduleWeekList.add(scheduleWeek);

                List<ScheduleCourse> scheduleCourseList = convertDayScheduleToScheduleCourseList(daySchedule);
                mScheduleCourseList.add(scheduleCourseList);
            }
        }
    }

    /**
     * 若没有课表数据，则构建一个当前周的课表
     */
    private void createCurrentScheduleWeekCourseList() {
        Calendar beginDateCalendar = Calendar.getInstance();
        beginDateCalendar.setTime(TimeHelper.getInstance().getThisWeekMonday());
        for (int i = 0; i < 7; i++) {
            // A fresh copy of Monday is offset by i days, so earlier additions do not accumulate.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(beginDateCalendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, i);
            DaySchedule daySchedule = new DaySchedule();
            daySchedule.setWeekDateInMillis(calendar.getTimeInMillis());
            daySchedule.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
            // Stores the Calendar DAY_OF_WEEK number, where Sunday is 1.
            daySchedule.setWeekName(calendar.get(Calendar.DAY_OF_WEEK));

            ScheduleWeek scheduleWeek = convertDayScheduleToScheduleWeek(daySchedule);
            mScheduleWeekList.add(scheduleWeek);

            List<ScheduleCourse> scheduleCourseList = convertDayScheduleToScheduleCourseList(daySchedule);
            mScheduleCourseList.add(scheduleCourseList);
        }
    }

    private ScheduleWeek convertDayScheduleToScheduleWeek(DaySchedule daySchedule) {
        if (daySchedule == null) return null;
        ScheduleWeek scheduleWeek = new ScheduleWeek();
        // The weekday label is derived from the day's millis; the isToday flag lets the header
        // mark the current day.
        scheduleWeek.setDayOfWeek(TimeUtils.getChineseWeek(daySchedule.getWeekDateInMillis()));
        scheduleWeek.setWeekDay(daySchedule.getWeekDateInMillis());
        scheduleWeek.setWeekDayShow(String.valueOf(daySchedule.getDayOfMonth()));
        scheduleWeek.setToday(TimeUtils.isToday(daySchedule.getWeekDateInMillis()));

        return scheduleWeek;
    }

    /**
     * 将每日课表信息转化成课程单元
     *
     * @param daySchedule 每日课表信息
     * @return 返回课程单元列表
     */
    private List<ScheduleCourse> convertDayScheduleToScheduleCourseList(DaySchedule daySchedule) {
        if (daySchedule == null) return null;

        // Must run before the classes are walked, because it resets the cursor to this day's
        // 08:00.
        initReferenceCalendar(daySchedule);

        List<ScheduleCourse> scheduleCourseList = new ArrayList<>();

        // Half-row spacer at the top; a matching one closes the column below.
        scheduleCourseList.add(createTempScheduleCourse());

        if (daySchedule.getClazzList() != null) {
            // Classes are walked in list order, so they need to be ascending and non-overlapping.
            // A class that begins before the cursor gets no gap cell, and the cursor still jumps
            // to its end.
            for (int i = 0; i < daySchedule.getClazzList().size(); i++) {
                List<ScheduleCourse> courses = calculateScheduleCourseByReferenceCalendar(daySchedule.getClazzList().get(i));
                scheduleCourseList.addAll(courses);
            }
        }

        // Fills from the last class end to 21:00. Example: a single class from 09:00 to 10:30
        // gives spacer, empty 60 min, class 90 min, empty 630 min, spacer.
        if (mStartCalendarReference.before(mEndCalendarReference)) {
            scheduleCourseList.add(createNoneScheduleCourse(mStartCalendarReference, mEndCalendarReference));
        }

        scheduleCourseList.add(createTempScheduleCourse());

        return scheduleCourseList;
    }

    /**
     * 初始化参考日历，开始时间和结束时间
     *
     * @param daySchedule
     */
    private void initReferenceCalendar(DaySchedule daySchedule) {
        //structure reference calendar
        mStartCalendarReference = Calendar.getInstance();
        Date start = TimeUtils.millis2Date(daySchedule.getWeekDateInMillis());
        mStartCalendarReference.setTime(start);
        // The date comes from the day's millis; the time is forced to 08:00 to match the left
        // column.
        mStartCalendarReference.set(Calendar.HOUR_OF_DAY, 8);
        mStartCalendarReference.set(Calendar.MINUTE, 0);
        mStartCalendarReference.set(Calendar.SECOND, 0);
        mStartCalendarReference.set(Calendar.MILLISECOND, 0);

        mEndCalendarReference = Calendar.getInstance();
        // 13 hours after the start
        Date end = TimeUtils.getDate(mStartCalendarReference.getTime(), 13L, TimeConstants.HOUR);
        mEndCalendarReference.setTime(end);
    }

    private List<ScheduleCourse> calculateScheduleCourseByReferenceCalendar(Clazz clazz) {
        List<ScheduleCourse> courseList = new ArrayList<>();

        Calendar clazzBeginCalendar = Calendar.getInstance();
        // Times are epoch milliseconds held as strings; a non-numeric value makes Long.valueOf
        // throw NumberFormatException.
        clazzBeginCalendar.setTime(new Date(Long.valueOf(clazz.getBeginTime())));

        Calendar clazzEndCalendar = Calendar.getInstance();
        clazzEndCalendar.setTime(new Date(Long.valueOf(clazz.getEndTime())));

        // Gap between the cursor and this class's start becomes an empty cell.
        if (mStartCalendarReference.before(clazzBeginCalendar)) {
            courseList.add(createNoneScheduleCourse(mStartCalendarReference, clazzBeginCalendar));
        }

        courseList.add(createNormalScheduleCourse(TimeHelper.getInstance().calculateTimeDiffInMinute(clazzBeginCalendar, clazzEndCalendar), clazz));
        // The cursor now refers to this class's end calendar itself, and the next class measures
        // its gap from here.
        mStartCalendarReference = clazzEndCalendar;
        return courseList;
    }


    private ScheduleCourse createNormalScheduleCourse(int duration, Clazz clazz) {
        // The colour is drawn fresh on every build, so the same class may change colour after each
        // reload.
        int bgRandom = random.nextInt(courseCellBgArr.length);
        ScheduleCourse course = createScheduleCourse(calculateScheduleCourseCellHeight(duration), courseCellBgArr[bgRandom], 1);
        course.setClazz(clazz);
        course.setCourseTime(duration);

        return course;
    }

    private ScheduleCourse createNoneScheduleCourse(Calendar startCalendar, Calendar endCalendar) {
        //矫正课程性质
        Clazz clazz = new Clazz();
        clazz.setBeginTime(String.valueOf(startCalendar.getTimeInMillis()));
        clazz.setEndTime(String.valueOf(endCalendar.getTimeInMillis()));
        ScheduleCourse scheduleCourse = createNoneScheduleCourse(TimeHelper.getInstance().calculateTimeDiffInMinute(startCalendar, endCalendar));
        scheduleCourse.setClazz(clazz);
        //矫正课程性质
        return scheduleCourse;
    }

    private ScheduleCourse createNoneScheduleCourse(int duration) {
        ScheduleCourse course = createScheduleCourse(calculateScheduleCourseCellHeight(duration), R.drawable.shape_bg_schedule_course_cell_none, 0);
        course.setCourseTime(duration);
        return course;
    }

    private float calculateScheduleCourseCellHeight(int duration) {
        // leftCellHeight × 13 / 780 equals leftCellHeight / 60 per minute, which is one row per
        // hour. For example, with a 112 px row, a 90-minute class is 168 px tall.
        float cellHeight = leftCellHeight * 13.0f / mTotalScheduleTime;
        return cellHeight * duration;
    }

    private ScheduleCourse createTempScheduleCourse() {
        // Spacer of half an hour row.
        return createScheduleCourse(leftCellHeight / 2f, R.drawable.shape_bg_schedule_course_cell_none, 0);
    }

    /**
     * Course type 1 marks a real class; gaps and spacers use 0.
     */
    private ScheduleCourse createScheduleCourse(float height, int bgId, int courseType) {
        ScheduleCourse course = new ScheduleCourse();
        course.setBgColor(bgId);
        course.setCourseType(courseType);
        course.setCellHeight(height);

        return course;
    }

    /**
     * Only schedule-derived data is cleared; the hour rows survive, because they never change.
     */
    public void reset() {
        mScheduleWeekList = null;
        mScheduleCourseList = null;
        scheduleVo = null;
    }
}
