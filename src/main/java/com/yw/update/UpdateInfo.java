/*
 * Holds one update command's parameters: target identifiers, version strings, network access
 * settings, server address, FTP credentials and the firmware's name, location, size and sequence
 * number. It is Parcelable so it can cross the Binder boundary inside IUpdateListener calls.
 * writeToParcel writes the fields in a fixed order, and both the Parcel constructor and
 * readFromParcel must read them back in exactly that order and with the same types. Adding,
 * removing or reordering a field means changing all three methods together, or every field after
 * the change is misread.
 */
package com.yw.update;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo  implements Parcelable {
    /**
     * Sent as single bytes with writeByte and readByte.
     */
    public byte id;       // 升级主体类型
    public byte type;    // 升级对象类型
    public byte vendor;    // 终端厂商标识
    /**
     * Strings default to empty, but values read from a parcel can be null if the sender wrote
     * null.
     */
    public String hwVer = "";   // 终端 HW 版本号
    public String mainSoftVersion = ""; // 主 ECU 的升级 Gprs 参数信息和固件版本信息
    public String deputySoftVersion = ""; // 从 ECU 的升级 Gprs 参数信息和固件版本信息
    public String apn = ""; // Gprs 接入点名称
    public String userName = "";    // Gprs 用户名
    public String password = "";    // Gprs 密码
    public String ip = "";  // 服务器 IP 地址或域名
    /**
     * Stays 0 unless set or read from a parcel.
     */
    public int port; // 服务器监听端口
    public String ftpUserName = ""; // FTP 用户名
    public String ftpPwd = "";  // FTP 密码
    public String firmwareVer = ""; // 升级固件的版本号
    public String url = "";  // 升级固件的 FTP 地址
    public String firmwareName = "";   // 升级固件的文件名
    public int firmwareSize; // 升级固件的大小，字节为单位
    public int serialNumber;     //升级流水号

    /**
     * Used by the IUpdateListener Stub to rebuild the object after it reads the presence flag.
     */
    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel in) {
            return new UpdateInfo(in);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    /**
     * Leaves bytes and ints at 0 and strings empty; callers fill the public fields directly.
     */
    public UpdateInfo() {

    }

    /**
     * Reads in writeToParcel's order: three bytes, seven strings, port, five strings, then
     * firmwareSize and serialNumber.
     */
    public UpdateInfo(Parcel in) {
        id = in.readByte();
        type = in.readByte();
        vendor = in.readByte();
        hwVer = in.readString();
        mainSoftVersion = in.readString();
        deputySoftVersion = in.readString();
        apn = in.readString();
        userName = in.readString();
        password = in.readString();
        ip = in.readString();
        port = in.readInt();
        ftpUserName = in.readString();
        ftpPwd = in.readString();
        firmwareVer = in.readString();
        url = in.readString();
        firmwareName = in.readString();
        firmwareSize = in.readInt();
        serialNumber = in.readInt();
    }

    /**
     * Writes 18 values with no field names or count, so the reader identifies each field only by
     * its position.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(id);
        out.writeByte(type);
        out.writeByte(vendor);
        out.writeString(hwVer);
        out.writeString(mainSoftVersion);
        out.writeString(deputySoftVersion);
        out.writeString(apn);
        out.writeString(userName);
        out.writeString(password);
        out.writeString(ip);
        out.writeInt(port);
        out.writeString(ftpUserName);
        out.writeString(ftpPwd);
        out.writeString(firmwareVer);
        out.writeString(url);
        out.writeString(firmwareName);
        out.writeInt(firmwareSize);
        out.writeInt(serialNumber);
    }

    /**
     * Same sequence as the Parcel constructor, but fills this existing object instead of creating
     * a new one.
     */
    public void readFromParcel(Parcel in) {
        id = in.readByte();
        type = in.readByte();
        vendor = in.readByte();
        hwVer = in.readString();
        mainSoftVersion = in.readString();
        deputySoftVersion = in.readString();
        apn = in.readString();
        userName = in.readString();
        password = in.readString();
        ip = in.readString();
        port = in.readInt();
        ftpUserName = in.readString();
        ftpPwd = in.readString();
        firmwareVer = in.readString();
        url = in.readString();
        firmwareName = in.readString();
        firmwareSize = in.readInt();
        serialNumber = in.readInt();
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Lists every field, with string values wrapped in single quotes.
        return "UpdateInfo{" +
                "id=" + id +
                ", type=" + type +
                ", vendor=" + vendor +
                ", hwVer='" + hwVer + '\'' +
                ", mainSoftVersion='" + mainSoftVersion + '\'' +
                ", deputySoftVersion='" + deputySoftVersion + '\'' +
                ", apn='" + apn + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", ftpUserName='" + ftpUserName + '\'' +
                ", ftpPwd='" + ftpPwd + '\'' +
                ", firmwareVer='" + firmwareVer + '\'' +
                ", url='" + url + '\'' +
                ", firmwareName='" + firmwareName + '\'' +
                ", firmwareSize=" + firmwareSize +
                ", serialNumber=" + serialNumber +
                '}';
    }
}
