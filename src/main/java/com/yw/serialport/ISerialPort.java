/*
 * Binder contract through which a client opens, configures, writes to and closes serial ports in a
 * service, and registers IPortListener callbacks for incoming data. A Proxy method writes the
 * interface token, the Port with its null marker and the other arguments into a Parcel, then
 * blocks in transact. The service's Stub.onTransact reads them back in the same order, calls the
 * implementation, and writes no-exception and the result for the Proxy to read. asInterface skips
 * all of this when the service lives in the same process.
 */
package com.yw.serialport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the serial port service. All calls are two-way; Stub and Proxy must agree on
 * codes and on argument order.
 */
public interface ISerialPort extends IInterface {

    /**
     * parity, stopBits and flowCtrl are the ordinals of SerialPortManager.Parity, StopBits and
     * FlowCtrl.
     */
    boolean open(Port port, int baudrate, int parity, int dataBits, int stopBits, int flowCtrl)
            throws RemoteException;

    /**
     * Only a boolean comes back, so a failed close carries no error detail beyond false.
     */
    boolean close(Port port) throws RemoteException;

    boolean setBaudrate(Port port, int baudrate) throws RemoteException;

    /**
     * timeout crosses unchanged as an int; the service implementation decides its unit.
     */
    boolean sendData(Port port, byte[] data, int timeout) throws RemoteException;

    /**
     * The listener crosses as a strong binder. The service receives either the same Stub, when in
     * the same process, or an IPortListener Proxy to call back through.
     */
    void register(Port port, IPortListener listener) throws RemoteException;

    void unregister(Port port, IPortListener listener) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ISerialPort {
        /**
         * Serves as both the interface token and the local-interface key. The Proxy writes it
         * first in every call, and each case checks it before reading arguments.
         */
        public static final String DESCRIPTOR = "com.yw.serialport.ISerialPort";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.yw.serialport.ISerialPort interface,
         * generating a proxy if needed.
         */
        public static ISerialPort asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder is a local Stub of this interface.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISerialPort))) {
                return ((ISerialPort) iin);
            }
            // A remote binder gets a new Proxy on every call.
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_open: {
                    // enforceInterface must run first because the token sits before the arguments;
                    // without it readPort would take the token's bytes as the null marker.
                    data.enforceInterface(DESCRIPTOR);
                    Port _arg0 = readPort(data);
                    // The order is baudrate, parity, dataBits, stopBits, flowCtrl, matching
                    // Proxy.open. All are ints, so swapping two reads would silently swap those
                    // settings.
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    int _arg4 = data.readInt();
                    int _arg5 = data.readInt();
                    boolean _result = this.open(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    // writeNoException must come before the result, because the Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    // The boolean crosses as an int: true as 1, false as 0.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    Port _arg0 = readPort(data);
                    boolean _result = this.close(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setBaudrate: {
                    data.enforceInterface(DESCRIPTOR);
                    Port _arg0 = readPort(data);
                    int _arg1 = data.readInt();
                    boolean _result = this.setBaudrate(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_sendData: {
                    data.enforceInterface(DESCRIPTOR);
                    Port _arg0 = readPort(data);
                    // The array is read before timeout because Proxy.sendData writes it first;
                    // createByteArray returns null when the client sent null.
                    byte[] _arg1 = data.createByteArray();
                    int _arg2 = data.readInt();
                    boolean _result = this.sendData(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_register: {
                    data.enforceInterface(DESCRIPTOR);
                    Port _arg0 = readPort(data);
                    // readStrongBinder gives null for a null listener, and asInterface then passes
                    // null on to register.
                    IPortListener _arg1 = IPortListener.Stub.asInterface(data.readStrongBinder());
                    this.register(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface(DESCRIPTOR);
                    Port _arg0 = readPort(data);
                    // asInterface builds a new Proxy for a remote listener on each call. The
                    // listener here is therefore a different object from the one register
                    // received, though both share the same asBinder().
                    IPortListener _arg1 = IPortListener.Stub.asInterface(data.readStrongBinder());
                    this.unregister(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes outside this table go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        // A Port crosses with a leading int null marker (0 = null), as AIDL writes parcelables.

        private static Port readPort(Parcel data) {
            // The marker int is read first; any non-zero value means a Port ordinal follows.
            return (0 != data.readInt()) ? Port.CREATOR.createFromParcel(data) : null;
        }

        /**
         * Writes 1 and the ordinal, or only 0 for null, which is the layout readPort expects.
         */
        private static void writePort(Parcel data, Port port) {
            if ((port != null)) {
                data.writeInt(1);
                port.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        }

        /**
         * Client side used when the service is in another process; each call blocks until the
         * service's reply arrives.
         */
        public static class Proxy implements ISerialPort {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public boolean open(Port port, int baudrate, int parity, int dataBits, int stopBits,
                                int flowCtrl) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writePort(_data, port);
                    _data.writeInt(baudrate);
                    _data.writeInt(parity);
                    _data.writeInt(dataBits);
                    _data.writeInt(stopBits);
                    _data.writeInt(flowCtrl);
                    // Flags 0 makes this a two-way call that waits for the reply.
                    mRemote.transact(Stub.TRANSACTION_open, _data, _reply, 0);
                    // readException rethrows an exception the service reported before the result
                    // is read; after writeNoException it simply passes.
                    _reply.readException();
                    // Any non-zero int counts as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public boolean close(Port port) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writePort(_data, port);
                    mRemote.transact(Stub.TRANSACTION_close, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public boolean setBaudrate(Port port, int baudrate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writePort(_data, port);
                    _data.writeInt(baudrate);
                    mRemote.transact(Stub.TRANSACTION_setBaudrate, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public boolean sendData(Port port, byte[] data, int timeout) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writePort(_data, port);
                    // The array goes out before timeout to match the read order in onTransact.
                    _data.writeByteArray(data);
                    _data.writeInt(timeout);
                    mRemote.transact(Stub.TRANSACTION_sendData, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void register(Port port, IPortListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writePort(_data, port);
                    // A null listener becomes a null binder. Otherwise its binder is sent, which
                    // for a local listener is the Stub itself.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_register, _data, _reply, 0);
                    // register returns nothing, but readException still surfaces a failure the
                    // service reported.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unregister(Port port, IPortListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writePort(_data, port);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregister, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Shared by Proxy and onTransact; both ends must use the same codes.
         */
        public static final int TRANSACTION_open = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_close = (IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_setBaudrate = (IBinder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_sendData = (IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_register = (IBinder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_unregister = (IBinder.FIRST_CALL_TRANSACTION + 5);
    }

}
