/*
 * Wraps one Clazz with numeric attributes that are set afterwards through setters: a background
 * colour int, a course type, a cell height and a course time. It has no Gson annotations and
 * travels only as a Parcelable. The Clazz is parceled with writeParcelable, which records its
 * class name so that readParcelable can find Clazz.CREATOR through the class loader it is given.
 */
package com.melteza.model.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

import com.melteza.model.api.Clazz;

public class ScheduleCourse implements Parcelable {
    private Clazz clazz;
    private int bgColor;

    private int courseType;

    /**
     * Stored with writeFloat and read with readFloat, so changing its type means changing both
     * Parcel methods.
     */
    private float cellHeight;

    private int courseTime;

    public ScheduleCourse() {
    }

    protected ScheduleCourse(Parcel in) {
        // Clazz's class loader lets the stored class name be resolved. A null clazz written by
        // writeParcelable reads back as null.
        clazz = in.readParcelable(Clazz.class.getClassLoader());
        bgColor = in.readInt();
        courseType = in.readInt();
        cellHeight = in.readFloat();
        courseTime = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Clazz must stay first, followed by int, int, float, int, the exact order in which
        // the constructor reads them.
        dest.writeParcelable(clazz, flags);
        dest.writeInt(bgColor);
        dest.writeInt(courseType);
        dest.writeFloat(cellHeight);
        dest.writeInt(courseTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScheduleCourse> CREATOR = new Creator<ScheduleCourse>() {
        @Override
        public ScheduleCourse createFromParcel(Parcel in) {
            return new ScheduleCourse(in);
        }

        @Override
        public ScheduleCourse[] newArray(int size) {
            return new ScheduleCourse[size];
        }
    };

    public Clazz getClazz() {
        return clazz;
    }

    public void setClazz(Clazz clazz) {
        this.clazz = clazz;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public float getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(float cellHeight) {
        this.cellHeight = cellHeight;
    }

    public void setCourseTime(int courseTime) {
        this.courseTime = courseTime;
    }

    @Override
    public String toString() {
        return "ScheduleCourse{" +
                "clazz=" + clazz +
                ", bgColor=" + bgColor +
                ", courseType=" + courseType +
                ", cellHeight=" + cellHeight +
                ", courseTime=" + courseTime +
                '}';
    }
}
