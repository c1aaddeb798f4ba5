/*
 * Carries per-channel camera flags across Binder as two boolean arrays. writeToParcel and the
 * Parcel constructor write and read them in the same order. checkVideoRecord reduces the record
 * flags to one answer, and checkCameraSingalStatus hands out the signal flags.
 */
package com.yw.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of each camera channel, indexed by channel: whether it records and whether it has a
 * video signal.
 */
public class CameraStatusInfo implements Parcelable {

    /**
     * Per channel: true while the channel records.
     */
    public boolean[] recordStatus;
    /**
     * Per channel: true when the channel has a video signal.
     */
    public boolean[] singalStatus;

    /**
     * Keeps the given arrays themselves, without copying them, so later changes by the caller show
     * through.
     */
    public CameraStatusInfo(boolean[] recordStatus, boolean[] singalStatus) {
        this.recordStatus = recordStatus;
        this.singalStatus = singalStatus;
    }

    /**
     * Reads in the same order writeToParcel writes. A null array survives the round trip as null.
     */
    public CameraStatusInfo(Parcel in) {
        recordStatus = in.createBooleanArray();
        singalStatus = in.createBooleanArray();
    }

    public static final Creator<CameraStatusInfo> CREATOR = new Creator<CameraStatusInfo>() {
        @Override
        public CameraStatusInfo createFromParcel(Parcel in) {
            return new CameraStatusInfo(in);
        }

        @Override
        public CameraStatusInfo[] newArray(int size) {
            return new CameraStatusInfo[size];
        }
    };

    /**
     * True when any channel records.
     */
    public boolean checkVideoRecord() {
        if (recordStatus != null) {
            // For example, {false, true} returns true. An empty or null array returns false.
            for (boolean recording : recordStatus) {
                if (recording) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The per-channel signal flags, as received (may be null).
     */
    public boolean[] checkCameraSingalStatus() {
        // Returns the field itself, so a caller's writes to the array change this object.
        return singalStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, which reads recordStatus first.
        dest.writeBooleanArray(recordStatus);
        dest.writeBooleanArray(singalStatus);
    }
}
