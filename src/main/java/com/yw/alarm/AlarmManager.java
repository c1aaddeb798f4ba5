/*
 * Wraps a remote IAlarm binder obtained through YuweiInfo and forwards alarm, status and
 * extra-info calls to it. The constructor subscribes to info id YW_INFO_ID and reads the bundle
 * already present for it. Each later delivery replaces the binder and replays every listener held
 * in the two hashtables, so a listener registered before any service exists, or before a new one
 * appears, still reaches it. ExtraInfo builds id-length-value byte records for the extra-info
 * calls. Maps from enum to integer, and their inverses, are fetched once per version and cached.
 */
package com.yw.alarm;

import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.yw.utils.CLog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class AlarmManager implements YuweiInfo.YuweiInfoCallback {
    public static final String TAG = "AlarmManager";
    /**
     * Both subscribed to and read in the constructor; its bundle carries the service binder under
     * the key "Binder".
     */
    public static final int YW_INFO_ID = 10000;

    // Guarded by "this".
    public Hashtable<AlarmEnum, List<IAlarmListener.Stub>> mAlarmHashtable = new Hashtable<>();
    /**
     * Like the alarm table, this keeps every status listener per key whether or not a service is
     * connected, because getService replays both tables onto each new binder.
     */
    public Hashtable<StatusEnum, List<IStatusListener.Stub>> mStatusHashtable = new Hashtable<>();

    public static volatile AlarmManager singleton;

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * threads that skip the lock.
     */
    public static AlarmManager getInstance() {
        if (singleton == null) {
            synchronized (AlarmManager.class) {
                if (singleton == null) {
                    singleton = new AlarmManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Null until a bundle with a binder arrives, then replaced on each delivery. Methods that test
     * it skip the remote call when it is null; the others let any failure fall into their catch
     * block.
     */
    public IAlarm mService;

    public AlarmManager() {
        // The callback is requested before the current bundle is read, so a binder present now is
        // used at once and later ones arrive through onYuweiInfoReceived.
        YuweiInfo.requestCallback(this, new int[]{YW_INFO_ID});
        getService(YuweiInfo.getBundle(YW_INFO_ID));
    }

    /**
     * Synchronized with register and unregister so the tables cannot change during replay. If
     * reading the bundle throws, mService keeps its previous value. If a replay call throws, the
     * listeners after it are not registered on that binder.
     */
    private synchronized void getService(Bundle bundle) {
        try {
            mService = IAlarm.Stub.asInterface(bundle.getBinder("Binder"));
            if (mService != null) {
                // 当上层服务存在的时候再注册上去
                for (Iterator<AlarmEnum> iter = mAlarmHashtable.keySet().iterator(); iter.hasNext(); ) {
                    AlarmEnum key = iter.next();
                    for (IAlarmListener.Stub listener : mAlarmHashtable.get(key)) {
                        mService.register(key, listener);
                    }
                }

                for (Iterator<StatusEnum> iter = mStatusHashtable.keySet().iterator(); iter.hasNext(); ) {
                    StatusEnum key = iter.next();
                    for (IStatusListener.Stub listener : mStatusHashtable.get(key)) {
                        mService.registerStatusListener(key, listener);
                    }
                }
            }
        } catch (Exception e) {
            CLog.d(TAG, "getService", e);
        }
    }

    @Override
    public void onYuweiInfoReceived(int id, Bundle bundle) {
        // The id is not checked; the constructor requested only YW_INFO_ID.
        getService(bundle);
    }

    @Override
    public Bundle onRemoteCall(int i, Bundle bundle) {
        // No remote calls are handled here.
        return null;
    }

    /**
     * 获取告警是否打开
     */
    public boolean getWarning(AlarmEnum alarmEnum) {
        try {
            // Returns false when the call fails, so false means either disabled or unavailable.
            return mService.getWarning(alarmEnum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 告警开启
     */
    public void setWarning(AlarmEnum alarmEnum, boolean enable) {
        try {
            mService.setWarning(alarmEnum, enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听告警
     */
    public synchronized void register(AlarmEnum alarmEnum, AlarmListener listener) {
        // The listener is stored locally at most once per key, as judged by contains. The remote
        // register is still called on every invocation, even for a listener already stored.
        List<IAlarmListener.Stub> l = mAlarmHashtable.get(alarmEnum);
        if (l == null) {
            l = new ArrayList<>();
            mAlarmHashtable.put(alarmEnum, l);
        }

        if (!l.contains(listener)) {
            l.add(listener);
        }

        if (mService != null) {
            try {
                mService.register(alarmEnum, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消监听告警
     */
    public synchronized void unregister(AlarmEnum alarmEnum, AlarmListener listener) {
        // Local removal and the remote unregister both run even if the listener was never stored.
        List<IAlarmListener.Stub> l = mAlarmHashtable.get(alarmEnum);
        if (l != null) {
            l.remove(listener);
        }
        if (mService != null) {
            try {
                mService.unregister(alarmEnum, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void register(StatusEnum statusEnum, StatusListener listener) {
        // Same pattern as the alarm register: at most one local copy, and the remote call on every
        // invocation when a service is present.
        List<IStatusListener.Stub> l = mStatusHashtable.get(statusEnum);
        if (l == null) {
            l = new ArrayList<>();
            mStatusHashtable.put(statusEnum, l);
        }

        if (!l.contains(listener)) {
            l.add(listener);
        }

        if (mService != null) {
            try {
                mService.registerStatusListener(statusEnum, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void unregister(StatusEnum statusEnum, StatusListener listener) {
        // Same as the alarm unregister, for status listeners.
        List<IStatusListener.Stub> l = mStatusHashtable.get(statusEnum);
        if (l != null) {
            l.remove(listener);
        }
        if (mService != null) {
            try {
                mService.unregisterStatusListener(statusEnum, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置状态
     */
    public void setStatus(StatusEnum statusEnum, boolean enable) {
        try {
            mService.setStatus(statusEnum, enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取状态，失败时返回 -1
     */
    public int getStatus(StatusEnum statusEnum) {
        try {
            // Returns -1 on failure, so callers can tell it apart from a real status value.
            return mService.getStatus(statusEnum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Callers subclass this to implement the listener callbacks; because it is a Stub it is a
     * Binder object that can be passed to the remote service.
     */
    public abstract static class AlarmListener extends IAlarmListener.Stub {
    }

    public abstract static class StatusListener extends IStatusListener.Stub {
    }

    /**
     * Record layout: byte 0 is the id, byte 1 the value length, then the value in ByteBuffer's
     * default big-endian order. For example, id 5 with short 0x0102 gives bytes 05 02 01 02.
     */
    public static class ExtraInfo {

        public ByteBuffer mByteBuffer;

        public ExtraInfo(byte id, byte value) {
            // 3 bytes: the id, the length byte, and one value byte.
            mByteBuffer = ByteBuffer.allocate(3);
            mByteBuffer.put(id);
            mByteBuffer.put((byte) 1);
            mByteBuffer.put(value);
        }

        public ExtraInfo(byte id, short value) {
            mByteBuffer = ByteBuffer.allocate(4);
            mByteBuffer.put(id);
            mByteBuffer.put((byte) 2);
            mByteBuffer.putShort(value);
        }

        public ExtraInfo(byte id, int value) {
            // 6 bytes: a 2-byte header plus a 4-byte int.
            mByteBuffer = ByteBuffer.allocate(6);
            mByteBuffer.put(id);
            mByteBuffer.put((byte) 4);
            mByteBuffer.putInt(value);
        }

        public ExtraInfo(byte id, long value) {
            mByteBuffer = ByteBuffer.allocate(10);
            mByteBuffer.put(id);
            mByteBuffer.put((byte) 8);
            mByteBuffer.putLong(value);
        }

        public ExtraInfo(byte id, byte[] value) {
            mByteBuffer = ByteBuffer.allocate(2 + value.length);
            mByteBuffer.put(id);
            // The length is stored in one byte, which setBytes reads unsigned, so arrays of up to
            // 255 bytes are read back correctly.
            mByteBuffer.put((byte) value.length);
            mByteBuffer.put(value);
        }

        public ExtraInfo(byte[] value) {
            // ByteBuffer.wrap shares the caller's array, so setInt and setBytes write into that
            // array. The array is taken to already follow the id-length-value layout.
            mByteBuffer = ByteBuffer.wrap(value);
        }

        public byte[] getBytes() {
            // Returns the whole backing array, header included; for a wrapped record this is the
            // caller's own array.
            return mByteBuffer.array();
        }

        public boolean setInt(int value) {
            // Succeeds only when the length byte is 4. putInt at index 2 is absolute, so it
            // overwrites the value without moving the position. For example, for a record 07 04 00
            // 00 00 01, setInt(2) gives 07 04 00 00 00 02.
            if (4 == mByteBuffer.get(1)) {
                mByteBuffer.putInt(2, value);
                return true;
            } else {
                return false;
            }
        }

        public boolean setBytes(byte[] value) {
            if (value != null) {
                // The new value must match the stored length exactly; it then overwrites the old
                // value in place.
                if (value.length == (mByteBuffer.get(1) & 0xFF)) {
                    // 数据从第 2 个字节开始写入
                    mByteBuffer.position(2);
                    mByteBuffer.put(value);
                    return true;
                }
            }
            return false;
        }
    }

    public void addExtraInfo(@NonNull ExtraInfo extraInfo, boolean broadcast) {
        if (mService != null) {
            try {
                // Sends the full record, header included. If no service is connected yet, nothing
                // is sent.
                mService.addExtraInfo(extraInfo.getBytes(), broadcast);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeExtraInfo(byte id) {
        if (mService != null) {
            try {
                // Identifies the record by the id byte written at index 0 of ExtraInfo.
                mService.removeExtraInfo(id);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Same record format as addExtraInfo, but it goes to the separate silent call, which takes no
     * broadcast flag.
     */
    public void addSilentExtraInfo(@NonNull ExtraInfo extraInfo) {
        if (mService != null) {
            try {
                mService.addSilentExtraInfo(extraInfo.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeSilentExtraInfo(byte id) {
        if (mService != null) {
            try {
                mService.removeSilentExtraInfo(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Caches per version for the singleton's lifetime and is never cleared. A failed lookup stores
     * nothing, so the next call for that version asks the service again.
     */
    public SparseArray<HashMap<AlarmEnum, Integer>> alarmMapSparseArray = new SparseArray<>();
    public SparseArray<SparseArray<AlarmEnum>> alarmArraySparseArray = new SparseArray<>();

    /**
     * A cache hit returns the same map instance every time. On a miss the service bundle supplies
     * parallel int arrays: KEY holds AlarmEnum ordinals and VALUE holds the integers. For example,
     * KEY [0,3] and VALUE [1,8] give {values()[0]=1, values()[3]=8}. Missing arrays, mismatched
     * lengths or any exception return null.
     */
    public HashMap<AlarmEnum, Integer> getAlarmMap(int version) {
        if (alarmMapSparseArray.get(version) != null) {
            return alarmMapSparseArray.get(version);
        }
        try {
            Bundle b = mService.getAlarmMap(version);
            if (b != null) {
                int[] keys = b.getIntArray("KEY");
                int[] values = b.getIntArray("VALUE");
                if (keys != null && values != null) {
                    if (keys.length == values.length) {
                        HashMap<AlarmEnum, Integer> map = new HashMap<>();
                        for (int i = 0; i < keys.length; i++) {
                            // An ordinal outside AlarmEnum's range throws, which the catch below
                            // turns into a null result.
                            map.put(AlarmEnum.values()[keys[i]], values[i]);
                        }
                        alarmMapSparseArray.put(version, map);
                        return map;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inverts the version's map so that each integer value looks up its AlarmEnum. If two enums
     * share a value, the one iterated last in the HashMap wins. A null map yields null and caches
     * nothing.
     */
    public SparseArray<AlarmEnum> getAlarmBitArray(int version) {
        if (alarmArraySparseArray.get(version) != null) {
            return alarmArraySparseArray.get(version);
        }
        HashMap<AlarmEnum, Integer> hashMap = getAlarmMap(version);
        if (hashMap != null) {
            SparseArray<AlarmEnum> array = new SparseArray<>();
            for (AlarmEnum k : hashMap.keySet()) {
                array.put(hashMap.get(k), k);
            }
            alarmArraySparseArray.put(version, array);
            return array;
        }
        return null;
    }

    public SparseArray<HashMap<StatusEnum, Integer>> statusMapSparseArray = new SparseArray<>();
    public SparseArray<SparseArray<StatusEnum>> statusArraySparseArray = new SparseArray<>();

    /**
     * Same lookup and caching as getAlarmMap, with KEY holding StatusEnum ordinals.
     */
    public HashMap<StatusEnum, Integer> getStatusMap(int version) {
        if (statusMapSparseArray.get(version) != null) {
            return statusMapSparseArray.get(version);
        }
        try {
            Bundle b = mService.getStatusMap(version);
            if (b != null) {
                int[] keys = b.getIntArray("KEY");
                int[] values = b.getIntArray("VALUE");
                if (keys != null && values != null) {
                    if (keys.length == values.length) {
                        HashMap<StatusEnum, Integer> map = new HashMap<>();
                        for (int i = 0; i < keys.length; i++) {
                            map.put(StatusEnum.values()[keys[i]], values[i]);
                        }
                        statusMapSparseArray.put(version, map);
                        return map;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same inversion as getAlarmBitArray: each integer value maps to its StatusEnum, and the last
     * one iterated wins on a duplicate value.
     */
    public SparseArray<StatusEnum> getStatusBitArray(int version) {
        if (statusArraySparseArray.get(version) != null) {
            return statusArraySparseArray.get(version);
        }
        HashMap<StatusEnum, Integer> hashMap = getStatusMap(version);
        if (hashMap != null) {
            SparseArray<StatusEnum> array = new SparseArray<>();
            for (StatusEnum k : hashMap.keySet()) {
                array.put(hashMap.get(k), k);
            }
            statusArraySparseArray.put(version, array);
            return array;
        }
        return null;
    }
}
