/*
 * Stores one sugar measurement as five text values (concentration, a measured label, notes,
 * measurement time and creation time) in a Sugar ORM record that can also travel inside an Android
 * Parcel. Every value, the times included, is a String, so no parsing or range check happens here
 * and callers decide the formats. The getters and setters expose each field, while the Parcel
 * constructor and writeToParcel move the same five strings in one fixed order.
 */
package com.fl.bloodpressure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

public class SugarMonitorModel extends SugarRecord implements Parcelable {
    String concentration;
    String measured;
    String notes;
    String measureTime;
    String createTime;

    public SugarMonitorModel() {
    }

    public SugarMonitorModel(String concentration, String measured, String notes, String measureTime, String createTime) {
        this.concentration = concentration;
        this.measured = measured;
        this.notes = notes;
        this.measureTime = measureTime;
        this.createTime = createTime;
    }

    /**
     * Reads the strings in the order writeToParcel writes them; a null that was written comes back
     * as null.
     */
    protected SugarMonitorModel(Parcel in) {
        concentration = in.readString();
        measured = in.readString();
        notes = in.readString();
        measureTime = in.readString();
        createTime = in.readString();
    }

    /**
     * Android uses this to rebuild single instances, and arrays of them, from a Parcel.
     */
    public static final Creator<SugarMonitorModel> CREATOR = new Creator<SugarMonitorModel>() {
        @Override
        public SugarMonitorModel createFromParcel(Parcel in) {
            return new SugarMonitorModel(in);
        }

        @Override
        public SugarMonitorModel[] newArray(int size) {
            return new SugarMonitorModel[size];
        }
    };

    public String getConcentration() {
        return concentration;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }

    public String getMeasured() {
        return measured;
    }

    public void setMeasured(String measured) {
        this.measured = measured;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 0 means no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(concentration);
        dest.writeString(measured);
        dest.writeString(notes);
        dest.writeString(measureTime);
        dest.writeString(createTime);
    }
}
