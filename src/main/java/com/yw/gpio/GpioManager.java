/*
 * Client-side hub for a GPIO binder service, built lazily as a singleton, that reads inputs,
 * drives digital and analog outputs, and fans input reports out to listeners. Registration goes
 * straight to an Internal when ServiceLocator supplies one; otherwise listeners wait in
 * localGpioListenerMap, each with a ListenerTransport in localListenerTransportMap. getService
 * runs at construction and again on every info callback. It either hands queued listeners to
 * Internal, when this process's pid matches a system property, or installs a binder callback that
 * compares each report with mGpioValueArray and posts to listeners through their transports.
 */
package com.yw.gpio;

import android.annotation.SuppressLint;
import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.SparseIntArray;

import com.yw.utils.CLog;
import com.yw.utils.CPropUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.KeyListenerMap;
import unnamed.ServiceLocator;
import unnamed.StringUtil;

public class GpioManager implements YuweiInfo.YuweiInfoCallback {
    public static final String TAG = "GpioManager";
    /**
     * Id of the info bundle that carries the service binder under the key "Binder"; it is used
     * both for the first fetch and for the callback subscription.
     */
    public static final int YW_INFO_ID = 90000;

    public static final int CAR_EMPTY = 0;
    public static final int CAR_HEAVY = 1;

    public static volatile GpioManager singleton;

    public static final int ACC_STATUS_OFF = 0;
    public static final int ACC_STATUS_ON = 1;

    /**
     * Null until a bundle yields a binder. The public methods copy it to a local first, so a
     * concurrent getService cannot swap it between the null check and the call.
     */
    public IGpio mService;

    /**
     * Maps each Gpio to its listeners and is filled only while no Internal is available; the
     * binder callback falls back to sharedListeners for a gpio with no entry.
     */
    public KeyListenerMap<Gpio, Listener> localGpioListenerMap = new KeyListenerMap<>();
    public ConcurrentHashMap<Listener, ListenerTransport> localListenerTransportMap = new ConcurrentHashMap<>();
    public SparseIntArray mGpioValueArray = new SparseIntArray();

    /**
     * The unlocked read skips the lock once the instance exists, and the locked re-check stops two
     * threads that both saw null from each building one; the volatile field keeps a half-built
     * instance from being seen.
     */
    public static GpioManager getInstance() {
        if (singleton == null) {
            synchronized (GpioManager.class) {//解决多线程并发
                if (singleton == null) {
                    singleton = new GpioManager();
                }
            }
        }

        return singleton;
    }

    public GpioManager() {
        super();
        // The binder is fetched first and the subscription made second, so any later bundle for
        // this id reaches onYuweiInfoReceived and reruns getService with it.
        getService(YuweiInfo.getBundle(YW_INFO_ID));
        YuweiInfo.requestCallback(this, new int[]{YW_INFO_ID});
    }

    /**
     * synchronized, so calls from the constructor and from the callback never interleave their
     * writes to mService and the maps. Any exception, including the one a null bundle causes, is
     * caught and only logged.
     */
    @SuppressLint("NewApi")
    private synchronized void getService(Bundle b) {
        try {

            // asInterface gives null for a missing binder, which skips all listener wiring; a
            // binder from this process comes back as the local object, and any other as a Proxy.
            if ((mService = IGpio.Stub.asInterface(b.getBinder("Binder"))) != null) {

                // The default of -1 never equals a real pid, so a missing property always selects
                // the non-system branch.
                if (CPropUtils.getInt("sys.yw.core.pid", -1) == android.os.Process.myPid()) {// 系统进程
                    Internal internal = ServiceLocator.get(Internal.class);

                    // Each queued local listener is moved into Internal and its list emptied, so
                    // listeners registered before the service arrived are not left in the local
                    // map; their transports are dropped just below.
                    localGpioListenerMap.listenersByKey.forEach((key, entries) -> {
                        for (Listener entry : entries) {
                            internal.register(key, entry);
                        }
                        Log.i(TAG, "getService: register Internal GpioListener " + key + ", size=" + entries.size());
                        entries.clear();
                    });

                    localListenerTransportMap.clear();
                    //需要删除内存，释放空间
                } else {// 非系统进程
                    localGpioListenerMap.listenersByKey.forEach((key, entries) -> {
                        Log.i(TAG, "getService: register Outer GpioListener " + key + ", size=" + entries.size());
                    });

                    // Only this branch installs a binder callback, and each listener is reached by
                    // posting to its transport's Handler rather than by a direct call on the
                    // callback's thread.
                    mService.addCallback(new IGpioCallback.Stub() {
                        @Override
                        public void onGpio(List<GpioEntity> list) throws RemoteException {
                            for (GpioEntity gpioEntity : list) {
                                // changed is true when the value differs from the cached one. A
                                // missing entry reads as Integer.MIN_VALUE, so the first report
                                // for each gpio always counts as changed. For example, cached 0
                                // and incoming 1 notifies every listener, but a second 1 notifies
                                // only realTime listeners.
                                boolean changed = mGpioValueArray.get(gpioEntity.gpio.ordinal(), Integer.MIN_VALUE) != gpioEntity.value;
                                // 调用所有注册了这个gpio的监听器
                                for (Listener listener : localGpioListenerMap.listenersByKey.getOrDefault(gpioEntity.gpio,
                                        localGpioListenerMap.sharedListeners)) {
                                    // 值改变的时候调用，或开启实时的时候调用
                                    if (changed || localListenerTransportMap.get(listener).gpioListener.realTime) {
                                        localListenerTransportMap.get(listener).onGpio(gpioEntity.gpio, gpioEntity.value);
                                    }
                                }

                                // The cache is written after notifying, so listeners are judged
                                // against the previous value; if one list holds the same gpio
                                // twice, the second entry is compared with the first.
                                mGpioValueArray.put(gpioEntity.gpio.ordinal(), gpioEntity.value);
                            }
                        }
                    });
                }
            }
        } catch (Exception ex) {
            CLog.d(TAG, "getService", ex);
        }
    }

    /**
     * Synchronous read through the binder; it returns -1 when no service is bound or the call
     * throws RemoteException, so -1 is the caller's only failure signal.
     */
    public int getGpioValue(Gpio gpio) {
        IGpio service = mService;
        if (service != null) {
            try {
                return service.getValue(gpio);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Sends enum ordinals, not OutPutGpioEnum.index; for example, EXT_POW2 with ON sends (1, 1).
     * Without a service the request is dropped after logging, and exceptions are logged, not
     * rethrown.
     */
    public void setGpioValue(OutPutGpioEnum gpio, GpioOutPutModeEnum mode) {
        CLog.d(TAG, "setGpioValue() : gpio = [" + gpio + "], mode = [" + mode + "]");
        IGpio service = mService;
        if (service != null) {
            try {
                service.setValue(gpio.ordinal(), mode.ordinal());
            } catch (Exception e) {
                e.printStackTrace();
                CLog.e(TAG, "setGpioValue", e);
            }
        }
    }

    /**
     * Same path for the analog outputs: AO3 sends ordinal 2 together with the mode's ordinal.
     */
    public void setAOValue(OutPutAOEnum ao, AoOutPutModeEnum mode) {
        CLog.d(TAG, "setAOValue() : ao = [" + ao + "], mode = [" + mode + "]");
        IGpio service = mService;
        if (service != null) {
            try {
                service.setAOValue(ao.ordinal(), mode.ordinal());
            } catch (Exception e) {
                e.printStackTrace();
                CLog.e(TAG, "setAOValue", e);
            }
        }
    }

    @Override
    public void onYuweiInfoReceived(int id, Bundle bundle) {
        getService(bundle);
    }

    @Override
    public Bundle onRemoteCall(int infoId, Bundle bundle) {
        return null;
    }

    public interface Listener {
        void onGpio(Gpio gpio, int value);
    }

    /**
     * realTime asks for every report instead of only changes; looper chooses the callback thread,
     * and null means the thread that builds the transport.
     */
    public static class GpioListener {
        public Gpio gpio;
        public boolean realTime;
        public Listener listener;
        public Looper looper;

        public GpioListener(Gpio gpio, boolean realTime, Listener listener, Looper looper) {
            this.gpio = gpio;
            this.realTime = realTime;
            this.listener = listener;
            this.looper = looper;
        }

        public static GpioListener create(Gpio gpio, boolean realTime, Listener listener) {
            return create(gpio, realTime, listener, null);
        }

        public static GpioListener create(Gpio gpio, Listener listener) {
            return create(gpio, false, listener);
        }

        public static GpioListener create(Gpio gpio, boolean realTime, Listener listener, Looper looper) {
            return new GpioListener(gpio, realTime, listener, looper);
        }

        public static boolean isVaild(GpioListener gpioListener) {
            return gpioListener != null && gpioListener.gpio != null && gpioListener.listener != null;
        }
    }

    public boolean register(Gpio gpio, Listener listener) {
        return register(GpioListener.create(gpio, listener));
    }

    /**
     * A fresh GpioListener only carries gpio and listener, because removal matches on those two
     * and ignores realTime and looper.
     */
    public boolean unRegister(Gpio gpio, Listener listener) {
        return unRegister(GpioListener.create(gpio, listener));
    }

    /**
     * Returns false for an invalid request; otherwise it returns what Internal or the local map
     * reports, so a duplicate local registration yields false and keeps the existing transport.
     */
    public boolean register(GpioListener gpioListener) {
        boolean result = false;
        if (GpioListener.isVaild(gpioListener)) {
            Internal internal = ServiceLocator.get(Internal.class);
            if (internal != null) {
                Log.i(TAG, StringUtil.builder("register: Internal GpioListener ").append(gpioListener.gpio).toString());
                result = internal.register(gpioListener.gpio, gpioListener.listener);
            } else {
                result = localGpioListenerMap.add(gpioListener.gpio, gpioListener.listener);
                if (result) {
                    // The transport map is keyed by Listener, so registering the same Listener
                    // under another gpio replaces its transport. The realTime and looper of the
                    // latest registration win. Under the same gpio, add returns false.
                    localListenerTransportMap.put(gpioListener.listener, new ListenerTransport(gpioListener));
                }
            }
        }
        return result;
    }

    public boolean unRegister(GpioListener gpioListener) {
        boolean result = false;
        if (GpioListener.isVaild(gpioListener)) {
            Internal internal = ServiceLocator.get(Internal.class);
            if (internal != null) {
                Log.i(TAG, StringUtil.builder("unregister: Internal GpioListener ").append(gpioListener.gpio).toString());
                result = internal.unRegister(gpioListener.gpio, gpioListener.listener);
            } else {
                result = localGpioListenerMap.remove(gpioListener.gpio, gpioListener.listener);
                // The transport is kept while the listener is still under another gpio.
                if (result && localGpioListenerMap.listenersByKey.values().stream()
                        .noneMatch(listeners -> listeners.contains(gpioListener.listener))) {
                    localListenerTransportMap.remove(gpioListener.listener);
                }
            }
        }
        return result;
    }

    public abstract static class Internal {
        public abstract boolean register(Gpio gpio, Listener listener);

        public abstract boolean unRegister(Gpio gpio, Listener listener);
    }

    /**
     * Adapts a Listener to Handler delivery: onGpio packs the gpio ordinal and the value into a
     * message, and the handler unpacks them on its looper's thread.
     */
    public final class ListenerTransport implements Listener {
        public static final int MSG_ON_GPIO = 1;
        public final GpioListener gpioListener;
        public final Handler handler;

        public ListenerTransport(GpioListener gpioListener) {
            this.gpioListener = gpioListener;
            // The no-argument Handler binds to the calling thread's Looper, so register must then
            // run on a thread with a prepared Looper, or building the Handler throws.
            if (gpioListener.looper == null) {
                this.handler = new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        _handleMessage(msg);
                    }
                };
            } else {
                this.handler = new Handler(gpioListener.looper) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        _handleMessage(msg);
                    }
                };
            }
        }

        private void _handleMessage(Message msg) {
            if (msg.what == MSG_ON_GPIO) {
                // arg1 holds the ordinal that onGpio put there in this process, so values()[arg1]
                // recovers the same constant.
                gpioListener.listener.onGpio(Gpio.values()[msg.arg1], msg.arg2);
            }
        }

        @Override
        public void onGpio(Gpio gpio, int value) {
            // For example, gpio ordinal 3 with value 1 becomes what=1, arg1=3, arg2=1.
            this.handler.obtainMessage(MSG_ON_GPIO, gpio.ordinal(), value).sendToTarget();
        }
    }
}
