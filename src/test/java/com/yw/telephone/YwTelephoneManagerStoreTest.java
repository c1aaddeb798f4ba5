/*
 * Robolectric tests that insert, query, update and delete contacts and call records through
 * YwTelephoneManager, checking which phone numbers come back and in what order. setUp readies
 * YwSettings and YwProvider before starting the terminal and rebuilding the singleton. The record
 * helper and phones reduce each case to a list of numbers.
 */
package com.yw.telephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.yw.settings.YwSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import terminal.TerminalBoot;
import terminal.YwProvider;

/** Contacts and call records kept in the terminal's provider, through the manager. */
@RunWith(RobolectricTestRunner.class)
public class YwTelephoneManagerStoreTest {
    private YwTelephoneManager manager;

    @Before
    public void setUp() {
        YwSettings.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(YwProvider.class, "com.yw.provider");
        TerminalBoot.start();
        YwTelephoneManager.singleton = null;
        manager = YwTelephoneManager.getInstance();
    }

    /**
     * Builds records that differ only by number, stamp and call type; the stamp is also passed
     * plus 60 beside "00:01:00" and 60, and the name is "n" plus the number, all from the GSM
     * source.
     */
    private static PhoneRecord record(String phone, long dateStamp, int callType) {
        return new PhoneRecord(0, phone, "", dateStamp, "", dateStamp + 60, callType, "00:01:00", 60, 1, 0,
                "n" + phone, PhoneContact.SOURCE_GSM, null, 0);
    }

    private static List<String> phones(List<?> items) {
        List<String> phones = new ArrayList<>();
        for (Object item : items) {
            // Anything that is not a PhoneContact is cast to PhoneRecord, so a list of any other
            // type would throw ClassCastException.
            phones.add(item instanceof PhoneContact ? ((PhoneContact) item).phone : ((PhoneRecord) item).phone);
        }
        return phones;
    }

    @Test
    public void contactsAreInsertedFoundAndDeleted() {
        manager.insertContact(new PhoneContact(0, 3, "111", 2, "张三", PhoneContact.SOURCE_GSM));
        manager.insertContactList(List.of(
                new PhoneContact(0, 3, "222", 2, "李四", PhoneContact.SOURCE_SIP),
                new PhoneContact(0, 3, "333", 2, "王五", PhoneContact.SOURCE_GSM)));

        // All three contacts come back in insertion order, whether inserted singly or in a list,
        // across both sources.
        assertEquals(List.of("111", "222", "333"), phones(manager.getPhoneContacts(PhoneContact.SOURCE_ALL)));
        // Only the name was given, so the test expects the manager to fill pyAll from it.
        assertEquals("zhangsan", manager.findContactsByName(PhoneContact.SOURCE_GSM, "张三").get(0).pyAll);
        assertEquals("李四", manager.findContactsByPhone(PhoneContact.SOURCE_SIP, "222").get(0).name);

        // The contact to delete is a new object with the same fields, so deletion is expected to
        // match by value; the GSM list then keeps "333" only, because "222" is SIP.
        manager.deleteContact(new PhoneContact(0, 3, "111", 2, "张三", PhoneContact.SOURCE_GSM));
        assertEquals(List.of("333"), phones(manager.getPhoneContacts(PhoneContact.SOURCE_GSM)));
        manager.deleteAllContact();
        assertTrue(manager.getPhoneContacts(PhoneContact.SOURCE_ALL).isEmpty());
    }

    @Test
    public void recordsAreInsertedFoundUpdatedAndDeleted() throws Exception {
        manager.insertRecord(record("111", 1000, PhoneRecord.CALL_TYPE_NORMAL));
        // Only the single insert is followed by an idle of the handler thread, so the list insert
        // is expected to be readable at once.
        shadowOf(manager.mHandlerThread.getLooper()).idle();
        manager.insertRecordList(List.of(
                record("222", 2000, PhoneRecord.CALL_TYPE_MONITOR),
                record("333", 3000, PhoneRecord.CALL_TYPE_MONITOR)));

        // Only the normal-type record is expected here, although all three are GSM.
        assertEquals(List.of("111"), phones(manager.getPhoneRecords(PhoneContact.SOURCE_GSM)));
        // Within stamps 0 to 5000 the monitor records are expected newest first, while
        // findRecordsByCallType below returns them oldest first.
        assertEquals(List.of("333", "222"), phones(manager.findMonitorRecords(PhoneContact.SOURCE_GSM,
                PhoneRecord.CALL_TYPE_MONITOR, 0, 5000)));
        assertEquals(List.of("222", "333"), phones(manager.findRecordsByCallType(PhoneContact.SOURCE_GSM,
                PhoneRecord.CALL_TYPE_MONITOR)));

        // The update carries stamp 2000, the stamp of "222", and the test expects it to replace
        // that record, which is then found again by that insert stamp.
        manager.updateRecord(record("444", 2000, PhoneRecord.CALL_TYPE_MONITOR));
        assertEquals(List.of("444"), phones(manager.findRecordsByInsertStamp(2000)));
        // Stamp and call type are 0 here, so the delete is expected to find "444" by its other
        // fields, such as its number.
        manager.deleteRecord(record("444", 0, 0));
        assertEquals(List.of("111", "333"), phones(manager.findRecordsByCallType(PhoneContact.SOURCE_ALL,
                PhoneRecord.CALL_TYPE_ALL)));
        manager.deleteAllRecord();
        assertTrue(manager.findRecordsByCallType(PhoneContact.SOURCE_ALL, PhoneRecord.CALL_TYPE_ALL).isEmpty());
    }
}
