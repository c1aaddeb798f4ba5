/*
 * Robolectric tests of UpdateManager against the fake update service that TerminalBoot starts. The
 * registered callback should get both message and FTP commands until release, and responses should
 * reach the service, or fail once it is gone.
 */
package com.yw.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.YuweiInfo;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @Before
    public void setUp() {
        TerminalBoot.start();
    }

    @Test
    public void listenerReceivesBothCommandsUntilReleased() throws Exception {
        List<String> received = new ArrayList<>();
        UpdateManager manager = UpdateManager.getInstance();
        manager.setUpdateListener(new UpdateManager.IUpdateCallBack() {
            @Override
            public void onUpdateMsgCmd(String params) {
                received.add(params);
            }

            @Override
            public void onUpdateFtpCmd(UpdateInfo updateInfo) {
                // The FTP command is recorded as the url and the firmware name joined by "/", to
                // match the second expected entry.
                received.add(updateInfo.url + "/" + updateInfo.firmwareName);
            }
        });
        UpdateInfo info = new UpdateInfo();
        info.url = "ftp://127.0.0.1/fw";
        info.firmwareName = "fw-2.bin";
        // One push is expected to call both callbacks, the params first and then the FTP info.
        TerminalBoot.update.pushUpdate("upgrade", info);
        // After release the second push is expected to reach nobody, so only the first push's two
        // entries appear.
        manager.release();
        TerminalBoot.update.pushUpdate("again", info);

        assertEquals(List.of("upgrade", "ftp://127.0.0.1/fw/fw-2.bin"), received);
    }

    @Test
    public void sendUpdateRspReachesTheServiceAndFailsWithoutOne() {
        UpdateManager manager = UpdateManager.getInstance();
        assertTrue(manager.sendUpdateRsp(new byte[]{1, 0, 2}));
        assertArrayEquals(new byte[]{1, 0, 2}, TerminalBoot.update.responses.get(0));

        YuweiInfo.publish(140000, new Bundle()); // the service is gone
        // With the service gone, the send is expected to return false instead of throwing.
        assertFalse(manager.sendUpdateRsp(new byte[]{3}));
    }
}
