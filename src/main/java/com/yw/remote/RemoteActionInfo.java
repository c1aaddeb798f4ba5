/*
 * Parcelable record of one remote action: a timestamp, a command code, an optional byte payload
 * and the sending center id. The Parcel constructor and writeToParcel handle the fields in the
 * same order (long, int, byte array, int). CREATOR relies on that order to rebuild the object
 * after it crosses a process boundary.
 */
package com.yw.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.yw.utils.CByteUtils;

public class RemoteActionInfo implements Parcelable {
    
    //==================================内部数据======================================
    // 事件的时间
    public long timeStamp;
    // 命令
    public int cmd;
    // 数据
    public byte[] data;
    // 发送命令的center ID
    public int centerId;
    
    public RemoteActionInfo() {
    }
    
    public RemoteActionInfo(long timeStamp, int cmd, byte[] data, int centerId) {
        this.timeStamp = timeStamp;
        this.cmd = cmd;
        this.data = data;
        this.centerId = centerId;
    }
    
    public RemoteActionInfo(Parcel in) {
        timeStamp = in.readLong();
        cmd = in.readInt();
        // A null array written by writeToParcel comes back here as null.
        data = in.createByteArray();
        centerId = in.readInt();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timeStamp);
        dest.writeInt(cmd);
        dest.writeByteArray(data);
        dest.writeInt(centerId);
    }
    
    public static final Creator<RemoteActionInfo> CREATOR = new Creator<RemoteActionInfo>() {
        @Override
        public RemoteActionInfo createFromParcel(Parcel in) {
            return new RemoteActionInfo(in);
        }
        
        @Override
        public RemoteActionInfo[] newArray(int size) {
            return new RemoteActionInfo[size];
        }
    };
    
    @Override
    public String toString() {
        return "RemoteActionInfo{" +
                "timeStamp=" + timeStamp +
                ", cmd=0x" + Integer.toHexString(cmd) +
                ", data=" + ((data != null) ? CByteUtils.getHexBytes(data) : "null") +
                ", centerId=" + centerId +
                '}';
    }
}
