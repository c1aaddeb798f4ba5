/*
 * Converts the fixed 21-byte body of parameter 0x0075 to and from the twelve public fields through
 * a Netty ByteBuf. toBytes and toBean walk the fields in one shared sequence with the same widths.
 * Adding, removing or reordering a field must change both methods together, or a written body will
 * not read back.
 */
package com.yw.msg.jt1078;

import com.yw.proto.base.ProtoMsg;

import io.netty.buffer.ByteBuf;

/**
 * JT/T 1078 terminal parameter 0x0075: audio/video parameter settings.
 */
public class MsgPara0075 extends ProtoMsg {
    /** BYTE real-time stream encoding mode: 0 CBR, 1 VBR, 2 ABR. */
    public int liveEncodeMode;
    /** BYTE real-time stream resolution: 0 QCIF, 1 CIF, 2 WCIF, 3 D1, 4 WD1, 5 720P, 6 1080P. */
    public int liveResolution;
    /** WORD real-time stream key frame interval, 1-1000 frames. */
    public int liveKeyFrameInterval;
    /** BYTE real-time stream target frame rate, 1-120 fps. */
    public int liveFrameRate;
    /** DWORD real-time stream target bit rate, kbps. */
    public long liveBitRate;
    /** BYTE storage stream encoding mode. */
    public int storeEncodeMode;
    /** BYTE storage stream resolution. */
    public int storeResolution;
    /** WORD storage stream key frame interval. */
    public int storeKeyFrameInterval;
    /** BYTE storage stream target frame rate. */
    public int storeFrameRate;
    /** DWORD storage stream target bit rate, kbps. */
    public long storeBitRate;
    /** WORD OSD overlay flags, one bit per item (date/time, plate, channel, position, speeds, driving time). */
    public int osd;
    /** BYTE audio output enabled: 0 off, 1 on. */
    public int audioOutput;

    /**
     * Fields start at 0; the public no-argument constructor is needed because ProtoMsg subclasses
     * are created by reflection.
     */
    public MsgPara0075() {
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        // writeByte keeps only the low 8 bits, so a byte field set to 256 goes out as 0; byte
        // fields must stay in 0-255 to read back unchanged.
        byteBuf.writeByte(liveEncodeMode);
        byteBuf.writeByte(liveResolution);
        byteBuf.writeShort(liveKeyFrameInterval);
        byteBuf.writeByte(liveFrameRate);
        // The cast keeps the low 32 bits. 3000000000 becomes a negative int but still the same
        // four bytes, and readUnsignedInt in toBean turns them back into 3000000000.
        byteBuf.writeInt((int) liveBitRate);
        byteBuf.writeByte(storeEncodeMode);
        byteBuf.writeByte(storeResolution);
        byteBuf.writeShort(storeKeyFrameInterval);
        byteBuf.writeByte(storeFrameRate);
        byteBuf.writeInt((int) storeBitRate);
        byteBuf.writeShort(osd);
        byteBuf.writeByte(audioOutput);
    }

    @Override
    public void toBean(ByteBuf byteBuf) {
        // The unsigned reads return the non-negative values toBytes wrote. The buffer needs 21
        // readable bytes; with fewer, Netty throws IndexOutOfBoundsException partway through,
        // after earlier fields are already overwritten.
        liveEncodeMode = byteBuf.readUnsignedByte();
        liveResolution = byteBuf.readUnsignedByte();
        liveKeyFrameInterval = byteBuf.readUnsignedShort();
        liveFrameRate = byteBuf.readUnsignedByte();
        liveBitRate = byteBuf.readUnsignedInt();
        storeEncodeMode = byteBuf.readUnsignedByte();
        storeResolution = byteBuf.readUnsignedByte();
        storeKeyFrameInterval = byteBuf.readUnsignedShort();
        storeFrameRate = byteBuf.readUnsignedByte();
        storeBitRate = byteBuf.readUnsignedInt();
        osd = byteBuf.readUnsignedShort();
        audioOutput = byteBuf.readUnsignedByte();
    }
}
