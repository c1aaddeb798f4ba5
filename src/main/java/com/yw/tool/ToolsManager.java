/*
 * Gives an app one entry point to a key-event service and to device tasks done through system
 * properties, settings and shell commands. The singleton requests a bundle holding the service
 * binder when it is built, and again whenever the callback delivers one. Each time, getService
 * re-registers every listener kept in mHashtable, so listeners added before the service arrives,
 * or before it is replaced, still reach it. register and unRegister update the table and forward
 * to the service when one exists. The other methods are independent one-shot calls.
 */
package com.yw.tool;

import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import com.yw.util.ContextUtils;
import com.yw.util.YwDevice;
import com.yw.utils.CLog;
import com.yw.utils.CPropUtils;
import com.yw.version.VersionManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Tools Manager.
 *
 */
public class ToolsManager implements YuweiInfo.YuweiInfoCallback {
    public static final String TAG = "ToolsManager";

    /**
     * Every dot-separated part must start with a letter: "com.example.app" passes, while
     * "com..app" or "1com" fails.
     */
    private static final Pattern PACKAGE_NAME =
            Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)*");
    /**
     * Any whitespace or shell metacharacter anywhere in a path is enough to reject it.
     */
    private static final Pattern SHELL_SPECIAL =
            Pattern.compile("[\\s;&|`$<>()'\"\\\\*?!{}\\[\\]#~]");

    /**
     * register and unRegister accept only this type, so the same object is both the table entry
     * and the binder sent to the service.
     */
    public static abstract class KeyListener extends IKeyListen.Stub {

    }

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed
     * instance.
     */
    public static volatile ToolsManager singleton;

    public static ToolsManager getInstance() {
        if (singleton == null) {
            synchronized (ToolsManager.class) {
                if (singleton == null) {
                    singleton = new ToolsManager();
                }
            }
        }
        return singleton;
    }

    public IKey mService;
    /**
     * Holds every registered listener per key so getService can replay them to a new service
     * binder; unRegister can leave an empty list behind.
     */
    public Hashtable<KeyE, List<IKeyListen.Stub>> mHashtable = new Hashtable<KeyE, List<IKeyListen.Stub>>();

    public ToolsManager() {
        // The direct fetch covers a binder that is already available, and the callback for the
        // same request code 340000 covers later ones.
        getService(YuweiInfo.getBundle(340000));
        YuweiInfo.requestCallback(this, new int[]{340000});
    }

    /**
     * synchronized with register and unRegister, so the table cannot change during the replay
     * loop.
     */
    private synchronized void getService(Bundle bundle) {
        try {
            IBinder binder = bundle.getBinder("Binder");
            // A bundle without a "Binder" entry leaves the current mService unchanged; a null
            // bundle throws inside the try and is only logged.
            if (binder == null) {
                return;
            }

            mService = IKey.Stub.asInterface(binder);
            if (mService != null) {
                for (KeyE key : mHashtable.keySet()) {
                    List<IKeyListen.Stub> list = mHashtable.get(key);
                    for (IKeyListen.Stub keyListener : list) {
                        mService.registerKey(key, keyListener);
                    }
                }
            }
        } catch (Exception e) {
            CLog.d(TAG, "getService", e);
        }
    }

    /**
     * 切换日志
     *
     * @param switchOn
     */
    private void switchLog(boolean switchOn) {
        // Turning logs off writes an empty level, "0" or "no" to the other properties.
        CPropUtils.setProp("persist.yw.android.log", switchOn ? "1" : "0");
        CPropUtils.setProp("persist.sys.ywlog.level", switchOn ? "V" : "");
        CPropUtils.setProp("persist.sys.ywlog.android", switchOn ? "yes" : "no");
        CPropUtils.setProp("persist.sys.ywlog.kernel", switchOn ? "yes" : "no");
        CPropUtils.setProp("persist.sys.ywlog.other", switchOn ? "yes" : "no");
        CPropUtils.setProp("persist.yw.camera.debug", switchOn ? "1" : "0");
    }

    @Override
    public void onYuweiInfoReceived(int requestCode, Bundle bundle) {
        // Each delivered bundle can replace mService and replay all registrations.
        getService(bundle);
    }

    @Override
    public Bundle onRemoteCall(int requestCode, Bundle params) {
        return null;
    }

    /**
     * Register a key listener.
     *
     * @param key
     * @param listener
     */
    public synchronized void register(KeyE key, KeyListener listener) {
        List<IKeyListen.Stub> list = mHashtable.get(key);
        if (list == null) {
            list = new ArrayList<IKeyListen.Stub>();
            mHashtable.put(key, list);
        }
        // Registering the same listener twice keeps one table entry, though the service call below
        // still runs each time.
        if (!list.contains(listener)) {
            list.add(listener);
        }

        // Without a service, the listener is only stored, and getService registers it later.
        if (mService != null) {
            try {
                mService.registerKey(key, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregister a listener.
     *
     * @param key
     * @param listener
     */
    public synchronized void unRegister(KeyE key, KeyListener listener) {
        List<IKeyListen.Stub> list = mHashtable.get(key);
        if (list != null) {
            // The key's list stays in the table even when it becomes empty.
            list.remove(listener);
        }

        if (mService != null) {
            try {
                mService.unRegisterKey(key, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Install an app.
     *
     * @return Execute result.
     */
    public String installAPP(String path) {
        // TextUtils.isEmpty also treats null as empty; "/sdcard/a.apk" passes, while "/sdcard/a
        // b.apk" is rejected for its space.
        if (TextUtils.isEmpty(path) || SHELL_SPECIAL.matcher(path).find()) {
            throw new IllegalArgumentException("Invalid apk path: " + path);
        }
        // -r lets the install replace an already installed package.
        return YwDevice.exeCmd("pm install -r " + path);
    }

    /**
     * Remove an app.
     *
     * @return Execute result.
     */
    public String uninstallAPP(String packageName) {
        if (packageName == null || !PACKAGE_NAME.matcher(packageName).matches()) {
            throw new IllegalArgumentException("Invalid package name: " + packageName);
        }
        return YwDevice.exeCmd("pm uninstall " + packageName);
    }

    /**
     * @return Get base version of the device.
     */
    public String getBaseVersion() {
        return CPropUtils.getProp("ro.build.display.id", "");
    }

    /**
     * @return Get custom version of the device.
     */
    public String getCustVersion() {
        return VersionManager.getCustomVersion();
    }

    /**
     * @return Get plate code.
     */
    public String getTerminalPlate() {
        return CPropUtils.getProp("persist.terminal.plate", "");
    }

    public void setTerminalPlate(String plate) {
        CPropUtils.setProp("persist.terminal.plate", plate);
        // The property is always written, even for an empty plate. The setting is written only for
        // a non-empty plate with a context available, wrapped in braces: "AB123" becomes
        // "{AB123}".
        if (!TextUtils.isEmpty(plate) && ContextUtils.getContext() != null) {
            Settings.System.putString(ContextUtils.getContext().getContentResolver(), "driver_platte", "{" + plate + "}");
        }
    }

    /**
     * @return Get serial number.
     */
    public String getTerminalSerialNo() {
        return CPropUtils.getProp("persist.yw.device.id", "");
    }

    public void openLog() {
        switchLog(true);
    }

    public void closeLog() {
        switchLog(false);
    }

    public void reboot() {
        YwDevice.exeCmd("reboot");
    }

    /**
     * Switch on or off airplane mode.
     *
     * @param switchon
     */
    public void switchAirPlaneMode(boolean switchon) {
        final String CMD_AIRPLANE_MODE_ON = "settings put global airplane_mode_on ";
        final String CMD_BROADCAST_AIRPLANE_MODE_TOGGLE = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state ";

        // For true the commands end in "airplane_mode_on 1" and "--ez state true"; the setting is
        // written before the broadcast is sent.
        String cmdSwitch = CMD_AIRPLANE_MODE_ON + (switchon ? 1 : 0);
        String cmdBroadcast = CMD_BROADCAST_AIRPLANE_MODE_TOGGLE + switchon;
        YwDevice.exeCmd(cmdSwitch);
        YwDevice.exeCmd(cmdBroadcast);
    }
}
