/*
 * Lists status flags, each paired with a text describing what its values mean, and makes them
 * Parcelable so they can travel in Binder calls such as IStatusListener.onStatus. Only the ordinal
 * goes into a parcel, and it is mapped back through values(). Sender and receiver therefore need
 * the same constant order, because inserting or reordering constants changes which constant an
 * ordinal decodes to. toString shows the ordinal together with the description.
 */
package com.yw.alarm;

import android.os.Parcel;
import android.os.Parcelable;

public enum StatusEnum implements Parcelable {
    POSITIONED("卫星定位, 0:已定位 1:未定位"),
    LATITUDE("纬度, 0:北纬 1:南纬"),
    LONGITUDE("经度， 0：东经 1：西经"),
    OPERATION("运营状态， 0：运营 1：停运"),
    RESERVE("预约(电召)， 0：未预约 1：预约"),
    EMPTY2HEAVY("0:默认 1：空转重"),
    HEAVY2EMPTY("0:默认 1：重转空"),
    ACC("0:acc 关 1： acc 开"),
    HEAVY_OR_EMPTY("0:空车 1：重车"),
    OIL("0:车辆油路正常 1：车辆油路断开"),
    CIRCUIT("0:电路正常 1：电路断开"),
    DOOR_LOCK("0:车门解锁 1：车门加锁"),
    CAR_LOCK("0：车辆未锁定 1：车辆锁定"),
    LIMIT("0:未达到限制运营次数/时间； 1：已达到限制运营次数/时间"),
    LATITUDE_LONGITUDE_ENCRYPT("0：经纬度未经保密插件加密；1：经纬度已经保密插件加密"),
    DOOR_FRONT("前门 0：关；1：开"),
    DOOR_MIDDLE("中门 0：关；1：开"),
    DOOR_BACK("后门 0：关；1：开"),
    DOOR_DRIVER_SEAT("驾驶席门 0：关；1：开"),
    DOOR_CUSTOMIZE("自定义 0：关；1：开"),
    GPS("0：未使用 GPS 卫星进行定位；1：使用 GPS 卫星进行定位"),
    BEIDOU("0：未使用北斗卫星进行定位；1：使用北斗卫星进行定位"),
    GLONASS("0:未使用 GLONASS 卫星进行定位；1：使用 GLONASS 卫星进行定位"),
    GALILEO("0：未使用 Galileo 卫星进行定位；1：使用 Galileo 卫星进行定位"),
    DRIVER_MATCH_STATE("1:当班司机不匹配报警；0:司机匹配；"),
    MULTIPLE_PASSENGERS_STATE("1：合乘状态；0-非合乘；"),
    VIDEO_SERVER_STATE("1：视频服务在线；0-视频服务不在线；"),
    UNION_PAY_SERVER_STATE("银联服务链接状态：00-链接断开; 01-上电后曾经连接成功; 10: 链接正在通信"),
    FRONT_SEATS_OCCUPIED("1：前排坐垫有人"),
    REAR_SEATS_OCCUPIED("1：后排坐垫有人"),
    ONE_CARD_STATE("一卡通链接状态：00-链接断开; 01-上电后曾经连接成功; 10: 链接正在通信"),
    ISU_LOW_POWER("1：终端进入休眠；0-终端正常工作；"),
    ISU_AUDIO_RECORD("1：终端录音；0-终端未录音；"),
    ISU_DEVICE_LOCK("0：智能终端未锁定\t1：智能终端锁定"),
    METER_DEVICE_LOCK("0：计程计价装置未锁定 1：计程计价装置锁定"),
    CAN_ERR("0：车辆 CAN 数据正常 1：车辆 CAN 数据异常"),
    CHANGE_SHIFTS_STATE("0：非下班（交接班）状态 1：下班（交接班）状态"),
    CHARGE_STATE("0：非前往充电状态 1：前往充电状态"),
    FOR_HIRED_OVER_TIME("0：无空车超时报警 1：连续空车时长报警"),
    URGENT_BUTTON_ERR("0：紧急报警按钮正常 1：紧急报警按钮故障"),
    PRINTER_ERR("0:打印机正常 1：打印机故障"),
    ETC_ERR("0：ETC 设备正常：1：ETC 设备故障"),
    FULLY_LADEN("0：保留：1：满载"),
    /**
     * As the last of 44 constants, this one has ordinal 43, the highest value a valid parcel can
     * carry.
     */
    LAST_STATUS("占用使用,无实时意义,请勿使用");

    /**
     * Public and non-final, so a change made anywhere in the process is seen by every user of that
     * constant.
     */
    public String mDescription;

    StatusEnum(String description) {
        mDescription = description;
    }

    public static final Creator<StatusEnum> CREATOR = new Creator<StatusEnum>() {
        @Override
        public StatusEnum createFromParcel(Parcel in) {
            // Reads back the ordinal written by writeToParcel; for example, 7 maps to ACC. A value
            // outside 0 to 43 throws ArrayIndexOutOfBoundsException.
            return StatusEnum.values()[in.readInt()];
        }

        @Override
        public StatusEnum[] newArray(int size) {
            return new StatusEnum[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are contained in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, and flags are ignored, so the description never crosses the
        // process boundary.
        dest.writeInt(ordinal());
    }

    @Override
    public String toString() {
        // For example, ACC prints as "[7: " followed by its description and "]".
        return "[" + ordinal() + ": " + mDescription + "]";
    }
}
