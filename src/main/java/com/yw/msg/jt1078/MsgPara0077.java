/*
 * Encodes parameter 0x0077 as a count byte followed by one 21-byte block per channel, and decodes
 * it into a new list of Channel objects. Each block holds the logical channel, then the same live
 * and storage stream fields as 0x0075, then the OSD word. toBytes and toBean must share that
 * order. An empty list encodes as the single byte 0, and decoding that byte leaves an empty list.
 */
package com.yw.msg.jt1078;

import com.yw.proto.base.ProtoMsg;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * JT/T 1078 terminal parameter 0x0077: video parameters set per channel. BYTE channel count
 * (written as channels.size()), then 21 bytes per channel.
 */
public class MsgPara0077 extends ProtoMsg {
    /**
     * Blocks are written in list order. The size goes out as one byte, so it must stay within
     * 0-255 for the count to match the blocks that follow.
     */
    public List<Channel> channels = new ArrayList<>();

    public MsgPara0077() {
    }

    /**
     * Same fields as 0x0075 without the audio output flag, preceded by the logical channel.
     */
    public static class Channel {
        /** BYTE logical channel number. */
        public int logicalChannel;
        /** BYTE real-time stream encoding mode: 0 CBR, 1 VBR, 2 ABR. */
        public int liveEncodeMode;
        /** BYTE real-time stream resolution. */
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
        /** WORD OSD overlay flags. */
        public int osd;

        public Channel() {
        }
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        // For two channels this writes 1 + 2 * 21 = 43 bytes.
        byteBuf.writeByte(channels.size());
        for (Channel channel : channels) {
            byteBuf.writeByte(channel.logicalChannel);
            byteBuf.writeByte(channel.liveEncodeMode);
            byteBuf.writeByte(channel.liveResolution);
            byteBuf.writeShort(channel.liveKeyFrameInterval);
            byteBuf.writeByte(channel.liveFrameRate);
            // Same 32-bit cast as in 0x0075: the low four bytes go out, and readUnsignedInt
            // restores any value from 0 to 4294967295.
            byteBuf.writeInt((int) channel.liveBitRate);
            byteBuf.writeByte(channel.storeEncodeMode);
            byteBuf.writeByte(channel.storeResolution);
            byteBuf.writeShort(channel.storeKeyFrameInterval);
            byteBuf.writeByte(channel.storeFrameRate);
            byteBuf.writeInt((int) channel.storeBitRate);
            byteBuf.writeShort(channel.osd);
        }
    }

    @Override
    public void toBean(ByteBuf byteBuf) {
        // The count comes from one unsigned byte, so at most 255 blocks are read, each needing 21
        // readable bytes.
        int count = byteBuf.readUnsignedByte();
        // channels is replaced, not appended to, so a decode never mixes with older entries.
        channels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Channel channel = new Channel();
            channel.logicalChannel = byteBuf.readUnsignedByte();
            channel.liveEncodeMode = byteBuf.readUnsignedByte();
            channel.liveResolution = byteBuf.readUnsignedByte();
            channel.liveKeyFrameInterval = byteBuf.readUnsignedShort();
            channel.liveFrameRate = byteBuf.readUnsignedByte();
            channel.liveBitRate = byteBuf.readUnsignedInt();
            channel.storeEncodeMode = byteBuf.readUnsignedByte();
            channel.storeResolution = byteBuf.readUnsignedByte();
            channel.storeKeyFrameInterval = byteBuf.readUnsignedShort();
            channel.storeFrameRate = byteBuf.readUnsignedByte();
            channel.storeBitRate = byteBuf.readUnsignedInt();
            channel.osd = byteBuf.readUnsignedShort();
            channels.add(channel);
        }
    }
}
