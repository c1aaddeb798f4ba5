/*
 * Robolectric tests that YwTelephoneManager's getters read the phone settings and the voice-call
 * volume, and fall back to fixed defaults once the terminal's service is gone. setUp initialises
 * YwSettings and registers YwProvider under "com.yw.provider" before the terminal starts and the
 * singleton is rebuilt, so settings written in a test land in that provider.
 */
package com.yw.telephone;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.YuweiInfo;
import android.media.AudioManager;
import android.os.Bundle;

import com.yw.settings.YwSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import terminal.TerminalBoot;
import terminal.YwProvider;

@RunWith(RobolectricTestRunner.class)
public class YwTelephoneManagerSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private YwTelephoneManager manager;

    @Before
    public void setUp() {
        YwSettings.init(app);
        Robolectric.setupContentProvider(YwProvider.class, "com.yw.provider");
        TerminalBoot.start();
        YwTelephoneManager.singleton = null;
        manager = YwTelephoneManager.getInstance();
    }

    @Test
    public void gettersAnswerThePhoneSettingsAndTheCallVolume() {
        YwSettings.Phone.CENTER_NUM.set("95001");
        YwSettings.Phone.RESET_NUM.set("95002");
        YwSettings.Phone.RESTORE_NUM.set("95003");
        YwSettings.Phone.CENTER_SMS.set("95004");
        YwSettings.Phone.WARN_SMS.set("95005");
        YwSettings.Phone.MONITOR_NUM.set("95006");
        YwSettings.Phone.ANSWER_STRATEGY.set(1);
        YwSettings.Phone.CALL_TIME_EACH.set(300);
        YwSettings.Phone.CALL_TIME_MONTH.set(6000);
        YwSettings.Phone.CORNET_LENGTH.set(4);
        // The volume is set on the voice-call stream with no flags; getPhoneVolume is expected to
        // report this 3.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_VOICE_CALL, 3, 0);

        assertEquals("95001", manager.getCenterNum());
        assertEquals("95002", manager.getResetNum());
        assertEquals("95003", manager.getRestoreNum());
        assertEquals("95004", manager.getCenterSms());
        assertEquals("95005", manager.getWarnSms());
        assertEquals("95006", manager.getMonitorNum());
        assertEquals(1, manager.getAnswerStrategy());
        assertEquals(300, manager.getCallTimeEach());
        assertEquals(6000, manager.getCallTimeMonth());
        assertEquals(4, manager.getCornetLength());
        assertEquals(3, manager.getPhoneVolume());
    }

    @Test
    public void gettersFallBackWithoutAService() {
        // Publishing an empty bundle under the manager's info id replaces what the terminal
        // published there, which the test treats as no service: every string getter should give
        // "", every count 0 and the volume -1, whatever YwSettings holds.
        YuweiInfo.publish(YwTelephoneManager.YW_INFO_ID, new Bundle());

        assertEquals("", manager.getCenterNum());
        assertEquals("", manager.getResetNum());
        assertEquals("", manager.getRestoreNum());
        assertEquals("", manager.getCenterSms());
        assertEquals("", manager.getWarnSms());
        assertEquals("", manager.getMonitorNum());
        assertEquals(0, manager.getAnswerStrategy());
        assertEquals(0, manager.getCallTimeEach());
        assertEquals(0, manager.getCallTimeMonth());
        assertEquals(0, manager.getCornetLength());
        assertEquals(-1, manager.getPhoneVolume());
    }
}
