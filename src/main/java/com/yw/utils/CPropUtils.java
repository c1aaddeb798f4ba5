/*
 * Static pass-throughs to android.os.SystemProperties for reading a property with a default and
 * for writing one.
 */
package com.yw.utils;

import android.os.SystemProperties;

/**
 * The terminal's system properties.
 */
public class CPropUtils {
    public static String getProp(String key, String def) {
        return SystemProperties.get(key, def);
    }

    public static int getInt(String key, int def) {
        // Gives def when the property is unset or does not parse as an int.
        return SystemProperties.getInt(key, def);
    }

    public static void setProp(String key, String value) {
        SystemProperties.set(key, value);
    }
}
