/*
 * Holds one Apply record that Gson builds from JSON and that Android moves between components as a
 * Parcelable; Clazz carries a list of these and rebuilds them through CREATOR. Gson fills each
 * field from its @SerializedName key where one is given, and from the field name otherwise. The
 * Parcel constructor and writeToParcel must list the same seventeen fields in the same order and
 * with the same types, because a Parcel stores values without keys.
 */
package com.melteza.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Apply implements Parcelable{
    private String id;
    private int period;
    /**
     * Gson matches these JSON keys character for character, so the Java field names can be renamed
     * freely but the annotation strings cannot.
     */
    @SerializedName("gid")
    private String gradeId;
    @SerializedName("stuid")
    private String studentId;
    private String utime;
    private int del;
    private int type;
    @SerializedName("orgid")
    private String organizationId;
    @SerializedName("gradename")
    private String gradeName;
    private String operate;
    @SerializedName("classname")
    private String className;
    @SerializedName("orgname")
    private String organizationName;
    private String phone;
    private String name;
    private String ctime;
    private int status;
    private String cid;

    /**
     * Reads the values back in exactly the order writeToParcel wrote them: strings with
     * readString, and period, del, type and status with readInt. Inserting or moving one line here
     * shifts every later value into the wrong field.
     */
    protected Apply(Parcel in) {
        id = in.readString();
        period = in.readInt();
        gradeId = in.readString();
        studentId = in.readString();
        utime = in.readString();
        del = in.readInt();
        type = in.readInt();
        organizationId = in.readString();
        gradeName = in.readString();
        operate = in.readString();
        className = in.readString();
        organizationName = in.readString();
        phone = in.readString();
        name = in.readString();
        ctime = in.readString();
        status = in.readInt();
        cid = in.readString();
    }

    /**
     * A new field must be written here at the same position where the Parcel constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(period);
        dest.writeString(gradeId);
        dest.writeString(studentId);
        dest.writeString(utime);
        dest.writeInt(del);
        dest.writeInt(type);
        dest.writeString(organizationId);
        dest.writeString(gradeName);
        dest.writeString(operate);
        dest.writeString(className);
        dest.writeString(organizationName);
        dest.writeString(phone);
        dest.writeString(name);
        dest.writeString(ctime);
        dest.writeInt(status);
        dest.writeString(cid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when it unparcels an Apply, including from Clazz's
     * createTypedArrayList, so it must stay public static final and be named CREATOR.
     */
    public static final Creator<Apply> CREATOR = new Creator<Apply>() {
        @Override
        public Apply createFromParcel(Parcel in) {
            return new Apply(in);
        }

        @Override
        public Apply[] newArray(int size) {
            return new Apply[size];
        }
    };

    /**
     * Lists every field and is nested inside Clazz.toString through the applies list.
     */
    @Override
    public String toString() {
        return "Apply{" +
                "id='" + id + '\'' +
                ", period=" + period +
                ", gradeId='" + gradeId + '\'' +
                ", studentId='" + studentId + '\'' +
                ", utime='" + utime + '\'' +
                ", del=" + del +
                ", type=" + type +
                ", organizationId='" + organizationId + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", operate='" + operate + '\'' +
                ", className='" + className + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                ", ctime='" + ctime + '\'' +
                ", status=" + status +
                ", cid='" + cid + '\'' +
                '}';
    }
}
