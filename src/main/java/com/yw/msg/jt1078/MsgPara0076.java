/*
 * Encodes parameter 0x0076 as three count bytes followed by one 4-byte entry per channel, and
 * decodes it back into a fresh list. Encoding derives the counts from each entry's channelType.
 * Decoding only sums the three counts to learn how many entries to read, and takes each entry's
 * type from its own byte.
 */
package com.yw.msg.jt1078;

import com.yw.proto.base.ProtoMsg;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * JT/T 1078 terminal parameter 0x0076: audio/video channel list settings. The three counts are
 * not kept as fields: toBytes counts the entries of channels by channelType (0 audio/video,
 * 1 audio, anything else video), so their sum always equals channels.size().
 */
public class MsgPara0076 extends ProtoMsg {
    /** Channel table, 4 bytes per entry, after BYTE audio/video, audio and video channel counts. */
    public List<Channel> channels = new ArrayList<>();

    public MsgPara0076() {
    }

    /**
     * One 4-byte table entry; toBytes and toBean handle its fields in declaration order.
     */
    public static class Channel {
        /** BYTE physical channel number, from 1. */
        public int physicalChannel;
        /** BYTE logical channel number, as in table 2 of the standard. */
        public int logicalChannel;
        /** BYTE channel type: 0 audio/video, 1 audio, 2 video. */
        public int channelType;
        /** BYTE PTZ connected (video types only): 0 no, 1 yes. */
        public int ptz;

        public Channel() {
        }
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        // Example: types [0, 1, 2, 2] give avCount 1 and audioCount 1, so the video count written
        // below is 4 - 1 - 1 = 2. Any type other than 0 or 1 lands in the video count.
        int avCount = 0;
        int audioCount = 0;
        for (Channel channel : channels) {
            if (channel.channelType == 0) {
                avCount++;
            } else if (channel.channelType == 1) {
                audioCount++;
            }
        }
        byteBuf.writeByte(avCount);
        byteBuf.writeByte(audioCount);
        byteBuf.writeByte(channels.size() - avCount - audioCount);
        for (Channel channel : channels) {
            byteBuf.writeByte(channel.physicalChannel);
            byteBuf.writeByte(channel.logicalChannel);
            byteBuf.writeByte(channel.channelType);
            byteBuf.writeByte(channel.ptz);
        }
    }

    @Override
    public void toBean(ByteBuf byteBuf) {
        // The counts are added without checking them against the entry types; counts 1, 1 and 2
        // mean four entries, 16 bytes.
        int count = byteBuf.readUnsignedByte() + byteBuf.readUnsignedByte() + byteBuf.readUnsignedByte();
        // A new list replaces channels, so entries from an earlier decode or set by the caller are
        // dropped rather than appended to.
        channels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Channel channel = new Channel();
            channel.physicalChannel = byteBuf.readUnsignedByte();
            channel.logicalChannel = byteBuf.readUnsignedByte();
            channel.channelType = byteBuf.readUnsignedByte();
            channel.ptz = byteBuf.readUnsignedByte();
            channels.add(channel);
        }
    }
}
