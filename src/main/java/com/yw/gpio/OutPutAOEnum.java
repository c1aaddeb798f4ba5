/*
 * Analog output channels, which setAOValue sends as ordinals from 0 (AO1) to 4 (AO5).
 */
package com.yw.gpio;

public enum OutPutAOEnum {
    AO1,
    AO2,
    AO3,
    AO4,
    AO5
}
