package terminal;

import android.os.RemoteException;

import com.yw.update.IUpdateFunc;
import com.yw.update.IUpdateListener;
import com.yw.update.UpdateInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the terminal's update service: pushes update commands to its registered
 * listeners and keeps the responses sent back.
 */
public class UpdateService extends IUpdateFunc.Stub {
    public final List<IUpdateListener> listeners = new CopyOnWriteArrayList<>();
    public final List<byte[]> responses = new CopyOnWriteArrayList<>();

    /** What the device does when the platform sends an update command: the message, then the FTP info. */
    public void pushUpdate(String cmd, UpdateInfo info) throws RemoteException {
        for (IUpdateListener listener : listeners) {
            listener.onUpdateMsgCmd(cmd);
            listener.onUpdateFtpCmd(info);
        }
    }

    @Override
    public void sendUpdateRsp(byte[] bytes) {
        responses.add(bytes);
    }

    @Override
    public void register(IUpdateListener listener) {
        if (listeners.stream().noneMatch(l -> l.asBinder() == listener.asBinder())) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregister(IUpdateListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }
}
