package terminal;

import android.os.RemoteException;

import com.yw.tool.IKey;
import com.yw.tool.IKeyListen;
import com.yw.tool.KeyE;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the terminal's key service: tells the listeners registered for a key when it
 * goes down and up.
 */
public class KeyService extends IKey.Stub {
    public final Map<KeyE, List<IKeyListen>> listeners = new ConcurrentHashMap<>();

    /** What the device does when the key is pressed and released. */
    public void press(KeyE key) throws RemoteException {
        for (IKeyListen listener : listeners.getOrDefault(key, List.of())) {
            listener.keyDown(key);
            listener.keyUp(key);
        }
    }

    @Override
    public void registerKey(KeyE key, IKeyListen listener) {
        List<IKeyListen> list = listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
        if (list.stream().noneMatch(l -> l.asBinder() == listener.asBinder())) {
            list.add(listener);
        }
    }

    @Override
    public void unRegisterKey(KeyE key, IKeyListen listener) {
        listeners.getOrDefault(key, List.of()).removeIf(l -> l.asBinder() == listener.asBinder());
    }
}
