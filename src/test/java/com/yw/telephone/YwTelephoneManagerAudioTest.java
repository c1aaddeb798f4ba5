package com.yw.telephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class YwTelephoneManagerAudioTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private YwTelephoneManager manager;
    private AudioManager audio;

    @Before
    public void setUp() {
        TerminalBoot.start();
        YwTelephoneManager.singleton = null;
        manager = YwTelephoneManager.getInstance();
        audio = app.getSystemService(AudioManager.class);
    }

    private void runPhoneThread() {
        shadowOf(manager.mHandlerThread.getLooper()).idle();
    }

    @Test
    public void headsetAndSpeakerTakeTheCallAudioInTurn() {
        manager.openSpeaker(audio);
        runPhoneThread();
        assertTrue(audio.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, manager.getCurMode(app));

        manager.openHeadset(audio);
        runPhoneThread();
        assertTrue(audio.isBluetoothScoOn());
        assertFalse(audio.isSpeakerphoneOn());

        manager.openSpeaker(audio);
        runPhoneThread();
        assertTrue(audio.isSpeakerphoneOn());
        assertFalse(audio.isBluetoothScoOn());

        manager.openHeadset(audio);
        manager.closeSpeaker(audio);
        runPhoneThread();
        assertFalse(audio.isSpeakerphoneOn());
        assertFalse(audio.isBluetoothScoOn());
    }

    @Test
    public void closeMicMutesAndOpenMicUnmutesInCall() {
        manager.closeMic(audio);
        runPhoneThread();
        assertTrue(audio.isMicrophoneMute());
        assertEquals(AudioManager.MODE_IN_CALL, manager.getCurMode(app));

        manager.openMic(audio);
        runPhoneThread();
        assertFalse(audio.isMicrophoneMute());
    }
}
