/*
 * Exercises YwSettings over YwProvider. Typed settings parse text with valueOf, store with set and
 * read back with get. Per-centre settings keep one value per connect id while the others share one
 * global value. Observers hear writes by URI, and numeric platform ids become settings through the
 * protocol of the centre's connection row. setUp registers the provider and calls YwSettings.init
 * before every test.
 */
package com.yw.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.yw.connectivity.ConnectivityManager;
import com.yw.msg.jt1078.MsgPara007B;
import com.yw.proto.base.ProtoMsg;
import com.yw.proto.type.BCD;
import com.yw.proto.type.Word;
import com.yw.settings.YwSettings.Connection;
import com.yw.settings.YwSettings.Global;
import com.yw.settings.YwSettings.Location;
import com.yw.settings.YwSettings.Video;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import terminal.YwProvider;

@RunWith(RobolectricTestRunner.class)
public class YwSettingsTest {
    /**
     * String values are expected to travel as bytes in this charset through setValue and getValue.
     */
    private static final Charset GBK = Charset.forName("GBK");

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(YwProvider.class, "com.yw.provider");
        YwSettings.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Inserts the connection row that links a connect id to a protocol name; id-based setValue and
     * getValue fail for a centre without one.
     */
    private static void connection(int connectId, ConnectivityManager.ConnectEnum protocol) {
        ContentValues values = new ContentValues();
        values.put(ConnectivityManager.COLUMN_CONNECT_ID, connectId);
        values.put(ConnectivityManager.COLUMN_PROTOCOL_NAME, protocol.getName());
        RuntimeEnvironment.getApplication().getContentResolver().insert(ConnectivityManager.CONTENT_URI, values);
    }

    /** Messages and byte arrays compare by their bytes. */
    private static Object comparable(Object value) {
        // A message is written with toBytes into a fresh buffer and hex-dumped, so equality rests
        // on the encoding and not on the message class's equals.
        if (value instanceof ProtoMsg) {
            ByteBuf buf = Unpooled.buffer();
            ((ProtoMsg) value).toBytes(buf);
            return ByteBufUtil.hexDump(buf);
        }
        return value instanceof byte[] ? ByteBufUtil.hexDump((byte[]) value) : value;
    }

    @Test
    public void setThenGetGivesBackEachValueClass() {
        // Each case pairs a setting with text that valueOf parses for its value class; byte
        // arrays, BCD, Word and message types use hex text, and TEST_DOUBLE is a setting built on
        // the spot.
        Object[][] cases = {
                {Global.PASS_CHECK, "true"},
                {Global.SIGN_TYPE, "-3"},
                {Global.ACC_OFF_SLEEP_MODE_TIME, "600"},
                {Global.CAR_ODO_METER, "123456"},
                {Global.OPEN_ADB_LAST_TIME, "1700000000000"},
                {Global.CALL_CHARGE, "2.5"},
                {new YwSettings<>("TEST_DOUBLE", Double.class), "3.25"},
                {Global.PLATE_NUMBER, "粤B12345"},
                {Global.TAXI_METER_COUNT, "270F"},
                {Global.TERMINAL_ID, "013800138000"},
                {Global.VOIP_SERVER_PORT, "1F90"},
                {Video.VA_PARAMS, "000600191900000800010500320F00000400001F01"},
                {Video.VA_CHANNEL_PARAMS, "010100" + "01010001" + "02020100"},
                {Video.SINGLE_CHANNEL_PARAMS, "01" + "01000600191900000800010500320F00000400001F"},
                {Video.ALARM_RECORD_PARAMS, "140501"},
                {Video.PICTURE_ANALYSIS_ALARM_PARAMS, "0A05"},
                {Video.SLEEP_MODE, "01037F01" + "08001200" + "000000000000000000000000"},
        };
        for (Object[] c : cases) {
            // The unchecked cast lets one loop drive every value class; setting.key names the
            // failing case in each assertion.
            YwSettings<Object> setting = (YwSettings<Object>) c[0];
            Object value = setting.valueOf((String) c[1]);
            // valueOf must give non-null and set must report success before get is compared.
            assertTrue(setting.key, value != null && setting.set(value));
            assertEquals(setting.key, comparable(value), comparable(setting.get()));
        }
    }

    @Test
    public void perCentreSettingsKeepAValuePerConnectIdTheRestOneGlobalValue() {
        // HEARTBEAT_INTERVAL is per-centre: the set without a connect id is read back by get(1),
        // centre 2 keeps its own 60, and centre 3, never written, gives null.
        Connection.HEARTBEAT_INTERVAL.set(30);
        Connection.HEARTBEAT_INTERVAL.set(60, 2);
        assertEquals(30, (int) Connection.HEARTBEAT_INTERVAL.get(1));
        assertEquals(60, (int) Connection.HEARTBEAT_INTERVAL.get(2));
        assertNull(Connection.HEARTBEAT_INTERVAL.get(3));
        // The provider row sits under the key and connect id as four big-endian bytes, so 60 is 00
        // 00 00 3C.
        assertArrayEquals(new byte[]{0, 0, 0, 60},
                YwSettings.getYwProviderValue(Connection.HEARTBEAT_INTERVAL.key, 2));

        // CAR_ODO_METER is not per-centre, so the connect id is ignored: 200 overwrites 100, every
        // get sees it, and the provider row sits under GLOBAL_CONNECT_ID with nothing under 3.
        Global.CAR_ODO_METER.set(100, 2);
        Global.CAR_ODO_METER.set(200, 3);
        assertEquals(200, (int) Global.CAR_ODO_METER.get(2));
        assertEquals(200, (int) Global.CAR_ODO_METER.get());
        assertArrayEquals(new byte[]{0, 0, 0, (byte) 200},
                YwSettings.getYwProviderValue("global_car_odo_meter", YwSettings.GLOBAL_CONNECT_ID));
        assertNull(YwSettings.getYwProviderValue("global_car_odo_meter", 3));
    }

    @Test
    public void getOrDefaultGivesTheDefaultWhenNothingUsableIsStored() {
        // With nothing stored, getOrDefault gives the default while get gives null.
        assertEquals(7, (int) Global.CAR_CITY_ID.getOrDefault(7));
        assertNull(Global.CAR_CITY_ID.get());
        // Only centre 1 holds a STRATEGY value, so centre 2 falls back to 9.
        Location.STRATEGY.set(2, 1);
        assertEquals(9, (int) Location.STRATEGY.getOrDefault(2, 9));

        // After set(null) an Integer setting still yields the default, while a String setting
        // reads back as empty text instead of the default.
        Global.CAR_CITY_ID.set(null);
        assertEquals(7, (int) Global.CAR_CITY_ID.getOrDefault(7));
        Global.PLATE_NUMBER.set(null);
        assertEquals("", Global.PLATE_NUMBER.getOrDefault("x"));
        // Two bytes are not the four an Integer is stored in, so the value is unusable and the
        // default comes back.
        Global.CAR_CITY_ID.setValue(new byte[]{1, 2}, 1);
        assertEquals(7, (int) Global.CAR_CITY_ID.getOrDefault(7));
    }

    @Test
    public void valueOfParsesTheTextOfEachClass() {
        // Case does not matter for true, and text such as yes gives false.
        assertEquals(true, Global.PASS_CHECK.valueOf("TRUE"));
        assertEquals(false, Global.PASS_CHECK.valueOf("yes"));
        assertEquals(Byte.valueOf((byte) -3), Global.SIGN_TYPE.valueOf("-3"));
        assertEquals(Short.valueOf((short) 600), Global.ACC_OFF_SLEEP_MODE_TIME.valueOf("600"));
        assertEquals(Long.valueOf(1700000000000L), Global.OPEN_ADB_LAST_TIME.valueOf("1700000000000"));
        assertEquals(2.5f, Global.CALL_CHARGE.valueOf("2.5"), 0f);
        // Byte arrays parse hex in either case, BCD pads an odd digit count with a leading zero
        // nibble, and Word reads hex, so 1F90 is 8080.
        assertArrayEquals(new byte[]{0x27, 0x0F}, Global.TAXI_METER_COUNT.valueOf("270f"));
        assertArrayEquals(new byte[]{0x01, 0x23}, ((BCD) Global.TERMINAL_ID.valueOf("123")).value);
        assertEquals(8080, ((Word) Global.VOIP_SERVER_PORT.valueOf("1F90")).value);
        // The message setting decodes hex into its fields, 0x0A and 0x05 here; too few bytes give
        // null, while bad digits for a numeric class throw.
        MsgPara007B para = (MsgPara007B) Video.PICTURE_ANALYSIS_ALARM_PARAMS.valueOf("0A05");
        assertEquals(10, para.passengerLimit);
        assertEquals(5, para.fatigueThreshold);
        assertNull(Video.PICTURE_ANALYSIS_ALARM_PARAMS.valueOf("0A"));
        assertThrows(NumberFormatException.class, () -> Global.CAR_ODO_METER.valueOf("12a"));
    }

    @Test
    public void registeredObserversHearASetOnTheirKeyAndConnectId() {
        List<Uri> heard = new ArrayList<>();
        // onChange is posted to the main looper, so heard only fills after the looper is idled.
        ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                heard.add(uri);
            }
        };
        // PLATE_NUMBER is watched with no connect id and STRATEGY for centre 2 only; the plate
        // write for centre 5 is still heard, under segment 0, while STRATEGY for centre 3 is not.
        Global.PLATE_NUMBER.registerContentObserver(false, observer);
        Location.STRATEGY.registerContentObserver(false, observer, 2);
        Global.PLATE_NUMBER.set("粤B1", 5);
        Location.STRATEGY.set(1, 3);
        Location.STRATEGY.set(2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Uri.parse("content://com.yw.provider/GLOBAL_PLATE_NUMBER/0"),
                Uri.parse("content://com.yw.provider/LOCATION_STRATEGY/2")), heard);

        // After unregister the next write adds nothing, so heard keeps its two entries.
        Global.PLATE_NUMBER.unregisterContentObserver(observer);
        Global.PLATE_NUMBER.set("粤B2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
    }

    @Test
    public void initMapRegistersTheListedGroups() {
        // initMap fills the key lookup, here finding Audio.ENCODER by audio_encoder, and
        // mMultiCetnerMap, which contains STRATEGY's key but not PLATE_NUMBER's.
        YwSettings.initMap();
        assertTrue(YwSettings.mapped);
        YwSettings found = YwSettings.getYwSettings("audio_encoder");
        assertSame(YwSettings.Audio.ENCODER, found);
        assertTrue(YwSettings.mMultiCetnerMap.containsKey(Location.STRATEGY.key));
        assertFalse(YwSettings.mMultiCetnerMap.containsKey(Global.PLATE_NUMBER.key));
    }

    @Test
    public void platformIdsGoThroughTheConnectionsProtocolWithGbkStrings() {
        // Centre 2 uses JT_905 and centre 3 JT_808; which protocol a centre has decides which ids
        // it accepts.
        connection(2, ConnectivityManager.ConnectEnum.JT_905);
        connection(3, ConnectivityManager.ConnectEnum.JT_808);
        // Id 0x13 on the JT_905 centre writes MAIN_SERVER_IP for centre 2 from GBK bytes, and
        // getValue gives the same bytes back.
        byte[] gbk = "调度中心".getBytes(GBK);
        assertTrue(YwSettings.setValue(0x13, gbk, 2));
        assertEquals("调度中心", Connection.MAIN_SERVER_IP.get(2));
        assertArrayEquals(gbk, YwSettings.getValue(0x13, 2));

        // 0x03E8 is 1000; id 0x0102 on the JT_808 centre lands in CAN2_COLLECTION_TIME_INTERVAL,
        // which get() reads without a centre.
        byte[] interval = {0, 0, 0x03, (byte) 0xE8};
        assertTrue(YwSettings.setValue(0x0102, interval, 3));
        assertEquals(1000, (int) YwSettings.Can.CAN2_COLLECTION_TIME_INTERVAL.get());
        assertArrayEquals(interval, YwSettings.getValue(0x0102, 3));

        // Failures come back as false or null: 0x0102 is refused on the JT_905 centre, 0x54 gives
        // null there, and centre 9 has no connection row.
        assertFalse(YwSettings.setValue(0x0102, interval, 2));
        assertNull(YwSettings.getValue(0x54, 2));
        assertFalse(YwSettings.setValue(0x13, gbk, 9));
        assertNull(YwSettings.getValue(0x13, 9));
    }

    @Test
    public void anAppsOwnKeyCanBeWrittenForACentreWithoutAConnection() {
        connection(6, ConnectivityManager.ConnectEnum.JT_808);
        // A setting with a key made in the test is written for centre 6, which has a connection,
        // and centre 8, which has none, and each reads back per centre.
        YwSettings<String> tag = new YwSettings<>("fleet_tag", String.class);
        assertTrue(tag.set("A", 6));
        assertTrue(tag.set("B", 8));
        assertEquals("B", tag.get(8));
    }

    @Test
    public void gnssSettingsAndPt1AccuracyTimeHaveTheirOwnKeys() {
        connection(3, ConnectivityManager.ConnectEnum.JT_808);
        // Each id gets a distinct byte and all are read back after all writes, so a shared storage
        // key would show up as the last write.
        for (int id = 0x0092; id <= 0x0095; id++) {
            assertTrue(YwSettings.setValue(id, new byte[]{(byte) id}, 3));
        }
        for (int id = 0x0092; id <= 0x0095; id++) {
            assertArrayEquals(new byte[]{(byte) id}, YwSettings.getValue(id, 3));
        }
        // PT1_ACCURACY_TIME is stored as the string's bytes under GLOBAL_PT1_ACCURACY_TIME at
        // GLOBAL_CONNECT_ID.
        Global.PT1_ACCURACY_TIME.set("m");
        assertArrayEquals("m".getBytes(),
                YwSettings.getYwProviderValue("GLOBAL_PT1_ACCURACY_TIME", YwSettings.GLOBAL_CONNECT_ID));
    }
}
