/*
 * Single instance that connects to an IPulse service and passes its pulse callbacks on to local
 * IListener objects. On construction it reads the Bundle for YW_INFO_ID, takes the IBinder stored
 * under "Binder", and registers one shared IPulseListener.Stub with the service. It also asks for
 * callbacks on that id, so a later Bundle repeats the connection. Each onPulse from the service is
 * forwarded to every listener in mListeners.
 */
package com.yw.pulse;

import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.os.RemoteException;

import com.yw.utils.CLog;

import java.util.concurrent.CopyOnWriteArrayList;

public enum PulseManager implements YuweiInfo.YuweiInfoCallback {
    INSTANCE;
    
    public static final int YW_INFO_ID = 290000;
    public static final String TAG = "PulseManager";
    /**
     * Copy-on-write list, so register or unregister during a callback does not disturb a loop that
     * is already running.
     */
    public CopyOnWriteArrayList<PulseManager.IListener> mListeners = new CopyOnWriteArrayList<>();
    public IPulseListener.Stub mPulseListener = new IPulseListener.Stub() {
        @Override
        public void onPulse(long heartbeat, long beat) throws RemoteException {
            for (PulseManager.IListener listener : PulseManager.this.mListeners) {
                listener.onPulse(heartbeat, beat);
            }

        }
    };
    public IPulse mService;

    private PulseManager() {
        this.getService(YuweiInfo.getBundle(YW_INFO_ID));
        YuweiInfo.requestCallback(this, new int[]{YW_INFO_ID});
    }

    public static PulseManager getInstance() {
        return INSTANCE;
    }

    private synchronized void getService(Bundle bundle) {
        try {
            // If the Bundle is null or holds no binder, the exception is only logged, and mService
            // may stay null or keep its earlier value.
            this.mService = IPulse.Stub.asInterface(bundle.getBinder("Binder"));
            this.mService.register(this.mPulseListener);
        } catch (Exception e) {
            CLog.d(TAG, "getService", e);
        }

    }

    @Override
    public void onYuweiInfoReceived(int id, Bundle bundle) {
        this.getService(bundle);
    }

    @Override
    public Bundle onRemoteCall(int infoId, Bundle bundle) {
        return null;
    }

    public void register(IListener listener) {
        this.mListeners.add(listener);
    }

    public void unregister(IListener listener) {
        this.mListeners.remove(listener);
    }

    public interface IListener {
        void onPulse(long l, long l1);
    }
}
