/*
 * Checks that Settings905Enum.tryMerge905Xml reads an XML map of setting names to ids from
 * /appset/etc/, binds each name that matches a setting to its id and skips the rest. It also
 * checks that a JT_905 connection then routes setValue and getValue by that id to
 * YwSettings.Global.CAR_VIN.
 */
package com.yw.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.yw.connectivity.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import terminal.YwProvider;

@RunWith(RobolectricTestRunner.class)
public class Settings905EnumTest {

    @Test
    public void idsFromAppsetXmlAreMergedIntoThe905Table() throws Exception {
        Robolectric.setupContentProvider(YwProvider.class, "com.yw.provider");
        YwSettings.init(RuntimeEnvironment.getApplication());
        File dir = new File("/appset/etc/");
        // made is true only when the directory had to be created, so the finally block removes it
        // and its parent only then and leaves an existing directory alone.
        boolean made = !dir.isDirectory();
        assertTrue("cannot create " + dir, !made || dir.mkdirs());
        File file = new File(dir, "ids_905_test.xml");
        // 3841 is 0x0F01; NO_SUCH_SETTING matches no setting, so its id 3842, 0x0F02, is expected
        // to stay unmapped.
        Files.write(file.toPath(), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "<int name=\"GLOBAL_CAR_VIN\" value=\"3841\" />\n"
                + "<int name=\"NO_SUCH_SETTING\" value=\"3842\" />\n</map>\n").getBytes(StandardCharsets.UTF_8));
        try {
            Settings905Enum.tryMerge905Xml();
            // Polls up to 100 times at 50 ms, about five seconds, so the merge may finish after
            // tryMerge905Xml returns.
            for (int i = 0; i < 100 && Settings905Enum.getSetting(0x0F01) == null; i++) {
                Thread.sleep(50);
            }
        } finally {
            file.delete();
            if (made) {
                dir.delete();
                dir.getParentFile().delete();
            }
        }
        assertSame(YwSettings.Global.CAR_VIN, Settings905Enum.getSetting(0x0F01));
        assertEquals(0x0F01, Settings905Enum.getId(YwSettings.Global.CAR_VIN));
        assertNull(Settings905Enum.getSetting(0x0F02));

        // setValue by id goes through the centre's connection protocol, so a JT_905 row for
        // connect id 2 is inserted first.
        ContentValues values = new ContentValues();
        values.put(ConnectivityManager.COLUMN_CONNECT_ID, 2);
        values.put(ConnectivityManager.COLUMN_PROTOCOL_NAME, ConnectivityManager.ConnectEnum.JT_905.getName());
        RuntimeEnvironment.getApplication().getContentResolver().insert(ConnectivityManager.CONTENT_URI, values);
        assertTrue(YwSettings.setValue(0x0F01, "LFV2A21K".getBytes(), 2));
        assertEquals("LFV2A21K", YwSettings.Global.CAR_VIN.get());
        assertArrayEquals("LFV2A21K".getBytes(), YwSettings.getValue(0x0F01, 2));
    }
}
