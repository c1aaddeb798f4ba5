/*
 * Keeps a two-way lookup between numeric communication-protocol parameter ids and YwSettings keys.
 * Each enum constant contributes one pair, and the class initializer copies all of them into a
 * forward HashMap and a reverse SparseArray. It then starts a background thread that reads extra
 * pairs from XML files and adds them to both maps. getId and getSetting read the maps under the
 * same class lock that the thread holds while writing each pair.
 */
package com.yw.settings;

import android.util.SparseArray;

import com.yw.preference.YwPreferencesImpl;
import com.yw.utils.CLog;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * description：通信协议对应的键值
 */
public enum Settings905Enum {

    /**
     * Ids are grouped in ranges by area: connection from 1, location from 0x20, phone from 0x40,
     * alarm from 0x50, video from 0x70 and vehicle from 0x80. Gaps such as 0x54 and 0x78 have no
     * constant.
     */
    HEARTBEAT_INTERVAL(1, YwSettings.Connection.HEARTBEAT_INTERVAL),
    TCP_RESPONSE_TIMEOUT(2, YwSettings.Connection.TCP_RESPONSE_TIMEOUT),
    TCP_RESEND_COUNT(3, YwSettings.Connection.TCP_RESEND_COUNT),
    SMS_RESPONSE_TIMEOUT(4, YwSettings.Connection.SMS_RESPONSE_TIMEOUT),
    SMS_RESEND_COUNT(5, YwSettings.Connection.SMS_RESEND_COUNT),
    /**
     * UNIT_CODE is 0x0A, which is 10 in decimal, so ids 6 to 9 are unmapped.
     */
    UNIT_CODE(0x0A, YwSettings.Connection.UNIT_CODE),
    MAIN_SERVER_APN(0x10, YwSettings.Connection.MAIN_SERVER_APN),
    MAIN_SERVER_DIAL_NAME(0x11, YwSettings.Connection.MAIN_SERVER_DIAL_NAME),
    MAIN_SERVER_DIAL_PWD(0x12, YwSettings.Connection.MAIN_SERVER_DIAL_PWD),
    MAIN_SERVER_IP(0x13, YwSettings.Connection.MAIN_SERVER_IP),
    SUB_SERVER_APN(0x14, YwSettings.Connection.SUB_SERVER_APN),
    SUB_SERVER_DIAL_NAME(0x15, YwSettings.Connection.SUB_SERVER_DIAL_NAME),
    SUB_SERVER_DIAL_PWD(0x16, YwSettings.Connection.SUB_SERVER_DIAL_PWD),
    SUB_SERVER_IP(0x17, YwSettings.Connection.SUB_SERVER_IP),
    MAIN_SERVER_TCP_PORT(0x18, YwSettings.Connection.MAIN_SERVER_TCP_PORT),
    SUB_SERVER_TCP_PORT(0x19, YwSettings.Connection.SUB_SERVER_TCP_PORT),
    ONE_CARD_MAIN_SERVER_IP(0x1A, YwSettings.Global.ONE_CARD_MAIN_SERVER_IP),
    ONE_CARD_MAIN_SERVER_PORT(0X1B, YwSettings.Global.ONE_CARD_MAIN_SERVER_PORT),
    ONE_CARD_SUB_SERVER_IP(0X1C, YwSettings.Global.ONE_CARD_SUB_SERVER_IP),
    ONE_CARD_SUB_SERVER_PORT(0X1D, YwSettings.Global.ONE_CARD_SUB_SERVER_PORT),

    LOCATION_STRATEGY(0x20, YwSettings.Location.STRATEGY),
    LOCATION_PROGRAM(0x21, YwSettings.Location.PROGRAM),
    LOCATION_UN_LOGIN_INTERVAL(0x22, YwSettings.Location.UN_LOGIN_INTERVAL),
    LOCATION_ACC_OFF_INTERVAL(0x23, YwSettings.Location.ACC_OFF_INTERVAL),
    LOCATION_ACC_ON_INTERVAL(0x24, YwSettings.Location.ACC_ON_INTERVAL),
    LOCATION_CAR_EMPTY_INTERVAL(0x25, YwSettings.Location.CAR_EMPTY_INTERVAL),
    LOCATION_CAR_HEAVY_INTERVAL(0x26, YwSettings.Location.CAR_HEAVY_INTERVAL),
    LOCATION_SLEEP_INTERVAL(0x27, YwSettings.Location.SLEEP_INTERVAL),
    LOCATION_ALARM_INTERVAL(0x28, YwSettings.Location.ALARM_INTERVAL),
    LOCATION_UN_LOGIN_DISTANCE(0x29, YwSettings.Location.UN_LOGIN_DISTANCE),
    LOCATION_ACC_OFF_DISTANCE(0x2A, YwSettings.Location.ACC_OFF_DISTANCE),
    LOCATION_ACC_ON_DISTANCE(0x2B, YwSettings.Location.ACC_ON_DISTANCE),
    LOCATION_CAR_EMPTY_DISTANCE(0x2C, YwSettings.Location.CAR_EMPTY_DISTANCE),
    LOCATION_CAR_HEAVY_DISTANCE(0x2D, YwSettings.Location.CAR_HEAVY_DISTANCE),
    LOCATION_SLEEP_DISTANCE(0x2E, YwSettings.Location.SLEEP_DISTANCE),
    LOCATION_ALARM_DISTANCE(0x2F, YwSettings.Location.ALARM_DISTANCE),
    LOCATION_ALARM_INFLECTION_POINT_EXTRA_ANGLE(0x30, YwSettings.Location.ALARM_INFLECTION_POINT_EXTRA_ANGLE),

    PHONE_CENTER_NUM(0x40, YwSettings.Phone.CENTER_NUM),
    PHONE_RESET_NUM(0x41, YwSettings.Phone.RESET_NUM),
    PHONE_RESTORE_NUM(0x42, YwSettings.Phone.RESTORE_NUM),
    PHONE_CENTER_SMS(0x43, YwSettings.Phone.CENTER_SMS),
    PHONE_WARN_SMS(0x44, YwSettings.Phone.WARN_SMS),
    PHONE_ANSWER_STRATEGY(0x45, YwSettings.Phone.ANSWER_STRATEGY),
    PHONE_CALL_TIME_EACH(0x46, YwSettings.Phone.CALL_TIME_EACH),
    PHONE_CALL_TIME_MONTH(0x47, YwSettings.Phone.CALL_TIME_MONTH),
    PHONE_CORNET_LENGTH(0x48, YwSettings.Phone.CORNET_LENGTH),
    PHONE_MONITOR_NUM(0x49, YwSettings.Phone.MONITOR_NUM),
    PHONE_MAINTAIN_PWD(0x4A, YwSettings.Phone.MAINTAIN_PWD),
    PHONE_TTS_VOLUME(0x4B, YwSettings.Phone.TTS_VOLUME),

    ALARM_MASK(0x50, YwSettings.Alarm.MASK),
    ALARM_SMS_TXT_FLAG(0x51, YwSettings.Alarm.SMS_TXT_FLAG),
    ALARM_SHOOT_FLAG(0x52, YwSettings.Alarm.SHOOT_FLAG),
    ALARM_SHOOT_SAVE_UPLOAD_FLAG(0x53, YwSettings.Alarm.SHOOT_SAVE_UPLOAD_FLAG),
    ALARM_MAX_SPEED(0x55, YwSettings.Global.MAX_SPEED),
    ALARM_OVER_SPEED_DURATION(0x56, YwSettings.Global.OVER_SPEED_DURATION),
    ALARM_DRIVING_TIME_CONTINUED_LIMIT(0x57, YwSettings.Global.DRIVING_TIME_CONTINUED_LIMIT),
    ALARM_REST_MIN_TIME(0x58, YwSettings.Global.REST_MIN_TIME),
    ALARM_PARKING_MAX_TIME(0x59, YwSettings.Global.PARKING_MAX_TIME),
    ALARM_TOTAL_DRIVING_TIME_LIMIT(0x5A, YwSettings.Global.TOTAL_DRIVING_TIME_LIMIT),

    VIDEO_QUALITY(0x70, YwSettings.Video.QUALITY),
    VIDEO_BRIGHTNESS(0x71, YwSettings.Video.BRIGHTNESS),
    VIDEO_CONTRAST(0x72, YwSettings.Video.CONTRAST),
    VIDEO_SATURATION(0x73, YwSettings.Video.SATURATION),
    VIDEO_SHADE(0x74, YwSettings.Video.SHADE),
    VA_PARAMS(0x75, YwSettings.Video.VA_PARAMS),
    VA_CHANNEL_PARAMS(0x76, YwSettings.Video.VA_CHANNEL_PARAMS),
    SINGLE_CHANNEL_PARAMS(0x77, YwSettings.Video.SINGLE_CHANNEL_PARAMS),
    ALARM_RECORD_PARAMS(0x79, YwSettings.Video.ALARM_RECORD_PARAMS),
    VIDEO_ALARM_MASK(0x7A, YwSettings.Video.ALARM_MASK),
    PICTURE_ANALYSIS_ALARM_PARAMS(0x7B, YwSettings.Video.PICTURE_ANALYSIS_ALARM_PARAMS),
    SLEEP_MODE(0x7C, YwSettings.Video.SLEEP_MODE),

    CAR_ODO_METER(0x80, YwSettings.Global.CAR_ODO_METER),
    /*车辆省市级别*/
    CAR_PROVINCE_ID(0x81, YwSettings.Global.CAR_PROVINCE_ID),
    CAR_CITY_ID(0x82, YwSettings.Global.CAR_CITY_ID),
    CAR_TAXI_METER_COUNT(0x90, YwSettings.Global.TAXI_METER_COUNT),
    CAR_TAXI_METER_DURATION(0x91, YwSettings.Global.TAXI_METER_DURATION),
    TAXI_BUSINESS_LICENSE_KEY(0x92, YwSettings.Global.TAXI_BUSINESS_LICENSE_KEY),
    TAXI_BUSINESS_NAME(0x93, YwSettings.Global.TAXI_BUSINESS_NAME),
    CAR_PLATE_NUMBER(0x94, YwSettings.Global.PLATE_NUMBER),

    RECORD_MODE(0xA0, YwSettings.Global.RECORD_MODE),
    RECORD_FILE_MAX_TIME(0xA1, YwSettings.Global.RECORD_FILE_MAX_TIME),

    LCD_HEARTBEAT_INTERVAL(0xA2, YwSettings.Global.LCD_HEARTBEAT_INTERVAL),
    LED_HEARTBEAT_INTERVAL(0xA3, YwSettings.Global.LED_HEARTBEAT_INTERVAL),
    ACC_OFF_SLEEP_MODE_TIME(0xAF, YwSettings.Global.ACC_OFF_SLEEP_MODE_TIME), // ACC OFF 休眠时间
    //视频配置
    VIDEO_NET_MODE(0xB0, YwSettings.Video.NET_MODE),
    VIDEO_VPN(0xB1, YwSettings.Video.VPN),
    VIDEO_USER_NAME(0xB2, YwSettings.Video.USER_NAME),
    VIDEO_USER_PWD(0xB3, YwSettings.Video.USER_PWD),
    VIDEO_IP(0xB4, YwSettings.Video.IP),
    VIDEO_PORT(0xB5, YwSettings.Video.PORT),

    /**
     * 平台审计
     */
    PLATFORM_AUDIT(0x101, YwSettings.Global.PLATFORM_AUDIT);


    /**
     * YwSettings 与 通信协议 id 的映射
     */
    public static HashMap<YwSettings, Integer> hashMap = new HashMap<>();

    /**
     * This is the reverse of hashMap, keyed by the primitive protocol id. SparseArray.get returns
     * null for an id that was never put.
     */
    public static SparseArray<YwSettings> sparseArray = new SparseArray<>();

    static {
        // No two constants here share an id, so the built-in pairs never overwrite each other in
        // either map.
        for (Settings905Enum setting905Enum : values()) {
            hashMap.put(setting905Enum.mSetting, setting905Enum.mId);
            sparseArray.put(setting905Enum.mId, setting905Enum.mSetting);
        }

        // 加入xml扩展
        tryMerge905Xml();
    }

    /** 通信协议参数id */
    public int mId;
    /**
     * mId is the key used in sparseArray and the value stored in hashMap.
     */
    public YwSettings mSetting; // 参数键值

    Settings905Enum(int id, YwSettings setting) {
        mId = id;
        mSetting = setting;
    }

    /**
     * A setting with no mapping yields 0, and no constant uses id 0. For example,
     * getId(YwSettings.Connection.HEARTBEAT_INTERVAL) gives 1 unless an XML file has remapped it.
     */
    public static synchronized int getId(YwSettings setting) {
        Integer id = hashMap.get(setting);
        if (id == null) {
            return 0;
        }
        return id;
    }

    /**
     * This returns null for an unknown id. For example, getSetting(0x54) is null unless an XML
     * file registers that id.
     */
    public static synchronized YwSettings getSetting(int id) {
        return sparseArray.get(id);
    }

    /**
     * 在后台线程中读取 /appset/etc/ 下的 ids_905_*.xml,
     * 把其中 key 对应的通信协议 id 合并进映射
     */
    public static void tryMerge905Xml() {
        // This runs synchronously on the caller's thread, before the worker below starts reading
        // keys.
        YwSettings.initMap();
        // The class initializer returns as soon as this thread starts. Lookups made right after
        // the class loads may therefore see only the built-in ids, and XML pairs appear once the
        // thread reaches them.
        new Thread() {
            @Override
            public void run() {
                // Calling super.run() on a Thread built without a Runnable does nothing.
                super.run();
                final String configPath = "/appset/etc/";
                File dir = new File(configPath);
                // Only files whose names start with ids_905_ and end with .xml are read.
                // Subdirectories and other files are ignored.
                File[] files = dir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        return filename.startsWith("ids_905_")
                                && filename.endsWith(".xml");
                    }
                });
                // listFiles returns null when the directory is missing or cannot be read. In that
                // case, or when no file matches, the maps keep only the enum pairs.
                if (files == null || files.length <= 0) {
                    return;
                }

                // listFiles gives no order guarantee. If two files map the same key, which value
                // is applied last is not fixed.
                for (File file : files) {
                    YwPreferencesImpl preferences =
                            new YwPreferencesImpl(file.getAbsolutePath());
                    Map<String, ?> map = preferences.getAll();
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        // Keys that do not resolve to a YwSettings are skipped without a log line.
                        YwSettings setting = YwSettings.getYwSettings(key);
                        if (setting != null) {
                            // xml 中 key 为 YwSettings 的键, 值为通信协议 id
                            int protocolId = preferences.getInt(key, -1);
                            // -1 is the default passed to getInt, so a value of -1, or a value
                            // getInt does not return as an int, is logged and skipped.
                            if (protocolId == -1) {
                                CLog.e("Settings905Enum", "tryMerge905Xml: key="
                                        + key + " is -1 " + " within " + file.getAbsolutePath());
                                continue;
                            }
                            /** 注册映射关系 */
                            synchronized (Settings905Enum.class) {
                                // Both puts happen under one lock so that a reader never sees only
                                // half of a pair. XML values replace built-in ones. For example,
                                // mapping the heartbeat key to 0x60 makes getId return 0x60 and
                                // getSetting(0x60) return that setting. getSetting(1) still
                                // returns it, because the old reverse entry is not removed.
                                hashMap.put(setting, protocolId);
                                sparseArray.put(protocolId, setting);
                            }
                            // A debug line is written only for pairs that were actually
                            // registered.
                            CLog.d("Settings905Enum", "tryMerge905Xml: key="
                                    + key + ", protocolId=" + protocolId);
                        }
                    }
                }
            }
        }.start();
    }
}
