/*
 * Top-level schedule object holding counters, week and month numbers, and a list of DaySchedule
 * entries, each of which nests Clazz and Apply lists. No field carries @SerializedName, so Gson
 * maps JSON keys to the exact field names, and renaming a field stops that key from being parsed.
 */
package com.melteza.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScheduleVo implements Parcelable {
    private long stuId;
    private String stuName;
    private int clazzNum;
    private int applyNum;
    private int week;
    private int month;
    private List<DaySchedule> weekSchedules;

    public ScheduleVo() {
    }

    /**
     * Reads a long, a string, four ints and then the DaySchedule list, the same order
     * writeToParcel uses. The whole nested tree is rebuilt through each element type's CREATOR.
     */
    protected ScheduleVo(Parcel in) {
        stuId = in.readLong();
        stuName = in.readString();
        clazzNum = in.readInt();
        applyNum = in.readInt();
        week = in.readInt();
        month = in.readInt();
        weekSchedules = in.createTypedArrayList(DaySchedule.CREATOR);
    }

    public static final Creator<ScheduleVo> CREATOR = new Creator<ScheduleVo>() {
        @Override
        public ScheduleVo createFromParcel(Parcel in) {
            return new ScheduleVo(in);
        }

        @Override
        public ScheduleVo[] newArray(int size) {
            return new ScheduleVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(stuId);
        dest.writeString(stuName);
        dest.writeInt(clazzNum);
        dest.writeInt(applyNum);
        dest.writeInt(week);
        dest.writeInt(month);
        dest.writeTypedList(weekSchedules);
    }

    /**
     * Can be null when the JSON or the Parcel held no list.
     */
    public List<DaySchedule> getWeekSchedules() {
        return weekSchedules;
    }

    @Override
    public String toString() {
        return "ScheduleVo{" +
                "stuId=" + stuId +
                ", stuName='" + stuName + '\'' +
                ", clazzNum=" + clazzNum +
                ", applyNum=" + applyNum +
                ", week=" + week +
                ", month=" + month +
                ", weekSchedules=" + weekSchedules +
                '}';
    }
}
