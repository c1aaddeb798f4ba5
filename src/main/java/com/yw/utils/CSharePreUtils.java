/*
 * Stores the SDK's string values in one private SharedPreferences file named NAME.
 */
package com.yw.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own values, in one SharedPreferences file.
 */
public class CSharePreUtils {
    public static final String NAME = "yw_sdk";

    private static SharedPreferences get(Context context) {
        // MODE_PRIVATE limits the file to this app's uid.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a
     * getString right after sees the new value.
     */
    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Null when the key was never stored.
        return get(context).getString(key, null);
    }
}
