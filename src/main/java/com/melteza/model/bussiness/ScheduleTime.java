/*
 * Holds a start time and an end time as strings and carries them through Parcels as two strings in
 * a fixed order.
 */
package com.melteza.model.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleTime implements Parcelable {
    private String startTime;
    private String endTime;

    public ScheduleTime() {
    }

    /**
     * Reads startTime and then endTime, mirroring writeToParcel. Swapping either side would swap
     * the two values after transfer.
     */
    protected ScheduleTime(Parcel in) {
        startTime = in.readString();
        endTime = in.readString();
    }

    /**
     * Android looks this field up by name when it unparcels a ScheduleTime, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Creator<ScheduleTime> CREATOR = new Creator<ScheduleTime>() {
        @Override
        public ScheduleTime createFromParcel(Parcel in) {
            return new ScheduleTime(in);
        }

        @Override
        public ScheduleTime[] newArray(int size) {
            return new ScheduleTime[size];
        }
    };

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "ScheduleTime{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startTime);
        dest.writeString(endTime);
    }
}
