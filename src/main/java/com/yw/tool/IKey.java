/*
 * Defines a binder interface for registering and unregistering a listener for a KeyE key with
 * another process. A caller wraps a binder with Stub.asInterface and gets a Proxy, which writes
 * each call into a Parcel and sends it with transact. The receiving Stub reads the same fields
 * back in onTransact and calls its own registerKey or unRegisterKey. Both sides must agree on the
 * descriptor, the transaction codes and the field order: interface token, a 1/0 presence flag, the
 * KeyE ordinal if present, then the listener binder.
 */
package com.yw.tool;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKey extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IKey {
        /**
         * The proxy writes this as the interface token and the stub checks it with
         * enforceInterface; asInterface also uses it as the key for its local lookup.
         */
        public static final String DESCRIPTOR = "com.yw.tool.IKey";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.yw.tool.IKey interface,
         * generating a proxy if needed.
         */
        public static IKey asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface finds an object only when the binder belongs to a Stub in this
            // process, so a same-process caller skips parceling; any other binder is wrapped in a
            // Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IKey))) {
                return ((IKey) iin);
            }
            return new IKey.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The codes are positional: registerKey is FIRST_CALL_TRANSACTION and unRegisterKey is the
         * next code. Both ends must use the same numbers, or onTransact falls through to the
         * default branch.
         */
        public static final int TRANSACTION_registerKey = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_unRegisterKey = (IBinder.FIRST_CALL_TRANSACTION + 1);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerKey: {
                    // Rejects a parcel whose token is not DESCRIPTOR before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    KeyE _arg0;
                    // A 0 flag means the caller passed null and no ordinal follows; any other
                    // value means one KeyE ordinal follows.
                    if ((0 != data.readInt())) {
                        _arg0 = KeyE.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    com.yw.tool.IKeyListen _arg1;
                    // The listener arrives as a binder, and asInterface turns it into a local stub
                    // or a proxy, so calling it later reaches the listener's own process; a null
                    // binder gives a null listener.
                    _arg1 = com.yw.tool.IKeyListen.Stub.asInterface(data.readStrongBinder());
                    this.registerKey(_arg0, _arg1);
                    // Tells the proxy's readException that no error occurred.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterKey: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyE _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = KeyE.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    com.yw.tool.IKeyListen _arg1;
                    _arg1 = com.yw.tool.IKeyListen.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterKey(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes are left to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IKey {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerKey(KeyE e, com.yw.tool.IKeyListen listen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Fields are written in exactly the order the stub's onTransact reads them.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((e != null)) {
                        _data.writeInt(1);
                        e.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null listener is sent as a null binder.
                    _data.writeStrongBinder((((listen != null)) ? (listen.asBinder()) : (null)));
                    // Flags 0 makes this a two-way call, so the thread waits until the stub's
                    // onTransact returns.
                    mRemote.transact(Stub.TRANSACTION_registerKey, _data, _reply, 0);
                    // Rethrows an exception the stub recorded in the reply in place of
                    // writeNoException.
                    _reply.readException();
                } finally {
                    // Both parcels come from a pool through obtain, so they are returned in
                    // finally even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterKey(KeyE e, com.yw.tool.IKeyListen listen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((e != null)) {
                        _data.writeInt(1);
                        e.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((((listen != null)) ? (listen.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unRegisterKey, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void registerKey(KeyE e, IKeyListen listen) throws RemoteException;

    void unRegisterKey(com.yw.tool.KeyE e, com.yw.tool.IKeyListen listen) throws RemoteException;
}
