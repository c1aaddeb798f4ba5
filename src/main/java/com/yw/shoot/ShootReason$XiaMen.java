package com.yw.shoot;

import android.util.SparseArray;

/**
 * XiaMen reason table. Ids 0x04 to 0x0D and 0x10 to 0x17, with J905 reasons merged under any free
 * ids.
 */
public class ShootReason$XiaMen extends ShootReason$J905 {

    /**
     * Has to precede the constants, or init() would put into a null field.
     */
    public static final SparseArray<ShootReason$BaseReason> reasonArray = new SparseArray<>();

    public static final ShootReason$XiaMen ACC_CHANGE = init("ACC变化拍照" , 0x04);
    public static final ShootReason$XiaMen SIGN_IN_AND_SIGN_OUT = init("签到签退拍照" , 0x05);
    public static final ShootReason$XiaMen ON_TIME = init("定时拍照" , 0x06);
    public static final ShootReason$XiaMen FOR_HIRED = init("进入空车拍照" , 0x07);
    public static final ShootReason$XiaMen OUT_OF_TOWN = init("出城拍照" , 0x08);
    /**
     * Id 0x09 matches J905 PASSENGER_FACE_SNAP. After the merge it still maps to OVER_SPEED.
     */
    public static final ShootReason$XiaMen OVER_SPEED = init("超速拍照" , 0x09);

    public static final ShootReason$XiaMen FACE_SIGN_IN_OUT = init("人脸签到签退拍照" , 0x0A);
    public static final ShootReason$XiaMen DOOR_OPEN_CLOSE = init("开关车门拍照" , 0x0B);
    public static final ShootReason$XiaMen TRUNK_OPEN = init("后备箱开启拍照" , 0x0C);

    public static final ShootReason$XiaMen PASSENGER_FACE = init("乘客人脸拍照" , 0x0D);
    public static final ShootReason$XiaMen ILLEGAL_OPERATION = init("违规营运（空车载客不打表）拍照" , 0x10);
    public static final ShootReason$XiaMen FATIGUE_DRIVING = init("疲劳驾驶拍照" , 0x11);
    public static final ShootReason$XiaMen DISTRACTED_DRIVING = init("分心驾驶拍照" , 0x12);
    public static final ShootReason$XiaMen SMOKING_DRIVING = init("开车抽烟拍照" , 0x13);
    public static final ShootReason$XiaMen PHONE_DRIVING = init("开车打电话拍照" , 0x14);
    public static final ShootReason$XiaMen DRIVER_FACE_MISMATCH = init("驾驶员人像识别不匹配拍照" , 0x15);
    public static final ShootReason$XiaMen BELT_WARNING = init("不系安全带拍照" , 0x16);
    public static final ShootReason$XiaMen MASK = init("不带口罩拍照" , 0x17);

    /**
     * Marks that the J905 entries have been merged. It is checked on every getReasonArray call.
     */
    public static boolean INIT = false;

    /**
     * Stores by id. A second reason with the same id replaces the first.
     */
    public static final ShootReason$XiaMen init(String reason, int reasonId){
        ShootReason$XiaMen xiaMen = new ShootReason$XiaMen(reason,reasonId);
        reasonArray.put(reasonId,xiaMen);
        return xiaMen;
    }

    public ShootReason$XiaMen(String reason, int reasonId) {
        super(reason, reasonId);
    }

    /**
     * Adds 8 of the 9 J905 reasons, skipping the 0x09 clash. The 18 local entries become 26.
     */
    public static SparseArray<ShootReason$BaseReason> getReasonArray(){
        if (!INIT){
            for (int index = 0; index < reason905Array.size(); index++){
                ShootReason$BaseReason baseReason = reason905Array.valueAt(index);
                if (reasonArray.get(baseReason.reasonId,null) == null){
                    reasonArray.put(baseReason.reasonId,baseReason);
                }
            }
            INIT = true;
        }
        return reasonArray;
    }
}
