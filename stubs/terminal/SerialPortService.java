package terminal;

import android.os.RemoteException;

import com.yw.serialport.IPortListener;
import com.yw.serialport.ISerialPort;
import com.yw.serialport.Port;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the terminal's serial port service: keeps the open ports with their settings,
 * and data sent on an open port comes back to that port's listeners, like a loop-back plug.
 */
public class SerialPortService extends ISerialPort.Stub {
    /** Settings of each open port: {baudrate, parity, dataBits, stopBits, flowCtrl}, as sent. */
    public final Map<Port, int[]> open = new ConcurrentHashMap<>();
    public final Map<Port, List<IPortListener>> listeners = new ConcurrentHashMap<>();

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
        for (IPortListener listener : listeners.getOrDefault(port, List.of())) {
            listener.onReceive(port, data);
        }
        return true;
    }

    @Override
    public void register(Port port, IPortListener listener) {
        List<IPortListener> list = listeners.computeIfAbsent(port, k -> new CopyOnWriteArrayList<>());
        if (list.stream().noneMatch(l -> l.asBinder() == listener.asBinder())) {
            list.add(listener);
        }
    }

    @Override
    public void unregister(Port port, IPortListener listener) {
        listeners.getOrDefault(port, List.of()).removeIf(l -> l.asBinder() == listener.asBinder());
    }
}
