/*
 * Walks through the README's use of the SDK under Robolectric. TerminalBoot publishes the
 * terminal's services inside the test process, and the test then uses the GpioManager and
 * AlarmManager singletons as an app would. Events from the device side come from TerminalBoot's
 * service objects through report and raise. The test then checks what the service stored and what
 * reached the app side.
 */
import static org.junit.Assert.assertEquals;

import com.yw.alarm.AlarmEnum;
import com.yw.alarm.AlarmManager;
import com.yw.alarm.StatusEnum;
import com.yw.gpio.Gpio;
import com.yw.gpio.GpioManager;
import com.yw.gpio.GpioOutPutModeEnum;
import com.yw.gpio.OutPutGpioEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import terminal.TerminalBoot;

/** The README's example: the terminal's services come up, then an app uses the SDK. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {

    @Test
    public void appUsesTheTerminal() throws Exception {
        TerminalBoot.start(); // the terminal's part: its services are published

        // GPIO: switch an output on, read an input
        GpioManager gpio = GpioManager.getInstance();
        gpio.setGpioValue(OutPutGpioEnum.GPS_POW, GpioOutPutModeEnum.ON);
        TerminalBoot.gpio.report(Gpio.TIo_IN_ACCON, GpioManager.ACC_STATUS_ON); // the device: ignition on
        int acc = gpio.getGpioValue(Gpio.TIo_IN_ACCON);
        // Reads the output back from the service side: outputs maps an output's ordinal to its
        // mode's ordinal, so values() turns it back into the enum.
        GpioOutPutModeEnum gpsPower = GpioOutPutModeEnum.values()[TerminalBoot.gpio.outputs.get(OutPutGpioEnum.GPS_POW.ordinal())];

        // Alarm: listen for the emergency alarm; set and read a status
        AlarmManager alarms = AlarmManager.getInstance();
        List<String> heard = new ArrayList<>();
        // Records each alarm as "NAME ack" so that both the alarm and its flag can be compared as
        // one string.
        AlarmManager.AlarmListener listener = new AlarmManager.AlarmListener() {
            @Override
            public void onAlarm(AlarmEnum alarm, boolean ack) {
                heard.add(alarm.name() + " " + ack);
            }
        };
        // Registering before the raise and unregistering right after leaves exactly one heard
        // entry.
        alarms.register(AlarmEnum.EMERGENCY, listener);
        TerminalBoot.alarm.raise(AlarmEnum.EMERGENCY, true); // the device: emergency button pressed
        alarms.unregister(AlarmEnum.EMERGENCY, listener);
        alarms.setStatus(StatusEnum.HEAVY_OR_EMPTY, true);
        // Status comes back as an int, 1 for a status that was set.
        int heavy = alarms.getStatus(StatusEnum.HEAVY_OR_EMPTY);

        System.out.println("GPS_POW output: " + gpsPower);
        System.out.println("ACC input: " + acc);
        System.out.println("alarms heard: " + heard);
        System.out.println("HEAVY_OR_EMPTY status: " + heavy);
        // The four asserts check the output mode, the ignition input, the single emergency alarm
        // and the HEAVY_OR_EMPTY status, in that order.
        assertEquals(GpioOutPutModeEnum.ON, gpsPower);
        assertEquals(GpioManager.ACC_STATUS_ON, acc);
        assertEquals(List.of("EMERGENCY true"), heard);
        assertEquals(1, heavy);
    }
}
