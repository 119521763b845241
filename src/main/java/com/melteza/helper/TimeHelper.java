/*
 * Provides date arithmetic through a lazily created singleton. It gives the whole-minute gap
 * between two Calendars, and the Monday of the week holding a given date, counting Sunday as the
 * last day of that week.
 */
package com.melteza.helper;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间处理帮助类
 */
public class TimeHelper {
    private static TimeHelper mInstance = null;

    /**
     * <p>构造函数</p>
     */
    private TimeHelper() {
    }

    /**
     * 单例对象
     */
    public static TimeHelper getInstance() {
        if (mInstance == null) {
            synchronized (TimeHelper.class) {
                if (mInstance == null) {
                    mInstance = new TimeHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * <p>计算两个时间差，返回的是的分钟数</p>
     *
     * @param firstCalendar
     * @param secondCalendar
     * @return
     */
    public int calculateTimeDiffInMinute(Calendar firstCalendar, Calendar secondCalendar) {
        // Null input prints a stack trace and returns 0, so a 0 result can mean either equal times
        // or invalid input.
        if (firstCalendar == null || secondCalendar == null) {
            try {
                throw new Exception("Calendar实例不能为空");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
        // 把第一个时间转化为毫秒
        long firstMillis = firstCalendar.getTimeInMillis();
        // 把第二个时间转化为毫秒
        long secondMillis = secondCalendar.getTimeInMillis();
        // 计算两个时间相隔的毫秒数
        long millisecondDiff = Math.abs(secondMillis - firstMillis);
        // 计算两个时间的分钟数，1000*60毫秒(ms)为1分钟
        int minuteDiff = (int) ((millisecondDiff) / (1000 * 60));

        // The absolute difference makes argument order irrelevant, and the division truncates. For
        // example, 119,999 ms gives 1 minute.
        return minuteDiff;
    }

    /**
     * 得到本周周一
     *
     * @return 应该是当前时间所在周的周一的时间
     */
    public Date getThisWeekMonday() {
        // The result keeps the current time of day rather than midnight.
        return getIndexWeekMonday(Calendar.getInstance().getTime());
    }

    /**
     * 输入指定日期获取指定日期所在周的周一
     *
     * @param date 指定日期
     */
    public Date getIndexWeekMonday(Date date) {
        // 创建一个日历实例
        Calendar calendar = Calendar.getInstance();
        // 设置此日历的时间
        calendar.setTime(date);
        // 周日视为上一周的最后一天
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            // Sunday is moved back to Saturday so that it falls in the week that began the
            // previous Monday. The offset added next is MONDAY (2) minus the weekday: Wednesday
            // (4) adds -2, and a Sunday turned Saturday (7) adds -5, both landing on that week's
            // Monday.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        // 设置星期的第一天从哪一天开始，周日为 1，以此类推
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // 获取当前日期是星期几
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
        // 回退到本周周一
        calendar.add(Calendar.DAY_OF_MONTH, calendar.getFirstDayOfWeek() - day_of_week);
        // 得到周一的日期
        return calendar.getTime();
    }
}
