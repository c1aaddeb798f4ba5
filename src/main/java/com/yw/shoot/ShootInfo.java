/*
 * A plain Parcelable record holding camera id, reason, timestamp, longitude and latitude, width
 * and height, quality, file path, file size, center id and lock, and passed as the second argument
 * of IShoot.justUpload. All fields are public, and the only constructors are the empty one and the
 * Parcel one, so senders fill the fields directly. writeToParcel and the Parcel constructor must
 * keep the same field order and types.
 */
package com.yw.shoot;

import android.os.Parcel;
import android.os.Parcelable;

public class ShootInfo implements Parcelable {

    public int cameraId;
    /**
     * 拍照原因
     */
    public int reason;
    /**
     * 拍照时间戳
     */
    public long timeStamp;
    /**
     * 拍照GPS
     */
    public double longitude, latitude;

    /**
     * 拍照图片宽度
     */
    public int width;
    /**
     * 拍照图片高度
     */
    public int height;

    /**
     * 拍照质量
     */
    public int quality;
    /**
     * 拍照地址
     */
    public String photoPath;

    public int fileSize;
    /**
     * 中心类型
     */
    public int centerId;

    public int lock;




    /**
     * Leaves numbers at 0 and photoPath at null until the caller assigns the public fields.
     */
    public ShootInfo() {
    }

    /**
     * Reads back in writeToParcel's order; photoPath can come back null, because writeString
     * accepts null and readString returns it.
     */
    public ShootInfo(Parcel in) {
        cameraId = in.readInt();
        reason = in.readInt();
        timeStamp = in.readLong();
        longitude = in.readDouble();
        latitude = in.readDouble();
        width = in.readInt();
        height = in.readInt();
        quality = in.readInt();
        photoPath = in.readString();
        fileSize = in.readInt();
        centerId = in.readInt();
        lock = in.readInt();
    }

    public static final Creator<ShootInfo> CREATOR = new Creator<ShootInfo>() {
        @Override
        public ShootInfo createFromParcel(Parcel in) {
            return new ShootInfo(in);
        }

        @Override
        public ShootInfo[] newArray(int size) {
            return new ShootInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cameraId);
        dest.writeInt(reason);
        // The long and the two doubles each have their own width, so the reader must use readLong
        // and readDouble at exactly these positions.
        dest.writeLong(timeStamp);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(quality);
        dest.writeString(photoPath);
        dest.writeInt(fileSize);
        dest.writeInt(centerId);
        dest.writeInt(lock);
    }

    @Override
    public String toString() {
        return "ShootInfo{" +
                "cameraId=" + cameraId +
                ", reason=" + reason +
                ", timeStamp=" + timeStamp +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", width=" + width +
                ", height=" + height +
                ", quality=" + quality +
                ", photoPath='" + photoPath + '\'' +
                ", fileSize=" + fileSize +
                ", centerId=" + centerId +
                ", lock=" + lock +
                '}';
    }
}
