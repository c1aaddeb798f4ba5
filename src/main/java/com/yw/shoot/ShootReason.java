/*
 * Maps numeric photo-reason ids to BaseReason entries in SparseArray tables, which are filled as a
 * side effect of static field initialization: each constant is built through a static init that
 * stores it under its id. J808 and J905 each keep one standalone table. The four city classes
 * extend J905 and fill their own table the same way. On their first getReasonArray call they copy
 * in the J905 entries whose ids they do not already use. A table holds nothing until its class is
 * initialized, which touching any of its static members triggers.
 */
package com.yw.shoot;

import android.util.SparseArray;

/**
 * The photo-reason tables: a base reason, the 808 and 905 tables, and one table per city.
 */
public class ShootReason {

    /**
     * One photo reason: its full text, its numeric id, and a short label. The label is null when a
     * two-argument subclass constructor builds it.
     */
    public static class BaseReason {

        public final String reason;
        /**
         * Key under which init stores the entry; ids are unique only within one table, so the same
         * number can name different reasons in J808, J905 and each city table.
         */
        public final int reasonId;

        /***
         * 原因简称
         */
        public final String reasonAbbr;

        /**
         * Stores the three values as given and registers nothing; only the subclasses' static init
         * methods put reasons into a table.
         */
        public BaseReason(String reason, int reasonId, String reasonAbbr){
            this.reason = reason;
            this.reasonId = reasonId;
            this.reasonAbbr = reasonAbbr;
        }
    }

    /**
     * Reason table for the 808 protocol. It is kept apart from the 905 table, and the same ids 0 to 3
     * mean different things in each.
     */
    public static class J808 extends BaseReason {

        /**
         * Declared before the constants so it exists when init() runs during static initialization.
         */
        public final static SparseArray<BaseReason> reason808Array = new SparseArray<>();

        /***
         *平台下发指令
         */
        public static final J808 PLATFORM_ORDER = init("平台下发指令",0x0000,"中心");

        /***
         *定时动作
         */
        public static final J808 TIMER_ACTION = init("定时动作",0x0001,"定时");

        /***
         *抢劫报警触发
         */
        public static final J808 ROBBERY_ALARM = init("抢劫报警触发",0x0002,"劫警");

        /***
         *碰撞侧翻报警触发
         */
        public static final J808 COLLISION_ROLLOVER = init("碰撞侧翻报警触发",0x0003,"侧翻");

        /***
         *打开车门
         */
        public static final J808 OPEN_DOOR = init("打开车门",0x0004,"开门");

        /***
         *关闭车门
         */
        public static final J808 CLOSE_DOOR = init("关闭车门",0x0005,"关门");

        /***
         *违规运营（不打表运营）
         */
        public static final J808 ILLEGAL_OPERSTION = init("违规运营(不打表运营)",0x000F,"非法");

        /***
         *写入并初始化
         * */
        public static final J808 init(String reason, int reasonId,String reasonAbbr){
            // Called from the static initializers above, so the table receives PLATFORM_ORDER
            // first and ILLEGAL_OPERSTION last; SparseArray sorts by key anyway, so declaration
            // order does not change iteration order.
            J808 j808 = new J808(reason,reasonId,reasonAbbr);
            // A second reason with the same id replaces the first in the table.
            reason808Array.put(reasonId,j808);
            // The returned object is the same one stored in the table, so PLATFORM_ORDER ==
            // reason808Array.get(0x0000) holds after initialization.
            return j808;
        }

        /**
         * Leaves the short label null and does not register the reason in reason808Array.
         */
        public J808(String reason, int reasonId) {
            this(reason,reasonId,null);
        }

        /**
         * The only constructor that sets a short label; init routes every J808 constant through
         * it.
         */
        public J808(String reason, int reasonId, String reasonAbbr) {
            super(reason, reasonId, reasonAbbr);
        }

        /**
         * Returns the live table, not a copy. No other table is merged into it.
         */
        public static SparseArray<BaseReason> getReasonArray(){
            // Calling this triggers J808 initialization if it has not run, so the seven constants
            // are already present: ids 0x00 to 0x05 and 0x0F.
            return reason808Array;
        }
    }

    /**
     * Base 905 reason table. City subclasses merge its entries beneath their own.
     */
    public static class J905 extends BaseReason {

        /**
         * Holds only reasons made through init(String,int,String). City subclass instances never land
         * here, because they use the constructors directly.
         */
        public final static SparseArray<BaseReason> reason905Array = new SparseArray<>();

        /***
         *进入重车拍照
         */
        public static final J905 INTO_SERVER = init("进入重车拍照",0x00,"重车");

        /***
         *服务评价拍照
         */
        public static final J905 SERVER_EVALUATE = init("服务评价拍照",0x01,"评价");

        /***
         *报警拍照
         */
        public static final J905 ALARM = init("报警拍照",0x02,"紧急");

        /***
         *中心主动拍照
         */
        public static final J905 PLATFORM_ORDER = init("中心主动拍照",0x03, "中心");

        /***
         *乘客人脸抓拍照片
         */
        public static final J905 PASSENGER_FACE_SNAP = init("乘客人脸抓拍照片", 0x09, "抓拍");

        /***
         *签到拍照
         */
        public static final J905 SIGN_IN = init("签到拍照",0x18,"签到");


        /***
         *签退拍照
         */
        public static final J905 SIGN_OUT = init("签退拍照",0x19,"签退");

        /***
         *退空车拍照
         */
        public static final J905 EMPTY = init("退空车拍照",0x2E,"空车");

        /***
         *出城拍照
         */
        public static final J905 OUT_CITY = init("出城拍照",0xA0,"出城");

        /**
         * Registers under the id. An existing id is overwritten, and subclasses copy these entries
         * only on their first getReasonArray call.
         */
        public final static J905 init(String reason,int id,String reasonAbbr){
            // Builds a plain J905, never a city subclass, even when reached through a city class
            // name such as HangZhou.init with three arguments, because the city init methods take
            // two and so only overload this one.
            J905 reason905 = new J905(reason,id,reasonAbbr);
            // Keys 0x00 to 0x03, 0x09, 0x18, 0x19, 0x2E and 0xA0 end up here; these nine are the
            // ids every city merge tests against.
            reason905Array.put(id,reason905);
            return reason905;
        }


        /**
         * Used by the city subclasses. The short label stays null.
         */
        public J905(String reason, int reasonId) {
            this(reason,reasonId,null);
        }

        /**
         * Three-argument form used by init; it stores the label but, like the two-argument form,
         * does not touch reason905Array.
         */
        public J905(String reason, int reasonId,String reasonAbbr) {
            super(reason, reasonId,reasonAbbr);
        }

        /**
         * Returns the live table, which city getReasonArrays read from.
         */
        public static SparseArray<BaseReason> getReasonArray(){
            // Static, so the city getReasonArray methods hide rather than override it; a call
            // written as J905.getReasonArray always returns this base table, whatever class the
            // caller has in mind.
            return reason905Array;
        }
    }

    /**
     * HangZhou reason table. Its ids are decimal 4 to 25, and the J905 entries are merged in by
     * getReasonArray.
     */
    public static class HangZhou extends J905 {

        /**
         * This must be declared above the constants. Static fields initialize in text order, so init()
         * would otherwise put into a null array.
         */
        public static final SparseArray<BaseReason> reasonArray = new SparseArray<>();

        /**
         * These entries carry no short label. Three ids overlap J905 ids: 9, 24 (0x18) and 25 (0x19).
         */
        public static final HangZhou ACC_ON = init("车辆点火",4);
        /**
         * SIGN_IN and SIGN_OUT hide the inherited J905 constants of the same name, so
         * HangZhou.SIGN_IN is id 5 while J905.SIGN_IN stays id 0x18.
         */
        public static final HangZhou SIGN_IN = init("司机签到",5);
        public static final HangZhou SIGN_OUT = init("司机签退",6);
        public static final HangZhou HEAVY_TO_EMPTY = init("重翻空",7);
        public static final HangZhou DRIVER_PHOTO = init("司机照片",8);
        public static final HangZhou DOOR_OPEN_CLOSE = init("车门开关",9);
        public static final HangZhou SHOOT_ON_TIME = init("固定间隔自动拍照",10);
        public static final HangZhou EMERGENCY_WARNING = init("紧急预警",11);
        public static final HangZhou OVER_SPEED = init("超速报警",12);
        public static final HangZhou OUT_OF_CITY = init("出城登记",13);
        public static final HangZhou ILLEGAL_HIRED = init("违规运营",14);
        public static final HangZhou FACE_DISTINGUISH_SHOOT = init("人脸识别拍照",15);
        public static final HangZhou SD_DETACH = init("SD卡拔出拍照",16);
        public static final HangZhou CARD_COVER_OPEN_SHOOT = init("终端卡盖开启拍照",17);
        public static final HangZhou GPS_ERROR = init("GPS天线故障拍照",18);
        public static final HangZhou ACC_OFF = init("ACC_OFF拍照",19);
        public static final HangZhou HIRED_THREE_MINUTES_SHOOT = init("进入重车三分钟拍照",20);
        public static final HangZhou DYNAMIC_POST_INSPECTION = init("动态查岗拍照",21);
        public static final HangZhou FATIGUE_DRIVING = init("疲劳驾驶拍照",22);
        public static final HangZhou DISTRACTED_DRIVING = init("分心驾驶拍照",23);
        /**
         * Ids 24 and 25 equal J905's 0x18 and 0x19, so after the merge the table returns SMOKING
         * and PHONING for them, not J905 SIGN_IN and SIGN_OUT.
         */
        public static final HangZhou SMOKING = init("开车抽烟拍照",24);
        public static final HangZhou PHONING = init("开车打电话拍照",25);



        /**
         * Set once the J905 entries have been copied in. Later calls return the table without merging
         * again.
         */
        public static boolean INIT = false;

        /**
         * Registers the reason under its id. SparseArray.put replaces any earlier entry with the same
         * id, so a reused id keeps the last one.
         */
        public static final HangZhou init(String reason, int reasonId){
            // Every HangZhou constant passes through here with no label, so reasonAbbr is null for
            // the 22 local entries but set for the merged J905 ones; code that shows short labels
            // must handle both.
            HangZhou hangZhou = new HangZhou(reason,reasonId);
            reasonArray.put(reasonId,hangZhou);
            return hangZhou;
        }

        public HangZhou(String reason, int reasonId) {
            super(reason, reasonId);
        }

        /**
         * J905's constants are already in reason905Array here, since a superclass is initialized
         * before its subclass. Entries added to reason905Array after the first call are not copied.
         */
        public static SparseArray<BaseReason> getReasonArray(){
            if (!INIT){
                // Walks reason905Array by index with valueAt rather than by key, so the loop runs
                // exactly its size, here 9 times.
                for (int index = 0 ; index < reason905Array.size() ; index++){
                    BaseReason baseReason = reason905Array.valueAt(index);
                    // Local entries win on an id clash. Id 9 stays DOOR_OPEN_CLOSE rather than J905
                    // PASSENGER_FACE_SNAP. The merged table holds 22 + 6 = 28 reasons.
                    if (reasonArray.get(baseReason.reasonId,null) == null){
                        // Shares the J905 object rather than copying it, so HangZhou's table and
                        // reason905Array hold the same instances for ids 0 to 3, 0x2E and 0xA0.
                        reasonArray.put(baseReason.reasonId,baseReason);
                    }
                }
                // Set even when reason905Array is empty, so the merge is attempted only once per
                // class load unless INIT is reset by hand.
                INIT = true;
            }
            // Same live object on every call; the merged entries stay in it for the life of the
            // class.
            return reasonArray;
        }

    }

    /**
     * NanJing reason table. Ids 0x04 to 0x08 and 0xF5 to 0xFD, plus the J905 entries merged in by
     * getReasonArray.
     */
    public static class NanJing extends J905 {

        /**
         * Must stay above the constants, since init() writes into it while they are being initialized.
         */
        public static final SparseArray<BaseReason> reasonArray = new SparseArray<>();

        /**
         * XiaMen gives ids 0x04 to 0x06 the same texts, but 0x07 and 0x08 mean different reasons
         * there, so only the table a caller picks decides the meaning.
         */
        public static final NanJing ACC_CHANGE = init("ACC变化拍照" , 0x04);
        public static final NanJing SIGN_IN_AND_SIGN_OUT = init("签到签退拍照" , 0x05);
        public static final NanJing CAMERA_TIMER = init("定时拍照" , 0x06);
        public static final NanJing OPEN_CLOSE_DOOR = init("开关门拍照" , 0x07);
        public static final NanJing RETURN_VEHICLE = init("退重车拍照" , 0x08);

        /**
         * None of these ids clash with J905 ids (0x00 to 0x03, 0x09, 0x18, 0x19, 0x2E, 0xA0). All 9
         * J905 entries are merged, giving 14 + 9 = 23.
         */
        public static final NanJing ILLEGAL_HIRED = init("不打表营运（非法载客）" , 0xF5);
        public static final NanJing DISTRACTED_DRIVING = init("分心驾驶" , 0xF6);
        public static final NanJing FATIGUE_DRIVING = init("疲劳驾驶" , 0xF7);
        public static final NanJing PHONING = init("打电话" , 0xF8);
        public static final NanJing SMOKING = init("抽烟" , 0xF9);
        public static final NanJing ADAS_HMW = init("车距过近" , 0xFA);
        public static final NanJing ADAS_LDW_R = init("车道右偏移" , 0xFB);
        public static final NanJing ADAS_LDW_L = init("车道左偏移" , 0xFC);
        /**
         * 0xFD is the highest NanJing id, so after the merge J905's 0xA0 sits between 0x08 and
         * 0xF5 in key order.
         */
        public static final NanJing ADAS_PCW = init("行人预警" , 0xFD);

        /**
         * Guards the one-time merge. Clearing it reruns the merge, which only adds ids still missing.
         */
        public static boolean INIT = false;

        /**
         * Stores the reason by id. Duplicates replace earlier entries.
         */
        public static final NanJing init(String reason, int reasonId){
            // Leaves reasonAbbr null for the 14 local entries; short labels appear only on the
            // merged J905 entries.
            NanJing nanJing = new NanJing(reason,reasonId);
            reasonArray.put(reasonId,nanJing);
            return nanJing;
        }


        public NanJing(String reason, int reasonId) {
            super(reason, reasonId);
        }


        /**
         * Copies in J905 reasons whose ids are not already taken. SparseArray keeps keys sorted, so
         * valueAt walks them in ascending id order.
         */
        public static SparseArray<BaseReason> getReasonArray(){
            // Since no local id matches a J905 id, every J905 entry passes the test below on the
            // first call.
            if (!INIT){
                for (int index = 0; index < reason905Array.size(); index++){
                    BaseReason baseReason = reason905Array.valueAt(index);
                    // get with a null default returns null for a missing key, which is what marks
                    // an id as free to take the J905 reason.
                    if (reasonArray.get(baseReason.reasonId,null) == null){
                        reasonArray.put(baseReason.reasonId,baseReason);
                    }
                }
                INIT = true;
            }
            // Returns the merged table itself, so a later put by any caller is seen by every other
            // caller of this method.
            return reasonArray;
        }
    }

    /**
     * ShenZhen reason table. It uses decimal ids 4 to 26 and 31 to 47, and J905 entries fill only the
     * ids left free.
     */
    public static final class ShenZhen extends J905 {
        /**
         * Declared ahead of the constants because init() puts into it during static initialization,
         * which runs top to bottom.
         */
        public static final SparseArray<BaseReason> reasonArray = new SparseArray<>();

        /**
         * These 40 entries have no short label. Ids 9, 24, 25 and 46 equal J905 ids 0x09, 0x18, 0x19
         * and 0x2E, so the local reasons shadow J905's.
         */
        public static final ShenZhen ACC_ON = init("车辆点火",4);
        /**
         * SIGN_IN and SIGN_OUT hide the inherited J905 constants, so ShenZhen.SIGN_IN resolves to
         * id 5 while J905.SIGN_IN keeps 0x18, and after the merge id 0x18 maps to ABNORMAL_DRIVING
         * (24).
         */
        public static final ShenZhen SIGN_IN = init("司机签到",5);
        public static final ShenZhen SIGN_OUT = init("司机签退",6);
        public static final ShenZhen HIRED_TO_FORHIRED = init("重翻空",7);
        public static final ShenZhen DRIVER_PHOTO = init("司机照片",8);
        public static final ShenZhen CAR_DOOR_SWITCHER = init("车门开关",9);
        public static final ShenZhen AUTO_SHOOT_FIXED_INTERVAL = init("固定间隔自动拍照",10);
        public static final ShenZhen EMERGENCY_WARNING = init("紧急预警",11);
        public static final ShenZhen OVER_SPEED = init("超速报警",12);
        public static final ShenZhen OUT_OF_TOWN = init("出城登记",13);
        public static final ShenZhen ILLEGAL_OPERSTION = init("违规运营(不打表运营)",14);
        public static final ShenZhen FACE_SIGN = init("人脸识别拍照（刷脸签到）",15);
        public static final ShenZhen UNPLUG_SD_CARD = init("SD卡拔出拍照",16);
        public static final ShenZhen OPEN_COVER = init("终端卡盖开启拍照",17);
        public static final ShenZhen GPS_FAULT = init("GPS天线故障拍照",18);
        public static final ShenZhen DYNAMIC_POST_INSPECTION = init("动态查岗拍照（动态查岗）",19);
        public static final ShenZhen DSM_HEAVY_FATIGUE_DRIVING = init("DSM重度疲劳驾驶报警",20);
        public static final ShenZhen DSM_PHONING = init("DSM打电话报警",21);
        public static final ShenZhen DSM_SMOKING = init("DSM抽烟报警",22);
        public static final ShenZhen DSM_DISTRACTED_DRIVING = init("DSM分心驾驶报警",23);
        public static final ShenZhen ABNORMAL_DRIVING = init("DSM异常驾驶报警",24);
        public static final ShenZhen DRIVER_WITHOUT_BELT = init("司机不系安全带报警",25);
        /**
         * Ids 27 to 30 are unused here and are not J905 ids either, so get returns null for them
         * even after the merge.
         */
        public static final ShenZhen PASSENGER_WITHOUT_BELT = init("乘客不系安全带报警",26);
        /**
         * This entry uses id 31. J905's reason with the same name uses 0x09, which here belongs to
         * CAR_DOOR_SWITCHER.
         */
        public static final ShenZhen PASSENGER_FACE_SNAP = init("乘客人脸抓拍照片",31);
        public static final ShenZhen PASSENGER_FLOW_STATISTICS = init("客流统计拍照",32);
        public static final ShenZhen LICENSE_PLATE = init("车牌照片",33);
        public static final ShenZhen ILLEGAL_CAPTURE = init("违章抓拍",34);
        public static final ShenZhen RAPID_ACCELERATION = init("急加速报警",35);
        public static final ShenZhen SHARP_REDUCTION = init("急减速报警",36);
        public static final ShenZhen VIOLENT_DRIVING = init("暴力驾驶报警",37);
        public static final ShenZhen PCW = init("PCW报警",38);
        public static final ShenZhen FCW = init("FCW报警",39);
        public static final ShenZhen LDW = init("LDW报警",40);
        public static final ShenZhen SWEARING_ALARM = init("脏话报警",41);
        public static final ShenZhen DANGEROUS_VOICE = init("危险语音报警",42);
        public static final ShenZhen YAWN = init("DSM轻度疲劳（打哈欠）",43);
        public static final ShenZhen OPERATION_AND_MAINTENANCE_INSTALLATION = init("运维安装抓拍",44);
        public static final ShenZhen VIDEO_LOST = init("视频丢失报警",45);
        /**
         * Id 46 is J905's 0x2E, so the merged table keeps this reason there instead of J905 EMPTY.
         */
        public static final ShenZhen DRIVER_without_MASK = init("司机未戴口罩",46);
        public static final ShenZhen PASSENGER_WITHOUT_MASK = init("乘客未戴口罩",47);

        /**
         * True after the first merge. From then on getReasonArray skips the copy.
         */
        public static boolean INIT = false;

        /**
         * Registers by id. Reusing an id drops the earlier reason from the table.
         */
        public static final ShenZhen init(String reason, int reasonId){
            // Each call allocates a new ShenZhen and stores that same object, so every constant
            // and its table entry are identical references.
            ShenZhen shenZhen = new ShenZhen(reason,reasonId);
            reasonArray.put(reasonId,shenZhen);
            return shenZhen;
        }

        public ShenZhen(String reason, int reasonId) {
            super(reason, reasonId);
        }


        /**
         * Merges J905 reasons into this table once. After four clashes, only ids 0 to 3 and 0xA0 are
         * added, giving 45 entries.
         */
        public static SparseArray<BaseReason> getReasonArray(){
            if (!INIT){
                // Walks the base table in ascending key order; for ShenZhen the order does not
                // change the result, since no two J905 entries share a key.
                for (int index = 0; index < reason905Array.size(); index++){
                    BaseReason baseReason = reason905Array.valueAt(index);
                    // The null check keeps the local reason when an id is already present.
                    if (reasonArray.get(baseReason.reasonId,null) == null){
                        reasonArray.put(baseReason.reasonId,baseReason);
                    }
                }
                INIT = true;
            }
            // Before the first call the table has only the 40 local reasons; from the first call
            // on it holds the merged 45.
            return reasonArray;
        }
    }

    /**
     * XiaMen reason table. Ids 0x04 to 0x0D and 0x10 to 0x17, with J905 reasons merged under any free
     * ids.
     */
    public static class XiaMen extends J905 {

        /**
         * Has to precede the constants, or init() would put into a null field.
         */
        public static final SparseArray<BaseReason> reasonArray = new SparseArray<>();

        /**
         * 0x04 to 0x06 carry the same texts as NanJing's entries with those ids, but each class
         * builds its own objects, so the instances differ.
         */
        public static final XiaMen ACC_CHANGE = init("ACC变化拍照" , 0x04);
        public static final XiaMen SIGN_IN_AND_SIGN_OUT = init("签到签退拍照" , 0x05);
        public static final XiaMen ON_TIME = init("定时拍照" , 0x06);
        public static final XiaMen FOR_HIRED = init("进入空车拍照" , 0x07);
        /**
         * OUT_OF_TOWN uses 0x08, while J905 OUT_CITY uses 0xA0 with the same text; both ids stay
         * in the merged table.
         */
        public static final XiaMen OUT_OF_TOWN = init("出城拍照" , 0x08);
        /**
         * Id 0x09 matches J905 PASSENGER_FACE_SNAP. After the merge it still maps to OVER_SPEED.
         */
        public static final XiaMen OVER_SPEED = init("超速拍照" , 0x09);

        public static final XiaMen FACE_SIGN_IN_OUT = init("人脸签到签退拍照" , 0x0A);
        public static final XiaMen DOOR_OPEN_CLOSE = init("开关车门拍照" , 0x0B);
        public static final XiaMen TRUNK_OPEN = init("后备箱开启拍照" , 0x0C);

        /**
         * 0x0E and 0x0F are skipped, and J905 has neither, so get returns null for them even after
         * the merge.
         */
        public static final XiaMen PASSENGER_FACE = init("乘客人脸拍照" , 0x0D);
        public static final XiaMen ILLEGAL_OPERATION = init("违规营运（空车载客不打表）拍照" , 0x10);
        public static final XiaMen FATIGUE_DRIVING = init("疲劳驾驶拍照" , 0x11);
        public static final XiaMen DISTRACTED_DRIVING = init("分心驾驶拍照" , 0x12);
        public static final XiaMen SMOKING_DRIVING = init("开车抽烟拍照" , 0x13);
        public static final XiaMen PHONE_DRIVING = init("开车打电话拍照" , 0x14);
        public static final XiaMen DRIVER_FACE_MISMATCH = init("驾驶员人像识别不匹配拍照" , 0x15);
        public static final XiaMen BELT_WARNING = init("不系安全带拍照" , 0x16);
        /**
         * 0x17 is the highest local id; the merged J905 keys 0x18, 0x19, 0x2E and 0xA0 follow it
         * in key order.
         */
        public static final XiaMen MASK = init("不带口罩拍照" , 0x17);

        /**
         * Marks that the J905 entries have been merged. It is checked on every getReasonArray call.
         */
        public static boolean INIT = false;

        /**
         * Stores by id. A second reason with the same id replaces the first.
         */
        public static final XiaMen init(String reason, int reasonId){
            // Unlike J905.init, takes no label, so the text and the id are the only values a
            // XiaMen entry carries.
            XiaMen xiaMen = new XiaMen(reason,reasonId);
            reasonArray.put(reasonId,xiaMen);
            return xiaMen;
        }

        public XiaMen(String reason, int reasonId) {
            super(reason, reasonId);
        }

        /**
         * Adds 8 of the 9 J905 reasons, skipping the 0x09 clash. The 18 local entries become 26.
         */
        public static SparseArray<BaseReason> getReasonArray(){
            if (!INIT){
                for (int index = 0; index < reason905Array.size(); index++){
                    BaseReason baseReason = reason905Array.valueAt(index);
                    if (reasonArray.get(baseReason.reasonId,null) == null){
                        reasonArray.put(baseReason.reasonId,baseReason);
                    }
                }
                // After this first pass, later calls are just the INIT test and the return.
                INIT = true;
            }
            return reasonArray;
        }
    }
}
