/*
 * Connects the app to the update service and forwards its commands to one app callback. The
 * constructor fetches the service binder from a bundle under the key "Binder", registers
 * updateListener with it, and subscribes to later bundles for the same request id, each of which
 * repeats the lookup and registration in getService. Commands flow from the service to
 * updateListener and on to the last IUpdateCallBack set; responses go the other way through
 * sendUpdateRsp.
 */
package com.yw.update;

import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.os.RemoteException;

import com.yw.utils.CLog;

public class UpdateManager implements YuweiInfo.YuweiInfoCallback {

    public final String TAG = "UpdateManager";

    /**
     * volatile so a thread that reads a non-null value also sees the fully constructed object.
     */
    public volatile static UpdateManager singleton = null;

    public static UpdateManager getInstance() {

        // The first check skips locking once the instance exists; the second, under the lock,
        // stops two threads that both saw null from each building one.
        if (singleton == null) {

            synchronized (UpdateManager.class) {

                if (singleton == null) {

                    singleton = new UpdateManager();

                }

            }

        }

        return singleton;

    }

    /**
     * Null until a bundle supplies a binder; replaced each time a new bundle arrives.
     */
    public IUpdateFunc mUpdateFunc;

    public interface IUpdateCallBack {
        void onUpdateMsgCmd(String params);
        void onUpdateFtpCmd(UpdateInfo updateInfo);
    }

    /**
     * Only one callback is held: setting another replaces it, and while it is null incoming
     * commands are dropped.
     */
    public IUpdateCallBack mUpdateCallBack;

    public UpdateManager() {
        // Connects once from the current bundle, then subscribes so later bundles for the same
        // request reconnect.
        getService(YuweiInfo.getBundle(140000));
        YuweiInfo.requestCallback(this, new int[]{140000});
    }

    /**
     * synchronized so the constructor's lookup and a callback-driven reconnect do not interleave.
     * Failures are only logged; if register throws, mUpdateFunc keeps the new binding without the
     * listener registered.
     */
    private synchronized void getService(Bundle b) {
        try {
            mUpdateFunc = IUpdateFunc.Stub.asInterface(b.getBinder("Binder"));
            if (mUpdateFunc != null) {
                mUpdateFunc.register(updateListener);
            }
        } catch (Exception e) {
            CLog.d(TAG, "getService", e);
        }
    }

    @Override
    public  void onYuweiInfoReceived(int request, Bundle b){
        getService(b);
    }
    @Override
    public  Bundle onRemoteCall(int request, Bundle b){
        return null;
    }


    /**
     * Returns false when no service is bound or the call throws; true only when the service
     * returned without error.
     */
    public boolean sendUpdateRsp(byte[] bytes) {
        boolean ret = false;
        if (mUpdateFunc != null){
            try {
                mUpdateFunc.sendUpdateRsp(bytes);
                ret = true;
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 资源释放
     */
    public void release() {
        // Does nothing if no service was bound; mUpdateFunc stays set afterwards, so sendUpdateRsp
        // still reaches the service.
        if (mUpdateFunc != null) {
            try {
                mUpdateFunc.unregister(updateListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setUpdateListener(IUpdateCallBack listener) {
        this.mUpdateCallBack = listener;
    }

    /**
     * A single Binder object per instance, so register and unregister pass the same binder.
     */
    public final IUpdateListener.Stub updateListener = new IUpdateListener.Stub() {

        @Override
        public void onUpdateMsgCmd(String params) throws RemoteException {
            // mUpdateCallBack is read at call time, so a callback set after registration still
            // receives commands.
            if (mUpdateCallBack != null) {
                mUpdateCallBack.onUpdateMsgCmd(params);
            }
        }

        @Override
        public void onUpdateFtpCmd(UpdateInfo updateInfo) throws RemoteException {
            if (mUpdateCallBack != null) {
                mUpdateCallBack.onUpdateFtpCmd(updateInfo);
            }
        }
    };
}
