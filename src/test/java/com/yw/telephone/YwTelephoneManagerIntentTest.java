/*
 * Robolectric tests of YwTelephoneManager calls that need no handler-thread idle: broadcasts built
 * from their arguments, a running call-time total, state names, and the lookup from the SIM's
 * ICCID to its telecom phone account. Broadcasts are read back from the shadow application in the
 * order they were sent, so the indexes in the first test follow the order of the calls.
 */
package com.yw.telephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import terminal.TerminalBoot;
import unnamed.IdLongPair;

@RunWith(RobolectricTestRunner.class)
public class YwTelephoneManagerIntentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private YwTelephoneManager manager;

    @Before
    public void setUp() {
        TerminalBoot.start();
        YwTelephoneManager.singleton = null;
        manager = YwTelephoneManager.getInstance();
    }

    @Test
    public void dtmfAndDialPagesAreBroadcastWithTheirExtras() {
        manager.sendDTMF(app, '5');
        manager.dialPageDailing(app, "10086");
        manager.startDialPad(app, "10010");

        // Index 0 is the DTMF key, 1 the dialPageDailing page and 2 the dial pad, matching the
        // order of the three calls above.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(YwTelephoneManager.YW_PHONE_DTMF_KEYCODE_ACTION, sent.get(0).getAction());
        assertEquals('5', sent.get(0).getCharExtra(YwTelephoneManager.EXTRA_KEYCODE, ' '));
        assertEquals(YwTelephoneManager.DIAN_ZHAO_TALKING_ACTION, sent.get(1).getAction());
        assertEquals("10086", sent.get(1).getStringExtra(YwTelephoneManager.EXTRA_PHONE_NUMBER));
        // Both dial pages are expected to set EXTRA_PHONE_TYPE to true; the false default passed
        // here would fail the check if the extra were missing.
        assertTrue(sent.get(1).getBooleanExtra(YwTelephoneManager.EXTRA_PHONE_TYPE, false));
        assertEquals(YwTelephoneManager.DIAL_ACTION, sent.get(2).getAction());
        assertEquals("10010", sent.get(2).getStringExtra(YwTelephoneManager.EXTRA_PHONE_NUMBER));
        assertTrue(sent.get(2).getBooleanExtra(YwTelephoneManager.EXTRA_PHONE_TYPE, false));
    }

    @Test
    public void saveCallTimeAddsToTheStoredTotal() {
        // The stored total starts at 0 in seq; saves of 30 and 45 are expected to add up to 75,
        // and timeMillis to become positive.
        assertEquals(0, manager.getCallTimeBean(app).seq);
        manager.saveCallTime(app, 30);
        manager.saveCallTime(app, 45);
        IdLongPair total = manager.getCallTimeBean(app);
        assertEquals(75, total.seq);
        assertTrue(total.timeMillis > 0);
    }

    @Test
    public void stateStringNamesTheStateOrUnknown() {
        assertEquals("RINGING", manager.getStateString(YwTelephoneManager.STATE_RINGING));
        assertEquals("PULLING", manager.getStateString(YwTelephoneManager.STATE_PULLING));
        // 11 is not a known state, so the name falls back to "UNKNOWN".
        assertEquals("UNKNOWN", manager.getStateString(11));
    }

    @Test
    public void simIccidFindsItsPhoneAccountIgnoringCase() {
        // The grant lets getSimICCID read the serial number the shadow TelephonyManager is given
        // on the next line.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimSerialNumber("8986A001");
        // The handle's id is the same ICCID in lower case, so the match below holds only if the
        // lookup ignores case.
        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName(app, "Sim"), "8986a001");
        app.getSystemService(TelecomManager.class)
                .registerPhoneAccount(PhoneAccount.builder(handle, "SIM").setIsEnabled(true).build());

        String iccid = YwTelephoneManager.getSimICCID(app);
        assertEquals("8986A001", iccid);
        assertEquals(handle, YwTelephoneManager.getPhoneAccountHandle(app, iccid));
        // A different ICCID and a null one are both expected to find no account and give null
        // rather than throw.
        assertNull(YwTelephoneManager.getPhoneAccountHandle(app, "8986A002"));
        assertNull(YwTelephoneManager.getPhoneAccountHandle(app, null));
    }
}
