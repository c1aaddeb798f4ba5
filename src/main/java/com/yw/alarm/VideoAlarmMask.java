/*
 * Wraps the ALARM_TYPE enum of video alarm kinds. Each kind carries a fixed long index from 0 to 6
 * and a description string.
 */
package com.yw.alarm;

/**
 * Holds the video alarm types, ALARM_TYPE.
 */
public class VideoAlarmMask {

    public enum ALARM_TYPE {
        /**
         * index is set explicitly and getIndex() returns it instead of ordinal(), so reordering
         * constants leaves each value unchanged.
         */
        VIDEO_LOST(0L, "视频信号丢失报警"),

        VIDEO_MASKED(1L, "视频信号遮挡报警"),

        STORAGE_DEVICE_ERROR(2L, "存储单元故障报警"),

        OTHER_DEVICE_ERROR(3L, "其他视频设备故障报警"),

        OVER_LOAD(4L, "客车超员报警"),

        DRIVING_ABNORMAL(5L, "异常驾驶行为报警"),

        OVER_STORAGE_LIMIT(6L, "特殊报警录像达到存储阈值报警");

        public long index;

        public String des;

        ALARM_TYPE(long index, String des) {
            this.index = index;
            this.des = des;
        }

        /**
         * Returns the explicit index, for example 4 for OVER_LOAD.
         */
        public long getIndex() {
            return index;
        }

        @Override
        public String toString() {
            // For example, VIDEO_LOST prints as ALARM_TYPE{index=0, des='...'} with its
            // description inside the quotes.
            return "ALARM_TYPE{" +
                    "index=" + index +
                    ", des='" + des + '\'' +
                    '}';
        }
    }
}
