/*
 * Converts a single unsigned 16-bit value to and from two bytes.
 */
package com.yw.proto.type;

import com.yw.proto.base.ProtoMsg;

import io.netty.buffer.ByteBuf;

/**
 * Unsigned 16-bit value (WORD).
 */
public class Word extends ProtoMsg {
    public int value;

    public Word() {
    }

    public Word(int value) {
        this.value = value;
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        // Only the low 16 bits are written: 65535 reads back as 65535, while 65536 reads back as
        // 0.
        byteBuf.writeShort(value);
    }

    @Override
    public void toBean(ByteBuf byteBuf) {
        value = byteBuf.readUnsignedShort();
    }
}
