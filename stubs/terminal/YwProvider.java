/*
 * Opens its SQLiteOpenHelper with no file name, so the database is held in memory, and its tables
 * are created on the first getReadableDatabase or getWritableDatabase call. Because query, insert,
 * update and delete all take the table name from the URI, each URI must end in a segment that
 * onCreate created. Insert, update and delete notify observers of the URI, even when no row
 * changes, except that a failed insert returns null and notifies no one. call() keys settings by
 * setting key and connect id, so a set replaces any earlier row for that pair.
 */
package terminal;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.yw.connectivity.ConnectivityManager;
import com.yw.remote.RemoteActionManager;
import com.yw.settings.YwSettings;
import com.yw.telephone.PhoneContact;
import com.yw.telephone.PhoneRecord;
import com.yw.ywcard.DriverInfo;

import unnamed.MsgInfo;

/**
 * Plain stand-in for the terminal's content provider (authority com.yw.provider): an in-memory
 * SQLite table per record kind, named by the URI's last path segment, and the settings store
 * behind call().
 */
public class YwProvider extends ContentProvider {
    private static final String INT = " INTEGER", TEXT = " TEXT", BLOB = " BLOB";
    private static final String KEY = " INTEGER PRIMARY KEY AUTOINCREMENT";
    private static final String SETTINGS = "settings";
    private static final String SETTING_WHERE = "SETTING_KEY=? AND CONNECT_ID=?";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                create(db, MsgInfo.CONTENT_URI, MsgInfo.COLUMN_CONNECT_ID + INT, MsgInfo.COLUMN_CONNECT_TYPE + TEXT,
                        MsgInfo.COLUMN_MARK + INT, MsgInfo.COLUMN_CONTENT + TEXT, MsgInfo.COLUMN_RECEIVE_TIME + TEXT,
                        MsgInfo.COLUMN_IS_READED + INT, MsgInfo.COLUMN_IS_SUPPORT_PLAY + INT,
                        MsgInfo.COLUMN_IS_PLAYED + INT, MsgInfo.COLUMN_AD_ID + TEXT, MsgInfo.COLUMN_AD_TYPE + INT,
                        MsgInfo.COLUMN_AD_NEED_CONFIRM + INT, MsgInfo.COLUMN_CONFIRM_DRIVER_LIST + TEXT,
                        MsgInfo.COLUMN_AD_TITLE + TEXT, MsgInfo.COLUMN_URL_ADDRESS + TEXT);
                create(db, RemoteActionManager.URI, RemoteActionManager.TIMESTAMP + INT,
                        RemoteActionManager.CMD + INT, RemoteActionManager.DATA + BLOB,
                        RemoteActionManager.CENTER_ID + INT);
                create(db, PhoneContact.URI, PhoneContact.STATUS + INT, PhoneContact.PHONELEN + INT,
                        PhoneContact.PHONE + TEXT, PhoneContact.NAMELEN + INT, PhoneContact.NAME + TEXT,
                        PhoneContact.LABEL + INT, PhoneContact.PYALL + TEXT, PhoneContact.PYSIMPLE + TEXT,
                        PhoneContact.SOURCE + INT, PhoneContact.REMAINSTR + TEXT, PhoneContact.REMAININT + INT);
                create(db, PhoneRecord.URI, PhoneRecord.ID + KEY, PhoneRecord.PHONE + TEXT, PhoneRecord.DATE + TEXT,
                        PhoneRecord.DATESTAMP + INT, PhoneRecord.CALLEND + TEXT, PhoneRecord.CALLENDSTAMP + INT,
                        PhoneRecord.CALLTYPE + INT, PhoneRecord.DURATION + TEXT, PhoneRecord.DURATIONSTAMP + INT,
                        PhoneRecord.LINK + INT, PhoneRecord.TYPE + INT, PhoneRecord.NAME + TEXT,
                        PhoneRecord.SOURCE + INT, PhoneRecord.REMAINSTR + TEXT, PhoneRecord.REMAININT + INT);
                create(db, DriverInfo.URI, DriverInfo.ID + KEY, DriverInfo.SERVICECODE + TEXT,
                        DriverInfo.UPDATEFLAG + TEXT, DriverInfo.DRIVERNAME + TEXT, DriverInfo.DRIVERSEX + TEXT,
                        DriverInfo.DRIVERCODE + TEXT, DriverInfo.DRIVERID + TEXT, DriverInfo.DRIVERVEHPLATE + TEXT,
                        DriverInfo.DRIVERVEHCERTIFICATE + TEXT, DriverInfo.DRIVERCOMPANY + TEXT,
                        DriverInfo.DRIVEREXPIRE + TEXT, DriverInfo.DRIVERSERVICELEVEL + INT,
                        DriverInfo.DRIVERCERTIFICATEDATE + TEXT, DriverInfo.DRIVERCERTIFICATECOMPANY + TEXT,
                        DriverInfo.DRIVERTELECOD + TEXT, DriverInfo.DRIVERTITLE + TEXT,
                        DriverInfo.DRIVERPHOTONAME + TEXT, DriverInfo.TYPE + INT, DriverInfo.SUPERVISEPHONE + TEXT,
                        DriverInfo.COMPLAINTPHONE + TEXT, DriverInfo.STATUS + INT, DriverInfo.VERSION + TEXT,
                        DriverInfo.SECRETID + TEXT, DriverInfo.PARTY + INT, DriverInfo.EXAMINSTARTS + INT,
                        DriverInfo.DRIVERINDEX + TEXT, DriverInfo.REMAIN + TEXT);
                create(db, ConnectivityManager.CONTENT_URI, ConnectivityManager.COLUMN_CONNECT_ID + INT,
                        ConnectivityManager.COLUMN_PROTOCOL_NAME + TEXT);
                db.execSQL("CREATE TABLE " + SETTINGS + " (SETTING_KEY TEXT, CONNECT_ID INTEGER, VALUE BLOB,"
                        + " PRIMARY KEY (SETTING_KEY, CONNECT_ID))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static void create(SQLiteDatabase db, Uri uri, String... columns) {
        db.execSQL("CREATE TABLE " + uri.getLastPathSegment() + " (" + TextUtils.join(", ", columns) + ")");
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(uri.getLastPathSegment(), projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(uri.getLastPathSegment(), null, values);
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(uri.getLastPathSegment(), selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(uri.getLastPathSegment(), values, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    /**
     * getSettingModelValue answers the bytes stored for the "model" setting's key and connectId
     * under "value" (null when none are stored); setSettingModelValue stores them and notifies
     * content://com.yw.provider/KEY/connectId.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        YwSettings model = extras.getParcelable("model");
        String[] where = {model.key, String.valueOf(model.connectId)};
        SQLiteDatabase db = helper.getWritableDatabase();
        Bundle answer = new Bundle();
        if ("getSettingModelValue".equals(method)) {
            try (Cursor cursor = db.query(SETTINGS, new String[]{"VALUE"}, SETTING_WHERE, where, null, null, null)) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                answer.putByteArray("value", cursor.getBlob(0));
            }
        } else if ("setSettingModelValue".equals(method)) {
            ContentValues values = new ContentValues();
            values.put("SETTING_KEY", model.key);
            values.put("CONNECT_ID", model.connectId);
            values.put("VALUE", model.value);
            db.insertWithOnConflict(SETTINGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            notifyChange(Uri.withAppendedPath(Uri.withAppendedPath(YwSettings.mUri, model.key), where[1]));
            answer.putBoolean("return", true);
        } else {
            return super.call(method, arg, extras);
        }
        return answer;
    }
}
