/*
 * Forwards capture and re-upload commands to a remote IShoot service, whose binder comes from a
 * YuweiInfo bundle, and runs client-triggered captures locally through CameraManager. getInstance
 * builds one shared instance. Its constructor reads the current bundle once and then registers for
 * callbacks, so each later bundle replaces shootProxy. shoot and justUpload read shootProxy into a
 * local before calling it, so a replacement mid-call does not switch the target, and they return
 * false when no proxy is set or the remote call fails. justShoot returns at once and reports its
 * results through the given IShootCallback.
 */
package com.yw.shoot;

import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.util.Log;

import com.yw.camera.CameraManager;
import com.yw.camera.IShootCallback;
import com.yw.utils.CLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShootManager implements YuweiInfo.YuweiInfoCallback {

    public static final int YW_INFO_ID = 0x2bf20;
    public static final String SHOOT_TMP_PATH = "/storage/emulated/0/YwShoot/tmp/";
    public static final String TAG = "ShootManager";
    /**
     * volatile lets double-checked locking publish a fully constructed instance to threads that
     * skip the synchronized block.
     */
    public static volatile ShootManager shootManager;
    public final ExecutorService executorService;
    /**
     * Stays null until a bundle yields a binder, and is overwritten on every info callback.
     */
    public IShoot shootProxy;

    public ShootManager() {
        getService(YuweiInfo.getBundle(YW_INFO_ID));
        YuweiInfo.requestCallback(this, new int[]{YW_INFO_ID});
        executorService = Executors.newCachedThreadPool();
    }

    public static ShootManager getInstance() {
        if (shootManager == null) {
            synchronized (ShootManager.class) {
                if (shootManager == null) {
                    shootManager = new ShootManager();
                }
            }
        }
        return shootManager;
    }

    /**
     * Synchronized so the constructor and callback threads write shootProxy one at a time; any
     * exception, such as a null bundle, leaves the previous proxy in place.
     */
    private synchronized void getService(Bundle bundle) {

        try {
            shootProxy = IShoot.Stub.asInterface(bundle.getBinder("Binder"));
        } catch (Exception e) {
            CLog.d(TAG, "getService", e);
        }
    }

    @Override
    public void onYuweiInfoReceived(int i, Bundle bundle) {
        getService(bundle);
    }

    @Override
    public Bundle onRemoteCall(int i, Bundle bundle) {
        return null;
    }

    /**
     * 抓拍策略
     */
    public boolean shoot(@NonNull ShootCmd shootCmd) {
        // A local copy guards against getService swapping the field between the null check and the
        // call.
        IShoot proxy = shootProxy;
        if (null != proxy) {
            try {
                return proxy.shoot(shootCmd);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 补传
     */
    public boolean justUpload(@NonNull ShootCmd cmd, @NonNull ShootInfo info) {
        Log.d(TAG, "justUpload: " + cmd.toString() + "/n" + info.toString());
        IShoot proxy = shootProxy;
        if (null != proxy) {
            try {
                return proxy.justUpload(cmd, info);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 客户端触发抓拍
     */
    public void justShoot(@NonNull final ShootCmd shootCmd, @NonNull final IShootCallback shootCallback) {
        // Work runs on a cached pool, so overlapping requests can run bursts in parallel threads.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // A null path falls back to the shared temp folder.
                String photoPath = shootCmd.getPath() == null ? SHOOT_TMP_PATH : shootCmd.getPath();
                // An unrecognised dip size gives a width and height of 0.
                int[] dip = filterDip(shootCmd);
                // A value of 1 takes one photo. 2 to 100 takes a burst of that many, shootTime ms
                // apart, with a pause after the last shot too. 0, negative or over 100 takes none,
                // and so does a burst with shootTime under 40 ms.
                if (shootCmd.getShootCmd() == ShootCmd.SHOOT) {
                    CameraManager.getInstance().snap(
                            shootCmd.getChannelMask(),
                            dip[0],
                            dip[1],
                            getQualityPercent(shootCmd),
                            photoPath,
                            shootCallback
                    );
                } else if (shootCmd.getShootCmd() > 1) {
                    if (shootCmd.getShootCmd() > 100) {
                        Log.e(TAG, "justShoot: getShootCmd is over max size, getShootCmd=" + shootCmd.getShootCmd());
                        return;
                    }
                    if (shootCmd.getShootTime() < 40) {
                        Log.e(TAG, "justShoot: getShootTime is less than 100/25, getShootTime=" + shootCmd.getShootTime());
                        return;
                    }
                    long count = shootCmd.getShootCmd();
                    long intervalMs = shootCmd.getShootTime();
                    // Elapsed time is at least count times intervalMs; for example, 10 shots at 40
                    // ms take 400 ms plus the time spent in snap.
                    for (int i = 0; i < count; i++) {
                        CameraManager.getInstance().snap(
                                shootCmd.getChannelMask(),
                                dip[0],
                                dip[1],
                                getQualityPercent(shootCmd),
                                photoPath,
                                shootCallback
                        );
                        try {
                            Thread.sleep(intervalMs);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private final int getQualityPercent(ShootCmd shootCmd) {
        // For example, quality 1 gives 100, 3 gives 80 and 10 gives 10, while 0 gives 110 and 11
        // gives 0, both of which fall back to 70.
        int i = (11 - shootCmd.getQuality()) * 10;//质量1~10(值越小质量越高)转换为100~10，超出范围取70
        if (i >= 10 && i <= 100) {
            return i;
        }
        return 70;
    }

    /**
     * Each key is the pixel count width times height, for example 176 × 144 = 25344. Other keys
     * leave both entries at 0.
     */
    private final int[] filterDip(ShootCmd shootCmd) {
        int[] ints = new int[2];
        switch (shootCmd.getDipSize()) {
            case 8000:
                ints[0] = 100;
                ints[1] = 80;
                break;
            case 25344:
                ints[0] = 176;
                ints[1] = 144;
                break;
            case 76800:
                ints[0] = 320;
                ints[1] = 240;
                break;
            case 101376:
                ints[0] = 352;
                ints[1] = 288;
                break;
            case 307200:
                ints[0] = 640;
                ints[1] = 480;
                break;
            case 202752:
                ints[0] = 704;
                ints[1] = 288;
                break;
            case 405504:
                ints[0] = 704;
                ints[1] = 576;
                break;
            case 480000:
                ints[0] = 800;
                ints[1] = 600;
                break;
            case 786432:
                ints[0] = 1024;
                ints[1] = 768;
                break;
        }
        return ints;
    }

}
