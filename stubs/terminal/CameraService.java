/*
 * Keeps the camera's state in public fields that a test can read and change. setSignal and the
 * StartRecord and StopRecord transactions flip per-channel flags for channels 0 to 3, and each
 * change pushes a fresh CameraStatusInfo snapshot to every registered status callback. Stopping a
 * recording turns each channel's start-to-now interval into a span, which queryHistory later
 * filters by overlap. Photos, downloads, exports and shared memory become small text files, marked
 * with deleteOnExit, in a temp directory; formatting deletes those files and clears the recorded
 * and locked spans. Live and playback calls are only logged in liveCalls, each as its name
 * followed by its arguments.
 */
package terminal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.yw.camera.CameraStatusInfo;
import com.yw.camera.CameraTranscation;
import com.yw.camera.HistoryInfo;
import com.yw.camera.ICamera;
import com.yw.camera.ICameraCallback;
import com.yw.camera.ICameraStatusCallback;
import com.yw.camera.ICameraToken;
import com.yw.camera.IDownloadCallback;
import com.yw.camera.IExportCallback;
import com.yw.camera.IGetStorageInfoCallback;
import com.yw.camera.ILockHistoryCallback;
import com.yw.camera.IQueryHistoryCallback;
import com.yw.camera.IShootCallback;
import com.yw.shoot.ShootInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the terminal's camera service: per-channel recording and signal state, shared
 * memory by channel, recorded and locked spans, photos and downloads written as small files in a
 * temp folder.
 */
public class CameraService extends ICamera.Stub {
    public static final int CHANNELS = 4;

    public final boolean[] recording = new boolean[CHANNELS];
    public final boolean[] signal = new boolean[CHANNELS];
    public final long[] recordStart = new long[CHANNELS];
    public final List<ICameraStatusCallback> statusCallbacks = new CopyOnWriteArrayList<>();
    /** Token binder holding each channel's shared memory. */
    public final Map<Integer, IBinder> shared = new ConcurrentHashMap<>();
    /** Live and playback calls, each as its name followed by its arguments. */
    public final List<List<Object>> liveCalls = new CopyOnWriteArrayList<>();
    /** Recorded spans, from start to stop of recording. */
    public final List<HistoryInfo> spans = new CopyOnWriteArrayList<>();
    /** Locked spans; alarmFlag holds the id lockHistory returned. */
    public final List<HistoryInfo> locked = new CopyOnWriteArrayList<>();
    /** Watermark by camera id: position ordinal and text, as SetWaterMark sent them. */
    public final Map<Integer, List<String>> waterMarks = new ConcurrentHashMap<>();
    public final File dir;
    private long nextId = 1;

    public CameraService() {
        try {
            dir = Files.createTempDirectory("terminal-camera").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        dir.deleteOnExit();
    }

    /** What the device does when a channel's video signal comes or goes. */
    public synchronized void setSignal(int channel, boolean on) throws RemoteException {
        if (signal[channel] != on) {
            signal[channel] = on;
            sendStatus();
        }
    }

    private synchronized void setRecording(boolean on) throws RemoteException {
        boolean changed = false;
        long now = System.currentTimeMillis();
        for (int channel = 0; channel < CHANNELS; channel++) {
            if (recording[channel] == on) {
                continue;
            }
            recording[channel] = on;
            changed = true;
            if (on) {
                recordStart[channel] = now;
            } else {
                spans.add(span(channel, recordStart[channel], now, 0));
            }
        }
        if (changed) {
            sendStatus();
        }
    }

    private void sendStatus() throws RemoteException {
        for (ICameraStatusCallback cb : statusCallbacks) {
            cb.onCameraStatus(getCameraStatusInfo());
        }
    }

    private static HistoryInfo span(int channel, long start, long end, long id) {
        HistoryInfo info = new HistoryInfo();
        info.channel = channel;
        info.startTime = start;
        info.endTime = end;
        info.alarmFlag = id;
        return info;
    }

    /** Writes a small file; null when it cannot be written. */
    private static File write(File file, String content) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
        file.deleteOnExit();
        return file;
    }

    private boolean photo(int channel, int width, int height, int quality, String folder, IShootCallback cb) throws RemoteException {
        long now = System.currentTimeMillis();
        String name = "ch" + channel + "_" + now + "_" + nextId++ + ".jpg";
        File file = write(new File(folder == null ? dir : new File(folder), name), width + "x" + height + " q" + quality);
        if (file == null || cb == null) {
            return false;
        }
        ShootInfo info = new ShootInfo();
        info.cameraId = channel;
        info.timeStamp = now;
        info.width = width;
        info.height = height;
        info.quality = quality;
        info.photoPath = file.getPath();
        info.fileSize = (int) file.length();
        cb.onShoot(info);
        return true;
    }

    @Override
    public synchronized ParcelFileDescriptor openShareMem(int channel, ICameraToken cameraToken) {
        if (cameraToken == null || channel < 0 || channel >= CHANNELS) {
            return null;
        }
        File file = write(new File(dir, "shm" + channel), "channel " + channel);
        try {
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            shared.put(channel, cameraToken.asBinder());
            return pfd;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public synchronized int closeShareMem(int shareId, ICameraToken cameraToken) {
        if (cameraToken == null || shared.get(shareId) != cameraToken.asBinder()) {
            return -1;
        }
        shared.remove(shareId);
        return 0;
    }

    @Override
    public void startLive(String rtpUrl, int channel, int winId, int width, int height, int isFull, byte[] watermark) {
        liveCalls.add(Arrays.asList("startLive", rtpUrl, channel, winId, width, height, isFull, watermark));
    }

    @Override
    public void controlLive(int channel, byte type, byte action, int reserve) {
        liveCalls.add(Arrays.asList("controlLive", channel, type, action, reserve));
    }

    @Override
    public void reportLiveStatus(byte[] handle, int winId, int state) {
        liveCalls.add(Arrays.asList("reportLiveStatus", handle, winId, state));
    }

    @Override
    public void startHistoryLive(int channel, long startT, long endT, int winId, int width, int height, String winUrl, int isFull, byte[] watermark) {
        liveCalls.add(Arrays.asList("startHistoryLive", channel, startT, endT, winId, width, height, winUrl, isFull, watermark));
    }

    @Override
    public void controlHistoryLive(int channel, int mode, int type, long pos) {
        liveCalls.add(Arrays.asList("controlHistoryLive", channel, mode, type, pos));
    }

    /** The channel's recorded spans that overlap startTime..endTime. */
    @Override
    public void queryHistory(int channel, long startTime, long endTime, long fileTime, int fileType, int streamType, int index, IQueryHistoryCallback clientCb) throws RemoteException {
        List<HistoryInfo> list = new ArrayList<>();
        for (HistoryInfo info : spans) {
            if (info.channel == channel && info.startTime <= endTime && info.endTime >= startTime) {
                list.add(info);
            }
        }
        clientCb.onQueryHistory(list);
    }

    @Override
    public void queryHistoryEvent(int channel, long startTime, long endTime, long hisMsTm, int evt, int startIndex, int ePerCount, IQueryHistoryCallback clientCb) throws RemoteException {
        queryHistory(channel, startTime, endTime, hisMsTm, evt, startIndex, ePerCount, clientCb);
    }

    @Override
    public void queryHistoryList(IQueryHistoryCallback clientCb) throws RemoteException {
        clientCb.onQueryHistory(new ArrayList<>(spans));
    }

    @Override
    public void transact(Bundle property, ICameraCallback clientCb) throws RemoteException {
        int methodId = property.getInt("METHOD_ID", -1);
        String[] args = property.getStringArray("METHOD_ARGS");
        String[] answer = null;
        if (methodId == CameraTranscation.Format2DVR.methodId) {
            // Formatting empties the folder it writes in and forgets the recorded and locked spans.
            boolean ok = true;
            for (File file : dir.listFiles()) {
                ok &= file.delete();
            }
            spans.clear();
            locked.clear();
            answer = new String[]{args[0], ok ? "0" : "-1"};
        } else if (methodId == CameraTranscation.ClearEEP.methodId) {
            // The watermarks are what it keeps in its EEPROM.
            waterMarks.clear();
            answer = new String[]{"0"};
        } else if (methodId == CameraTranscation.StartRecord.methodId) {
            setRecording(true);
        } else if (methodId == CameraTranscation.StopRecord.methodId) {
            setRecording(false);
        } else if (methodId == CameraTranscation.SetWaterMark.methodId) {
            waterMarks.put(Integer.parseInt(args[0]), Arrays.asList(args[1], args[2]));
        }
        if (answer != null && clientCb != null) {
            Bundle reply = new Bundle();
            reply.putInt("METHOD_ID", methodId);
            reply.putStringArray("METHOD_ARGS", answer);
            clientCb.onTransact(reply);
        }
    }

    @Override
    public synchronized boolean shoot(int channel, int type, int width, int height, int quality, int count, int interval, int immet, IShootCallback cb) throws RemoteException {
        return photo(channel, width, height, quality, null, cb);
    }

    @Override
    public synchronized boolean shoot2(int channel, int type, int width, int height, int quality, int count, int interval, int immet, String ipc, IShootCallback cb) throws RemoteException {
        return photo(channel, width, height, quality, ipc, cb);
    }

    @Override
    public synchronized boolean snap(Bundle property, IShootCallback cb) throws RemoteException {
        return photo(property.getInt("channelMask"), property.getInt("width"), property.getInt("height"),
                property.getInt("quality"), property.getString("path"), cb);
    }

    @Override
    public void registerCameraStatusCallback(ICameraStatusCallback cb) {
        statusCallbacks.add(cb);
    }

    @Override
    public void unRegisterCameraStatusCallback(ICameraStatusCallback cb) {
        statusCallbacks.removeIf(c -> c.asBinder() == cb.asBinder());
    }

    @Override
    public synchronized CameraStatusInfo getCameraStatusInfo() {
        return new CameraStatusInfo(recording.clone(), signal.clone());
    }

    @Override
    public void getStorageVolumeInfo(IGetStorageInfoCallback cb) throws RemoteException {
        cb.onStorageInfo(dir.getTotalSpace(), dir.getFreeSpace());
    }

    private boolean download(int channel, long startTime, long endTime, String path, IDownloadCallback cb) throws RemoteException {
        File file = path == null ? new File(dir, "ch" + channel + "_" + startTime + "_" + endTime + ".mp4") : new File(path);
        if (write(file, "channel " + channel + " " + startTime + ".." + endTime) == null) {
            return false;
        }
        cb.onProgress(100);
        cb.onComplete(file.getPath());
        return true;
    }

    @Override
    public boolean download(int channel, long startTime, long endTime, int position, int fileType, int streamType, IDownloadCallback cb) throws RemoteException {
        return download(channel, startTime, endTime, null, cb);
    }

    @Override
    public boolean download2(Bundle property, IDownloadCallback cb) throws RemoteException {
        return download(property.getInt("cameraId"), property.getLong("begin"), property.getLong("end"), property.getString("path"), cb);
    }

    @Override
    public synchronized long lockHistory(long startTime, long endTime, int channel) {
        long id = nextId++;
        locked.add(span(channel, startTime, endTime, id));
        return id;
    }

    @Override
    public void queryLockHistory(ILockHistoryCallback cb) throws RemoteException {
        cb.onLockCallback(new ArrayList<>(locked));
    }

    @Override
    public boolean unLockHistory(long alarmId) {
        return locked.removeIf(info -> info.alarmFlag == alarmId);
    }

    @Override
    public int exportMp4(int channel, long startTime, long endTime, String mp4, IExportCallback cb) throws RemoteException {
        File file = write(new File(mp4), "channel " + channel + " " + startTime + ".." + endTime);
        if (file == null) {
            return -1;
        }
        if (cb != null) {
            cb.onProgress(100);
            cb.onComplete(file.getPath());
        }
        return 0;
    }

    /** Luminance ratio 0..1: dark below half is BLACK (0), the rest WHITE (1); outside it -1. */
    @Override
    public int parseYuvColor(int type, float luminance) {
        if (luminance < 0 || luminance > 1) {
            return -1;
        }
        return luminance < 0.5f ? 0 : 1;
    }
}
