/*
 * Holds a protocol field as a raw byte array: the string constructor packs characters two per
 * byte, toBytes writes the array unchanged into a Netty buffer, and toBean replaces it with the
 * buffer's remaining bytes.
 */
package com.yw.proto.type;

import com.yw.proto.base.ProtoMsg;

import io.netty.buffer.ByteBuf;

import java.util.Arrays;

public class BCD extends ProtoMsg {
    public byte value[];

    public BCD() {
    }

    /**
     * A null or empty string yields one zero byte; an odd-length string gets a leading '0', so
     * "123" becomes "0123" and packs to {0x01, 0x23}.
     */
    public BCD(String strBCD) {
        if ((strBCD == null) || (strBCD.length() <= 0)) {
            value = new byte[]{0x00};
        } else {
            if (strBCD.length() % 2 != 0) {
                strBCD = "0" + strBCD;
            }
            byte bcd[] = new byte[strBCD.length() >= 2 ? strBCD.length() / 2 : 1];
            byte digits[] = strBCD.getBytes();

            // Each pair of hex digits is packed into one byte, high nibble first
            for (int i = 0; i < (strBCD.length() / 2); i++) {

                // Digits map to 0-9, lowercase letters to their offset from 'a' plus 10, anything
                // else to its offset from 'A' plus 10; 'f' gives 15, 'B' gives 11.
                int left = (digits[i * 2] >= '0') && (digits[i * 2] <= '9')
                        ? (digits[i * 2] - '0')
                        : (((digits[i * 2] >= 'a') && (digits[i * 2] <= 'z')) ? (digits[i * 2] - 'a' + 10) : (digits[i * 2] - 'A' + 10));
                int right = (digits[i * 2 + 1] >= '0') && (digits[i * 2 + 1] <= '9')
                        ? (digits[i * 2 + 1] - '0')
                        : (((digits[i * 2 + 1] >= 'a') && (digits[i * 2 + 1] <= 'z')) ? (digits[i * 2 + 1] - 'a' + 10) : (digits[i * 2 + 1] - 'A' + 10));
                bcd[i] = (byte) ((left << 4) + right);
            }
            value = bcd;
        }
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeBytes(value);
    }

    @Override
    public void toBean(ByteBuf byteBuf) {
        // Consumes every readable byte, so the field's length is whatever the buffer holds at this
        // call.
        value = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(value);
    }

    @Override
    public String toString() {
        return "BCD{" +
                "value=" + Arrays.toString(value) +
                '}';
    }
}
