/*
 * Four watermark corners, whose ordinals run 0 to 3 in declaration order, with LEFT_TOP as 0.
 */
package com.yw.camera;

/**
 * Corner of the picture for the watermark. setWaterMark sends the ordinal, so constant order is
 * the wire format.
 */
public enum WaterMarkPos {
    LEFT_TOP,
    RIGHT_TOP,
    LEFT_BOTTOM,
    RIGHT_BOTTOM,
}
