package com.yw.shoot;

import android.util.SparseArray;

/**
 * Reason table for the 808 protocol. It is kept apart from the 905 table, and the same ids 0 to 3
 * mean different things in each.
 */
public class ShootReason$J808 extends ShootReason$BaseReason {

    /**
     * Declared before the constants so it exists when init() runs during static initialization.
     */
    public final static SparseArray<ShootReason$BaseReason> reason808Array = new SparseArray<>();

    /***
     *平台下发指令
     */
    public static final ShootReason$J808 PLATFORM_ORDER = init("平台下发指令",0x0000,"中心");

    /***
     *定时动作
     */
    public static final ShootReason$J808 TIMER_ACTION = init("定时动作",0x0001,"定时");

    /***
     *抢劫报警触发
     */
    public static final ShootReason$J808 ROBBERY_ALARM = init("抢劫报警触发",0x0002,"劫警");

    /***
     *碰撞侧翻报警触发
     */
    public static final ShootReason$J808 COLLISION_ROLLOVER = init("碰撞侧翻报警触发",0x0003,"侧翻");

    /***
     *打开车门
     */
    public static final ShootReason$J808 OPEN_DOOR = init("打开车门",0x0004,"开门");

    /***
     *关闭车门
     */
    public static final ShootReason$J808 CLOSE_DOOR = init("关闭车门",0x0005,"关门");

    /***
     *违规运营（不打表运营）
     */
    public static final ShootReason$J808 ILLEGAL_OPERSTION = init("违规运营(不打表运营)",0x000F,"非法");

    /***
     *写入并初始化
     * */
    public static final ShootReason$J808 init(String reason, int reasonId,String reasonAbbr){
        ShootReason$J808 j808 = new ShootReason$J808(reason,reasonId,reasonAbbr);
        // A second reason with the same id replaces the first in the table.
        reason808Array.put(reasonId,j808);
        return j808;
    }

    /**
     * Leaves the short label null and does not register the reason in reason808Array.
     */
    public ShootReason$J808(String reason, int reasonId) {
        this(reason,reasonId,null);
    }

    public ShootReason$J808(String reason, int reasonId, String reasonAbbr) {
        super(reason, reasonId, reasonAbbr);
    }

    /**
     * Returns the live table, not a copy. No other table is merged into it.
     */
    public static SparseArray<ShootReason$BaseReason> getReasonArray(){
        return reason808Array;
    }
}
