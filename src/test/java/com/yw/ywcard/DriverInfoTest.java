/*
 * Robolectric tests of DriverInfo's static store operations on YwProvider: insert, list, update by
 * id, lookups by code, certificate, service code or id, and deletes. setUp registers the provider
 * and inserts two drivers each time, so every test starts with those two rows in insertion order.
 */
package com.yw.ywcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
public class DriverInfoTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(YwProvider.class, "com.yw.provider");
        assertNotNull(DriverInfo.insert(context, driver("张三", "C001", "CERT1", "S01", "ID01")));
        DriverInfo.insert(context, driver("李四", "C002", "CERT2", "S02", "ID02"));
    }

    /**
     * Fills every field a lookup uses, with the service level fixed at 3.
     */
    private static DriverInfo driver(String name, String code, String certificate, String serviceCode, String id) {
        DriverInfo driver = new DriverInfo();
        driver.setDriverName(name);
        driver.setDriverCode(code);
        driver.setDriverVehCertificate(certificate);
        driver.setServiceCode(serviceCode);
        driver.setDriverId(id);
        driver.setDriverServiceLevel(3);
        return driver;
    }

    @Test
    public void driversAreListedUpdatedByIdAndLookedUpByTheirCodes() {
        List<DriverInfo> all = DriverInfo.queryAllDriverInfo(context);
        assertEquals(2, all.size());
        DriverInfo second = all.get(1);
        assertEquals("李四", second.driverName);
        assertEquals(3, second.driverServiceLevel);

        second.setDriverName("李四四");
        second.setDriverCode("C009");
        // The update is expected to change exactly one row, found by the id read back from the
        // list, so both the name and the code can change.
        assertEquals(1, DriverInfo.update(context, second));
        assertEquals("李四四", DriverInfo.queryDriverByCode(context, "C009").driverName);
        assertEquals(second.getId(), DriverInfo.queryDriverByCertificate(context, "CERT2").getId());
        // A certificate lookup given a driver code still finds that driver, so the test expects
        // this lookup to match either field.
        assertEquals("张三", DriverInfo.queryDriverByCertificate(context, "C001").driverName);
        assertEquals("张三", DriverInfo.queryXmDriver(context, "S01").driverName);
        // queryXmDriver is expected to match either the service code or the driver id; the old
        // code "C002" and an empty key find nothing.
        assertEquals("李四四", DriverInfo.queryXmDriver(context, "ID02").driverName);
        assertNull(DriverInfo.queryDriverByCode(context, "C002"));
        assertNull(DriverInfo.queryXmDriver(context, ""));
    }

    @Test
    public void driversAreDeletedByCertificateOrCode() {
        assertTrue(DriverInfo.deleteByCode(context, "C001"));
        // Deleting the same code twice gives true and then false, so the result tells whether a
        // row went.
        assertFalse(DriverInfo.deleteByCode(context, "C001"));
        DriverInfo.insert(context, driver("王五", "C003", "CERT3", "S03", "ID03"));
        assertTrue(DriverInfo.delete(context, "CERT3"));
        // Only the code is set here, so delete with a driver object is expected to match on the
        // code.
        assertTrue(DriverInfo.delete(context, driver("", "C002", "", "", "")));
        assertTrue(DriverInfo.queryAllDriverInfo(context).isEmpty());

        DriverInfo.insert(context, driver("王五", "C003", "CERT3", "S03", "ID03"));
        DriverInfo.deleteAll(context);
        assertTrue(DriverInfo.queryAllDriverInfo(context).isEmpty());
    }
}
