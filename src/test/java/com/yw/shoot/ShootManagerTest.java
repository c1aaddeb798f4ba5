/*
 * Checks ShootManager two ways. shoot and justUpload are expected to reach the shoot service
 * recorded in TerminalBoot.shoot, and to fail once an empty Bundle is published under YW_INFO_ID.
 * justShoot takes photos on the manager's executor and reports each ShootInfo through an
 * IShootCallback. The justShoot helper uses a new manager, so shutting down its pool leaves the
 * shared instance alone.
 */
package com.yw.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.YuweiInfo;
import android.os.Bundle;

import com.yw.camera.IShootCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class ShootManagerTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Callbacks can come from the manager's pool threads, so a copy-on-write list collects them.
     */
    private final List<ShootInfo> shots = new CopyOnWriteArrayList<>();
    private final IShootCallback.Stub callback = new IShootCallback.Stub() {
        @Override
        public void onShoot(ShootInfo shootInfo) {
            shots.add(shootInfo);
        }
    };

    @Before
    public void setUp() {
        TerminalBoot.start();
    }

    @Test
    public void shootAndUploadReachTheShootServiceAndFailWithoutOne() throws Exception {
        ShootManager manager = ShootManager.getInstance();
        ShootCmd cmd = ShootCmd.builder(1, 0x01, ShootReason.J905.SIGN_IN, 2);
        assertTrue(manager.shoot(cmd));
        // The reason passed down is the J905 SIGN_IN id, 0x18.
        assertEquals(0x18, TerminalBoot.shoot.commands.get(0).getReason());

        ShootInfo info = new ShootInfo();
        info.photoPath = folder.newFile("p.jpg").getPath();
        assertTrue(manager.justUpload(cmd, info));
        info.photoPath = new File(folder.getRoot(), "gone.jpg").getPath();
        assertFalse(manager.justUpload(cmd, info)); // no such photo
        // Only the upload with an existing file reached the service; the missing file failed
        // before that.
        assertEquals(1, TerminalBoot.shoot.uploads.size());

        YuweiInfo.publish(ShootManager.YW_INFO_ID, new Bundle()); // the service is gone
        assertFalse(manager.shoot(cmd));
        assertFalse(manager.justUpload(cmd, info));
    }

    /** Runs justShoot on a manager of its own, whose pool the test can wait for. */
    private void justShoot(int count, int interval, int dipSize, int quality) throws Exception {
        ShootManager manager = new ShootManager();
        ShootCmd cmd = ShootCmd.builder(1, 0x03, ShootReason.J905.SIGN_IN, 2);
        cmd.shootCmd = count;
        cmd.shootTime = interval;
        cmd.dipSize = dipSize;
        cmd.quality = quality;
        cmd.path = folder.getRoot().getPath();
        manager.justShoot(cmd, callback);
        // shutdown followed by awaitTermination waits for every queued shot, so the assertions see
        // all callbacks, and the test fails if that takes over 10 seconds.
        manager.executorService.shutdown();
        assertTrue(manager.executorService.awaitTermination(10, TimeUnit.SECONDS));
    }

    @Test
    public void justShootSnapsOnePhotoWithTheDipSizeAndQualityPercent() throws Exception {
        // 76800 is 320 times 240, and the photo is expected in the folder given as path.
        justShoot(1, 0, 76800, 4);
        assertEquals(1, shots.size());
        ShootInfo shot = shots.get(0);
        assertEquals(0x03, shot.cameraId);
        assertEquals(320, shot.width);
        assertEquals(240, shot.height);
        assertEquals(70, shot.quality); // (11 - 4) * 10
        assertEquals(folder.getRoot(), new File(shot.photoPath).getParentFile());
    }

    @Test
    public void justShootBurstsShotsApartAndTakesNoneWhenTooManyOrTooFast() throws Exception {
        // 307200 is 640 times 480; three shots 40 ms apart must each come at least 40 ms after the
        // previous one.
        justShoot(3, 40, 307200, 0);
        assertEquals(3, shots.size());
        assertTrue(shots.get(1).timeStamp - shots.get(0).timeStamp >= 40);
        assertTrue(shots.get(2).timeStamp - shots.get(1).timeStamp >= 40);
        assertEquals(640, shots.get(2).width);
        assertEquals(70, shots.get(2).quality); // quality out of 1..10 falls back to 70

        shots.clear();
        // A count of 101 and an interval of 39 ms are both expected to be refused, so neither run
        // calls back.
        justShoot(101, 40, 307200, 4);
        justShoot(2, 39, 307200, 4);
        assertTrue(shots.isEmpty());
    }
}
