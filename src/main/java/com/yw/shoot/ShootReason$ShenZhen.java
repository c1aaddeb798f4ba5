package com.yw.shoot;

import android.util.SparseArray;

/**
 * ShenZhen reason table. It uses decimal ids 4 to 26 and 31 to 47, and J905 entries fill only the
 * ids left free.
 */
public final class ShootReason$ShenZhen extends ShootReason$J905 {
    /**
     * Declared ahead of the constants because init() puts into it during static initialization,
     * which runs top to bottom.
     */
    public static final SparseArray<ShootReason$BaseReason> reasonArray = new SparseArray<>();

    /**
     * These 40 entries have no short label. Ids 9, 24, 25 and 46 equal J905 ids 0x09, 0x18, 0x19
     * and 0x2E, so the local reasons shadow J905's.
     */
    public static final ShootReason$ShenZhen ACC_ON = init("车辆点火",4);
    public static final ShootReason$ShenZhen SIGN_IN = init("司机签到",5);
    public static final ShootReason$ShenZhen SIGN_OUT = init("司机签退",6);
    public static final ShootReason$ShenZhen HIRED_TO_FORHIRED = init("重翻空",7);
    public static final ShootReason$ShenZhen DRIVER_PHOTO = init("司机照片",8);
    public static final ShootReason$ShenZhen CAR_DOOR_SWITCHER = init("车门开关",9);
    public static final ShootReason$ShenZhen AUTO_SHOOT_FIXED_INTERVAL = init("固定间隔自动拍照",10);
    public static final ShootReason$ShenZhen EMERGENCY_WARNING = init("紧急预警",11);
    public static final ShootReason$ShenZhen OVER_SPEED = init("超速报警",12);
    public static final ShootReason$ShenZhen OUT_OF_TOWN = init("出城登记",13);
    public static final ShootReason$ShenZhen ILLEGAL_OPERSTION = init("违规运营(不打表运营)",14);
    public static final ShootReason$ShenZhen FACE_SIGN = init("人脸识别拍照（刷脸签到）",15);
    public static final ShootReason$ShenZhen UNPLUG_SD_CARD = init("SD卡拔出拍照",16);
    public static final ShootReason$ShenZhen OPEN_COVER = init("终端卡盖开启拍照",17);
    public static final ShootReason$ShenZhen GPS_FAULT = init("GPS天线故障拍照",18);
    public static final ShootReason$ShenZhen DYNAMIC_POST_INSPECTION = init("动态查岗拍照（动态查岗）",19);
    public static final ShootReason$ShenZhen DSM_HEAVY_FATIGUE_DRIVING = init("DSM重度疲劳驾驶报警",20);
    public static final ShootReason$ShenZhen DSM_PHONING = init("DSM打电话报警",21);
    public static final ShootReason$ShenZhen DSM_SMOKING = init("DSM抽烟报警",22);
    public static final ShootReason$ShenZhen DSM_DISTRACTED_DRIVING = init("DSM分心驾驶报警",23);
    public static final ShootReason$ShenZhen ABNORMAL_DRIVING = init("DSM异常驾驶报警",24);
    public static final ShootReason$ShenZhen DRIVER_WITHOUT_BELT = init("司机不系安全带报警",25);
    public static final ShootReason$ShenZhen PASSENGER_WITHOUT_BELT = init("乘客不系安全带报警",26);
    /**
     * This entry uses id 31. J905's reason with the same name uses 0x09, which here belongs to
     * CAR_DOOR_SWITCHER.
     */
    public static final ShootReason$ShenZhen PASSENGER_FACE_SNAP = init("乘客人脸抓拍照片",31);
    public static final ShootReason$ShenZhen PASSENGER_FLOW_STATISTICS = init("客流统计拍照",32);
    public static final ShootReason$ShenZhen LICENSE_PLATE = init("车牌照片",33);
    public static final ShootReason$ShenZhen ILLEGAL_CAPTURE = init("违章抓拍",34);
    public static final ShootReason$ShenZhen RAPID_ACCELERATION = init("急加速报警",35);
    public static final ShootReason$ShenZhen SHARP_REDUCTION = init("急减速报警",36);
    public static final ShootReason$ShenZhen VIOLENT_DRIVING = init("暴力驾驶报警",37);
    public static final ShootReason$ShenZhen PCW = init("PCW报警",38);
    public static final ShootReason$ShenZhen FCW = init("FCW报警",39);
    public static final ShootReason$ShenZhen LDW = init("LDW报警",40);
    public static final ShootReason$ShenZhen SWEARING_ALARM = init("脏话报警",41);
    public static final ShootReason$ShenZhen DANGEROUS_VOICE = init("危险语音报警",42);
    public static final ShootReason$ShenZhen YAWN = init("DSM轻度疲劳（打哈欠）",43);
    public static final ShootReason$ShenZhen OPERATION_AND_MAINTENANCE_INSTALLATION = init("运维安装抓拍",44);
    public static final ShootReason$ShenZhen VIDEO_LOST = init("视频丢失报警",45);
    public static final ShootReason$ShenZhen DRIVER_without_MASK = init("司机未戴口罩",46);
    public static final ShootReason$ShenZhen PASSENGER_WITHOUT_MASK = init("乘客未戴口罩",47);

    /**
     * True after the first merge. From then on getReasonArray skips the copy.
     */
    public static boolean INIT = false;

    /**
     * Registers by id. Reusing an id drops the earlier reason from the table.
     */
    public static final ShootReason$ShenZhen init(String reason, int reasonId){
        ShootReason$ShenZhen shenZhen = new ShootReason$ShenZhen(reason,reasonId);
        reasonArray.put(reasonId,shenZhen);
        return shenZhen;
    }

    public ShootReason$ShenZhen(String reason, int reasonId) {
        super(reason, reasonId);
    }


    /**
     * Merges J905 reasons into this table once. After four clashes, only ids 0 to 3 and 0xA0 are
     * added, giving 45 entries.
     */
    public static SparseArray<ShootReason$BaseReason> getReasonArray(){
        if (!INIT){
            for (int index = 0; index < reason905Array.size(); index++){
                ShootReason$BaseReason baseReason = reason905Array.valueAt(index);
                // The null check keeps the local reason when an id is already present.
                if (reasonArray.get(baseReason.reasonId,null) == null){
                    reasonArray.put(baseReason.reasonId,baseReason);
                }
            }
            INIT = true;
        }
        return reasonArray;
    }
}
