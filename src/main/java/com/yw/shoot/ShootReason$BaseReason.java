package com.yw.shoot;

/**
 * One photo reason: its full text, its numeric id, and a short label. The label is null when a
 * two-argument subclass constructor builds it.
 */
public class ShootReason$BaseReason {

    public final String reason;
    public final int reasonId;

    /***
     * 原因简称
     */
    public final String reasonAbbr;

    public ShootReason$BaseReason(String reason, int reasonId, String reasonAbbr){
        this.reason = reason;
        this.reasonId = reasonId;
        this.reasonAbbr = reasonAbbr;
    }
}
