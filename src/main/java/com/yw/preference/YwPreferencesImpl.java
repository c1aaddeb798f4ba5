/*
 * Loads a preferences XML file once, in the constructor, into a private map that later calls only
 * read.
 */
package com.yw.preference;

import com.android.internal.util.XmlUtils;
import com.yw.utils.CLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a file in the SharedPreferences XML format, such as /appset/etc/ids_905_*.xml. An absent
 * or unreadable file gives an empty map.
 */
public class YwPreferencesImpl {
    private final Map<String, Object> mMap = new HashMap<>();

    public YwPreferencesImpl(String path) {
        File file = new File(path);
        // A missing file, or any exception while reading, leaves the map empty. putAll runs only
        // after readMapXml has returned the whole map, so a parse failure adds nothing.
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                Map<String, ?> map = XmlUtils.readMapXml(in);
                if (map != null) {
                    mMap.putAll(map);
                }
            } catch (Exception e) {
                CLog.e("YwPreferencesImpl", "read " + path, e);
            }
        }
    }

    public Map<String, ?> getAll() {
        // Returns a copy, so changes made by the caller never reach later getInt calls.
        return new HashMap<>(mMap);
    }

    public int getInt(String key, int defValue) {
        Object value = mMap.get(key);
        // Only Integer values count; a key stored as a Long or a String returns defValue.
        return value instanceof Integer ? (Integer) value : defValue;
    }
}
