package com.yw.serialport;

import android.hardware.YuweiInfo;
import android.os.Bundle;
import android.os.RemoteException;

import com.yw.utils.CLog;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 串口 module
 */
public class SerialPortManager implements YuweiInfo.YuweiInfoCallback {

    /**
     * Tag used for every log line written by this class.
     */
    public static final String TAG = "SerialPortManager";
    /**
     * serial port infoId
     */
    public static final int YW_INFO_ID = 70000;
    /**
     * 数据位 8
     */
    public static final int DATA_BIT_8 = 8;
    /**
     * 数据位 9
     */
    public static final int DATA_BIT_9 = 9;

    /**
     * serialPort binder
     */
    public ISerialPort mISerialPortService;
    /**
     * object of SerialPortManager
     */
    public volatile static SerialPortManager singleton;
    /**
     * listeners map
     */
    public Hashtable<Port, List<IPortListener.Stub>> mHashtable;

    /**
     * GIve listeners a callback of serialport event
     */
    public abstract static class Listener extends IPortListener.Stub {
    }

    /**
     * 校验方式
     */
    public enum Parity {
        /**
         * The service receives ordinal(), so EvenParity is sent as 0 and SpaceParity as 4.
         * Reordering or inserting constants changes what the port is opened with.
         */
        EvenParity,     //偶
        OddParity,      //奇
        NoParity,       //无
        MarkParity,
        SpaceParity
    }

    /**
     * 停止位
     */
    public enum StopBits {
        /**
         * Sent by ordinal: OneStopBit is 0 and ZeroPointFiveStopBits is 3. Keep this order.
         */
        OneStopBit, // 1
        OnePointFiveStopBits, // 1.5
        TwoStopBits, // 2
        ZeroPointFiveStopBits
    }

    /**
     * 流控
     */
    public enum FlowCtrl {
        /**
         * Sent by ordinal: NoFlowCtrl is 0 and BreakFlowCtrl is 6. Keep this order.
         */
        NoFlowCtrl,
        CtsRtsFlowCtrl,
        CtsDtrFlowCtrl,
        DsrRtsFlowCtrl,
        DsrDtrFlowCtrl,
        XonXoffFlowCtrl,
        BreakFlowCtrl
    }

    /**
     * Every Port gets an empty list before anything else runs. Because of this, register,
     * unregister and getService can call get(port) and use the result without a null check.
     */
    public SerialPortManager() {
        mHashtable = new Hashtable<>();
        for (Port port : Port.values()) {
            mHashtable.put(port, new ArrayList<>());
        }
        // Takes whatever binder is already published for YW_INFO_ID. Later pushes for the same id
        // arrive through onYuweiInfoReceived and replace it.
        getService(YuweiInfo.getBundle(YW_INFO_ID));
        YuweiInfo.requestCallback(this, new int[]{YW_INFO_ID});
    }

    /**
     * 获取单例对象
     */
    public static SerialPortManager getInstance() {
        // Double-checked locking. This only works because singleton is volatile, so no thread can
        // see a partly built manager.
        if (singleton == null) {
            synchronized (SerialPortManager.class) {
                if (singleton == null) {
                    singleton = new SerialPortManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 获取SerialPortService 服务代理
     *
     * @param bundle bundle
     */
    private synchronized void getService(Bundle bundle) {
        // Any exception, including a null bundle, is only logged, so this method never throws. A
        // null bundle fails before the assignment, so the previous proxy stays in place.
        try {
            mISerialPortService = ISerialPort.Stub.asInterface(bundle.getBinder("Binder"));
            // 重新注册之前的对象
            if (mISerialPortService != null) {
                for (Port port : mHashtable.keySet()) {
                    for (IPortListener.Stub stub : mHashtable.get(port)) {
                        mISerialPortService.register(port, stub);
                    }
                }
            }
        } catch (Exception e) {
            CLog.d(TAG, "getService", e);
        }

    }

    @Override
    public void onYuweiInfoReceived(int infoId, Bundle bundle) {
        // infoId is not checked, since only YW_INFO_ID is requested. Each call swaps the proxy and
        // re-registers every cached listener.
        getService(bundle);
    }

    @Override
    public Bundle onRemoteCall(int i, Bundle bundle) {
        // No remote calls are handled here.
        return null;
    }

    /**
     * 打开设备
     *
     * @param port     端口
     * @param baudrate 波特率
     * @param parity   校验方式
     * @param dataBits 数据位
     * @param stopBits 停止位
     * @param flowCtrl 流控
     * @return true 成功 / false 失败
     */
    public boolean open(Port port, int baudrate, Parity parity, int dataBits,
                        StopBits stopBits, FlowCtrl flowCtrl) {

        CLog.d(TAG, "open() : port = [" + port
                + "], baudrate = [" + baudrate
                + "], parity = [" + parity
                + "], dataBits = [" + dataBits
                + "], stopBits = [" + stopBits
                + "], flowCtrl = [" + flowCtrl + "]");

        // parity, stopBits and flowCtrl must not be null: ordinal() would throw, and only
        // RemoteException is caught. Without a service, or on a remote failure, the result is
        // false.
        if (mISerialPortService != null) {
            try {
                return mISerialPortService.open(port, baudrate, parity.ordinal(),
                        dataBits, stopBits.ordinal(), flowCtrl.ordinal());
            } catch (RemoteException e) {
                CLog.e(TAG, "open: ", e);
            }
        }
        return false;
    }

    /**
     * 关闭端口
     *
     * @param port 端口
     * @return true 成功 / false 失败
     */
    public boolean close(Port port) {
        if (mISerialPortService != null) {
            try {
                return mISerialPortService.close(port);
            } catch (RemoteException e) {
                CLog.e(TAG, "close: " + e);
            }
        }
        return false;
    }

    /**
     * 设置波特率
     *
     * @param port     端口
     * @param baudRate 波特率
     * @return true 成功 / false 失败
     */
    public boolean setBaudrate(Port port, int baudRate) {
        if (mISerialPortService != null) {
            try {
                return mISerialPortService.setBaudrate(port, baudRate);
            } catch (RemoteException e) {
                CLog.e(TAG, "setBaudrate: " + e);
            }
        }
        return false;
    }

    /**
     * @param port    端口
     * @param bytes   发送的字节数组
     * @param timeout 超时时间
     * @return true 成功 / false 失败
     */
    public boolean sendData(Port port, byte[] bytes, int timeout) {
        if (mISerialPortService != null) {
            try {
                return mISerialPortService.sendData(port, bytes, timeout);
            } catch (RemoteException e) {
                CLog.e(TAG, "sendData: " + e);
            }
        }
        return false;
    }

    /**
     * Register a listener of given port to serialPort module.
     *
     * @param port     port to listen
     * @param listener listener
     */
    public synchronized void register(Port port, Listener listener) {
        // port must not be null, because Hashtable rejects null keys. The contains check keeps the
        // cache free of duplicates, but the service is asked to register on every call.
        List<IPortListener.Stub> list = mHashtable.get(port);
        if (!list.contains(listener)) {
            list.add(listener);
        }
        if (mISerialPortService != null) {
            try {
                mISerialPortService.register(port, listener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregister a listener
     *
     * @param port     port to unregister
     * @param listener listener that already registered
     */
    public synchronized void unregister(Port port, Listener listener) {
        // The listener is dropped from the cache even when no service is present, so a later
        // binder will not get it back.
        mHashtable.get(port).remove(listener);
        if (mISerialPortService != null) {
            try {
                mISerialPortService.unregister(port, listener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
