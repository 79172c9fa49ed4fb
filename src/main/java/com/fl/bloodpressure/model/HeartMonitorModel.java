/*
 * Holds one heart reading, with a rate, a status code and text for time zone, date and time, as a
 * Sugar ORM record that Android can also pass between components inside a Parcel. The Parcel
 * constructor and writeToParcel move the five values in one fixed order, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.fl.bloodpressure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

public class HeartMonitorModel extends SugarRecord implements Parcelable {
    int hearRate;
    int heartStatus;
    String timeZone;
    String date;
    String time;

    public HeartMonitorModel() {
    }

    public HeartMonitorModel(int hearRate, int heartStatus, String timeZone, String date, String time) {
        this.hearRate = hearRate;
        this.heartStatus = heartStatus;
        this.timeZone = timeZone;
        this.date = date;
        this.time = time;
    }

    /**
     * Reads two ints and then three strings, in the order writeToParcel writes them; changing the
     * order on only one side shifts every later field.
     */
    protected HeartMonitorModel(Parcel in) {
        hearRate = in.readInt();
        heartStatus = in.readInt();
        timeZone = in.readString();
        date = in.readString();
        time = in.readString();
    }

    public static final Creator<HeartMonitorModel> CREATOR = new Creator<HeartMonitorModel>() {
        @Override
        public HeartMonitorModel createFromParcel(Parcel in) {
            return new HeartMonitorModel(in);
        }

        @Override
        public HeartMonitorModel[] newArray(int size) {
            return new HeartMonitorModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hearRate);
        dest.writeInt(heartStatus);
        dest.writeString(timeZone);
        dest.writeString(date);
        dest.writeString(time);
    }
}
