/*
 * Wraps a camera service reached through Binder. The service binder arrives in a Bundle from
 * YuweiInfo, both at construction and whenever info id 20000 is delivered later, and is kept in
 * mCameraService. Most operations check that reference, forward their arguments over IPC and turn
 * a RemoteException into false, -1, null or an error code instead of throwing. Some calls pass
 * typed arguments directly. Others pack a method id and string arguments into a Bundle for the
 * generic transact call, and their replies are decoded in an ICameraCallback. Status pushed by the
 * service is cached in cameraStatusInfo and passed on to the registered record and signal
 * listeners.
 */
package com.yw.camera;

import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringUtil;

public class CameraManager implements YuweiInfo.YuweiInfoCallback {

    public static final String TAG = "CameraManager";
    /**
     * The same id is read once at construction and subscribed to, so any later Bundle for it
     * replaces the service reference.
     */
    public static final int YW_INFO_ID = 20000;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile CameraManager singleton = null;
    /**
     * Null until a Bundle with a "Binder" entry arrives, and null again after the binder dies; the
     * wrappers test it before each call, except exportMp4.
     */
    public ICamera mCameraService;
    /**
     * Last status pushed by the service; stays null until the first onCameraStatus with a non-null
     * argument.
     */
    public CameraStatusInfo cameraStatusInfo;
    /**
     * Synchronized list; the status callback also locks the list itself while iterating, which a
     * synchronizedList requires for traversal.
     */
    public final List<RecordStatusCallback> recordStatusCallbackList = Collections.synchronizedList(new ArrayList<RecordStatusCallback>());

    /**
     * Reads whatever Bundle is currently published before subscribing, so the service may be bound
     * immediately or only later through onYuweiInfoReceived.
     */
    public CameraManager() {
        getService(YuweiInfo.getBundle(YW_INFO_ID));
        YuweiInfo.requestCallback(this, new int[]{YW_INFO_ID});
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two racing
     * threads from both constructing one.
     */
    public static CameraManager getInstance() {
        if (singleton == null) {
            synchronized (CameraManager.class) {
                if (singleton == null) {
                    singleton = new CameraManager();
                }
            }
        }
        return singleton;
    }

    @Override
    public void onYuweiInfoReceived(int infoId, Bundle data) {
        getService(data);
    }

    /**
     * Synchronized so that construction and callback deliveries cannot interleave. A null Bundle
     * leaves the current reference in place, and whatever reference results is linked to death and
     * registered for status pushes.
     */
    private synchronized void getService(Bundle data) {
        try {
            if (data != null) {
                mCameraService = ICamera.Stub.asInterface(data.getBinder("Binder"));
            }
            if (mCameraService != null) {
                // When the remote process dies the reference is cleared, so later calls return
                // their failure value until a new Bundle arrives.
                mCameraService.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        mCameraService = null;
                        Log.e(TAG, "binderDied: ");
                    }
                }, 0);
                // Routes the service's status pushes to cameraStatusCallback defined below.
                mCameraService.registerCameraStatusCallback(cameraStatusCallback);
            }
        } catch (Exception e) {
            Log.e(TAG, "getService", e);
        }
    }

    /**
     * Returns the cached snapshot without contacting the service; may be null.
     */
    public CameraStatusInfo getCameraStatusInfo() {
        return cameraStatusInfo;
    }

    /**
     * Null and already registered callbacks are ignored, so each listener is notified at most once
     * per status update.
     */
    public void registerRecordStatusCallback(RecordStatusCallback recordStatusCallback) {
        if (recordStatusCallback != null && !recordStatusCallbackList.contains(recordStatusCallback)) {
            recordStatusCallbackList.add(recordStatusCallback);
        }
    }

    /**
     * Removing a callback that was never registered leaves the list unchanged.
     */
    public void unRegisterRecordStatusCallback(RecordStatusCallback recordStatusCallback) {
        if (recordStatusCallback != null) {
            recordStatusCallbackList.remove(recordStatusCallback);
        }
    }

    /**
     * Receives the recording flag derived from each non-null status update, on the thread that
     * delivered that update.
     */
    public interface RecordStatusCallback {
        void onRecordStatusCallback(boolean isRecording);
    }

    /**
     * Uses the same synchronized-list pattern as recordStatusCallbackList.
     */
    public final List<CameraSingalStatusCallback> cameraSingalStatusCallbacks = Collections.synchronizedList(new ArrayList<CameraSingalStatusCallback>());

    /**
     * Null and duplicate callbacks are ignored.
     */
    public void registerCameraSingalStatusCallback(CameraSingalStatusCallback callback) {
        if (callback != null && !cameraSingalStatusCallbacks.contains(callback)) {
            cameraSingalStatusCallbacks.add(callback);
        }
    }

    public void unRegisterCameraSingalStatusCallback(CameraSingalStatusCallback callback) {
        if (callback != null) {
            cameraSingalStatusCallbacks.remove(callback);
        }
    }

    /**
     * Every listener receives the same array instance computed once per status update.
     */
    public interface CameraSingalStatusCallback {
        void onSingalStatusCallback(boolean[] signalStatus);
    }

    /**
     * Binder stub registered in getService. Each non-null status replaces the cache first, then
     * record listeners are notified, then signal listeners.
     */
    public final ICameraStatusCallback.Stub cameraStatusCallback = new ICameraStatusCallback.Stub() {
        @Override
        public void onCameraStatus(CameraStatusInfo cameraStatusInfo) throws RemoteException {
            if (cameraStatusInfo != null) {
                CameraManager.this.cameraStatusInfo = cameraStatusInfo;
                // Holding the list lock for the whole loop keeps traversal consistent; register
                // and unregister from other threads wait until notification ends.
                synchronized (recordStatusCallbackList) {
                    // Computed once before the loop so all listeners see the same value.
                    boolean recordStatus = cameraStatusInfo.checkVideoRecord();
                    for (RecordStatusCallback cb : recordStatusCallbackList) {
                        cb.onRecordStatusCallback(recordStatus);
                    }
                }
                synchronized (cameraSingalStatusCallbacks) {
                    boolean[] signalStatus = cameraStatusInfo.checkCameraSingalStatus();
                    for (CameraSingalStatusCallback cb : cameraSingalStatusCallbacks) {
                        cb.onSingalStatusCallback(signalStatus);
                    }
                }
            }

        }
    };

    /**
     * Remote calls through YuweiInfo are not served; null is returned for every id.
     */
    @Override
    public Bundle onRemoteCall(int infoId, Bundle data) {
        return null;
    }

    /**
     * 获得摄像头共享内存
     *
     * @param cameraId 摄像机id
     * @param token    token令牌,关闭时需传入
     * @return 失败时返回null
     */
    public ParcelFileDescriptor open(int cameraId, ICameraToken token) {
        // A null token fails locally without any IPC.
        if (token == null) {
            Log.e(TAG, "open: token is null!");
            return null;
        }
        // Stays null when the service is unbound or the call throws, so callers check a single
        // failure value.
        ParcelFileDescriptor descriptor = null;
        if (mCameraService != null) {
            try {
                descriptor = mCameraService.openShareMem(cameraId, token);
            } catch (Exception e) {
                // Failures are logged at debug level only.
                Log.d(TAG, "open", e);
            }
        }
        return descriptor;
    }

    /**
     * 关闭，释放共享内存
     *
     * @param cameraId 摄像机id
     * @param token    传入上次打开的token
     */
    public boolean close(int cameraId, ICameraToken token) {
        // Mirrors open: a null token fails locally.
        if (token == null) {
            Log.e(TAG, "close: token is null!!!");
            return false;
        }
        boolean ret = false;
        if (mCameraService != null) {
            try {
                // The service returns an int status; zero or more counts as success, for example 0
                // gives true and -1 gives false.
                ret = mCameraService.closeShareMem(cameraId, token) >= 0;
            } catch (Exception e) {
                Log.d(TAG, "close", e);
            }
        }
        return ret;
    }

    /**
     * 开启直播
     *
     * @param serial     主码流采集参数
     * @param cameraId   摄像机id
     * @param channel    逻辑通道
     * @param liveType   直播形式
     * @param streamType 流码
     * @param transport  传输协议
     * @param token      令牌
     * @return 是否调用成功
     */
    public boolean startLive(String serial, int cameraId, int channel, int liveType, int streamType, int transport, final byte[] token) {
        // True only means the IPC call completed without RemoteException; no result from the
        // service is inspected.
        if (mCameraService != null) {
            try {
                mCameraService.startLive(serial, cameraId, channel, liveType, streamType, transport, token);
                return true;
            } catch (RemoteException e) {
                Log.e(TAG, "startLive", e);
                return false;
            }
        }
        return false;
    }

    /**
     * 控制直播
     *
     * @param cameraId 直播id
     * @param cmd      动作
     * @param liveType 直播设备
     * @param voice    声音通道
     * @return 是否调用成功
     */
    public boolean controlLive(int cameraId, byte cmd, byte liveType, int voice) {
        // Same contract as startLive: true means the call was delivered.
        if (mCameraService != null) {
            try {
                mCameraService.controlLive(cameraId, cmd, liveType, voice);
                return true;
            } catch (RemoteException e) {
                Log.e(TAG, "controlLive", e);
                return false;
            }
        }
        return false;
    }

    /**
     * 上报当前播放器的状态
     *
     * @param info     详细信息
     * @param startPts 开始时间
     * @param type     类型
     */
    public void reportLiveStatus(final byte[] info, int startPts, int type) {
        // Reports status without returning anything; failures are only logged.
        if (mCameraService != null) {
            try {
                mCameraService.reportLiveStatus(info, startPts, type);
            } catch (RemoteException e) {
                Log.e(TAG, "reportLiveStatus", e);
            }
        }
    }


    /**
     * 开始查询
     *
     * @param channel    逻辑通道
     * @param sttm       开始时间
     * @param edtm       结束时间
     * @param alarmFlag  报警类型
     * @param streamType 流类型
     * @param videoType  视频类型
     * @param callback   查询结果回调
     * @return 是否调用成功
     */
    public boolean queryHistory(byte channel, long sttm, long edtm, long alarmFlag, byte streamType, byte videoType, byte location, IQueryHistoryCallback callback) {
        // Results arrive through callback; true only means the request was delivered.
        if (mCameraService != null) {
            try {
                mCameraService.queryHistory(channel, sttm, edtm, alarmFlag, streamType, videoType, location, callback);
                return true;
            } catch (RemoteException e) {
                Log.e(TAG, "queryHistory", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Lists history through the same callback type; true means delivered, not answered.
     */
    public boolean queryHistoryList(IQueryHistoryCallback callback) {
        if (mCameraService != null) {
            try {
                mCameraService.queryHistoryList(callback);
                return true;
            } catch (RemoteException e) {
                Log.e(TAG, "queryHistoryList", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Same contract as queryHistory, but failures are logged at debug level.
     */
    public boolean queryHistoryEvent(byte channel, long sttm, long edtm, long alarmFlag, byte streamType, byte videoType, byte location, IQueryHistoryCallback callback) {
        if (mCameraService != null) {
            try {
                mCameraService.queryHistoryEvent(channel, sttm, edtm, alarmFlag, streamType, videoType, location, callback);
                return true;
            } catch (RemoteException e) {
                Log.d(TAG, "queryHistoryEvent", e);
                return false;
            }
        }
        return false;
    }

    /**
     * 开始历史回放，开始时间不小于结束时间时直接返回false
     *
     * @param cameraID  摄像机id
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param seek      seek时间
     * @param channel   逻辑通道
     * @param playType  播放类型
     * @param quality   清晰度
     * @param token     令牌
     * @return 是否调用成功
     */
    public boolean startHistoryLive(int cameraID, long startTime, long endTime,
                                    byte seek, int channel, String playType, int quality, final int playCode, final byte[] token) {

        // Rejects an empty or reversed range without IPC, e.g. start 1000 and end 1000 returns
        // false.
        if (startTime >= endTime) {
            return false;
        }
        if (mCameraService != null) {
            try {
                // The service signature takes quality before playType, the reverse of this
                // method's parameter order.
                mCameraService.startHistoryLive(cameraID, startTime, endTime, seek, channel, quality, playType, playCode, token);
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 控制历史直播，如暂停等等
     *
     * @param headerType 派生类型
     * @param progress   回放的进度
     * @param action     动作
     * @return 是否调用成功
     */
    public boolean controlHistoryLive(int headerType, int progress, int action, long startTime) {
        // True means the control request was delivered; the service's reaction is not reported
        // here.
        if (mCameraService != null) {
            try {
                mCameraService.controlHistoryLive(headerType, progress, action, startTime);
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public boolean shoot(int type, int quality, int width, int height, int flag, int pts, int videoType, int piont, IShootCallback cb) {
        // A callback is required, and the result is the service's own boolean rather than mere
        // delivery success.
        if (mCameraService != null && cb != null) {
            try {
                return mCameraService.shoot(type, quality, width, height, flag, pts, videoType, piont, cb);
            } catch (RemoteException e) {
                Log.e(TAG, StringUtil.builder("RemoteException").append(e.getMessage()).toString());
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 抓图
     *
     * @param path           保存路径，为null时与shoot相同
     * @param iShootCallback 抓图回调
     */
    public boolean shoot2(int type, int quality, int width, int height, int flag, int pts, int videoType, int piont, String path, IShootCallback iShootCallback) {
        // Requests without a path go through the shoot call; only a non-null path uses shoot2.
        if (path == null) {
            return shoot(type, quality, width, height, flag, pts, videoType, piont, iShootCallback);
        }
        if (mCameraService != null && iShootCallback != null) {
            try {
                return mCameraService.shoot2(type, quality, width, height, flag, pts, videoType, piont, path, iShootCallback);
            } catch (RemoteException e) {
                Log.e(TAG, StringUtil.builder("RemoteException").append(e.getMessage()).toString());
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取DVR 状态
     */
    public boolean getStorageVolumeInfo(IGetStorageInfoCallback callback) {
        // The volume information arrives later through callback; true means the request was sent.
        if (mCameraService != null && callback != null) {
            try {
                mCameraService.getStorageVolumeInfo(callback);
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 格式化DVR
     */
    public boolean format2DVR(Format2DVRCallback format2DVRCallback) {
        // Delegates to the indexed overload with index 0.
        return format2DVR(0, format2DVRCallback);
    }

    /**
     * param is the first reply argument as an int, and formatResult is decoded from the second.
     */
    public interface Format2DVRCallback {
        void onFormat2Dvr(int param, FormatResult formatResult);
    }

    /**
     * Maps service result codes to named outcomes; result keeps the numeric code.
     */
    public enum FormatResult {

        SUCCESS(0, "SUCCESS"),
        FAILE(-1, "FAILE"),
        SD_EMPTY(-31, "SD_EMPTY"),
        SD_DVR(-151, "SD_DVR"),
        SD_NOT_READY(-155, "SD_NOT_READY"),
        SD_OPEN_ERROR(-156, "SD_OPEN_ERROR"),
        SD_OPTING(-170, "SD_OPTING"),
        ;
        FormatResult(int result, String des) {
            this.result = result;
            this.des = des;
        }

        /**
         * Any unlisted code, e.g. -2, maps to FAILE, so FAILE does not guarantee that the code was
         * -1.
         */
        public static FormatResult get(int param) {
            switch (param) {
                case 0:
                    return SUCCESS;
                case -1:
                    return FAILE;
                case -31:
                    return SD_EMPTY;
                case -151:
                    return SD_DVR;
                case -155:
                    return SD_NOT_READY;
                case -156:
                    return SD_OPEN_ERROR;
                case -170:
                    return SD_OPTING;
                default:
                    return FAILE;

            }
        }

        public int result;
        public String des;
    }

    /**
     * Request Bundle carries METHOD_ID and the index as a one-element string array; the reply must
     * carry the same method id and exactly two string arguments.
     */
    public boolean format2DVR(final int index, final Format2DVRCallback callback) {
        if (mCameraService != null && callback != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("METHOD_ID", CameraTranscation.Format2DVR.methodId);
            bundle.putStringArray("METHOD_ARGS", new String[]{String.valueOf(index)});
            try {
                mCameraService.transact(bundle, new ICameraCallback.Stub() {
                    @Override
                    public void onTransact(Bundle bundle) throws RemoteException {
                        // Replies for other ids are dropped, including replies without METHOD_ID,
                        // which read as -1.
                        int methodId = bundle.getInt("METHOD_ID", -1);
                        if (methodId != CameraTranscation.Format2DVR.methodId) {
                            return;
                        }
                        String[] args = bundle.getStringArray("METHOD_ARGS");
                        if (args == null || args.length != 2) {
                            return;
                        }
                        // Both arguments are parsed as decimal ints; e.g. args {"0","-31"} calls
                        // onFormat2Dvr(0, SD_EMPTY).
                        callback.onFormat2Dvr(Integer.parseInt(args[0]), FormatResult.get(Integer.parseInt(args[1])));
                    }
                });
                // True means the request was sent; the outcome comes later through the callback.
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Passes the fields positionally; the DownloadCondition overload also carries a path.
     */
    public boolean download(int cameraId, long sttm, long edtm, int streamType, int videoType, int type, IDownloadCallback callback) {
        if (mCameraService != null && callback != null) {
            try {
                return mCameraService.download(cameraId, sttm, edtm, streamType, videoType, type, callback);
            } catch (Exception e) {
                // Catches Exception, not only RemoteException, so any failure becomes false.
                Log.e(TAG, "download: " + e);
            }
        }
        return false;
    }

    /**
     * Chained builder for the Bundle-based download: each setter returns this, and unset fields
     * stay 0 or null.
     */
    public static class DownloadCondition {
        public static DownloadCondition create() {
            return new DownloadCondition();
        }

        public DownloadCondition cameraId(int id) {
            cameraId = id;
            return this;
        }

        public DownloadCondition begin(long begin) {
            this.begin = begin;
            return this;
        }

        public DownloadCondition end(long end) {
            this.end = end;
            return this;
        }

        public DownloadCondition streamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public DownloadCondition mediaType(int mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public DownloadCondition fileType(int fileType) {
            this.fileType = fileType;
            return this;
        }

        public DownloadCondition path(String path) {
            this.path = path;
            return this;
        }

        public int cameraId;
        public long begin;
        public long end;
        public int streamType = 0;
        public int mediaType = 0;
        public int fileType = 0;
        public String path = null;
    }

    /**
     * Packs every field under fixed keys for download2; a null path is stored as a key with a null
     * value.
     */
    public boolean download(final DownloadCondition condition, final IDownloadCallback callback) {
        if (mCameraService != null && condition != null && callback != null) {
            try {
                Bundle data = new Bundle();
                data.putInt("cameraId", condition.cameraId);
                data.putLong("begin", condition.begin);
                data.putLong("end", condition.end);
                data.putInt("streamType", condition.streamType);
                data.putInt("mediaType", condition.mediaType);
                data.putInt("fileType", condition.fileType);
                data.putString("path", condition.path);
                return mCameraService.download2(data, callback);
            } catch (Exception e) {
                Log.e(TAG, "download: " + e);
            }
        }
        return false;
    }

    /**
     * When clear is true, locked history is queried, every returned entry is unlocked by its
     * alarmFlag, and begin..end is then locked. True only means the query was sent. With clear
     * false nothing happens and false is returned.
     */
    public boolean lockHistory(final long begin, final long end, final int lockState, boolean clear) {
        if (mCameraService != null && clear) {
            ILockHistoryCallback callback = new ILockHistoryCallback.Stub() {
                @Override
                public void onLockCallback(List<HistoryInfo> list) throws RemoteException {
                    if (list != null) {
                        for (HistoryInfo info : list) {
                            unLockHistory(info.alarmFlag);
                        }
                    }
                    // Runs after the unlock loop, so the new lock is requested even if list is
                    // null or an unlock returned false; its result is discarded.
                    lockHistory(begin, end, lockState);
                }
            };
            return queryLockHistory(callback);
        }
        return false;
    }

    /**
     * Returns the service's long result, or -1 when unbound or when the call throws.
     */
    public long lockHistory(long begin, long end, int lockState) {
        if (mCameraService != null) {
            try {
                return mCameraService.lockHistory(begin, end, lockState);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1L;
    }

    /**
     * Locked entries arrive through callback; true means the query was delivered.
     */
    public boolean queryLockHistory(final ILockHistoryCallback callback) {
        if (mCameraService != null && callback != null) {
            try {
                mCameraService.queryLockHistory(callback);
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns the service's answer, or false when unbound or when the call throws.
     */
    public boolean unLockHistory(long alarmId) {
        if (mCameraService != null) {
            try {
                return mCameraService.unLockHistory(alarmId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public interface ClearEepCallback {
        void onClearEEP(boolean clearSuccess);
    }

    /**
     * Sends only METHOD_ID. The reply must carry the ClearEEP id and one string, where zero or
     * more means success, e.g. "0" gives true and "-1" false.
     */
    public boolean clearEEP(final ClearEepCallback callback) {
        if (mCameraService != null && callback != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("METHOD_ID", CameraTranscation.ClearEEP.methodId);
            try {
                mCameraService.transact(bundle, new ICameraCallback.Stub() {
                    @Override
                    public void onTransact(Bundle bundle) throws RemoteException {
                        int methodId = bundle.getInt("METHOD_ID", -1);
                        if (methodId != CameraTranscation.ClearEEP.methodId) {
                            return;
                        }
                        String[] args = bundle.getStringArray("METHOD_ARGS");
                        if (args == null || args.length != 1) {
                            return;
                        }
                        callback.onClearEEP(Integer.parseInt(args[0]) >= 0);
                    }
                });
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * A null callback means no reply is expected; true only means transact went through.
     */
    public boolean startRecord() {
        if (mCameraService != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("METHOD_ID", CameraTranscation.StartRecord.methodId);
            try {
                mCameraService.transact(bundle, null);
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same as startRecord but with the StopRecord method id.
     */
    public boolean stopRecord() {
        if (mCameraService != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("METHOD_ID", CameraTranscation.StopRecord.methodId);
            try {
                mCameraService.transact(bundle, null);
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * pos must be non-null, since its ordinal is read when the Bundle is built, outside the try.
     */
    public boolean setWaterMark(int cameraId, WaterMarkPos pos, String string) {
        if (mCameraService != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("METHOD_ID", CameraTranscation.SetWaterMark.methodId);
            // Sent as strings in the order camera id, position ordinal, text; e.g. camera 1, the
            // third WaterMarkPos constant and "ABC" give {"1","2","ABC"}. Reordering WaterMarkPos
            // constants therefore changes what is sent.
            bundle.putStringArray("METHOD_ARGS", new String[]{String.valueOf(cameraId), String.valueOf(pos.ordinal()), string});
            try {
                mCameraService.transact(bundle, null);
                return true;
            } catch (RemoteException e) {
                Log.e(TAG, "setWaterMark: " + e);
            }
        }
        return false;
    }

    /**
     * Lets callers subclass the binder stub through a type nested in this class.
     */
    public static abstract class HistoryPictureCallback extends IHistoryPictureCallback.Stub {
    }

    /**
     * Lets callers subclass the binder stub through a type nested in this class.
     */
    public static abstract class ExportCallback extends IExportCallback.Stub {
    }

    /**
     * No reference check here: with no service bound the call throws inside the try, and the
     * REMOTE_EXCEPTION code is returned as for any other failure.
     */
    public int exportMp4(int cameraId, long sttm, long edtm, String path, ExportCallback callback) {
        try {
            return mCameraService.exportMp4(cameraId, sttm, edtm, path, callback);
        } catch (Exception e) {
            Log.e(TAG, "exportMp4: " + e);
            return ErrorCode.REMOTE_EXCEPTION.getCode();
        }
    }

    /**
     * Exposes the raw interface, possibly null, for calls this class does not wrap.
     */
    public ICamera getCameraService() {
        return mCameraService;
    }

    /**
     * Parameters travel in a Bundle tagged with method "snap"; channelMask is passed through
     * unchanged, and the service's boolean is returned.
     */
    public boolean snap(int channelMask, int width, int height, int quality, String path, IShootCallback iShootCallback) {
        if (mCameraService != null && iShootCallback != null) {
            try {

                Bundle bundle = new Bundle();
                bundle.putString("method", "snap");
                bundle.putInt("channelMask", channelMask);
                bundle.putInt("width", width);
                bundle.putInt("height", height);
                bundle.putInt("quality", quality);
                bundle.putString("path", path);
                return mCameraService.snap(bundle, iShootCallback);

            } catch (RemoteException e) {
                Log.e(TAG, StringUtil.builder("RemoteException").append(e.getMessage()).toString());
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Converts the service's int through YuvColor.getYuvColor; an unbound service or a
     * RemoteException gives INVALID.
     */
    public YuvColor parseYuvColor(int cameraId, float ratio) {
        if (mCameraService != null) {
            try {
                int color = mCameraService.parseYuvColor(cameraId, ratio);
                Log.d(TAG, "parseYuvColor: cameraId=" + cameraId + ", ratio=" + ratio + ", result=" + color);
                return YuvColor.getYuvColor(color);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return YuvColor.INVALID;
    }
}
