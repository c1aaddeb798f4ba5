/*
 * open always succeeds and stores the five settings per port. sendData on an open port hands the
 * same bytes to that port's listeners, or to the shared ones when none are registered; it returns
 * false for a port that is not open.
 */
package terminal;

import android.os.RemoteException;

import com.yw.serialport.IPortListener;
import com.yw.serialport.ISerialPort;
import com.yw.serialport.Port;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.KeyListenerMap;

/**
 * Plain stand-in for the terminal's serial port service: keeps the open ports with their settings,
 * and data sent on an open port comes back to that port's listeners, like a loop-back plug.
 */
public class SerialPortService extends ISerialPort.Stub {
    /** Settings of each open port: {baudrate, parity, dataBits, stopBits, flowCtrl}, as sent. */
    public final Map<Port, int[]> open = new ConcurrentHashMap<>();
    public final KeyListenerMap<Port, IPortListener> listeners = new KeyListenerMap<>();

    @Override
    public boolean open(Port port, int baudrate, int parity, int dataBits, int stopBits, int flowCtrl) {
        open.put(port, new int[]{baudrate, parity, dataBits, stopBits, flowCtrl});
        return true;
    }

    @Override
    public boolean close(Port port) {
        return open.remove(port) != null;
    }

    @Override
    public boolean setBaudrate(Port port, int baudrate) {
        int[] settings = open.get(port);
        if (settings == null) {
            return false;
        }
        settings[0] = baudrate;
        return true;
    }

    @Override
    public boolean sendData(Port port, byte[] data, int timeout) throws RemoteException {
        if (!open.containsKey(port)) {
            return false;
        }
        for (IPortListener listener : listeners.listenersByKey.getOrDefault(port, listeners.sharedListeners)) {
            listener.onReceive(port, data);
        }
        return true;
    }

    @Override
    public void register(Port port, IPortListener listener) {
        listeners.add(port, listener);
    }

    @Override
    public void unregister(Port port, IPortListener listener) {
        listeners.remove(port, listener);
    }
}
