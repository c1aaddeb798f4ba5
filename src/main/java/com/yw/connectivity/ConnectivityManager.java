/*
 * Looks up one connection row in a content provider by its id and copies its id and protocol name
 * into a ConnectionInfo.
 */
package com.yw.connectivity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.yw.utils.NamingHelper;

import unnamed.ConnectionInfo;

/**
 * The terminal's connections (centres), kept in its provider.
 */
public class ConnectivityManager {
    public static final Uri CONTENT_URI = Uri.parse("content://com.yw.provider/connection");
    public static final String COLUMN_CONNECT_ID = NamingHelper.toSQLNameDefault("connectId");
    public static final String COLUMN_PROTOCOL_NAME = NamingHelper.toSQLNameDefault("protocolName");

    public enum ConnectEnum {
        JT_905,
        JT_808;

        /** The protocol name a connection row carries. */
        public String getName() {
            return name();
        }
    }

    /** The connection with that id, null when there is none. */
    public static ConnectionInfo getAppointConnection(Context context, int connectId) {
        // try-with-resources closes the cursor on every exit, including the early null return and
        // a thrown exception.
        try (Cursor cursor = context.getContentResolver().query(CONTENT_URI, null,
                COLUMN_CONNECT_ID + "=?", new String[]{String.valueOf(connectId)}, null)) {
            // query may return null when the provider cannot be reached, and moveToFirst is false
            // when no row matches; both cases give null. If several rows match, only the first is
            // read.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            ConnectionInfo info = new ConnectionInfo();
            info.connectId = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_CONNECT_ID));
            info.protocolName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PROTOCOL_NAME));
            return info;
        }
    }
}
