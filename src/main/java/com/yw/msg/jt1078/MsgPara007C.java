/*
 * Converts the 20-byte body of parameter 0x007C: four flag bytes, then four pairs of 2-byte wake
 * and close times. The time arrays are copied raw with no BCD conversion here, so callers supply
 * and read the encoded bytes themselves. Both methods use the same order, so any change must be
 * made in both.
 */
package com.yw.msg.jt1078;

import com.yw.proto.base.ProtoMsg;

import io.netty.buffer.ByteBuf;

/**
 * JT/T 1078 terminal parameter 0x007C: terminal sleep/wake mode settings. The timed wake
 * parameters (table 10 of the standard) follow the three flag bytes; times are BCD[2] HHmm.
 */
public class MsgPara007C extends ProtoMsg {
    /** BYTE wake modes: bit0 conditional, bit1 timed, bit2 manual. */
    public int wakeMode;
    /** BYTE wake conditions: bit0 emergency alarm, bit1 collision/rollover alarm, bit2 door open. */
    public int wakeCondition;
    /** BYTE timed wake days: bit0 Monday ... bit6 Sunday. */
    public int wakeDays;
    /** BYTE enabled time periods: bit0-bit3 for periods 1-4. */
    public int periodFlag;
    /**
     * Each time array must stay exactly 2 bytes long. writeBytes writes the whole array and
     * readBytes fills its whole length, so a longer array shifts every later field.
     */
    public byte[] wakeTime1 = new byte[2];
    public byte[] closeTime1 = new byte[2];
    public byte[] wakeTime2 = new byte[2];
    public byte[] closeTime2 = new byte[2];
    public byte[] wakeTime3 = new byte[2];
    public byte[] closeTime3 = new byte[2];
    public byte[] wakeTime4 = new byte[2];
    public byte[] closeTime4 = new byte[2];

    public MsgPara007C() {
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeByte(wakeMode);
        byteBuf.writeByte(wakeCondition);
        byteBuf.writeByte(wakeDays);
        byteBuf.writeByte(periodFlag);
        // All four periods go out whatever periodFlag says, so disabled periods still take their 4
        // bytes and the body stays 20 bytes.
        byteBuf.writeBytes(wakeTime1);
        byteBuf.writeBytes(closeTime1);
        byteBuf.writeBytes(wakeTime2);
        byteBuf.writeBytes(closeTime2);
        byteBuf.writeBytes(wakeTime3);
        byteBuf.writeBytes(closeTime3);
        byteBuf.writeBytes(wakeTime4);
        byteBuf.writeBytes(closeTime4);
    }

    @Override
    public void toBean(ByteBuf byteBuf) {
        wakeMode = byteBuf.readUnsignedByte();
        wakeCondition = byteBuf.readUnsignedByte();
        wakeDays = byteBuf.readUnsignedByte();
        periodFlag = byteBuf.readUnsignedByte();
        // readBytes fills the existing arrays in place, so code already holding a reference to
        // wakeTime1 sees the decoded value.
        byteBuf.readBytes(wakeTime1);
        byteBuf.readBytes(closeTime1);
        byteBuf.readBytes(wakeTime2);
        byteBuf.readBytes(closeTime2);
        byteBuf.readBytes(wakeTime3);
        byteBuf.readBytes(closeTime3);
        byteBuf.readBytes(wakeTime4);
        byteBuf.readBytes(closeTime4);
    }
}
