/*
 * Exercises the static PhoneRecord store methods against YwProvider. setUp inserts four records at
 * stamps 900, 1000, 20000 and 3000, mixing GSM and SIP and normal and monitor calls. Tests query
 * by time range, source and call type, look one up by insert stamp, update by stamp and delete by
 * phone and source.
 */
package com.yw.telephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import terminal.YwProvider;

@RunWith(RobolectricTestRunner.class)
public class PhoneRecordStoreTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(YwProvider.class, "com.yw.provider");
        assertNotNull(PhoneRecord.insert(context, record("111", 900, PhoneRecord.CALL_TYPE_NORMAL, PhoneContact.SOURCE_GSM)));
        PhoneRecord.insertList(context, List.of(
                record("222", 1000, PhoneRecord.CALL_TYPE_MONITOR, PhoneContact.SOURCE_GSM),
                record("333", 20000, PhoneRecord.CALL_TYPE_NORMAL, PhoneContact.SOURCE_SIP),
                record("444", 3000, PhoneRecord.CALL_TYPE_NORMAL, PhoneContact.SOURCE_GSM)));
    }

    /**
     * dateStamp is both the start stamp and the stamp the record is later found by; the end stamp
     * is 60 later and the name is n plus the phone, so records differ only by phone, stamp, call
     * type and source.
     */
    private static PhoneRecord record(String phone, long dateStamp, int callType, int source) {
        return new PhoneRecord(0, phone, "", dateStamp, "", dateStamp + 60, callType, "00:01:00", 60, 1, 0,
                "n" + phone, source, null, 0);
    }

    private static List<String> phones(List<PhoneRecord> records) {
        List<String> phones = new ArrayList<>();
        for (PhoneRecord record : records) {
            phones.add(record.phone);
        }
        return phones;
    }

    @Test
    public void recordsAreFoundBySourceCallTypeAndTimeNewestFirst() {
        // findMonitorRecords returns newest first; the range 950 to 20000 drops 900 and keeps
        // 20000, so the upper bound is inclusive.
        assertEquals(List.of("333", "444", "222"), phones(PhoneRecord.findMonitorRecords(context,
                PhoneContact.SOURCE_ALL, PhoneRecord.CALL_TYPE_ALL, 950, 20000)));
        // Filters combine: GSM normal calls leave 444 at 3000 and 111 at 900.
        assertEquals(List.of("444", "111"), phones(PhoneRecord.findMonitorRecords(context,
                PhoneContact.SOURCE_GSM, PhoneRecord.CALL_TYPE_NORMAL, 0, 20000)));
        assertEquals(List.of("444", "222", "111"), phones(PhoneRecord.findMonitorRecords(context,
                PhoneContact.SOURCE_GSM, PhoneRecord.CALL_TYPE_ALL, 0, 5000)));
        // 222 is the only monitor call, whatever its source.
        assertEquals(List.of("222"), phones(PhoneRecord.findMonitorRecords(context,
                PhoneContact.SOURCE_ALL, PhoneRecord.CALL_TYPE_MONITOR, 0, 5000)));

        // findRecords and findRecordsByCallType return rows in the order inserted, not by stamp,
        // as 333 at 20000 before 444 at 3000 shows.
        assertEquals(List.of("111", "444"), phones(PhoneRecord.findRecords(context, PhoneContact.SOURCE_GSM)));
        assertEquals(List.of("111", "333", "444"), phones(PhoneRecord.findRecordsByCallType(context,
                PhoneContact.SOURCE_ALL, PhoneRecord.CALL_TYPE_NORMAL)));
        assertEquals(List.of("222"), phones(PhoneRecord.findRecordsByCallType(context,
                PhoneContact.SOURCE_GSM, PhoneRecord.CALL_TYPE_MONITOR)));
        // -1 for both source and call type matches all four records.
        assertEquals(4, PhoneRecord.findRecordsByCallType(context, -1, -1).size());
        PhoneRecord found = PhoneRecord.findRecordsByInsertStamp(context, 20000).get(0);
        assertEquals("n333", found.name);
        // The end stamp is the 20000 start plus the 60 that record() adds.
        assertEquals(20060, found.callEndStamp);
    }

    @Test
    public void recordsAreUpdatedByStampAndDeletedByPhoneAndSource() {
        PhoneRecord changed = record("555", 1000, PhoneRecord.CALL_TYPE_NORMAL, PhoneContact.SOURCE_GSM);
        // changed shares stamp 1000 with the 222 record, so update rewrites that row's phone to
        // 555.
        assertEquals(1, PhoneRecord.update(context, changed));
        assertEquals("555", PhoneRecord.findRecordsByInsertStamp(context, 1000).get(0).phone);

        // delete matches phone and source: 555 as GSM exists, while 333 is stored as SIP, so
        // asking for it as GSM removes nothing.
        assertTrue(PhoneRecord.delete(context, changed));
        assertFalse(PhoneRecord.delete(context, record("333", 0, 0, PhoneContact.SOURCE_GSM)));
        assertEquals(3, PhoneRecord.findRecordsByCallType(context, -1, -1).size());
        PhoneRecord.deleteAll(context);
        assertTrue(PhoneRecord.findRecordsByCallType(context, -1, -1).isEmpty());
    }
}
