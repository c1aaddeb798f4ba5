/*
 * Checks that PulseManager passes each pulse from TerminalBoot.pulse to registered listeners as a
 * heartbeat and beat pair, and stops once a listener is unregistered.
 */
package com.yw.pulse;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class PulseManagerTest {

    @Before
    public void setUp() {
        TerminalBoot.start();
    }

    @Test
    public void registeredListenerReceivesPulses() throws Exception {
        List<String> pulses = new ArrayList<>();
        PulseManager.IListener listener = (heartbeat, beat) -> pulses.add(heartbeat + "/" + beat);
        PulseManager.getInstance().register(listener);
        TerminalBoot.pulse.pulse(1000L, 42L);
        PulseManager.getInstance().unregister(listener);
        // This pulse is sent after unregister, so the expected list holds only 1000/42; a second
        // entry would mean the listener was still attached.
        TerminalBoot.pulse.pulse(2000L, 43L);

        assertEquals(List.of("1000/42"), pulses);
    }
}
