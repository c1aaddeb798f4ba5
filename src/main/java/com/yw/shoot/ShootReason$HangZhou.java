package com.yw.shoot;

import android.util.SparseArray;

/**
 * HangZhou reason table. Its ids are decimal 4 to 25, and the J905 entries are merged in by
 * getReasonArray.
 */
public class ShootReason$HangZhou extends ShootReason$J905 {

    /**
     * This must be declared above the constants. Static fields initialize in text order, so init()
     * would otherwise put into a null array.
     */
    public static final SparseArray<ShootReason$BaseReason> reasonArray = new SparseArray<>();

    /**
     * These entries carry no short label. Three ids overlap J905 ids: 9, 24 (0x18) and 25 (0x19).
     */
    public static final ShootReason$HangZhou ACC_ON = init("车辆点火",4);
    public static final ShootReason$HangZhou SIGN_IN = init("司机签到",5);
    public static final ShootReason$HangZhou SIGN_OUT = init("司机签退",6);
    public static final ShootReason$HangZhou HEAVY_TO_EMPTY = init("重翻空",7);
    public static final ShootReason$HangZhou DRIVER_PHOTO = init("司机照片",8);
    public static final ShootReason$HangZhou DOOR_OPEN_CLOSE = init("车门开关",9);
    public static final ShootReason$HangZhou SHOOT_ON_TIME = init("固定间隔自动拍照",10);
    public static final ShootReason$HangZhou EMERGENCY_WARNING = init("紧急预警",11);
    public static final ShootReason$HangZhou OVER_SPEED = init("超速报警",12);
    public static final ShootReason$HangZhou OUT_OF_CITY = init("出城登记",13);
    public static final ShootReason$HangZhou ILLEGAL_HIRED = init("违规运营",14);
    public static final ShootReason$HangZhou FACE_DISTINGUISH_SHOOT = init("人脸识别拍照",15);
    public static final ShootReason$HangZhou SD_DETACH = init("SD卡拔出拍照",16);
    public static final ShootReason$HangZhou CARD_COVER_OPEN_SHOOT = init("终端卡盖开启拍照",17);
    public static final ShootReason$HangZhou GPS_ERROR = init("GPS天线故障拍照",18);
    public static final ShootReason$HangZhou ACC_OFF = init("ACC_OFF拍照",19);
    public static final ShootReason$HangZhou HIRED_THREE_MINUTES_SHOOT = init("进入重车三分钟拍照",20);
    public static final ShootReason$HangZhou DYNAMIC_POST_INSPECTION = init("动态查岗拍照",21);
    public static final ShootReason$HangZhou FATIGUE_DRIVING = init("疲劳驾驶拍照",22);
    public static final ShootReason$HangZhou DISTRACTED_DRIVING = init("分心驾驶拍照",23);
    public static final ShootReason$HangZhou SMOKING = init("开车抽烟拍照",24);
    public static final ShootReason$HangZhou PHONING = init("开车打电话拍照",25);



    /**
     * Set once the J905 entries have been copied in. Later calls return the table without merging
     * again.
     */
    public static boolean INIT = false;

    /**
     * Registers the reason under its id. SparseArray.put replaces any earlier entry with the same
     * id, so a reused id keeps the last one.
     */
    public static final ShootReason$HangZhou init(String reason, int reasonId){
        ShootReason$HangZhou hangZhou = new ShootReason$HangZhou(reason,reasonId);
        reasonArray.put(reasonId,hangZhou);
        return hangZhou;
    }

    public ShootReason$HangZhou(String reason, int reasonId) {
        super(reason, reasonId);
    }

    /**
     * J905's constants are already in reason905Array here, since a superclass is initialized
     * before its subclass. Entries added to reason905Array after the first call are not copied.
     */
    public static SparseArray<ShootReason$BaseReason> getReasonArray(){
        if (!INIT){
            for (int index = 0 ; index < reason905Array.size() ; index++){
                ShootReason$BaseReason baseReason = reason905Array.valueAt(index);
                // Local entries win on an id clash. Id 9 stays DOOR_OPEN_CLOSE rather than J905
                // PASSENGER_FACE_SNAP. The merged table holds 22 + 6 = 28 reasons.
                if (reasonArray.get(baseReason.reasonId,null) == null){
                    reasonArray.put(baseReason.reasonId,baseReason);
                }
            }
            INIT = true;
        }
        return reasonArray;
    }

}
