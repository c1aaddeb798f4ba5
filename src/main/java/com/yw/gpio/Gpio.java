/*
 * Catalogues the device's input signal kinds, each with a numeric id and a description, and lets
 * them cross processes as Parcelables. Lookups by id go through a table that is filled once when
 * the class loads. Parceling uses declaration position, not id, so the two numbers are separate
 * and both sides of a parcel must share the same constant order.
 */
package com.yw.gpio;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public enum Gpio implements Parcelable {
    TIo_IN_LOCKMOTOR(8, "上锁马达检测"),
    TIo_IN_COLLIDE(7, "震动(碰撞)检测"),
    TIo_IN_UNLOCKMOTOR(6, "开锁马达检测"),
    TIo_IN_BRAKE(5, "刹车检测（脚刹）"),
    TIo_IN_LAMP(4, "转向灯检测（君威是大灯"),
    TIo_IN_DOOR(3, "门边检测(前门门1)"),
    TIo_IN_THEFT(2, "原车高被盗检测"),
    TIo_IN_ACCON(1, "ACC点火检测【AIN2】"),
    TIo_IN_BUTTON_IMP(0, "紧急按钮   【AIN1】"),
    TIo_IN_NULL(255, "未定义"),
    TIo_IN_REMOTEUNLOCK(9, "滚码遥控开锁检测"),
    TIo_IN_REMOTELOCK(10, "滚码遥控上锁检测"),
    TIo_IN_REMOTEFINDCAR(11, "滚码遥控寻车检测"),
    TIo_IN_LOADHIGH(12, "空重车正触发检测"),
    TIo_IN_LOADLOW(13, "空重车负触发检测"),
    TIo_IN_DIAL(14, "一键拨号按钮,也可"),
    TIo_IN_USERH1(15, "自定义正1"),
    TIo_IN_USERH2(16, "自定义正2"),
    TIo_IN_USERL1(17, "自定义负1"),
    TIo_IN_USERL2(18, "自定义负2"),
    TIo_IN_USERL3(19, "自定义负3"),
    TIo_IN_CAMERA(20, "拍照按钮"),
    TIo_IN_LEFTLAMP(21, "左转向灯检测"),
    TIo_IN_RIGHTLAMP(22, "右转向灯检测"),
    TIo_IN_HEADLAMP(23, "大灯检测"),
    TIo_IN_SPEAKER(24, "喇叭检测"),
    TIo_IN_BACKCAR(25, "倒车检测"),
    TIo_IN_HANDBRAKE(26, "手刹检测"),
    TIo_IN_TURNOVER(27, "侧翻检测"),
    TIo_IN_USERH3(28, "自定义正3"),
    TIo_IN_DISCHARGEHIGH(29, "卸货正触发检测"),
    TIo_IN_DISCHARGELOW(30, "卸货负触发检测"),
    TIo_IN_ODOMETER(31, "里程计数"),
    TIo_IN_ANALOG(32, "模拟采样AD"),
    TIo_IN_DIRECTIONHIGH(33, "正反转正触发检测"),
    TIo_IN_DIRECTIONLOW(34, "正反转负触发检测"),
    TIo_IN_GETONBUS(35, "上客(公交)检测"),
    TIo_IN_GETOFFBUS(36, "下客(公交)检测"),
    TIo_IN_MANUALSTATION(37, "手动报站按钮：播"),
    TIo_IN_REMOTE(38, "滚码遥控输入"),
    TIo_IN_ANALOGOIL(39, "原车油耗采样AD"),
    TIo_IN_EXTANAOIL(40, "加装油耗采样AD"),
    TIo_IN_PARK(41, "区域按键"),
    TIo_IN_POWER(42, "电源按键"),
    TIo_IN_DOORMAGNET(43, "门磁输入"),
    TIo_IN_PLCHIGH(44, "PLC高上电输入"),
    TIo_IN_PLCLOW(45, "PLC低上电输入"),
    TIo_IN_LOAD(46, "空重车检测"),
    TIo_IN_WAVE_ROTAING(47, "正反转波形检测"),
    TIo_IN_PRESSSWITCH(48, "压力开关"),
    TIo_IN_INFRARED_OUT(49, "红外线开关(下客)"),
    TIo_IN_INFRARED_IN(50, "红外线开关(上客)"),
    TIo_IN_USERH4(51, "自定义正4"),
    TIo_IN_USERL4(52, "自定义负4"),
    TIo_IN_DIPPEDLAMP(53, "近光灯检测"),
    TIo_IN_OPENDOOR(54, "开门检测"),
    TIo_IN_CLOSEDOOR(55, "关门检测"),
    TIo_IN_TALK(56, "对讲2013.7.30"),
    TIo_IN_LAMPLET(57, "小灯2013.8.2（甲方科技）"),
    TIo_IN_HOMECAR(58, "收车按钮"),
    TIo_IN_WATERLINE(59, "水位检测输入"),
    TIo_IN_ENGINEOILPRESS(60, "机油压力输入"),
    TIo_IN_INBATTERY(61, "乙方机械一体机有无备电检测"),
    TIo_IN_BACKDOOR(62, "后门(门3)"),
    TIo_IN_DECAP(63, "开盖报警"),
    TIo_IN_WATERING(64, "洒水检测"),
    TIo_IN_SWEEPER(65, "扫地检测"),


    /**
     * Ids are not contiguous: they run from 0 to 65, then from 120 to 124, plus 255 for
     * TIo_IN_NULL, so lookups by id must go through get rather than values().
     */
    TIo_IN_ROB_ORDER(120, "抢单信号"),
    TIo_IN_CHARGE_DET1(121, "电池充电检测信号1"),
    TIo_IN_CHARGE_DET2(122, "电池充电检测信号2"),
    TIo_IN_MAINPOW_DET(123, "主电掉电检测"),
    TIo_IN_PULSE_DET(124, "脉冲输入检测");
    public String mDescription;
    public int mValue;

    public static SparseArray<Gpio> sparseArray = new SparseArray<>();

    static {
        // This runs after every constant is built; if two constants shared an id, the one declared
        // later would win.
        for (Gpio gpio : values()) {
            sparseArray.put(gpio.mValue, gpio);
        }
    }

    Gpio(int value, String description) {
        mValue = value;
        mDescription = description;
    }

    public static Gpio get(int value) {
        // Returns null for an id with no constant, such as get(100), while get(255) gives
        // TIo_IN_NULL.
        return sparseArray.get(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not mValue: TIo_IN_REMOTEUNLOCK has id 9 but is written as 10,
        // because TIo_IN_NULL sits at position 9.
        dest.writeInt(this.ordinal());
    }

    public static final Creator<Gpio> CREATOR = new Creator<Gpio>() {
        @Override
        public Gpio createFromParcel(Parcel in) {
            // Reads the ordinal back as an array index, so a value outside 0 to values().length -
            // 1 throws ArrayIndexOutOfBoundsException.
            return values()[in.readInt()];
        }

        @Override
        public Gpio[] newArray(int size) {
            return new Gpio[size];
        }
    };

    @Override
    public String toString() {
        return "Gpio{" +
            "mValue=" + mValue +
            ", mDescription='" + mDescription + '\'' +
            '}';
    }
}
