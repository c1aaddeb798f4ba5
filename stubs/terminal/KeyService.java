/*
 * press calls keyDown and then keyUp on the listeners registered for that key, or on
 * KeyListenerMap's sharedListeners when none are.
 */
package terminal;

import android.os.RemoteException;

import com.yw.tool.IKey;
import com.yw.tool.IKeyListen;
import com.yw.tool.KeyE;

import unnamed.KeyListenerMap;

/**
 * Plain stand-in for the terminal's key service: tells the listeners registered for a key when it
 * goes down and up.
 */
public class KeyService extends IKey.Stub {
    public final KeyListenerMap<KeyE, IKeyListen> listeners = new KeyListenerMap<>();

    /** What the device does when the key is pressed and released. */
    public void press(KeyE key) throws RemoteException {
        for (IKeyListen listener : listeners.listenersByKey.getOrDefault(key, listeners.sharedListeners)) {
            listener.keyDown(key);
            listener.keyUp(key);
        }
    }

    @Override
    public void registerKey(KeyE key, IKeyListen listener) {
        listeners.add(key, listener);
    }

    @Override
    public void unRegisterKey(KeyE key, IKeyListen listener) {
        listeners.remove(key, listener);
    }
}
