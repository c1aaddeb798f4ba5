/*
 * pulse passes both values to each registered listener, and unregister matches listeners by
 * binder.
 */
package terminal;

import android.os.RemoteException;

import com.yw.pulse.IPulse;
import com.yw.pulse.IPulseListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the terminal's speed-pulse service: tells its registered listeners each pulse.
 */
public class PulseService extends IPulse.Stub {
    public final List<IPulseListener> listeners = new CopyOnWriteArrayList<>();

    /** What the device does on a pulse. */
    public void pulse(long heartbeat, long beat) throws RemoteException {
        for (IPulseListener listener : listeners) {
            listener.onPulse(heartbeat, beat);
        }
    }

    @Override
    public void register(IPulseListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregister(IPulseListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }
}
