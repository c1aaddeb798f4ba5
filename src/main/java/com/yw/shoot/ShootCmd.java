/*
 * Carries the parameters of one command across IShoot: reason id, channel mask, sequence number,
 * upload flag, quality, interval, mode, optional image adjustment, center id, similarity and
 * identify result. An instance comes from a builder or a constructor and is then tuned with
 * setters that return this, so calls can be chained. writeToParcel and the Parcel constructor move
 * the fields as a flat, untagged sequence, so they must list the same fields in the same order
 * with the same types. The deprecated REASON enum maps numeric reason ids to descriptions per
 * center type, with lookups that fall back to NULL_END instead of returning null.
 */
package com.yw.shoot;

import android.os.Parcel;
import android.os.Parcelable;

import com.yw.shoot.ShootReason.BaseReason;

public class ShootCmd implements Parcelable {

    public final static int START_RECORD = 65535;
    public final static int STOP_RECORD = 0;
    public final static int SHOOT = 1;

    /**
     * These strings become REASON.type and are compared with equals in getReason, so matching is
     * exact and case-sensitive: "nj" finds nothing.
     */
    public final static String CENTER_905 = "905";
    public final static String CENTER_NJ = "NJ";
    public final static String CENTER_808 = "808";
    public final static String CENTER_SZ = "SZ";

    /**
     * 拍照原因
     */
    public int reason;
    /**
     * 拍照通道掩码
     */
    public int channelMask;

    /**
     * 是否上传
     */
    public boolean upload = false;

    /**
     * 指令流水号
     */
    public int cmdNumber;
    /**
     * 拍照质量
     */
    public int quality = 4;
    /**
     * 拍照间隔
     */
    public int shootTime = 0;

    /**
     * START_RECORD, STOP_RECORD and SHOOT are the values this class defines for shootCmd.
     * ShootManager.justShoot reads it as a photo count, 1 to 100.
     */
    public int shootCmd = SHOOT;

    /**
     * False by default; among the methods here, only setPhotoAdjust sets it to true, though the
     * field is public and can be assigned directly.
     */
    public boolean adjust = false;

    /**
     * Stays -1 unless setDipSize or a direct assignment changes it, and it is parceled as is.
     */
    public int dipSize = -1;
    public int brightness;
    public int contrast;
    public int saturation;
    public int shade;
    /**
     * An int, while REASON.type is a String center code; nothing in this class converts between
     * the two.
     */
    public int centerId;
    public String path;
    /**
     * 相似度
     */
    public float similarity = 0;
    /**
     * 识别结果
     */
    public int identifyResult;



    /**
     * 拍照原因，按中心类型区分
     */
    @Deprecated
    public enum REASON {
        /**
         * JT905模块
         */
        JT905_INTO_SERVER("进入重车拍照", 0, CENTER_905),
        JT905_SERVER_EVALUATE("服务评价拍照", 1, CENTER_905),
        JT905_ALARM("报警拍照", 2, CENTER_905),
        JT905_PLATFORM_ORDER("中心主动拍照", 3, CENTER_905),
        JT905_SIGN_IN("签到拍照", 24, CENTER_905),
        JT905_SIGN_OUT("签退拍照", 25, CENTER_905),
        // JT808模块
        JT808_PLATFORM_ORDER("平台下发指令", 0, CENTER_808),
        JT808_TIMER_ACTION("定时动作", 1, CENTER_808),
        JT808_ROBBERY_ALARM("抢劫报警触发", 2, CENTER_808),
        JT808_COLLISION_ROLLOVER("碰撞侧翻报警触发", 3, CENTER_808),
        JT808_OPEN_DOOR("打开车门", 4, CENTER_808),
        JT808_CLOSE_DOOR("关闭车门", 5, CENTER_808),
        /**
         * 南京模块
         */
        NJ_ACC_CHANGE("ACC变化拍照", 4, CENTER_NJ),
        NJ_SIGN_IN_AND_SIGN_OUT("签到签退拍照", 5, CENTER_NJ),
        NJ_CAMERA_TIMER("定时拍照", 6, CENTER_NJ),
        NJ_OPEN_CLOSE_DOOR("开关门拍照", 7, CENTER_NJ),
        NJ_RETURN_VEHICLE("退重车拍照", 8, CENTER_NJ),
        NJ_ILLEGAL_HIRED("不打表运营（非法载客）", 0xF5, CENTER_NJ),
        NJ_DISTRACTED_DRIVING("分心驾驶", 0xF6, CENTER_NJ),
        NJ_FATIGUE_DRIVING("疲劳驾驶", 0xF7, CENTER_NJ),
        NJ_PHONING("打电话", 0xF8, CENTER_NJ),
        NJ_SMOKING("抽烟", 0xF9, CENTER_NJ),
        NJ_ADAS_HMW("车距过近", 0xFA, CENTER_NJ),
        NJ_ADAS_LDW_R("车道右偏移", 0xFB, CENTER_NJ),
        NJ_ADAS_LDW_L("车道左偏移", 0xFC, CENTER_NJ),
        NJ_ADAS_PCW("行人预警", 0xFD, CENTER_NJ),

        /**
         * 深圳模块
         */
        SZ_INTO_SERVER("进入重车拍照", 0, CENTER_SZ),
        SZ_SERVER_EVALUATE("服务评价拍照", 1, CENTER_SZ),
        SZ_ALARM("报警拍照", 2, CENTER_SZ),
        SZ_PLATFORM_ORDER("中心主动拍照", 3, CENTER_SZ),
        SZ_ACC_ON("车辆点火", 4, CENTER_SZ),
        SZ_SIGN_IN("司机签到", 5, CENTER_SZ),
        SZ_SIGN_OUT("司机签退", 6, CENTER_SZ),
        SZ_HIRED_TO_FORHIRED("重翻空", 7, CENTER_SZ),
        SZ_DRIVER_PHOTO("司机照片", 8, CENTER_SZ),
        SZ_CAR_DOOR_SWITCHER("车门开关", 9, CENTER_SZ),
        SZ_AUTO_SHOOT_FIXED_INTERVAL("固定间隔自动拍照", 10, CENTER_SZ),
        SZ_EMERGENCY_WARNING("紧急预警", 11,CENTER_SZ),
        SZ_OVER_SPEED("超速报警", 12,CENTER_SZ),
        SZ_OUT_OF_TOWN("出城登记", 13,CENTER_SZ),
        SZ_ILLEGAL_OPERSTION("违规运营(不打表运营)", 14,CENTER_SZ),
        SZ_FACE_SIGN("人脸识别拍照（刷脸签到）", 15,CENTER_SZ),
        SZ_UNPLUG_SD_CARD("SD卡拔出拍照", 16,CENTER_SZ),
        SZ_OPEN_COVER("终端卡盖开启拍照", 17,CENTER_SZ),
        SZ_GPS_FAULT("GPS天线故障拍照", 18,CENTER_SZ),
        SZ_DYNAMIC_POST_INSPECTION("动态查岗拍照（动态查岗）", 19,CENTER_SZ),
        SZ_DSM_HEAVY_FATIGUE_DRIVING("DSM重度疲劳驾驶报警", 20,CENTER_SZ),
        SZ_DSM_PHONING("DSM打电话报警", 21,CENTER_SZ),
        SZ_DSM_SMOKING("DSM抽烟报警", 22,CENTER_SZ),
        SZ_DSM_DISTRACTED_DRIVING("DSM分心驾驶报警", 23,CENTER_SZ),
        SZ_ABNORMAL_DRIVING("DSM异常驾驶报警", 24,CENTER_SZ),
        SZ_DRIVER_WITHOUT_BELT("司机不系安全带报警", 25,CENTER_SZ),
        SZ_PASSENGER_WITHOUT_BELT("乘客不系安全带报警", 26,CENTER_SZ),
        SZ_PASSENGER_FACE_SNAP("乘客人脸抓拍照片", 31,CENTER_SZ),
        SZ_PASSENGER_FLOW_STATISTICS("客流统计拍照", 32,CENTER_SZ),
        SZ_LICENSE_PLATE("车牌照片", 33,CENTER_SZ),
        SZ_ILLEGAL_CAPTURE("违章抓拍", 34,CENTER_SZ),
        SZ_RAPID_ACCELERATION("急加速报警", 35,CENTER_SZ),
        SZ_SHARP_REDUCTION("急减速报警", 36,CENTER_SZ),
        SZ_VIOLENT_DRIVING("暴力驾驶报警", 37,CENTER_SZ),
        SZ_PCW("PCW报警", 38,CENTER_SZ),
        SZ_FCW("FCW报警", 39,CENTER_SZ),
        SZ_LDW("LDW报警", 40,CENTER_SZ),
        SZ_SWEARING_ALARM("脏话报警", 41,CENTER_SZ),
        SZ_DANGEROUS_VOICE("危险语音报警", 42,CENTER_SZ),
        SZ_YAWN("DSM轻度疲劳（打哈欠）", 43,CENTER_SZ),
        SZ_OPERATION_AND_MAINTENANCE_INSTALLATION("运维安装抓拍", 44,CENTER_SZ),
        SZ_VIDEO_LOST("视频丢失报警", 45,CENTER_SZ),
        SZ_DRIVER_without_MASK("司机未戴口罩", 46,CENTER_SZ),
        SZ_PASSENGER_WITHOUT_MASK("乘客未戴口罩", 47,CENTER_SZ),
        /**
         * Every getReason overload returns this constant when nothing matches, so callers get
         * NULL_END rather than null.
         */
        NULL_END("拍照原因结束占位枚举值,请勿使用",Integer.MAX_VALUE,"");
        public String des;

        public int id;

        public String type;

        REASON(String des, int id) {
            this.des = des;
            this.id = id;

        }

        REASON(String des, int id, String type) {
            this.des = des;
            this.id = id;
            this.type = type;
        }

        /**
         * Returns the first constant in declaration order whose id matches, and ids repeat across
         * centers: id 4 gives JT808_OPEN_DOOR, never NJ_ACC_CHANGE or SZ_ACC_ON.
         */
        public static REASON getReason(int id) {
            for (REASON reason : REASON.values()) {
                if (reason.id == id) {
                    return reason;
                }
            }
            return NULL_END;
        }

        /**
         * Matching the type as well resolves repeated ids: (4, CENTER_NJ) gives NJ_ACC_CHANGE and
         * (4, CENTER_SZ) gives SZ_ACC_ON. A null type never equals a constant's type, so it ends
         * in NULL_END.
         */
        public static REASON getReason(int id, String type) {
            for (REASON reason : REASON.values()) {
                if (reason.id == id && reason.type.equals(type)) {
                    return reason;
                }
            }
            return NULL_END;
        }

        /**
         * The description must match character for character, including full-width punctuation.
         * "进入重车拍照" is shared by JT905_INTO_SERVER and SZ_INTO_SERVER, so the type decides between
         * them.
         */
        public static REASON getReason(String des, String type) {
            for (REASON reason : REASON.values()) {
                if (reason.des.equals(des) && reason.type.equals(type)) {
                    return reason;
                }
            }
            return NULL_END;
        }
    }

    public static ShootCmd builder(int cmdNumber, int channelMask, BaseReason reason, int
            centerId) {

        // Only reason.reasonId is kept, and a null reason throws NullPointerException at this
        // field access.
        return new ShootCmd(cmdNumber, channelMask, reason.reasonId, centerId);
    }
    public static ShootCmd builder(int cmdNumber, int channelMask, BaseReason reason, int centerId,float similarity,int identifyResult) {

        return new ShootCmd(cmdNumber, channelMask, reason.reasonId, centerId,similarity,identifyResult);
    }
    @Deprecated
    public static ShootCmd builder(int cmdNumber, int channelMask, REASON reason, int centerId) {
        // Keeps only REASON.id, and that id alone does not say which center the constant belonged
        // to.
        return new ShootCmd(cmdNumber, channelMask, reason.id, centerId);
    }

    public static ShootCmd builder(int cmdNumber, int channelMask, int reason, int centerId) {
        return new ShootCmd(cmdNumber, channelMask, reason,centerId);
    }

    /**
     * Fields not set here keep their declared defaults: upload false, quality 4, shootTime 0,
     * shootCmd SHOOT, adjust false, dipSize -1, similarity 0, identifyResult 0.
     */
    public ShootCmd(int cmdNumber, int channelMask, int reason, int centerId) {

        this.cmdNumber = cmdNumber;
        this.channelMask = channelMask;
        this.reason = reason;
        this.centerId = centerId;

    }

    public ShootCmd(int cmdNumber, int channelMask, int reason, int centerId,float
            similarity,int identifyResult) {

        this.cmdNumber = cmdNumber;
        this.channelMask = channelMask;
        this.reason = reason;
        this.centerId = centerId;
        this.similarity = similarity;
        this.identifyResult = identifyResult;
    }

    public int getChannelMask() {
        return this.channelMask;
    }

    public int getCmdNumber() {
        return this.cmdNumber;
    }

    public int getReason() {
        return this.reason;
    }

    public boolean isUpload() {
        return this.upload;
    }

    public int getDipSize() {
        return this.dipSize;
    }

    public int getQuality() {
        return this.quality;
    }

    public int getShootCmd() {
        return shootCmd;
    }

    public int getShootTime() {
        return shootTime;
    }

    public boolean isAdjust() {
        return adjust;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getContrast() {
        return contrast;
    }

    public int getSaturation() {
        return saturation;
    }

    public int getShade() {
        return shade;
    }

    public int getCenterId() {
        return centerId;
    }

    public String getPath() {
        return path;
    }

    public float getSimilarity() {
        return similarity;
    }

    public int getIdentifyResult() {
        return identifyResult;
    }

    /**
     * 从Parcel中按写入顺序读取
     */
    public ShootCmd(Parcel in) {
        // A Parcel carries no field names, so one read out of place here or in writeToParcel
        // shifts every later value; any change has to be made in both places.
        cmdNumber = in.readInt();
        channelMask = in.readInt();
        reason = in.readInt();
        // Booleans travel as one byte, and any nonzero byte reads as true.
        upload = in.readByte() != 0;
        dipSize = in.readInt();
        quality = in.readInt();
        shootCmd = in.readInt();
        shootTime = in.readInt();
        adjust = in.readByte() != 0;
        brightness = in.readInt();
        contrast = in.readInt();
        saturation = in.readInt();
        shade = in.readInt();
        centerId = in.readInt();
        similarity = in.readFloat();
        identifyResult = in.readInt();
    }

    /**
     * IShoot.Stub calls this CREATOR to rebuild the command from incoming transaction data.
     */
    public static final Creator<ShootCmd> CREATOR = new Creator<ShootCmd>() {
        @Override
        public ShootCmd createFromParcel(Parcel in) {
            return new ShootCmd(in);
        }

        @Override
        public ShootCmd[] newArray(int size) {
            return new ShootCmd[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order holds sixteen values: cmdNumber, channelMask, reason, upload, dipSize,
        // quality, shootCmd, shootTime, adjust, brightness, contrast, saturation, shade, centerId,
        // similarity, identifyResult. It must match the Parcel constructor exactly.
        dest.writeInt(cmdNumber);
        dest.writeInt(channelMask);
        dest.writeInt(reason);
        dest.writeByte((byte) (upload ? 1 : 0));
        dest.writeInt(dipSize);
        dest.writeInt(quality);
        dest.writeInt(shootCmd);
        dest.writeInt(shootTime);
        dest.writeByte((byte) (adjust?1:0));
        dest.writeInt(brightness);
        dest.writeInt(contrast);
        dest.writeInt(saturation);
        dest.writeInt(shade);
        dest.writeInt(centerId);
        // Written as a float so that readFloat on the other side consumes the same four bytes.
        dest.writeFloat(similarity);
        dest.writeInt(identifyResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Each setter returns this for chaining, for example builder(1, 1, 2,
     * 0).setUpload(true).setQuality(2).
     */
    public ShootCmd setUpload(boolean upload) {
        this.upload = upload;
        return this;
    }


    public ShootCmd setDipSize(int dipSize) {
        this.dipSize = dipSize;
        return this;
    }

    public ShootCmd setShootTime(int shootTime) {
        this.shootTime = shootTime;
        return this;
    }

    public ShootCmd setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    /**
     * Sets all four adjustment values at once and turns adjust on; nothing here checks their
     * ranges.
     */
    public ShootCmd setPhotoAdjust(int brightness, int contrast, int saturation, int shade) {
        this.adjust = true;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.shade = shade;
        return this;
    }

    /**
     * Any int is accepted, including values other than START_RECORD, STOP_RECORD and SHOOT.
     */
    public ShootCmd setShootCmd(int shootCmd) {
        this.shootCmd = shootCmd;
        return this;
    }

    public ShootCmd setPath(String path) {
        this.path = path;
        return this;
    }

    public ShootCmd setSimilarity(float similarity) {
        this.similarity = similarity;
        return this;
    }

    public ShootCmd setIdentifyResult(int identifyResult) {
        this.identifyResult = identifyResult;
        return this;
    }

    @Override
    public String toString() {
        return "ShootCmd{" +
                "reason=" + reason +
                ", channelMask=" + channelMask +
                ", upload=" + upload +
                ", cmdNumber=" + cmdNumber +
                ", quality=" + quality +
                ", shootTime=" + shootTime +
                ", shootCmd=" + shootCmd +
                ", adjust=" + adjust +
                ", dipSize=" + dipSize +
                ", brightness=" + brightness +
                ", contrast=" + contrast +
                ", saturation=" + saturation +
                ", shade=" + shade +
                ", centerId=" + centerId +
                ", path='" + path + '\'' +
                ", similarity=" + similarity +
                ", identifyResult=" + identifyResult +
                '}';
    }
}
