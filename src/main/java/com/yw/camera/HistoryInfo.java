/*
 * Carries one history segment across Binder as an int followed by three longs. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.yw.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recorded history segment, as returned by the history queries and queryLockHistory.
 */
public class HistoryInfo implements Parcelable {

    public int channel;
    public long startTime;
    public long endTime;
    /**
     * For a locked segment, the id lockHistory returned; unLockHistory takes it.
     */
    public long alarmFlag;

    /**
     * Leaves every field at zero, for the caller to fill in.
     */
    public HistoryInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    public HistoryInfo(Parcel in) {
        channel = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        alarmFlag = in.readLong();
    }

    public static final Creator<HistoryInfo> CREATOR = new Creator<HistoryInfo>() {
        @Override
        public HistoryInfo createFromParcel(Parcel in) {
            return new HistoryInfo(in);
        }

        @Override
        public HistoryInfo[] newArray(int size) {
            return new HistoryInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is channel as an int, then startTime, endTime and alarmFlag as longs.
        // Reordering these writes without reordering the reads shifts every field.
        dest.writeInt(channel);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(alarmFlag);
    }
}
