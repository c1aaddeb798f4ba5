/*
 * Holds one shared proxy to a flow-control Binder service and keeps it current. The constructor
 * subscribes to YuweiInfo id 390000 and binds from that id's current bundle. Every later callback
 * rebinds through getService, and setFirewallUidRule forwards to whichever proxy is held at that
 * moment.
 */
package com.yw.flow;

import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.yw.utils.CLog;

public class FlowCtrlManager implements YuweiInfo.YuweiInfoCallback {

    public static final String TAG = "FlowCtrlManager";
    public static volatile FlowCtrlManager singleton;
    public IFlowCtrl mService;

    public static FlowCtrlManager getInstance() {
        if (singleton == null) {
            synchronized (FlowCtrlManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (singleton == null) {
                    singleton = new FlowCtrlManager();
                }
            }
        }
        return singleton;
    }

    public FlowCtrlManager() {
        YuweiInfo.requestCallback(this,
            new int[]{390000}
        );

        getService(YuweiInfo.getBundle(390000));
    }

    private synchronized void getService(Bundle bundle) {
        try {
            // A null bundle throws here and lands in the catch, so mService is left unchanged.
            IBinder binder = bundle.getBinder("Binder");
            // With no binder in the bundle, the previous proxy, if any, is kept.
            if (binder != null) {
                mService = IFlowCtrl.Stub.asInterface(binder);
            }
        } catch (Exception e) {
            CLog.d(TAG, "getService", e);
        }
    }

    @Override
    public void onYuweiInfoReceived(int id, Bundle bundle) {
        getService(bundle);
    }

    @Override
    public Bundle onRemoteCall(int id, Bundle bundle) {
        return null;
    }

    /**
     * Block or allow the uid's access to some interface.
     * Does nothing while the service is not bound.
     */
    public void setFirewallUidRule(int uid, String interfaceName, boolean isAllow) {
        if (mService != null) {
            try {
                mService.setFirewall(uid, interfaceName, isAllow);
            } catch (RemoteException e) {
                // Remote failures are printed and not rethrown, so callers get no signal that the
                // rule was not applied.
                e.printStackTrace();
            }
        }
    }
}
