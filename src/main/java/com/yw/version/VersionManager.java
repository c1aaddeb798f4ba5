/*
 * Reads the terminal's custom firmware version from a system property and gives "" when the
 * property is unset.
 */
package com.yw.version;

import com.yw.utils.CPropUtils;

public class VersionManager {
    public static final String PROP_CUSTOM_VERSION = "ro.yw.custom.version";

    /** The terminal's custom firmware version, "" when unset. */
    public static String getCustomVersion() {
        return CPropUtils.getProp(PROP_CUSTOM_VERSION, "");
    }
}
