/*
 * Drives the class-schedule grid from JSON built relative to the current day, through the view
 * manager's prop and its changeData command, the ClassScheduleActivity screen and
 * ClassScheduleHelper directly. The grid spans 08:00 to 21:00. Each day column is a half-hour pad,
 * then courses and fillers sized at one dp_56 per hour, then another pad, and every cell is tagged
 * with its ScheduleCourse. assertGrid and assertOnlyHours hold the full and empty shapes.
 */
package com.melteza;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melteza.activity.ClassScheduleActivity;
import com.melteza.component.classSchedule.ClassScheduleHelper;
import com.melteza.component.classSchedule.ReactClassScheduleViewManager;
import com.melteza.helper.TimeHelper;
import com.melteza.model.bussiness.ScheduleCourse;
import com.melteza.model.bussiness.ScheduleWeek;
import com.melteza.module.ReactMethodModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import mnilg.github.io.classschedule.component.ClassScheduleExcelPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassScheduleTest {
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Kept as a constant so the click test can find these exact end millis in the event sent to
     * JS.
     */
    private static final long MATH_END = at(0, 10, 30);
    /** Today: 数学 09:00-10:30 (with an apply), 语文 14:00-15:00; tomorrow: 英语 10:00-11:00. */
    private static final String JSON = "{\"weekSchedules\":["
            + day(0, clazz("数学", at(0, 9, 0), MATH_END, "{\"name\":\"张三\"}") + "," + clazz("语文", at(0, 14, 0), at(0, 15, 0), ""))
            + "," + day(1, clazz("英语", at(1, 10, 0), at(1, 11, 0), "")) + "]}";
    /** The course names of both columns, top to bottom: pads and fillers have none. */
    private static final List<String> CELL_NAMES = Arrays.asList("", "", "数学", "", "语文", "", "", "", "", "英语", "", "");

    /**
     * Returns millis for the local day dayOffset days from today at hour:minute, with seconds and
     * millis zeroed so values fall on whole minutes.
     */
    private static long at(int dayOffset, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String clazz(String name, long begin, long end, String apply) {
        // Times go in as quoted strings under the key engTime, and an empty apply gives an empty
        // applys array.
        return "{\"clazzname\":\"" + name + "\",\"beginTime\":\"" + begin + "\",\"engTime\":\"" + end + "\",\"applys\":[" + apply + "]}";
    }

    private static String day(int dayOffset, String clazzs) {
        // day is that day's midnight in millis, and weekDate is its day of month.
        return "{\"day\":" + at(dayOffset, 0, 0) + ",\"weekDate\":" + dayOfMonth(dayOffset) + ",\"clazzs\":[" + clazzs + "]}";
    }

    private static int dayOfMonth(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Collects the texts of every TextView with that id in depth-first order, which here is top to
     * bottom, left column first.
     */
    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : ReactHost.findAll(root, v -> v.getId() == id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /**
     * Cells are found by their ScheduleCourse tag, so pads, fillers and courses all count, indexed
     * like CELL_NAMES.
     */
    private static List<View> cells(View root) {
        return ReactHost.findAll(root, v -> v.getTag() instanceof ScheduleCourse);
    }

    private static void assertGrid(View panel) {
        List<String> hours = texts(panel, R.id.tv_start_time);
        assertEquals(14, hours.size());
        assertEquals("08:00", hours.get(0));
        assertEquals("21:00", hours.get(13));
        assertEquals(Arrays.asList(String.valueOf(dayOfMonth(0)), String.valueOf(dayOfMonth(1))), texts(panel, R.id.tv_schedule_date));
        List<View> weekdays = ReactHost.findAll(panel, v -> v.getId() == R.id.tv_day_of_week);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEKDAYS;
        // the first column is today and is the only selected one.
        assertEquals(WEEKDAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], ((TextView) weekdays.get(0)).getText().toString());
        assertTrue(weekdays.get(0).isSelected());
        assertTrue(!weekdays.get(1).isSelected());
        assertEquals(CELL_NAMES, texts(panel, R.id.tv_course_name));
        // Cell 2 is 数学, which has an apply and shows the unusual marker; cell 4, 语文, has none and
        // hides it.
        assertEquals(View.VISIBLE, cells(panel).get(2).findViewById(R.id.tv_course_unusual).getVisibility());
        assertEquals(View.GONE, cells(panel).get(4).findViewById(R.id.tv_course_unusual).getVisibility());
    }

    private static void assertOnlyHours(View panel) {
        assertEquals(14, texts(panel, R.id.tv_start_time).size());
        assertTrue(texts(panel, R.id.tv_day_of_week).isEmpty());
        assertTrue(cells(panel).isEmpty());
    }

    @Test
    public void propAndChangeDataCommandFillTheGridOfTheirView() {
        ReactHost host = new ReactHost();
        ReactClassScheduleViewManager manager = host.viewManager("RCTClassSchedule");
        ClassScheduleExcelPanel panel = manager.createView(host.themedContext());
        ClassScheduleExcelPanel other = manager.createView(host.themedContext());
        int changeData = manager.getCommandsMap().get("changeData");

        manager.setClassScheduleJsonData(panel, JSON);
        assertGrid(panel);
        // The command's argument reader answers an empty string, which clears the columns just as
        // no data does.
        manager.receiveCommand(panel, changeData, i -> "");
        assertOnlyHours(panel);
        manager.receiveCommand(panel, changeData, i -> JSON);
        assertGrid(panel);
        // A null prop also falls back to the hours-only layout.
        manager.setClassScheduleJsonData(panel, null);
        assertOnlyHours(panel);
        // The second view never got data and shows no hour labels either, so data set on one view
        // does not reach another view from the same manager.
        assertTrue(texts(other, R.id.tv_start_time).isEmpty());
    }

    @Test
    public void clickingACourseSendsItToJsAndFillersSendNothing() {
        ReactHost host = new ReactHost();
        ReactClassScheduleViewManager manager = host.viewManager("RCTClassSchedule");
        ClassScheduleExcelPanel panel = manager.createView(host.themedContext());
        manager.setClassScheduleJsonData(panel, JSON);

        // Index 0 is the top pad and index 1 is the 08:00–09:00 filler; neither sends an event.
        cells(panel).get(0).performClick();
        cells(panel).get(1).performClick();
        assertTrue(ReactHost.jsEvents().isEmpty());

        cells(panel).get(2).performClick();
        List<String> events = ReactHost.jsEvents();
        assertEquals(1, events.size());
        String event = events.get(0);
        // Only the course cell emits clickCourse, and the event text carries its name, end time
        // and apply.
        assertTrue(event, event.startsWith("emit[clickCourse, {course={"));
        assertTrue(event, event.contains("\"clazzname\":\"数学\""));
        assertTrue(event, event.contains("\"engTime\":\"" + MATH_END + "\""));
        assertTrue(event, event.contains("\"applys\":[{") && event.contains("\"name\":\"张三\""));
    }

    @Test
    public void scheduleScreenShowsTheHelpersScheduleAndToastsATappedCourse() {
        ReactHost host = new ReactHost();
        // The screen takes its data from this shared helper, because the test passes the JSON
        // nowhere else.
        ClassScheduleHelper.getInstance(host.activity).initData(JSON);
        ((ReactMethodModule) host.nativeModule("ReactMethod")).startClassScheduleActivity();
        // Under Robolectric the launch is only recorded, so the screen is built from that intent.
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        ClassScheduleActivity screen = Robolectric.buildActivity(ClassScheduleActivity.class, intent).setup().get();
        View panel = screen.findViewById(R.id.class_schedule_panel);

        assertGrid(panel);
        cells(panel).get(1).performClick();
        assertEquals(null, ShadowToast.getLatestToast());
        cells(panel).get(4).performClick();
        // Tapping cell 4, the 语文 course, toasts its name.
        assertEquals("点击课程:语文", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDayIsPadsFillersAndCoursesSizedByMinutes() {
        Application app = RuntimeEnvironment.getApplication();
        float hour = app.getResources().getDimension(R.dimen.dp_56);
        ClassScheduleHelper helper = ClassScheduleHelper.getInstance(app);
        helper.initData(JSON);

        List<ScheduleCourse> today = helper.getScheduleCourseList().get(0);
        // Traced for today: pad 0.5 h, filler 08:00–09:00 1 h, 数学 1.5 h, filler 10:30–14:00 3.5 h,
        // 语文 1 h, filler 15:00–21:00 6 h, pad 0.5 h, 14 h in all.
        float[] heights = {hour / 2, hour, hour * 1.5f, hour * 3.5f, hour, hour * 6, hour / 2};
        // Type 1 marks a course; 0 marks a pad or a filler.
        int[] types = {0, 0, 1, 0, 1, 0, 0};
        assertEquals(heights.length, today.size());
        for (int i = 0; i < heights.length; i++) {
            assertEquals("cell " + i, heights[i], today.get(i).getCellHeight(), 0.01f);
            assertEquals("cell " + i, types[i], today.get(i).getCourseType());
        }
        // Tomorrow is a pad, a filler from 08:00 to 10:00, 英语, a filler from 11:00 to 21:00, and a
        // pad.
        assertEquals(5, helper.getScheduleCourseList().get(1).size());
    }

    @Test
    public void scheduleWithoutWeekSchedulesIsThisWeekFromMondayWithoutCourses() {
        Application app = RuntimeEnvironment.getApplication();
        float hour = app.getResources().getDimension(R.dimen.dp_56);
        ClassScheduleHelper helper = ClassScheduleHelper.getInstance(app);
        // With no weekSchedules key, the helper still builds seven empty days.
        helper.initData("{}");

        Calendar day = Calendar.getInstance();
        day.setTime(TimeHelper.getInstance().getThisWeekMonday());
        List<ScheduleWeek> weeks = helper.getScheduleWeekList();
        assertEquals(7, weeks.size());
        for (int i = 0; i < 7; i++) {
            // (i + 1) % 7 maps 0 to 周一 and 6 back to 周日, so the week runs Monday to Sunday.
            assertEquals(WEEKDAYS[(i + 1) % 7], weeks.get(i).getDayOfWeek());
            assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), weeks.get(i).getWeekDayShow());
            List<ScheduleCourse> courses = helper.getScheduleCourseList().get(i);
            // An empty day is a pad, one 13-hour filler from 08:00 to 21:00, and a pad.
            assertEquals(3, courses.size());
            assertEquals(hour * 13, courses.get(1).getCellHeight(), 0.01f);
            assertEquals(0, courses.get(1).getCourseType());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Test
    public void mondayOfTheWeekKeepsTheTimeOfDayAndTakesSundayAsTheWeeksEnd() {
        TimeHelper timeHelper = TimeHelper.getInstance();
        Calendar monday = new GregorianCalendar(2026, Calendar.DECEMBER, 14, 10, 15);
        Calendar wednesday = new GregorianCalendar(2026, Calendar.DECEMBER, 16, 10, 15);
        Calendar sunday = new GregorianCalendar(2026, Calendar.DECEMBER, 20, 10, 15);
        assertEquals(monday.getTime(), timeHelper.getIndexWeekMonday(wednesday.getTime()));
        // Sunday maps back to the preceding Monday, so weeks end on Sunday, and the 10:15 time of
        // day is kept.
        assertEquals(monday.getTime(), timeHelper.getIndexWeekMonday(sunday.getTime()));
    }
}
