/*
 * Converts the 3-byte body of parameter 0x0079 to and from its fields, one unsigned byte each, in
 * declaration order. toBytes and toBean must keep the same order.
 */
package com.yw.msg.jt1078;

import com.yw.proto.base.ProtoMsg;

import io.netty.buffer.ByteBuf;

/**
 * JT/T 1078 terminal parameter 0x0079: special alarm recording parameters.
 */
public class MsgPara0079 extends ProtoMsg {
    /** BYTE storage threshold, percent of main storage, 1-99 (default 20). */
    public int storageThreshold;
    /** BYTE recording duration, minutes (default 5). */
    public int duration;
    /** BYTE minutes of recording before the alarm that are marked (default 1). */
    public int startTime;

    public MsgPara0079() {
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        // writeByte keeps the low 8 bits, so each field must stay in 0-255 to read back unchanged.
        byteBuf.writeByte(storageThreshold);
        byteBuf.writeByte(duration);
        byteBuf.writeByte(startTime);
    }

    @Override
    public void toBean(ByteBuf byteBuf) {
        storageThreshold = byteBuf.readUnsignedByte();
        duration = byteBuf.readUnsignedByte();
        startTime = byteBuf.readUnsignedByte();
    }
}
