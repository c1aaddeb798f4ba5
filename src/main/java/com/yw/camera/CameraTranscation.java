/*
 * Lists the camera methods that ICamera.transact can run. Each is tagged with a fixed methodId
 * from 0 to 4, so the id does not depend on declaration order.
 */
package com.yw.camera;

/**
 * Methods run through ICamera.transact. methodId goes in the Bundle under "METHOD_ID" and comes
 * back the same way in ICameraCallback.onTransact; arguments travel as "METHOD_ARGS" strings.
 */
public enum CameraTranscation {
    Format2DVR(0),
    ClearEEP(1),
    StartRecord(2),
    StopRecord(3),
    SetWaterMark(4),
    ;

    public final int methodId;

    CameraTranscation(int methodId) {
        this.methodId = methodId;
    }
}
