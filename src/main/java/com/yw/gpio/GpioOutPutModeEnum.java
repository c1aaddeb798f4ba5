/*
 * Modes for a digital output, which setGpioValue sends as ordinals: OFF 0, ON 1, REVERSE 2.
 */
package com.yw.gpio;

/**
 * 输出模式
 */
public enum GpioOutPutModeEnum {
    OFF, ON, REVERSE
}
