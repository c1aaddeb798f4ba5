/*
 * Robolectric tests of MsgInfo's reads and deletes against YwProvider. setUp inserts three
 * messages straight through the content resolver, all with connect id 1, receive times out of
 * order and read flags 1, 0 and 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import terminal.YwProvider;

@RunWith(RobolectricTestRunner.class)
public class MsgInfoTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(YwProvider.class, "com.yw.provider");
        message("a", "2024-05-01 08:00:00", 1);
        message("b", "2024-05-03 08:00:00", 0);
        message("a", "2024-05-02 08:00:00", 2);
    }

    private void message(String content, String receiveTime, int readed) {
        ContentValues values = new ContentValues();
        values.put(MsgInfo.COLUMN_CONNECT_ID, 1);
        values.put(MsgInfo.COLUMN_CONTENT, content);
        values.put(MsgInfo.COLUMN_RECEIVE_TIME, receiveTime);
        values.put(MsgInfo.COLUMN_IS_READED, readed);
        context.getContentResolver().insert(MsgInfo.CONTENT_URI, values);
    }

    @Test
    public void getAllIsNewestFirst() {
        // The newest receive time comes first, so "b" leads and the first-inserted message comes
        // last.
        List<MsgInfo> all = MsgInfo.getAll(context);
        assertEquals(3, all.size());
        assertEquals("b", all.get(0).content);
        assertEquals("2024-05-02 08:00:00", all.get(1).receiveTime);
        // The row stored with flag 2 is expected to read as unread and the one with 1 as read, so
        // only 1 counts as read.
        assertFalse(all.get(1).isReaded);
        assertTrue(all.get(2).isReaded);
        assertEquals(1, all.get(2).connectId);
    }

    @Test
    public void deletesSayWhetherARowWent() {
        // Both "a" rows go in one call; a second call finds none and gives false, and deleteAll
        // likewise gives false once the table is empty.
        assertTrue(MsgInfo.deleteByContent(context, "a"));
        assertFalse(MsgInfo.deleteByContent(context, "a"));
        assertEquals("b", MsgInfo.getAll(context).get(0).content);
        assertTrue(MsgInfo.deleteAll(context));
        assertFalse(MsgInfo.deleteAll(context));
        assertTrue(MsgInfo.getAll(context).isEmpty());
    }
}
