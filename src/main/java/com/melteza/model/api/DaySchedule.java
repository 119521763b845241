/*
 * Groups the Clazz entries for one day under that day's numeric fields. Gson builds it from JSON,
 * and it is parceled as an element of ScheduleVo's list. The Parcel layout is two ints, a long,
 * and then the typed Clazz list, and the constructor reads them in that order.
 */
package com.melteza.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaySchedule implements Parcelable {
    private int weekName;
    /**
     * Gson fills dayOfMonth from the key "weekDate" and weekDateInMillis from the key "day", so
     * the Java names differ from the JSON names.
     */
    @SerializedName("weekDate")
    private int dayOfMonth;
    @SerializedName("day")
    private long weekDateInMillis;
    @SerializedName("clazzs")
    private List<Clazz> clazzList;

    public DaySchedule() {
    }

    /**
     * A null clazzList is written as -1 and comes back as null, so callers of getClazzList must
     * handle null.
     */
    protected DaySchedule(Parcel in) {
        weekName = in.readInt();
        dayOfMonth = in.readInt();
        weekDateInMillis = in.readLong();
        clazzList = in.createTypedArrayList(Clazz.CREATOR);
    }

    public static final Creator<DaySchedule> CREATOR = new Creator<DaySchedule>() {
        @Override
        public DaySchedule createFromParcel(Parcel in) {
            return new DaySchedule(in);
        }

        @Override
        public DaySchedule[] newArray(int size) {
            return new DaySchedule[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * DaySchedule.
     */
    public List<Clazz> getClazzList() {
        return clazzList;
    }

    public void setWeekName(int weekName) {
        this.weekName = weekName;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public long getWeekDateInMillis() {
        return weekDateInMillis;
    }

    public void setWeekDateInMillis(long weekDateInMillis) {
        this.weekDateInMillis = weekDateInMillis;
    }

    @Override
    public String toString() {
        return "DaySchedule{" +
                "weekName=" + weekName +
                ", dayOfMonth=" + dayOfMonth +
                ", weekDateInMillis=" + weekDateInMillis +
                ", clazzList=" + clazzList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(weekName);
        dest.writeInt(dayOfMonth);
        dest.writeLong(weekDateInMillis);
        dest.writeTypedList(clazzList);
    }
}
