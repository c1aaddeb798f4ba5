/*
 * Converts the 2-byte body of parameter 0x007B: passengerLimit, then fatigueThreshold, one
 * unsigned byte each.
 */
package com.yw.msg.jt1078;

import com.yw.proto.base.ProtoMsg;

import io.netty.buffer.ByteBuf;

/**
 * JT/T 1078 terminal parameter 0x007B: image analysis alarm parameters.
 */
public class MsgPara007B extends ProtoMsg {
    /** BYTE rated passenger capacity; more people than this raises an alarm. */
    public int passengerLimit;
    /** BYTE fatigue level threshold. */
    public int fatigueThreshold;

    public MsgPara007B() {
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeByte(passengerLimit);
        byteBuf.writeByte(fatigueThreshold);
    }

    @Override
    public void toBean(ByteBuf byteBuf) {
        // Reads in the order toBytes writes. With fewer than 2 readable bytes, Netty throws
        // IndexOutOfBoundsException.
        passengerLimit = byteBuf.readUnsignedByte();
        fatigueThreshold = byteBuf.readUnsignedByte();
    }
}
