package com.yw.shoot;

import android.util.SparseArray;

/**
 * NanJing reason table. Ids 0x04 to 0x08 and 0xF5 to 0xFD, plus the J905 entries merged in by
 * getReasonArray.
 */
public class ShootReason$NanJing extends ShootReason$J905 {

    /**
     * Must stay above the constants, since init() writes into it while they are being initialized.
     */
    public static final SparseArray<ShootReason$BaseReason> reasonArray = new SparseArray<>();

    public static final ShootReason$NanJing ACC_CHANGE = init("ACC变化拍照" , 0x04);
    public static final ShootReason$NanJing SIGN_IN_AND_SIGN_OUT = init("签到签退拍照" , 0x05);
    public static final ShootReason$NanJing CAMERA_TIMER = init("定时拍照" , 0x06);
    public static final ShootReason$NanJing OPEN_CLOSE_DOOR = init("开关门拍照" , 0x07);
    public static final ShootReason$NanJing RETURN_VEHICLE = init("退重车拍照" , 0x08);

    /**
     * None of these ids clash with J905 ids (0x00 to 0x03, 0x09, 0x18, 0x19, 0x2E, 0xA0). All 9
     * J905 entries are merged, giving 14 + 9 = 23.
     */
    public static final ShootReason$NanJing ILLEGAL_HIRED = init("不打表营运（非法载客）" , 0xF5);
    public static final ShootReason$NanJing DISTRACTED_DRIVING = init("分心驾驶" , 0xF6);
    public static final ShootReason$NanJing FATIGUE_DRIVING = init("疲劳驾驶" , 0xF7);
    public static final ShootReason$NanJing PHONING = init("打电话" , 0xF8);
    public static final ShootReason$NanJing SMOKING = init("抽烟" , 0xF9);
    public static final ShootReason$NanJing ADAS_HMW = init("车距过近" , 0xFA);
    public static final ShootReason$NanJing ADAS_LDW_R = init("车道右偏移" , 0xFB);
    public static final ShootReason$NanJing ADAS_LDW_L = init("车道左偏移" , 0xFC);
    public static final ShootReason$NanJing ADAS_PCW = init("行人预警" , 0xFD);

    /**
     * Guards the one-time merge. Clearing it reruns the merge, which only adds ids still missing.
     */
    public static boolean INIT = false;

    /**
     * Stores the reason by id. Duplicates replace earlier entries.
     */
    public static final ShootReason$NanJing init(String reason, int reasonId){
        ShootReason$NanJing nanJing = new ShootReason$NanJing(reason,reasonId);
        reasonArray.put(reasonId,nanJing);
        return nanJing;
    }


    public ShootReason$NanJing(String reason, int reasonId) {
        super(reason, reasonId);
    }


    /**
     * Copies in J905 reasons whose ids are not already taken. SparseArray keeps keys sorted, so
     * valueAt walks them in ascending id order.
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
