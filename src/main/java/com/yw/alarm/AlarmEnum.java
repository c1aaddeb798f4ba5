/*
 * Lists the 32 alarm flags, each with a description string. An alarm crosses Binder as its ordinal
 * alone: writeToParcel writes the ordinal, and CREATOR turns it back into a constant by indexing
 * values(). The sender and the receiver must therefore declare the same constants in the same
 * order.
 */
package com.yw.alarm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Alarm flags of the JT/T 808 location report, in bit order: ordinal == bit of the alarm DWORD.
 * Only the ordinal crosses a Parcel, so constant order is the wire format; keep it.
 */
public enum AlarmEnum implements Parcelable {
    EMERGENCY("1：紧急报警，触动报警开关后触发"),
    OVER_SPEED("1：超速报警"),
    FATIGUE_DRIVING("1：疲劳驾驶"),
    DANGER_WARNING("1：危险预警"),
    GNSS_FAULT("1：GNSS 模块发生故障"),
    GNSS_ANTENNA_CUT("1：GNSS 天线未接或被剪断"),
    GNSS_ANTENNA_SHORT("1：GNSS 天线短路"),
    POWER_UNDER_VOLTAGE("1：终端主电源欠压"),
    POWER_DOWN("1：终端主电源掉电"),
    LCD_FAULT("1：终端 LCD 或显示器故障"),
    TTS_FAULT("1：TTS 模块故障"),
    CAMERA_FAULT("1：摄像头故障"),
    IC_CARD_FAULT("1：道路运输证 IC 卡模块故障"),
    OVER_SPEED_WARNING("1：超速预警"),
    FATIGUE_DRIVING_WARNING("1：疲劳驾驶预警"),
    /**
     * The three RESERVED constants hold their ordinals so the later constants keep their bit
     * positions. For example, DRIVING_TIMEOUT_OF_DAY has ordinal 18; dropping one placeholder
     * would move it to 17.
     */
    RESERVED_15("保留"),
    RESERVED_16("保留"),
    RESERVED_17("保留"),
    DRIVING_TIMEOUT_OF_DAY("1：当天累计驾驶超时"),
    PARKING_TIMEOUT("1：超时停车"),
    IN_OUT_AREA("1：进出区域"),
    IN_OUT_ROUTE("1：进出路线"),
    ROUTE_DRIVING_TIME("1：路段行驶时间不足/过长"),
    ROUTE_DEVIATION("1：路线偏离报警"),
    VSS_FAULT("1：车辆 VSS 故障"),
    OIL_ABNORMAL("1：车辆油量异常"),
    STOLEN("1：车辆被盗（通过车辆防盗器）"),
    ILLEGAL_IGNITION("1：车辆非法点火"),
    ILLEGAL_DISPLACEMENT("1：车辆非法位移"),
    COLLISION_WARNING("1：碰撞预警"),
    ROLLOVER_WARNING("1：侧翻预警"),
    ILLEGAL_DOOR_OPEN("1：非法开门报警（终端未设置区域时，不判断非法开门）");

    /**
     * Not written to the Parcel, so the receiver sees the description of its own process's
     * constant. Because the field is not final, a write to it changes that constant for all code
     * in the process.
     */
    public String mDescription;

    AlarmEnum(String description) {
        mDescription = description;
    }

    public static final Creator<AlarmEnum> CREATOR = new Creator<AlarmEnum>() {
        @Override
        public AlarmEnum createFromParcel(Parcel in) {
            // An int outside 0 to 31 throws ArrayIndexOutOfBoundsException here instead of
            // returning null.
            return AlarmEnum.values()[in.readInt()];
        }

        @Override
        public AlarmEnum[] newArray(int size) {
            return new AlarmEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    @Override
    public String toString() {
        // For example, OVER_SPEED prints as "[1: " followed by its description and "]".
        return "[" + ordinal() + ": " + mDescription + "]";
    }
}
