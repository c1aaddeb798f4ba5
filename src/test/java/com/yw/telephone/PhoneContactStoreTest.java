/*
 * Exercises the static PhoneContact store methods against YwProvider. insert and insertList add
 * rows, the find methods filter by source and optionally by phone or name, update rewrites a
 * matching contact, and delete and deleteAll remove rows. Results come in the order inserted here,
 * and each found contact carries the pinyin worked out from its name.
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
public class PhoneContactStoreTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(YwProvider.class, "com.yw.provider");
    }

    private static List<String> names(List<PhoneContact> contacts) {
        List<String> names = new ArrayList<>();
        for (PhoneContact contact : contacts) {
            names.add(contact.name);
        }
        return names;
    }

    @Test
    public void contactsAreStoredFoundBySourceUpdatedAndDeleted() {
        // insert gives non-null on success; insertList then adds one SIP and one GSM contact.
        assertNotNull(PhoneContact.insert(context, new PhoneContact(0, 3, "111", 2, "张三", PhoneContact.SOURCE_GSM)));
        PhoneContact.insertList(context, List.of(
                new PhoneContact(0, 3, "222", 2, "李四", PhoneContact.SOURCE_SIP),
                new PhoneContact(0, 3, "333", 2, "王五", PhoneContact.SOURCE_GSM)));

        // SOURCE_ALL matches GSM and SIP rows alike, while a specific source narrows the search,
        // so GSM number 111 is not found as SIP.
        assertEquals(List.of("张三", "李四", "王五"), names(PhoneContact.findContacts(context, PhoneContact.SOURCE_ALL)));
        List<PhoneContact> sip = PhoneContact.findContacts(context, PhoneContact.SOURCE_SIP);
        assertEquals(List.of("李四"), names(sip));
        assertEquals("lisi", sip.get(0).pyAll);
        assertEquals(1, PhoneContact.findContactsByPhone(context, PhoneContact.SOURCE_GSM, "111").size());
        assertTrue(PhoneContact.findContactsByPhone(context, PhoneContact.SOURCE_SIP, "111").isEmpty());
        assertEquals(1, PhoneContact.findContactsByName(context, PhoneContact.SOURCE_ALL, "王五").size());
        assertTrue(PhoneContact.findContactsByName(context, PhoneContact.SOURCE_SIP, "王五").isEmpty());

        // moved differs from the other GSM row only by name, and from the first contact only by
        // phone; update changes one row, after which the contact is found by 999.
        PhoneContact moved = new PhoneContact(0, 3, "999", 2, "张三", PhoneContact.SOURCE_GSM);
        assertEquals(1, PhoneContact.update(context, moved));
        assertEquals(List.of("张三"), names(PhoneContact.findContactsByPhone(context, PhoneContact.SOURCE_ALL, "999")));

        // delete reports whether a row went; the second call finds nothing and gives false.
        assertTrue(PhoneContact.delete(context, moved));
        assertFalse(PhoneContact.delete(context, moved));
        PhoneContact.deleteAll(context);
        assertTrue(PhoneContact.findContacts(context, PhoneContact.SOURCE_ALL).isEmpty());
    }
}
