/*
 * Holds warning switches, status values and extra-info entries in maps, and calls listeners when
 * raise or setStatus runs, using the list stored for that key or sharedListeners when none is
 * stored. setStatus stores 1 or 0. Bit maps are built only when the version equals VERSION, each
 * constant's bit being its ordinal; any other version gives null.
 */
package terminal;

import android.os.Bundle;
import android.os.RemoteException;

import com.yw.alarm.AlarmEnum;
import com.yw.alarm.IAlarm;
import com.yw.alarm.IAlarmListener;
import com.yw.alarm.IStatusListener;
import com.yw.alarm.StatusEnum;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.KeyListenerMap;

/**
 * Plain stand-in for the terminal's alarm service: warning switches and status values per enum,
 * their listeners, extra-info entries by id, and the bit maps of the one protocol version it knows.
 */
public class AlarmService extends IAlarm.Stub {
    /** The protocol version known here (JT/T 808): bit = ordinal, within the 32-bit DWORD. */
    public static final int VERSION = 808;

    public final KeyListenerMap<AlarmEnum, IAlarmListener> alarmListeners = new KeyListenerMap<>();
    public final KeyListenerMap<StatusEnum, IStatusListener> statusListeners = new KeyListenerMap<>();
    public final Map<AlarmEnum, Boolean> warnings = new ConcurrentHashMap<>();
    public final Map<StatusEnum, Integer> statuses = new ConcurrentHashMap<>();
    /** Entries ([id][length][value]) by id. */
    public final Map<Byte, byte[]> extraInfo = new ConcurrentHashMap<>();
    public final Map<Byte, byte[]> silentExtraInfo = new ConcurrentHashMap<>();

    /** What the device does when an alarm is raised; ack goes to the listeners as given. */
    public void raise(AlarmEnum alarm, boolean ack) throws RemoteException {
        for (IAlarmListener listener : alarmListeners.listenersByKey.getOrDefault(alarm, alarmListeners.sharedListeners)) {
            listener.onAlarm(alarm, ack);
        }
    }

    @Override
    public void register(AlarmEnum alarm, IAlarmListener listener) {
        alarmListeners.add(alarm, listener);
    }

    @Override
    public void unregister(AlarmEnum alarm, IAlarmListener listener) {
        alarmListeners.remove(alarm, listener);
    }

    @Override
    public void registerStatusListener(StatusEnum status, IStatusListener listener) {
        statusListeners.add(status, listener);
    }

    @Override
    public void unregisterStatusListener(StatusEnum status, IStatusListener listener) {
        statusListeners.remove(status, listener);
    }

    @Override
    public boolean getWarning(AlarmEnum alarm) {
        return warnings.getOrDefault(alarm, false);
    }

    @Override
    public void setWarning(AlarmEnum alarm, boolean enable) {
        warnings.put(alarm, enable);
    }

    @Override
    public void setStatus(StatusEnum status, boolean enable) throws RemoteException {
        statuses.put(status, enable ? 1 : 0);
        for (IStatusListener listener : statusListeners.listenersByKey.getOrDefault(status, statusListeners.sharedListeners)) {
            listener.onStatus(status, enable);
        }
    }

    @Override
    public int getStatus(StatusEnum status) {
        return statuses.getOrDefault(status, 0);
    }

    @Override
    public void addExtraInfo(byte[] entry, boolean broadcast) {
        extraInfo.put(entry[0], entry);
    }

    @Override
    public void removeExtraInfo(byte id) {
        extraInfo.remove(id);
    }

    @Override
    public void addSilentExtraInfo(byte[] entry) {
        silentExtraInfo.put(entry[0], entry);
    }

    @Override
    public void removeSilentExtraInfo(byte id) {
        silentExtraInfo.remove(id);
    }

    @Override
    public Bundle getAlarmMap(int version) {
        return version == VERSION ? bitMap(AlarmEnum.values()) : null;
    }

    @Override
    public Bundle getStatusMap(int version) {
        return version == VERSION ? bitMap(StatusEnum.values()) : null;
    }

    /** "KEY": ordinals, "VALUE": their bits; constants past bit 31 have no bit. */
    private static Bundle bitMap(Enum<?>[] values) {
        int n = Math.min(values.length, 32);
        int[] keys = new int[n];
        for (int i = 0; i < n; i++) {
            keys[i] = values[i].ordinal();
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("KEY", keys);
        bundle.putIntArray("VALUE", keys.clone());
        return bundle;
    }
}
