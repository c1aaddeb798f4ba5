package com.yw.shoot;

import android.util.SparseArray;

/**
 * Base 905 reason table. City subclasses merge its entries beneath their own.
 */
public class ShootReason$J905 extends ShootReason$BaseReason {

    /**
     * Holds only reasons made through init(String,int,String). City subclass instances never land
     * here, because they use the constructors directly.
     */
    public final static SparseArray<ShootReason$BaseReason> reason905Array = new SparseArray<>();

    /***
     *进入重车拍照
     */
    public static final ShootReason$J905 INTO_SERVER = init("进入重车拍照",0x00,"重车");

    /***
     *服务评价拍照
     */
    public static final ShootReason$J905 SERVER_EVALUATE = init("服务评价拍照",0x01,"评价");

    /***
     *报警拍照
     */
    public static final ShootReason$J905 ALARM = init("报警拍照",0x02,"紧急");

    /***
     *中心主动拍照
     */
    public static final ShootReason$J905 PLATFORM_ORDER = init("中心主动拍照",0x03, "中心");

    /***
     *乘客人脸抓拍照片
     */
    public static final ShootReason$J905 PASSENGER_FACE_SNAP = init("乘客人脸抓拍照片", 0x09, "抓拍");

    /***
     *签到拍照
     */
    public static final ShootReason$J905 SIGN_IN = init("签到拍照",0x18,"签到");


    /***
     *签退拍照
     */
    public static final ShootReason$J905 SIGN_OUT = init("签退拍照",0x19,"签退");

    /***
     *退空车拍照
     */
    public static final ShootReason$J905 EMPTY = init("退空车拍照",0x2E,"空车");

    /***
     *出城拍照
     */
    public static final ShootReason$J905 OUT_CITY = init("出城拍照",0xA0,"出城");

    /**
     * Registers under the id. An existing id is overwritten, and subclasses copy these entries
     * only on their first getReasonArray call.
     */
    public final static ShootReason$J905 init(String reason,int id,String reasonAbbr){
        ShootReason$J905 reason905 = new ShootReason$J905(reason,id,reasonAbbr);
        reason905Array.put(id,reason905);
        return reason905;
    }


    /**
     * Used by the city subclasses. The short label stays null.
     */
    public ShootReason$J905(String reason, int reasonId) {
        this(reason,reasonId,null);
    }

    public ShootReason$J905(String reason, int reasonId,String reasonAbbr) {
        super(reason, reasonId,reasonAbbr);
    }

    /**
     * Returns the live table, which city getReasonArrays read from.
     */
    public static SparseArray<ShootReason$BaseReason> getReasonArray(){
        return reason905Array;
    }
}
