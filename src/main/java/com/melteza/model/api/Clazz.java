/*
 * Describes one class entry from the schedule JSON: its grade, teacher, organisation, room, begin
 * and end times, and the Apply records attached to it. Gson fills it through the @SerializedName
 * keys. It is parceled either as an element of a DaySchedule list or on its own inside
 * ScheduleCourse. The Parcel layout is fourteen strings followed by the typed Apply list, and the
 * constructor reads them back in that order. Only the class name, the two times and the applies
 * have getters, and the two times can also be replaced after parsing.
 */
package com.melteza.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Clazz implements Parcelable {
    @SerializedName("gid")
    private String gradeId;
    /**
     * Gson matches these keys literally, so if "gardeName" or "engTime" is spelled differently
     * from the incoming JSON, the field stays null.
     */
    @SerializedName("gardeName")
    private String gradeName;
    @SerializedName("tid")
    private String teacherId;
    @SerializedName("teacherName")
    private String teacherName;
    @SerializedName("teachPhone")
    private String teacherPhone;
    @SerializedName("orgid")
    private String organizationId;
    @SerializedName("orgName")
    private String organizationName;
    @SerializedName("cid")
    private String clazzId;
    @SerializedName("clazzname")
    private String clazzName;
    @SerializedName("perid")
    private String perId;
    private String beginTime;
    @SerializedName("engTime")
    private String endTime;
    @SerializedName("crid")
    private String classRoomId;
    @SerializedName("crName")
    private String classRoomName;
    /**
     * The JSON array "applys" is parsed into Apply objects. The field stays null when that key is
     * absent.
     */
    @SerializedName("applys")
    private List<Apply> applies;

    /**
     * Gson calls this no-arg constructor and then sets the fields by reflection.
     */
    public Clazz() {
    }

    protected Clazz(Parcel in) {
        gradeId = in.readString();
        gradeName = in.readString();
        teacherId = in.readString();
        teacherName = in.readString();
        teacherPhone = in.readString();
        organizationId = in.readString();
        organizationName = in.readString();
        clazzId = in.readString();
        clazzName = in.readString();
        perId = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        classRoomId = in.readString();
        classRoomName = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a null applies
        // list comes back as null, not as an empty list.
        applies = in.createTypedArrayList(Apply.CREATOR);
    }

    public String getClazzName() {
        return clazzName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this Clazz.
     */
    public List<Apply> getApplies() {
        return applies;
    }

    /**
     * DaySchedule's createTypedArrayList and ScheduleCourse's readParcelable both rebuild Clazz
     * objects through this creator.
     */
    public static final Creator<Clazz> CREATOR = new Creator<Clazz>() {
        @Override
        public Clazz createFromParcel(Parcel in) {
            return new Clazz(in);
        }

        @Override
        public Clazz[] newArray(int size) {
            return new Clazz[size];
        }
    };

    @Override
    public String toString() {
        return "Clazz{" +
                "gradeId='" + gradeId + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherPhone='" + teacherPhone + '\'' +
                ", organizationId='" + organizationId + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", clazzId='" + clazzId + '\'' +
                ", clazzName='" + clazzName + '\'' +
                ", perId='" + perId + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", classRoomId='" + classRoomId + '\'' +
                ", classRoomName='" + classRoomName + '\'' +
                ", applies=" + applies +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gradeId);
        dest.writeString(gradeName);
        dest.writeString(teacherId);
        dest.writeString(teacherName);
        dest.writeString(teacherPhone);
        dest.writeString(organizationId);
        dest.writeString(organizationName);
        dest.writeString(clazzId);
        dest.writeString(clazzName);
        dest.writeString(perId);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeString(classRoomId);
        dest.writeString(classRoomName);
        // Writes the element count and then each Apply through its writeToParcel, or -1 for a null
        // list. It must stay last to match the constructor.
        dest.writeTypedList(applies);
    }
}
