/*
 * Describes one day header with a day-of-week label, a long day value, a display string and a
 * today flag. Its fields are set through setters, and it moves between components as a Parcelable
 * whose layout is string, long, string, byte.
 */
package com.melteza.model.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleWeek implements Parcelable {
    private String dayOfWeek; //星期几
    private long weekDay;
    private String weekDayShow;
    private boolean isToday;

    public ScheduleWeek() {
    }

    protected ScheduleWeek(Parcel in) {
        dayOfWeek = in.readString();
        weekDay = in.readLong();
        weekDayShow = in.readString();
        // The flag travels as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        isToday = in.readByte() != 0;
    }

    public static final Creator<ScheduleWeek> CREATOR = new Creator<ScheduleWeek>() {
        @Override
        public ScheduleWeek createFromParcel(Parcel in) {
            return new ScheduleWeek(in);
        }

        @Override
        public ScheduleWeek[] newArray(int size) {
            return new ScheduleWeek[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the constructor exactly, so a new field must be added at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dayOfWeek);
        dest.writeLong(weekDay);
        dest.writeString(weekDayShow);
        dest.writeByte((byte) (isToday ? 1 : 0));
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setWeekDay(long weekDay) {
        this.weekDay = weekDay;
    }

    public String getWeekDayShow() {
        return weekDayShow;
    }

    public void setWeekDayShow(String weekDayShow) {
        this.weekDayShow = weekDayShow;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    @Override
    public String toString() {
        return "ScheduleWeek{" +
                "dayOfWeek='" + dayOfWeek + '\'' +
                ", weekDay=" + weekDay +
                ", weekDayShow='" + weekDayShow + '\'' +
                ", isToday=" + isToday +
                '}';
    }
}
