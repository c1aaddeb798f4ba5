/*
 * Tests ExtraInfo's byte layout without a service: the id, then a length byte, then the value in
 * big-endian order. It also checks that the setters refuse a value of another length.
 */
package com.yw.alarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExtraInfoTest {

    @Test
    public void entriesAreIdThenLengthThenBigEndianValue() {
        // Two value bytes give the length 2, followed by the value as 0x01 then 0x02.
        assertArrayEquals(new byte[]{0x25, 2, 0x01, 0x02},
                new AlarmManager.ExtraInfo((byte) 0x25, (short) 0x0102).getBytes());
        assertArrayEquals(new byte[]{0x30, 3, 7, 8, 9},
                new AlarmManager.ExtraInfo((byte) 0x30, new byte[]{7, 8, 9}).getBytes());

        // An int constructor reserves four value bytes, so setInt fits and rewrites them
        // big-endian.
        AlarmManager.ExtraInfo dword = new AlarmManager.ExtraInfo((byte) 0x01, 0);
        assertTrue(dword.setInt(0x0A0B0C0D));
        assertArrayEquals(new byte[]{0x01, 4, 0x0A, 0x0B, 0x0C, 0x0D}, dword.getBytes());
        // An entry with a one-byte value refuses a four-byte int and gives false.
        assertFalse(new AlarmManager.ExtraInfo((byte) 0x01, (byte) 5).setInt(1));
    }

    @Test
    public void setBytesRewritesAValueOfMoreThan127Bytes() {
        // 200 bytes is more than a signed length byte can hold as a positive number (127), so this
        // checks the longer case.
        byte[] value = new byte[200];
        value[199] = 9;
        AlarmManager.ExtraInfo info = new AlarmManager.ExtraInfo((byte) 0x30, new byte[200]);
        assertTrue(info.setBytes(value));
        // Index 201 is the last value byte: the id is at 0, the length at 1, and the value runs
        // from 2 to 201.
        assertEquals(9, info.getBytes()[201]);
        // 199 bytes differs from the stored 200, so the rewrite is refused.
        assertFalse(info.setBytes(new byte[199]));
    }
}
