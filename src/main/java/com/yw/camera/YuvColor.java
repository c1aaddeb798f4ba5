/*
 * Names the colour classes by a fixed int code that differs from the ordinal. INVALID has ordinal
 * 0 but value -1, so conversions must use value and getYuvColor.
 */
package com.yw.camera;

/**
 * Colour class returned by ICamera.parseYuvColor.
 */
public enum YuvColor {
    INVALID(-1),
    BLACK(0),
    WHITE(1),
    RED(2),
    GREEN(3),
    BLUE(4),
    YELLOW(5),
    ;

    public final int value;

    YuvColor(int value) {
        this.value = value;
    }

    /**
     * Any value not listed maps to INVALID.
     */
    public static YuvColor getYuvColor(int value) {
        // A linear scan over the constants: 3 returns GREEN, while 9 matches nothing and returns
        // INVALID.
        for (YuvColor color : values()) {
            if (color.value == value) {
                return color;
            }
        }
        return INVALID;
    }
}
