/*
 * Defines the two methods each message body implements: toBytes writes to a ByteBuf and toBean
 * reads from one. It also adds a byte-array entry point that wraps the array and hands it to
 * toBean.
 */
package com.yw.proto.base;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * Base of protocol message bodies, encoded big-endian. Subclasses need a public no-argument
 * constructor, since settings create them by reflection.
 */
public abstract class ProtoMsg {

    /**
     * Writes this body to byteBuf.
     */
    public abstract void toBytes(ByteBuf byteBuf);

    /**
     * Reads this body from byteBuf.
     */
    public abstract void toBean(ByteBuf byteBuf);

    /**
     * Reads this body from the first length bytes of bytes.
     */
    public void toBean(byte[] bytes, int length) {
        // wrappedBuffer shares the array without copying, and a subclass that reads past length
        // gets IndexOutOfBoundsException.
        toBean(Unpooled.wrappedBuffer(bytes, 0, length));
    }
}
