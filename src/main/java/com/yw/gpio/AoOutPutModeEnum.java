/*
 * Two-state output mode in which OFF has ordinal 0 and ON has ordinal 1.
 */
package com.yw.gpio;

public enum AoOutPutModeEnum {
    OFF,
    ON;

    AoOutPutModeEnum() {}
}
