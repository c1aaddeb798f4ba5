/*
 * Pairs a Gpio with an int reading so that both can be sent as one Parcelable.
 */
package com.yw.gpio;

import android.os.Parcel;
import android.os.Parcelable;

public class GpioEntity implements Parcelable {

    public Gpio gpio;
    public int value;

    public GpioEntity(Gpio gpio, int value) {
        this.gpio = gpio;
        this.value = value;
    }

    public GpioEntity(Parcel source) {
        // Fields are read in the order writeToParcel writes them, gpio first and then value, and
        // Gpio's class loader lets the nested parcelable find its CREATOR.
        this.gpio = source.readParcelable(Gpio.class.getClassLoader());
        this.value = source.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(gpio, flags);
        dest.writeInt(value);
    }

    public static final Creator<GpioEntity> CREATOR = new Creator<GpioEntity>() {
        public GpioEntity createFromParcel(Parcel source) {
            return new GpioEntity(source);
        }

        public GpioEntity[] newArray(int size) {
            return new GpioEntity[size];
        }
    };

    @Override
    public String toString() {
        // Assumes gpio is non-null, since it reads gpio.mDescription directly.
        return new StringBuilder()
            .append("{")
            .append(gpio.mDescription)
            .append(", ")
            .append(value)
            .append("}")
            .toString();
    }
}
