/*
 * Turns byte arrays into upper-case hex text.
 */
package com.yw.utils;

public class CByteUtils {
    /** The bytes as hex text, two upper-case digits each. */
    public static String getHexBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // A negative byte prints in its unsigned two-digit form, for example (byte) -1 gives
            // FF; a null array throws.
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }
}
