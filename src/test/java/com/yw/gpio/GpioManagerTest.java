/*
 * Tests GpioManager against the GPIO service that TerminalBoot publishes. Outputs and AO modes
 * cross to the service as ordinals, and inputs come back either as values or through listeners. A
 * listener runs either only when a value changes or on every report, and on the looper it asks
 * for. Another test uses the core-process mode, where registrations go to a GpioManager.Internal
 * found through ServiceLocator.
 */
package com.yw.gpio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import terminal.TerminalBoot;
import unnamed.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class GpioManagerTest {
    private final GpioManager manager = GpioManager.getInstance();

    @Before
    public void setUp() {
        TerminalBoot.start();
    }

    @Test
    public void valuesAndModesCrossAsOrdinals() throws Exception {
        // The modes cross to the service as enum ordinals: REVERSE is stored as 2 and AO ON as 1.
        manager.setGpioValue(OutPutGpioEnum.EXT_POW3, GpioOutPutModeEnum.REVERSE);
        manager.setAOValue(OutPutAOEnum.AO4, AoOutPutModeEnum.ON);
        assertEquals(2, (int) TerminalBoot.gpio.outputs.get(OutPutGpioEnum.EXT_POW3.ordinal()));
        // AO4 is stored under key 3.
        assertEquals(1, (int) TerminalBoot.gpio.aoModes.get(3));

        TerminalBoot.gpio.report(Gpio.TIo_IN_DOOR, 1);
        assertEquals(1, manager.getGpioValue(Gpio.TIo_IN_DOOR));
        // An input that was never reported reads as 0.
        assertEquals(0, manager.getGpioValue(Gpio.TIo_IN_LAMP));
    }

    @Test
    public void inputReachesListenerOnItsLooperOncePerChangeOrOnEveryReportWithRealTime() throws Exception {
        HandlerThread thread = new HandlerThread("gpio");
        thread.start();
        List<String> onChange = new ArrayList<>();
        List<Integer> realTime = new ArrayList<>();
        // Also notes when a delivery ran on a looper other than the one the listener asked for.
        GpioManager.Listener changeListener = (gpio, value) -> onChange.add(gpio.name() + "=" + value
                + (Looper.myLooper() == thread.getLooper() ? "" : " on another looper"));
        GpioManager.Listener realTimeListener = (gpio, value) -> realTime.add(value);
        GpioManager.GpioListener changes = GpioManager.GpioListener.create(Gpio.TIo_IN_BRAKE, false, changeListener, thread.getLooper());
        // Without a looper argument the deliveries go to the main looper, which is drained below.
        GpioManager.GpioListener everyReport = GpioManager.GpioListener.create(Gpio.TIo_IN_BRAKE, true, realTimeListener);

        // Setting 0 first means the first report of 1 counts as a change.
        TerminalBoot.gpio.report(Gpio.TIo_IN_BRAKE, 0); // known last value, before anyone listens
        assertTrue(manager.register(changes));
        assertTrue(manager.register(everyReport));
        // The change listener hears 1 and then 0 and skips the repeated 1; the real-time listener
        // hears all three values.
        for (int value : new int[]{1, 1, 0}) {
            TerminalBoot.gpio.report(Gpio.TIo_IN_BRAKE, value);
        }
        assertTrue(manager.unRegister(changes));
        assertTrue(manager.unRegister(everyReport));
        // This report comes after both listeners have left, so neither hears it.
        TerminalBoot.gpio.report(Gpio.TIo_IN_BRAKE, 1);
        // Draining both loopers runs the deliveries that were posted to them.
        shadowOf(thread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        thread.quit();

        assertEquals(List.of("TIo_IN_BRAKE=1", "TIo_IN_BRAKE=0"), onChange);
        assertEquals(List.of(1, 1, 0), realTime);
    }

    @Test
    public void aListenerLeavingOneInputStillHearsItsOther() throws Exception {
        List<String> heard = new ArrayList<>();
        GpioManager.Listener listener = (gpio, value) -> heard.add(gpio.name() + "=" + value);
        // One listener is registered on two inputs.
        assertTrue(manager.register(Gpio.TIo_IN_BRAKE, listener));
        assertTrue(manager.register(Gpio.TIo_IN_LAMP, listener));
        // Leaving BRAKE must not drop the same listener's registration on LAMP.
        assertTrue(manager.unRegister(Gpio.TIo_IN_BRAKE, listener));
        TerminalBoot.gpio.report(Gpio.TIo_IN_LAMP, 1);
        assertTrue(manager.unRegister(Gpio.TIo_IN_LAMP, listener));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("TIo_IN_LAMP=1"), heard);
        // The reported value can also be read back directly.
        assertEquals(1, manager.getGpioValue(Gpio.TIo_IN_LAMP));
    }

    @Test
    public void inTheCoreProcessRegistrationsGoToTheInternal() throws Exception {
        List<String> internalCalls = new ArrayList<>();
        GpioManager.Internal internal = new GpioManager.Internal() {
            @Override
            public boolean register(Gpio gpio, GpioManager.Listener listener) {
                return internalCalls.add("register " + gpio.name());
            }

            @Override
            public boolean unRegister(Gpio gpio, GpioManager.Listener listener) {
                return internalCalls.add("unRegister " + gpio.name());
            }
        };
        GpioManager.Listener early = (gpio, value) -> { };
        GpioManager.Listener late = (gpio, value) -> { };
        // There is no core process and no Internal yet, so the registration is kept by the manager
        // and still gives true.
        assertTrue(manager.register(Gpio.TIo_IN_ACCON, early)); // kept locally: no Internal yet
        try {
            // The manager counts as being in the core process when this property holds the current
            // pid.
            SystemProperties.set("sys.yw.core.pid", String.valueOf(Process.myPid()));
            ServiceLocator.register(GpioManager.Internal.class, internal);
            // Publishing again makes the manager hand the early ACCON listener to the Internal,
            // which is the first entry expected below.
            TerminalBoot.start(); // the service arrives: the early listener is handed over

            assertTrue(manager.register(Gpio.TIo_IN_DIAL, late));
            assertTrue(manager.unRegister(Gpio.TIo_IN_DIAL, late));
            // Later registrations and removals go straight to the Internal, in call order.
            assertEquals(List.of("register TIo_IN_ACCON", "register TIo_IN_DIAL", "unRegister TIo_IN_DIAL"), internalCalls);
            // No registration reached the service's own callback list.
            assertTrue(TerminalBoot.gpio.callbacks.isEmpty());
        } finally {
            // Clears the property and takes the Internal out of the map by reflection, because
            // ServiceLocator has no remove, so other tests do not run in core-process mode.
            SystemProperties.set("sys.yw.core.pid", null);
            Field services = ServiceLocator.class.getDeclaredField("sServices");
            services.setAccessible(true);
            ((Map<?, ?>) services.get(null)).remove(GpioManager.Internal.class);
        }
    }
}
