/*
 * Exercises RemoteActionManager against YwProvider. Actions are stored with a timestamp, a command
 * id, optional data and a centre id, queried by time range, command and centre, and deleted by
 * passing back a query's result.
 */
package com.yw.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import terminal.YwProvider;

@RunWith(RobolectricTestRunner.class)
public class RemoteActionManagerTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(YwProvider.class, "com.yw.provider");
    }

    private static List<Long> stamps(List<RemoteActionInfo> infos) {
        List<Long> stamps = new ArrayList<>();
        for (RemoteActionInfo info : infos) {
            stamps.add(info.timeStamp);
        }
        return stamps;
    }

    @Test
    public void insertedActionsAreFoundByTimeCommandAndCentreThenDeleted() {
        assertNotNull(RemoteActionManager.insert(new RemoteActionInfo(90, 0x9101, new byte[]{1}, 1)));
        RemoteActionManager.insert(new RemoteActionInfo(100, 0x9101, new byte[]{2, 3}, 1));
        RemoteActionManager.insert(new RemoteActionInfo(1000, 0x9101, null, 2));
        RemoteActionManager.insert(new RemoteActionInfo(500, 0x9102, null, 1));

        List<RemoteActionInfo> centre1 = RemoteActionManager.query(95, 1000, 0x9101, 1);
        assertEquals(1, centre1.size());
        assertArrayEquals(new byte[]{2, 3}, centre1.get(0).data);
        // Centre -1 matches every centre; the start 95 drops the action at 90 while 1000 is kept,
        // so the upper bound is inclusive, and results come in ascending time.
        assertEquals(List.of(100L, 1000L), stamps(RemoteActionManager.query(95, 1000, 0x9101, -1)));
        assertEquals(List.of(90L, 100L, 1000L), stamps(RemoteActionManager.query(0, 1000, 0x9101, -1)));

        // Deletes what the centre-1 query returns, stamps 90 and 100, leaving only the centre-2
        // action at 1000 under 0x9101.
        RemoteActionManager.delete(RemoteActionManager.query(0, 1000, 0x9101, 1));
        assertEquals(List.of(1000L), stamps(RemoteActionManager.query(0, 1000, 0x9101, -1)));
        // Other command ids are untouched by that delete, and an id never inserted gives an empty
        // list.
        assertEquals(1, RemoteActionManager.query(0, 1000, 0x9102, -1).size());
        assertTrue(RemoteActionManager.query(0, 1000, 0x9103, -1).isEmpty());
    }
}
