/*
 * Robolectric tests of ToolsManager: key listeners fed by the fake terminal's key presses, package
 * install and uninstall, terminal properties and log switches, reboot and airplane mode. The shell
 * commands are not run for real; the stub commands append each one as a line to the file named by
 * YW_STUB_LOG. Each test compares only the lines added after setUp recorded the log's length.
 */
package com.yw.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemProperties;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class ToolsManagerTest {
    /**
     * Paths.get throws when the variable is unset, so YW_STUB_LOG must be set before this class
     * loads.
     */
    private static final Path STUB_LOG = Paths.get(System.getenv("YW_STUB_LOG"));

    private int logStart;

    @Before
    public void setUp() throws IOException {
        TerminalBoot.start();
        // Lines already in the log from earlier tests are skipped by commandsRun, which starts at
        // this index.
        logStart = stubLog().size();
    }

    /** Lines noted by stubs/bin since the test began, each trimmed. */
    private List<String> commandsRun() throws IOException {
        List<String> lines = stubLog();
        return lines.subList(logStart, lines.size());
    }

    private static List<String> stubLog() throws IOException {
        List<String> lines = new ArrayList<>();
        // A missing log counts as empty, so the first test to run starts at index 0.
        if (Files.exists(STUB_LOG)) {
            Files.readAllLines(STUB_LOG).forEach(line -> lines.add(line.trim()));
        }
        return lines;
    }

    @Test
    public void keyListenerReceivesDownAndUpOfItsKeyUntilUnregistered() throws Exception {
        List<String> events = new ArrayList<>();
        ToolsManager.KeyListener listener = new ToolsManager.KeyListener() {
            @Override
            public boolean keyDown(KeyE e) {
                // List.add always returns true here, so the listener reports each event as
                // handled; the event prints as its enum name.
                return events.add("down " + e);
            }

            @Override
            public boolean keyUp(KeyE e) {
                return events.add("up " + e);
            }
        };
        ToolsManager.getInstance().register(KeyE.NAV, listener);
        TerminalBoot.keys.press(KeyE.NAV);
        // BACK has no listener, and unRegister removes the only one for NAV, so only the first
        // press is expected to be heard, as one down and one up.
        TerminalBoot.keys.press(KeyE.BACK);
        ToolsManager.getInstance().unRegister(KeyE.NAV, listener);
        TerminalBoot.keys.press(KeyE.NAV);

        assertEquals(List.of("down NAV", "up NAV"), events);
    }

    @Test
    public void installAndUninstallRunPmAndRejectShellCharacters() throws Exception {
        ToolsManager tools = ToolsManager.getInstance();
        assertTrue(tools.installAPP("/sdcard/app-1.apk").contains("Success"));
        assertTrue(tools.uninstallAPP("com.example.app").contains("Success"));
        // A semicolon in the path or a space in the package name is expected to throw before any
        // command runs; the log check below confirms this by holding only the two good commands.
        assertThrows(IllegalArgumentException.class, () -> tools.installAPP("/sdcard/a.apk;reboot"));
        assertThrows(IllegalArgumentException.class, () -> tools.uninstallAPP("com.example app"));

        assertEquals(List.of("pm install -r /sdcard/app-1.apk", "pm uninstall com.example.app"), commandsRun());
    }

    @Test
    public void versionsPlateSerialNumberAndLogSwitchUseTheTerminalProperties() {
        ToolsManager tools = ToolsManager.getInstance();
        SystemProperties.set("ro.build.display.id", "YW-BASE-3.1");
        SystemProperties.set("ro.yw.custom.version", "CUST-7");
        SystemProperties.set("persist.yw.device.id", "T0012345");
        assertEquals("YW-BASE-3.1", tools.getBaseVersion());
        assertEquals("CUST-7", tools.getCustVersion());
        assertEquals("T0012345", tools.getTerminalSerialNo());

        tools.setTerminalPlate("京A12345");
        assertEquals("京A12345", tools.getTerminalPlate());
        // The plate is also expected under Settings.System "driver_platte", wrapped in braces.
        assertEquals("{京A12345}", Settings.System.getString(
                RuntimeEnvironment.getApplication().getContentResolver(), "driver_platte"));

        tools.openLog();
        // openLog is expected to turn the Android log switch on and set the level to "V"; closeLog
        // turns the switch off and sets the kernel log property to "no".
        assertEquals("1", SystemProperties.get("persist.yw.android.log"));
        assertEquals("V", SystemProperties.get("persist.sys.ywlog.level"));
        tools.closeLog();
        assertEquals("0", SystemProperties.get("persist.yw.android.log"));
        assertEquals("no", SystemProperties.get("persist.sys.ywlog.kernel"));
    }

    @Test
    public void rebootAndAirplaneModeRunTheTerminalCommands() throws Exception {
        ToolsManager.getInstance().reboot();
        ToolsManager.getInstance().switchAirPlaneMode(true);

        // Airplane mode is expected to take two commands in order: first write the global setting,
        // then broadcast the change with state true.
        assertEquals(List.of("reboot",
                "settings put global airplane_mode_on 1",
                "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state true"), commandsRun());
    }
}
