/*
 * Checks SerialPortManager against the port record kept in TerminalBoot.serialPort. open passes
 * the baudrate and enum settings down, setBaudrate rewrites the first entry, close removes the
 * port, and sent bytes come back to the listeners registered for that port. setUp starts
 * TerminalBoot before each test so every test starts from that boot.
 */
package com.yw.serialport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class SerialPortManagerTest {

    @Before
    public void setUp() {
        TerminalBoot.start();
    }

    @Test
    public void openSendsSettingsByOrdinalThenSetBaudrateAndClose() {
        SerialPortManager manager = SerialPortManager.getInstance();
        assertTrue(manager.open(Port.Port2, 9600, SerialPortManager.Parity.SpaceParity,
                SerialPortManager.DATA_BIT_8, SerialPortManager.StopBits.TwoStopBits,
                SerialPortManager.FlowCtrl.XonXoffFlowCtrl));
        // The record holds baudrate, parity, data bits, stop bits and flow control; the enums are
        // expected to go down by ordinal, so SpaceParity is 4, TwoStopBits 2 and XonXoffFlowCtrl
        // 5, and reordering those constants would break this.
        assertArrayEquals(new int[]{9600, 4, 8, 2, 5}, TerminalBoot.serialPort.open.get(Port.Port2));

        assertTrue(manager.setBaudrate(Port.Port2, 115200));
        assertEquals(115200, TerminalBoot.serialPort.open.get(Port.Port2)[0]);

        assertTrue(manager.close(Port.Port2));
        assertFalse(TerminalBoot.serialPort.open.containsKey(Port.Port2));
        // Once the port is closed, setBaudrate reports false.
        assertFalse(manager.setBaudrate(Port.Port2, 9600));
    }

    @Test
    public void sentDataReachesTheRegisteredListenerUntilUnregistered() {
        SerialPortManager manager = SerialPortManager.getInstance();
        List<String> received = new ArrayList<>();
        SerialPortManager.Listener listener = new SerialPortManager.Listener() {
            @Override
            public void onReceive(Port port, byte[] data) {
                received.add(port + Arrays.toString(data));
            }
        };
        // The listener is registered before open, and the test relies on it staying attached after
        // the port opens.
        manager.register(Port.Port1, listener);
        manager.open(Port.Port1, 9600, SerialPortManager.Parity.NoParity, SerialPortManager.DATA_BIT_8,
                SerialPortManager.StopBits.OneStopBit, SerialPortManager.FlowCtrl.NoFlowCtrl);

        assertTrue(manager.sendData(Port.Port1, new byte[]{1, 2, 3}, 100));
        manager.unregister(Port.Port1, listener);
        // After unregister the send still succeeds but adds nothing to received; after close,
        // sendData returns false.
        assertTrue(manager.sendData(Port.Port1, new byte[]{4}, 100));
        manager.close(Port.Port1);
        assertFalse(manager.sendData(Port.Port1, new byte[]{5}, 100));

        assertEquals(List.of("Port1[1, 2, 3]"), received);
    }
}
