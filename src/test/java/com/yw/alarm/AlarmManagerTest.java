/*
 * Tests AlarmManager against the in-process alarm service that TerminalBoot publishes before each
 * test. It covers warning switches, status read-back, and listeners registered while no service
 * exists. It also covers extra-info entries stored by id and the caching of the bit maps for each
 * protocol version. serviceGone takes the service away partway through a test, so the test can see
 * how the manager behaves without it.
 */
package com.yw.alarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.YuweiInfo;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import terminal.AlarmService;
import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class AlarmManagerTest {
    /**
     * The same singleton serves every test; setUp publishes the services again each time.
     */
    private final AlarmManager manager = AlarmManager.getInstance();

    @Before
    public void setUp() {
        TerminalBoot.start();
    }

    /** The terminal's alarm service goes away: a bundle without a binder. */
    private static void serviceGone() {
        // Publishing a Bundle with no binder under the manager's id replaces the service entry, so
        // later manager calls find no service.
        YuweiInfo.publish(AlarmManager.YW_INFO_ID, new Bundle());
    }

    @Test
    public void warningSwitches() {
        manager.setWarning(AlarmEnum.OVER_SPEED, true);
        assertTrue(manager.getWarning(AlarmEnum.OVER_SPEED));
        // Switching one warning leaves the others off.
        assertFalse(manager.getWarning(AlarmEnum.FATIGUE_DRIVING));
        manager.setWarning(AlarmEnum.OVER_SPEED, false);
        assertFalse(manager.getWarning(AlarmEnum.OVER_SPEED));
    }

    @Test
    public void setStatusIsReadBackAndIsMinusOneWithoutService() {
        manager.setStatus(StatusEnum.ACC, true);
        // The status is read back as an int: 1 after true, 0 after false.
        assertEquals(1, manager.getStatus(StatusEnum.ACC));
        manager.setStatus(StatusEnum.ACC, false);
        assertEquals(0, manager.getStatus(StatusEnum.ACC));

        serviceGone();
        // Without a service getStatus gives -1, which no set status can give.
        assertEquals(-1, manager.getStatus(StatusEnum.ACC));
    }

    @Test
    public void listenersRegisteredBeforeTheServiceAreRegisteredWhenItIsPublished() throws Exception {
        List<String> heard = new ArrayList<>();
        AlarmManager.AlarmListener alarmListener = new AlarmManager.AlarmListener() {
            @Override
            public void onAlarm(AlarmEnum alarmEnum, boolean ack) {
                heard.add(alarmEnum.name() + " " + ack);
            }
        };
        AlarmManager.StatusListener statusListener = new AlarmManager.StatusListener() {
            @Override
            public void onStatus(StatusEnum statusEnum, boolean ack) {
                heard.add(statusEnum.name() + " " + ack);
            }
        };
        // Taking the service away first means both registrations are made while there is no
        // service to reach.
        serviceGone();
        // These calls are kept by the manager; the start below publishes the service, and the
        // manager hands them on then.
        manager.register(AlarmEnum.EMERGENCY, alarmListener);
        manager.register(StatusEnum.DOOR_FRONT, statusListener);
        TerminalBoot.start();

        TerminalBoot.alarm.raise(AlarmEnum.EMERGENCY, true);
        // No listener is registered for OVER_SPEED, so nothing is heard from this raise.
        TerminalBoot.alarm.raise(AlarmEnum.OVER_SPEED, true);
        manager.setStatus(StatusEnum.DOOR_FRONT, true);
        // After unregistering, the false raise and the false status change below add nothing to
        // heard.
        manager.unregister(AlarmEnum.EMERGENCY, alarmListener);
        manager.unregister(StatusEnum.DOOR_FRONT, statusListener);
        TerminalBoot.alarm.raise(AlarmEnum.EMERGENCY, false);
        manager.setStatus(StatusEnum.DOOR_FRONT, false);

        // Only the two events raised while the listeners were registered were heard, in the order
        // they happened.
        assertEquals(List.of("EMERGENCY true", "DOOR_FRONT true"), heard);
    }

    @Test
    public void extraInfoAndSilentExtraInfoById() {
        // A short value gives two value bytes, big-endian: 0x25, 2, 0x01, 0x02.
        AlarmManager.ExtraInfo info = new AlarmManager.ExtraInfo((byte) 0x25, (short) 0x0102);
        manager.addExtraInfo(info, true);
        // A byte value gives one value byte: 0x30, 1, 7.
        manager.addSilentExtraInfo(new AlarmManager.ExtraInfo((byte) 0x30, (byte) 7));
        // The service keeps each entry under its id, as the full id, length and value bytes.
        assertArrayEquals(info.getBytes(), TerminalBoot.alarm.extraInfo.get((byte) 0x25));
        assertArrayEquals(new byte[]{0x30, 1, 7}, TerminalBoot.alarm.silentExtraInfo.get((byte) 0x30));

        // Removing by id takes out both kinds of entry, leaving both of the service's maps empty.
        manager.removeExtraInfo((byte) 0x25);
        manager.removeSilentExtraInfo((byte) 0x30);
        assertTrue(TerminalBoot.alarm.extraInfo.isEmpty());
        assertTrue(TerminalBoot.alarm.silentExtraInfo.isEmpty());
    }

    @Test
    public void bitMapsOfAVersionAreCachedAndNullForAnUnknownVersion() {
        int version = AlarmService.VERSION;
        // The maps come from the service for the version it reports.
        HashMap<AlarmEnum, Integer> alarmMap = manager.getAlarmMap(version);
        HashMap<StatusEnum, Integer> statusMap = manager.getStatusMap(version);
        // OVER_SPEED sits at alarm bit 1 and ILLEGAL_DOOR_OPEN at bit 31; ACC sits at status bit
        // 7. Each bit array is its map turned round, from bit to enum.
        assertEquals(1, (int) alarmMap.get(AlarmEnum.OVER_SPEED));
        assertEquals(AlarmEnum.ILLEGAL_DOOR_OPEN, manager.getAlarmBitArray(version).get(31));
        assertEquals(7, (int) statusMap.get(StatusEnum.ACC));
        assertEquals(StatusEnum.ACC, manager.getStatusBitArray(version).get(7));
        // A version the service does not know gives null for both the map and the bit array.
        assertNull(manager.getAlarmMap(version + 1));
        assertNull(manager.getStatusBitArray(version + 1));

        // With the service gone the calls must be answered from the cache.
        serviceGone(); // answered from the cache now
        // The same map objects come back, which shows they are cached for each version rather than
        // rebuilt.
        assertSame(alarmMap, manager.getAlarmMap(version));
        assertSame(statusMap, manager.getStatusMap(version));
        assertEquals(StatusEnum.ACC, manager.getStatusBitArray(version).get(7));
    }
}
