/*
 * Maps numeric parameter ids to YwSettings entries and builds a lookup table for each direction.
 * Each constant pairs one id with one setting. The static block copies every pair into a HashMap
 * keyed by setting and a SparseArray keyed by id. getId and getSetting only read those two tables:
 * getId returns 0 for any setting not listed, and getSetting returns null for any id not listed.
 */
package com.yw.settings;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * 808标准参数映射枚举
 */
public enum Settings808Enum {
    /**
     * Ids follow the numeric order of the list but are not contiguous. 0x0008, 0x0009 and many
     * others have no constant, so getSetting on them gives null. Every id and every setting in the
     * list appears once, which keeps the two tables exact inverses; a repeated id or setting would
     * leave only the last-listed pair in that table.
     */
    HEARTBEAT_INTERVAL(0x0001, YwSettings.Connection.HEARTBEAT_INTERVAL),
    TCP_RESPONSE_TIMEOUT(0x0002, YwSettings.Connection.TCP_RESPONSE_TIMEOUT),
    TCP_RESEND_COUNT(0x0003, YwSettings.Connection.TCP_RESEND_COUNT),
    UDP_RESPONSE_TIMEOUT(0x0004, YwSettings.Connection.UDP_RESPONSE_TIMEOUT),
    UDP_RESEND_COUNT(0x0005, YwSettings.Connection.UDP_RESEND_COUNT),
    SMS_RESPONSE_TIMEOUT(0x0006, YwSettings.Connection.SMS_RESPONSE_TIMEOUT),
    SMS_RESEND_COUNT(0x0007, YwSettings.Connection.SMS_RESEND_COUNT),
    UNIT_CODE(0x000A, YwSettings.Connection.UNIT_CODE),
    MAIN_SERVER_APN(0x0010, YwSettings.Connection.MAIN_SERVER_APN),
    MAIN_SERVER_DIAL_NAME(0x0011, YwSettings.Connection.MAIN_SERVER_DIAL_NAME),
    MAIN_SERVER_DIAL_PWD(0x0012, YwSettings.Connection.MAIN_SERVER_DIAL_PWD),
    MAIN_SERVER_IP(0x0013, YwSettings.Connection.MAIN_SERVER_IP),
    SUB_SERVER_APN(0x0014, YwSettings.Connection.SUB_SERVER_APN),
    SUB_SERVER_DIAL_NAME(0x0015, YwSettings.Connection.SUB_SERVER_DIAL_NAME),
    SUB_SERVER_DIAL_PWD(0x0016, YwSettings.Connection.SUB_SERVER_DIAL_PWD),
    SUB_SERVER_IP(0x0017, YwSettings.Connection.SUB_SERVER_IP),
    MAIN_SERVER_TCP_PORT(0x0018, YwSettings.Connection.MAIN_SERVER_TCP_PORT),
    SUB_SERVER_TCP_PORT(0x0019, YwSettings.Connection.SUB_SERVER_TCP_PORT),
    ONE_CARD_MAIN_SERVER_IP(0x001A, YwSettings.Global.ONE_CARD_MAIN_SERVER_IP),
    ONE_CARD_MAIN_SERVER_PORT(0x001B, YwSettings.Global.ONE_CARD_MAIN_SERVER_PORT),
    ONE_CARD_SUB_SERVER_IP(0x001C, YwSettings.Global.ONE_CARD_SUB_SERVER_IP),
    ONE_CARD_SUB_SERVER_PORT(0x001D, YwSettings.Global.ONE_CARD_SUB_SERVER_PORT),
    LOCATION_STRATEGY(0x0020, YwSettings.Location.STRATEGY),
    LOCATION_PROGRAM(0x0021, YwSettings.Location.PROGRAM),
    LOCATION_UN_LOGIN_INTERVAL(0x0022, YwSettings.Location.UN_LOGIN_INTERVAL),
    LOCATION_SLEEP_INTERVAL(0x0027, YwSettings.Location.SLEEP_INTERVAL),
    LOCATION_ALARM_INTERVAL(0x0028, YwSettings.Location.ALARM_INTERVAL),
    LOCATION_DEFAULT_INTERVAL(0x0029, YwSettings.Location.DEFAULT_INTERVAL),
    LOCATION_DEFAULT_DISTANCE(0x002C, YwSettings.Location.DEFAULT_DISTANCE),
    LOCATION_UN_LOGIN_DISTANCE(0x002D, YwSettings.Location.UN_LOGIN_DISTANCE),
    LOCATION_SLEEP_DISTANCE(0x002E, YwSettings.Location.SLEEP_DISTANCE),
    LOCATION_ALARM_DISTANCE(0x002F, YwSettings.Location.ALARM_DISTANCE),
    LOCATION_ALARM_INFLECTION_POINT_EXTRA_ANGLE(0x0030, YwSettings.Location.ALARM_INFLECTION_POINT_EXTRA_ANGLE),
    PHONE_CENTER_NUM(0x0040, YwSettings.Phone.CENTER_NUM),
    PHONE_RESET_NUM(0x0041, YwSettings.Phone.RESET_NUM),
    PHONE_RESTORE_NUM(0x0042, YwSettings.Phone.RESTORE_NUM),
    PHONE_CENTER_SMS(0x0043, YwSettings.Phone.CENTER_SMS),
    PHONE_WARN_SMS(0x0044, YwSettings.Phone.WARN_SMS),
    PHONE_ANSWER_STRATEGY(0x0045, YwSettings.Phone.ANSWER_STRATEGY),
    PHONE_CALL_TIME_EACH(0x0046, YwSettings.Phone.CALL_TIME_EACH),
    PHONE_CALL_TIME_MONTH(0x0047, YwSettings.Phone.CALL_TIME_MONTH),
    PHONE_MONITOR_NUM(0x0048, YwSettings.Phone.MONITOR_NUM),
    PHONE_CORNET_LENGTH(0x0049, YwSettings.Phone.CORNET_LENGTH),
    ALARM_MASK(0x0050, YwSettings.Alarm.MASK),
    ALARM_SMS_TXT_FLAG(0x0051, YwSettings.Alarm.SMS_TXT_FLAG),
    ALARM_SHOOT_FLAG(0x0052, YwSettings.Alarm.SHOOT_FLAG),
    ALARM_SHOOT_SAVE_UPLOAD_FLAG(0x0053, YwSettings.Alarm.SHOOT_SAVE_UPLOAD_FLAG),
    /**
     * The ALARM_ prefix here and on the following entries does not match the YwSettings group,
     * which is Global. Lookups use mSetting and mId, never the constant's name, so the name has no
     * effect on them.
     */
    ALARM_KEY_FLAG(0x0054, YwSettings.Global.KEY_FLAG),
    ALARM_MAX_SPEED(0x0055, YwSettings.Global.MAX_SPEED),
    ALARM_OVER_SPEED_DURATION(0x0056, YwSettings.Global.OVER_SPEED_DURATION),
    ALARM_DRIVING_TIME_CONTINUED_LIMIT(0x0057, YwSettings.Global.DRIVING_TIME_CONTINUED_LIMIT),
    ALARM_TOTAL_DRIVING_TIME_LIMIT(0x0058, YwSettings.Global.TOTAL_DRIVING_TIME_LIMIT),
    ALARM_REST_MIN_TIME(0x0059, YwSettings.Global.REST_MIN_TIME),
    ALARM_PARKING_MAX_TIME(0x005A, YwSettings.Global.PARKING_MAX_TIME),
    ALARM_OVER_SPEED_WARNING_DIFFERENCE(0x005B, YwSettings.Global.OVER_SPEED_WARNING_DIFFERENCE),
    ALARM_FATIGUE_DRIVING_WARNING_DIFFERENCE(0x005C, YwSettings.Global.FATIGUE_DRIVING_WARNING_DIFFERENCE),
    ALARM_COLLISION_WARNING_DIFFERENCE(0x005D, YwSettings.Global.COLLISION_WARNING_DIFFERENCE),
    ALARM_ROLLOVER_WARNING_DIFFERENCE(0x005E, YwSettings.Global.ROLLOVER_WARNING_DIFFERENCE),
    TIMED_SHOOT(0x0064, YwSettings.Video.TIMED_SHOOT),
    FIXED_DISTANCE_SHOOT(0x0065, YwSettings.Video.FIXED_DISTANCE_SHOOT),
    VIDEO_QUALITY(0x0070, YwSettings.Video.QUALITY),
    VIDEO_BRIGHTNESS(0x0071, YwSettings.Video.BRIGHTNESS),
    VIDEO_CONTRAST(0x0072, YwSettings.Video.CONTRAST),
    VIDEO_SATURATION(0x0073, YwSettings.Video.SATURATION),
    VIDEO_SHADE(0x0074, YwSettings.Video.SHADE),
    VA_PARAMS(0x0075, YwSettings.Video.VA_PARAMS),
    VA_CHANNEL_PARAMS(0x0076, YwSettings.Video.VA_CHANNEL_PARAMS),
    SINGLE_CHANNEL_PARAMS(0x0077, YwSettings.Video.SINGLE_CHANNEL_PARAMS),
    ALARM_RECORD_PARAMS(0x0079, YwSettings.Video.ALARM_RECORD_PARAMS),
    VIDEO_ALARM_MASK(0x007A, YwSettings.Video.ALARM_MASK),
    PICTURE_ANALYSIS_ALARM_PARAMS(0x007B, YwSettings.Video.PICTURE_ANALYSIS_ALARM_PARAMS),
    SLEEP_MODE(0x007C, YwSettings.Video.SLEEP_MODE),
    CAR_ODO_METER(0x0080, YwSettings.Global.CAR_ODO_METER),
    CAR_PROVINCE_ID(0x0081, YwSettings.Global.CAR_PROVINCE_ID),
    CAR_CITY_ID(0x0082, YwSettings.Global.CAR_CITY_ID),
    PLATE_NUMBER(0x0083, YwSettings.Global.PLATE_NUMBER),
    CAR_COLOR(0x0084, YwSettings.Global.CAR_COLOR),
    GNSS_MODE(0x0090, YwSettings.Location.GNSS_MODE),
    GNSS_BAUD_RATE(0x0091, YwSettings.Location.GNSS_BAUD_RATE),
    GNSS_OUTPUT_FREQUENCY(0x0092, YwSettings.Location.GNSS_OUTPUT_FREQUENCY),
    GNSS_COLLECT_FREQUENCY(0x0093, YwSettings.Location.GNSS_COLLECT_FREQUENCY),
    GNSS_UPLOAD_STRATEGY(0x0094, YwSettings.Location.GNSS_UPLOAD_STRATEGY),
    GNSS_UPLOAD_SETTING(0x0095, YwSettings.Location.GNSS_UPLOAD_SETTING),
    CAN1_COLLECTION_TIME_INTERVAL(0x0100, YwSettings.Can.CAN1_COLLECTION_TIME_INTERVAL),
    CAN1_UPLOAD_TIME_INTERVAL(0x0101, YwSettings.Can.CAN1_UPLOAD_TIME_INTERVAL),
    CAN2_COLLECTION_TIME_INTERVAL(0x0102, YwSettings.Can.CAN2_COLLECTION_TIME_INTERVAL),
    CAN2_UPLOAD_TIME_INTERVAL(0x0103, YwSettings.Can.CAN2_UPLOAD_TIME_INTERVAL),
    /**
     * This is the highest id below the 0xC1xx block.
     */
    CAN_ID_COLLECTION_SETTING(0x0110, YwSettings.Can.CAN_ID_COLLECTION_SETTING),
    /**
     * Ids from 0xC120 upward sit far above the low range. They fit in an int without trouble, and
     * SparseArray stores only the keys present, so these gaps cost no space.
     */
    CAR_VIN(0xC120, YwSettings.Global.CAR_VIN),
    CAR_CLASSIFICATION(0xC121, YwSettings.Global.CAR_CLASSIFICATION),
    CAR_PHONE_NUM(0xC122, YwSettings.Global.CAR_PHONE_NUM),
    PICTURE_UPLOAD_CONFIG(0xCA04, YwSettings.Location.PICTURE_UPLOAD_CONFIG),
    LOCATION_UPLOAD_CONFIG(0xCA05, YwSettings.Location.LOCATION_UPLOAD_CONFIG);

    /**
     * Keyed by setting and used by getId. It is public and not final, so a write from outside
     * would change what getId returns.
     */
    public static HashMap<YwSettings, Integer> hashMap;
    /**
     * Keyed by id and used by getSetting. SparseArray keeps its keys sorted and finds them by
     * binary search, so lookups do not depend on the order of the enum.
     */
    public static SparseArray<YwSettings> sparseArray;

    static {
        hashMap = new HashMap<>();
        sparseArray = new SparseArray<>();

        // Java runs an enum's static block only after all constants are constructed. values()
        // therefore sees every constant with mId and mSetting already set.
        for (Settings808Enum setting808Enum : Settings808Enum.values()) {
            hashMap.put(setting808Enum.mSetting, setting808Enum.mId);
            sparseArray.put(setting808Enum.mId, setting808Enum.mSetting);
        }
    }

    /**
     * Set once in the constructor. Although public and not final, the tables keep the values
     * copied at class initialization, so a later change here does not reach the lookups.
     */
    public int mId;
    public YwSettings mSetting;

    /**
     * Enum constructors run only for the constants listed above, in declaration order.
     */
    Settings808Enum(int id, YwSettings setting) {
        mId = id;
        mSetting = setting;
    }

    /**
     * 获取808协议对应ID
     *
     * @param setting settings
     * @return 808ID
     */
    public static int getId(YwSettings setting) {
        // Stored as Integer so that a missing key comes back as null, which is checked before
        // unboxing. Unboxing null directly would throw NullPointerException.
        Integer id = hashMap.get(setting);
        // 0 means "not mapped", because no listed id is 0; the lowest is 0x0001. For example, the
        // setting of HEARTBEAT_INTERVAL gives 1 and the setting of MAIN_SERVER_IP gives 0x0013
        // (19). A setting missing from the list gives 0.
        return id == null ? 0 : id;
    }

    /**
     * 根据808ID获取对应设置项
     *
     * @param id 808ID
     * @return settings
     */
    public static YwSettings getSetting(int id) {
        // A missing key yields null rather than an exception, so callers must handle null. For
        // example, getSetting(0x0013) returns YwSettings.Connection.MAIN_SERVER_IP,
        // getSetting(0xC120) returns YwSettings.Global.CAR_VIN, and getSetting(0x0008) returns
        // null.
        return sparseArray.get(id);
    }
}
