/*
 * Robolectric tests that drive YwTelephoneManager's call controls against the fake terminal
 * started by TerminalBoot and check what reaches a recording listener and the AudioManager. Each
 * test resets the singleton, so a fresh manager is built after the terminal restarts. Work the
 * manager posts to its handler thread runs only when runPhoneThread idles that looper, so every
 * assertion on listener events or audio routes comes after such an idle.
 */
package com.yw.telephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.media.AudioManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class YwTelephoneManagerCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds "number:state" strings written by the listener callbacks and read by the assertions; a
     * copy-on-write list keeps the two apart if they run on different threads.
     */
    private final List<String> told = new CopyOnWriteArrayList<>();
    private final ITelephoneListener listener = recorder(told);
    private YwTelephoneManager manager;
    private AudioManager audio;

    private static ITelephoneListener recorder(List<String> told) {
        return new ITelephoneListener.Stub() {
            @Override
            public void onCallStateChanged(String number, int state) {
                told.add(number + ":" + state);
            }
        };
    }

    @Before
    public void setUp() {
        TerminalBoot.start();
        // Clearing the static instance makes getInstance build a new manager, so listeners and
        // audio state from an earlier test do not carry over, and the new manager works with the
        // terminal just restarted.
        YwTelephoneManager.singleton = null;
        manager = YwTelephoneManager.getInstance();
        audio = app.getSystemService(AudioManager.class);
    }

    private void runPhoneThread() {
        // Runs everything queued on the manager's handler thread; without it the posted dial,
        // answer and audio work would not have happened yet when the assertions run.
        shadowOf(manager.mHandlerThread.getLooper()).idle();
    }

    @Test
    public void dialMonitorAndCallByTypeTellTheListener() {
        manager.register(listener);
        manager.phoneDial(app, "10086");
        runPhoneThread();
        assertEquals(AudioManager.MODE_RINGTONE, manager.getCurMode(app));
        manager.phoneMonitor(app, "10010");
        // The call with a null number is expected to tell the listener nothing: the expected list
        // holds only "8001" after "10010", each with state 3.
        manager.phoneCallByType(app, YwTelephoneManager.CALLBACK_VOIP_NORMAL, null);
        manager.phoneCallByType(app, YwTelephoneManager.CALLBACK_VOIP_NORMAL, "8001");
        runPhoneThread();
        assertEquals(Arrays.asList("10086:3", "10010:3", "8001:3"), told);
    }

    @Test
    public void answerGoesToTheSpeakerAndHangupBackToNormal() throws Exception {
        manager.register(listener);
        // The fake terminal rings first so that answer and hangup act on an incoming call; the
        // expected events for that number are 4, 5 and 7, in that order.
        TerminalBoot.telephone.ring("13800000000");
        manager.phoneAnswer(app);
        runPhoneThread();
        // With no Bluetooth headset connected, answering is expected to route to the speaker and
        // leave SCO off.
        assertTrue(audio.isSpeakerphoneOn());
        assertFalse(audio.isBluetoothScoOn());
        manager.phoneHangup(app);
        runPhoneThread();
        assertEquals(Arrays.asList("13800000000:4", "13800000000:5", "13800000000:7"), told);
        assertEquals(AudioManager.MODE_NORMAL, manager.getCurMode(app));
    }

    @Test
    public void answerGoesToAConnectedBluetoothHeadset() {
        // Marking the headset profile connected on the shadow adapter is what moves the answer
        // route from the speaker to Bluetooth SCO.
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter())
                .setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        manager.phoneAnswer(app);
        runPhoneThread();
        assertTrue(audio.isBluetoothScoOn());
        assertFalse(audio.isSpeakerphoneOn());
    }

    @Test
    public void anUnregisteredListenerIsNotRegisteredWithTheNextService() {
        List<String> keptTold = new CopyOnWriteArrayList<>();
        manager.register(listener);
        manager.register(recorder(keptTold));
        manager.unregister(listener);
        // Restarting the terminal replaces its services; the test expects the manager to hand only
        // the still-registered listener to the new one, so the removed listener hears nothing of
        // the dial.
        TerminalBoot.start();
        manager.phoneDial(app, "10086");
        runPhoneThread();
        assertEquals(Collections.emptyList(), told);
        assertEquals(Collections.singletonList("10086:3"), keptTold);
    }

    @Test
    public void headsetAndSpeakerTakeTheCallAudioInTurn() {
        manager.openSpeaker(audio);
        runPhoneThread();
        assertTrue(audio.isSpeakerphoneOn());
        // Opening the speaker is expected to also set the mode to MODE_IN_COMMUNICATION.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, manager.getCurMode(app));

        manager.openHeadset(audio);
        runPhoneThread();
        assertTrue(audio.isBluetoothScoOn());
        assertFalse(audio.isSpeakerphoneOn());

        manager.openSpeaker(audio);
        runPhoneThread();
        assertTrue(audio.isSpeakerphoneOn());
        assertFalse(audio.isBluetoothScoOn());

        // Both calls are queued before one idle and run in order, so closeSpeaker acts after
        // openHeadset; the test expects it to leave neither the speaker nor SCO on.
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
        // Muting is expected to set the audio mode to MODE_IN_CALL as well.
        assertEquals(AudioManager.MODE_IN_CALL, manager.getCurMode(app));

        manager.openMic(audio);
        runPhoneThread();
        assertFalse(audio.isMicrophoneMute());
    }
}
