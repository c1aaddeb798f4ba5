/*
 * Checks that BCD packs hex text two digits per byte in either case, adding a leading zero nibble
 * when the length is odd, as in 1aF to 01 AF.
 */
package com.yw.proto;

import static org.junit.Assert.assertArrayEquals;

import com.yw.proto.type.BCD;

import org.junit.Test;

public class BCDTest {

    @Test
    public void packsHexDigitsTwoToAByteAndPadsAnOddLength() {
        assertArrayEquals(new byte[]{0x01, (byte) 0xAF}, new BCD("1aF").value);
        assertArrayEquals(new byte[]{0x00}, new BCD("").value);
    }
}
