/*
 * Checks the ShootReason tables and ShootCmd. Each protocol table keys reasons by their own id,
 * and the NanJing table carries J905's reasons beside its own. A command built from a reason keeps
 * its number, channel mask, reason id and centre through a Parcel round trip.
 */
package com.yw.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShootCmdTest {

    @Test
    public void reasonTablesKeepTheirOwnIdsAndCityTablesMergeJ905BeneathTheirOwn() {
        assertSame(ShootReason.J808.OPEN_DOOR, ShootReason.J808.getReasonArray().get(0x0004));
        assertEquals("签到", ShootReason.J905.getReasonArray().get(0x18).reasonAbbr);
        // J905 has no 0x04, yet NanJing answers 0x04 with its own ACC_CHANGE and 0x18 with
        // J905.SIGN_IN.
        assertNull(ShootReason.J905.getReasonArray().get(0x04));

        SparseArray<ShootReason.BaseReason> nanJing = ShootReason.NanJing.getReasonArray();
        assertSame(ShootReason.NanJing.ACC_CHANGE, nanJing.get(0x04));
        assertSame(ShootReason.J905.SIGN_IN, nanJing.get(0x18));
    }

    @Test
    public void builtFromAReasonAndCarriedThroughAParcel() {
        ShootCmd cmd = ShootCmd.builder(3, 0x05, ShootReason.J905.SIGN_OUT, 2);
        assertEquals(0x19, cmd.getReason());

        Parcel parcel = Parcel.obtain();
        cmd.writeToParcel(parcel, 0);
        // The read position is rewound to 0 before CREATOR reads; otherwise reading would start
        // after the written data.
        parcel.setDataPosition(0);
        ShootCmd back = ShootCmd.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(3, back.getCmdNumber());
        assertEquals(0x05, back.getChannelMask());
        assertEquals(0x19, back.getReason());
        assertEquals(2, back.centerId);
    }
}
