/*
 * Tests CameraManager against the camera service that TerminalBoot publishes, through callbacks
 * that each add a line to heard. It covers the shared-memory token, the live and playback calls,
 * recorded spans and locks, photos, storage, format, EEP clearing, downloads, export and the
 * watermark. It also covers the colour fallback without a service and the record and signal status
 * callbacks. Most checks compare heard, or the service's own fields such as liveCalls, locked,
 * waterMarks and dir, with what the calls should leave behind.
 */
package com.yw.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.yw.shoot.ShootInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import terminal.CameraService;
import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class CameraManagerTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final CameraManager manager = CameraManager.getInstance();
    /**
     * Shared log for all callbacks in one test; each test gets a fresh instance.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * The service object itself, so the test can read what it stored and change its signal state.
     */
    private CameraService camera;

    @Before
    public void setUp() {
        TerminalBoot.start();
        camera = TerminalBoot.camera;
    }

    private final IQueryHistoryCallback.Stub history = new IQueryHistoryCallback.Stub() {
        @Override
        public void onQueryHistory(List<HistoryInfo> list) {
            heard.add("history " + spans(list));
        }
    };

    private final ILockHistoryCallback.Stub locks = new ILockHistoryCallback.Stub() {
        @Override
        public void onLockCallback(List<HistoryInfo> list) {
            heard.add("locked " + spans(list));
        }
    };

    /**
     * Logs the camera id, size, quality, the name of the photo's folder and whether the photo file
     * exists.
     */
    private final IShootCallback.Stub photos = new IShootCallback.Stub() {
        @Override
        public void onShoot(ShootInfo info) {
            heard.add(info.cameraId + " " + info.width + "x" + info.height + " q" + info.quality + " "
                    + new File(info.photoPath).getParentFile().getName() + " " + new File(info.photoPath).exists());
        }
    };

    /**
     * Lists each span's channel, space-separated: unlocked spans on channels 0 to 3 give "0 1 2
     * 3", and one locked span on channel 1 gives "1L".
     */
    private static String spans(List<HistoryInfo> list) {
        StringBuilder sb = new StringBuilder();
        for (HistoryInfo info : list) {
            sb.append(info.channel).append(info.alarmFlag > 0 ? "L " : " "); // L: locked, with its id
        }
        return sb.toString().trim();
    }

    @Test
    public void shareMemOpensAndClosesWithItsTokenOnly() throws Exception {
        ICameraToken token = new ICameraToken.Stub() {
        };
        // The descriptor is only handed out against a token, and the same token is needed to
        // release it.
        ParcelFileDescriptor pfd = manager.open(1, token);
        assertNotNull(pfd);
        assertTrue(pfd.getFileDescriptor().valid());
        // Closing the descriptor here does not release the manager's hold; the close with the
        // token below still succeeds.
        pfd.close();
        // A different token cannot release the memory that the first token opened.
        assertFalse(manager.close(1, new ICameraToken.Stub() {
        }));
        assertTrue(manager.close(1, token));
        assertFalse(manager.close(1, token)); // already released

        // A null token gives no descriptor, and closing with a null token fails.
        assertNull(manager.open(1, null));
        assertFalse(manager.close(1, null));
    }

    @Test
    public void liveAndPlaybackCallsReachTheService() {
        byte[] mark = {1, 2};
        assertTrue(manager.startLive("rtp://host", 0, 1, 2, 3, 4, mark));
        assertTrue(manager.controlLive(0, (byte) 1, (byte) 2, 3));
        manager.reportLiveStatus(mark, 5, 6);
        // An end equal to the start is refused and not recorded, which is why liveCalls ends up
        // with five entries, not six.
        assertFalse(manager.startHistoryLive(0, 100, 100, (byte) 0, 1, "win", 2, 3, mark)); // start not before end
        assertTrue(manager.startHistoryLive(0, 100, 200, (byte) 0, 1, "win", 2, 3, mark));
        assertTrue(manager.controlHistoryLive(1, 50, 2, 100));

        // Each entry is the method name followed by its arguments, in call order.
        List<List<Object>> calls = camera.liveCalls;
        assertEquals(5, calls.size());
        // The byte array at index 7 is compared by content on its own, because list equality would
        // compare it by reference.
        assertEquals(Arrays.asList("startLive", "rtp://host", 0, 1, 2, 3, 4), calls.get(0).subList(0, 7));
        assertArrayEquals(mark, (byte[]) calls.get(0).get(7));
        assertEquals(Arrays.asList("controlLive", 0, (byte) 1, (byte) 2, 3), calls.get(1));
        // Only indices 2 and 3 of the reportLiveStatus entry are checked, and they hold 5 and 6.
        assertEquals(Arrays.asList(5, 6), calls.get(2).subList(2, 4));
        // The service records the byte as an int and puts the int 2 ahead of "win", so this order
        // differs from the call's argument order.
        assertEquals(Arrays.asList("startHistoryLive", 0, 100L, 200L, 0, 1, 2, "win", 3), calls.get(3).subList(0, 9));
        // The last argument arrives as a long, 100L.
        assertEquals(Arrays.asList("controlHistoryLive", 1, 50, 2, 100L), calls.get(4));
    }

    @Test
    public void recordedSpansAnswerQueriesAndLocksComeAndGo() {
        assertTrue(manager.startRecord());
        assertTrue(manager.stopRecord());
        long now = System.currentTimeMillis();
        // One span was recorded between the start and the stop, on channel 2, so a query from 0 to
        // now finds it.
        assertTrue(manager.queryHistory((byte) 2, 0, now, 0, (byte) 0, (byte) 0, (byte) 0, history));
        // A window in the future finds nothing, which logs "history " with an empty span list.
        assertTrue(manager.queryHistoryEvent((byte) 2, now + 1000, now + 2000, 0, (byte) 0, (byte) 0, (byte) 0, history));
        // The full list has one span on each of channels 0 to 3.
        assertTrue(manager.queryHistoryList(history));
        assertEquals(Arrays.asList("history 2", "history ", "history 0 1 2 3"), heard);
        heard.clear();

        // lockHistory gives an id, which unLockHistory needs later.
        long id = manager.lockHistory(10, 20, 1);
        long other = manager.lockHistory(30, 40, 2);
        // The second lock is released, and releasing it again fails because the id is gone.
        assertTrue(manager.unLockHistory(other));
        assertFalse(manager.unLockHistory(other));
        assertTrue(manager.queryLockHistory(locks));
        // Only the first lock is left: channel 1, locked.
        assertEquals(Arrays.asList("locked 1L"), heard);
        assertEquals(20, camera.locked.get(0).endTime);

        // With a lock already in place, a new lock without clear is refused.
        assertFalse(manager.lockHistory(50, 60, 3, false)); // only with clear
        assertTrue(manager.lockHistory(50, 60, 3, true));   // unlocks what is locked, then locks the range
        // After the clearing lock exactly one lock is left, for the new range and channel.
        assertEquals(1, camera.locked.size());
        assertEquals(50, camera.locked.get(0).startTime);
        assertEquals(3, camera.locked.get(0).channel);
        // The first lock's id no longer exists after the clear.
        assertFalse(manager.unLockHistory(id));
    }

    @Test
    public void shootShoot2AndSnapHandBackWhatWasAsked() throws Exception {
        // shoot writes into the service's own folder, while shoot2 and snap write into the folder
        // they are given.
        String path = folder.getRoot().getPath();
        assertTrue(manager.shoot(1, 2, 640, 480, 70, 1, 0, 0, photos));
        assertTrue(manager.shoot2(2, 2, 320, 240, 60, 1, 0, 0, path, photos));
        assertTrue(manager.shoot2(3, 2, 176, 144, 50, 1, 0, 0, null, photos)); // goes to shoot
        assertTrue(manager.snap(4, 800, 600, 90, path, photos));
        // Without a callback, shoot is refused and nothing is heard.
        assertFalse(manager.shoot(1, 2, 640, 480, 70, 1, 0, 0, null));

        String own = camera.dir.getName();
        // One entry per successful call in call order, each with the size and quality that were
        // asked for, its folder, and a file that exists.
        assertEquals(Arrays.asList("1 640x480 q70 " + own + " true", "2 320x240 q60 " + folder.getRoot().getName() + " true",
                "3 176x144 q50 " + own + " true", "4 800x600 q90 " + folder.getRoot().getName() + " true"), heard);
    }

    @Test
    public void storageFormatClearEepDownloadsExportAndWatermark() throws Exception {
        manager.getStorageVolumeInfo(new IGetStorageInfoCallback.Stub() {
            @Override
            public void onStorageInfo(long totalBytes, long freeBytes) {
                // True when the total matches the service folder's disk and the free space is
                // above zero and no more than the total.
                heard.add("storage " + (totalBytes == camera.dir.getTotalSpace() && freeBytes > 0 && freeBytes <= totalBytes));
            }
        });
        assertTrue(manager.setWaterMark(1, WaterMarkPos.RIGHT_BOTTOM, "taxi"));
        // The watermark is kept under camera 1 as the position "3" for RIGHT_BOTTOM, then the
        // text.
        assertEquals(Arrays.asList("3", "taxi"), camera.waterMarks.get(1));
        assertTrue(manager.clearEEP(ok -> heard.add("clearEEP " + ok)));
        // Clearing the EEP also removes every watermark.
        assertTrue(camera.waterMarks.isEmpty());

        IDownloadCallback.Stub download = new IDownloadCallback.Stub() {
            @Override
            public void onProgress(int percent) {
                heard.add(percent + "%");
            }

            @Override
            public void onComplete(String path) {
                heard.add(new File(path).getName() + " " + new File(path).exists());
            }
        };
        // With no target path the file is named after the camera and the time range, as the heard
        // entry "ch1_100_200.mp4" shows.
        assertTrue(manager.download(1, 100, 200, 0, 0, 0, download));
        String target = new File(folder.getRoot(), "two.mp4").getPath();
        // The condition builder sets the camera, the range and an explicit target file.
        assertTrue(manager.download(CameraManager.DownloadCondition.create().cameraId(2).begin(300).end(400).path(target), download));
        String mp4 = new File(folder.getRoot(), "export.mp4").getPath();
        // 0 means the export succeeded; its callback passes progress and completion on to the
        // download stub, so they log in the same form.
        assertEquals(0, manager.exportMp4(1, 100, 200, mp4, new CameraManager.ExportCallback() {
            @Override
            public void onProgress(int percent) throws RemoteException {
                download.onProgress(percent);
            }

            @Override
            public void onComplete(String path) throws RemoteException {
                download.onComplete(path);
            }
        }));

        assertTrue(manager.format2DVR((param, result) -> heard.add("format " + param + " " + result)));
        // Each transfer reports only 100% before it completes.
        assertEquals(Arrays.asList("storage true", "clearEEP true", "100%", "ch1_100_200.mp4 true", "100%", "two.mp4 true",
                "100%", "export.mp4 true", "format 0 SUCCESS"), heard);
        // Formatting left the service's folder empty.
        assertEquals(0, camera.dir.listFiles().length); // formatted
    }

    @Test
    public void yuvColourFromTheServiceAndFallbacksWithoutOne() {
        // With the service present, brightness 0.8 gives white and 0.2 gives black.
        assertEquals(YuvColor.WHITE, manager.parseYuvColor(0, 0.8f));
        assertEquals(YuvColor.BLACK, manager.parseYuvColor(0, 0.2f));

        // An empty Bundle replaces the service entry, so the calls below run without a service.
        YuweiInfo.publish(CameraManager.YW_INFO_ID, new Bundle()); // the service is gone
        // Without a service, exportMp4 gives the REMOTE_EXCEPTION code, parseYuvColor gives
        // INVALID and startRecord gives false.
        assertEquals(ErrorCode.REMOTE_EXCEPTION.getCode(), manager.exportMp4(0, 0, 1, "x.mp4", null));
        assertEquals(YuvColor.INVALID, manager.parseYuvColor(0, 0.8f));
        assertFalse(manager.startRecord());
    }

    @Test
    public void statusCallbacksHearRecordingAndSignalChanges() throws Exception {
        CameraManager.RecordStatusCallback record = recording -> heard.add("recording " + recording);
        CameraManager.CameraSingalStatusCallback signal = status -> heard.add("signal " + Arrays.toString(status));
        manager.registerRecordStatusCallback(record);
        manager.registerCameraSingalStatusCallback(signal);
        try {
            // Each change reaches both callbacks, the record one first: this signal change sends
            // "recording false" with the new signals.
            camera.setSignal(1, true);
            manager.startRecord();
            manager.startRecord(); // no change, nothing sent
            // While recording, all four channels report that they are recording.
            assertArrayEquals(new boolean[]{true, true, true, true}, manager.getCameraStatusInfo().recordStatus);
            manager.stopRecord();
        } finally {
            // The manager is a singleton, so the callbacks are removed in finally to keep them out
            // of other tests.
            manager.unRegisterRecordStatusCallback(record);
            manager.unRegisterCameraSingalStatusCallback(signal);
        }
        String signals = "signal [false, true, false, false]";
        // Three changes give three pairs: the signal change, the start and the stop. The repeated
        // start adds nothing.
        assertEquals(Arrays.asList("recording false", signals, "recording true", signals, "recording false", signals), heard);
        assertArrayEquals(new boolean[]{false, true, false, false}, manager.getCameraStatusInfo().singalStatus);
    }
}
