/*
 * Lists the serial ports and makes each one Parcelable by its ordinal, so a Port crosses Binder
 * calls as a single int.
 */
package com.yw.serialport;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The terminal's serial ports. Only the ordinal crosses a Parcel, so constant order is the wire
 * format; keep it.
 */
public enum Port implements Parcelable {
    Port1,
    Port2,
    Port3,
    Port4,
    Port5,
    Port485;

    public static final Creator<Port> CREATOR = new Creator<Port>() {
        @Override
        public Port createFromParcel(Parcel in) {
            // The int indexes values(): 0 is Port1 and 5 is Port485. A value outside 0-5 throws
            // ArrayIndexOutOfBoundsException.
            return Port.values()[in.readInt()];
        }

        @Override
        public Port[] newArray(int size) {
            return new Port[size];
        }
    };

    @Override
    public int describeContents() {
        // Only an int is written and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
