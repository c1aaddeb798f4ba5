/*
 * Defines the callback interface that delivers a key event across processes, each call carrying
 * one KeyE and returning a boolean. ToolsManager.KeyListener extends this Stub in the listening
 * process, and the registering side calls keyDown or keyUp through a Proxy. The proxy writes the
 * token, a 1/0 presence flag and the KeyE ordinal. It then reads back an exception marker followed
 * by an int result, and onTransact reads and writes in that same order.
 */
package com.yw.tool;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKeyListen extends IInterface {

    public static abstract class Stub extends Binder implements IKeyListen {
        /**
         * Must match on both ends: the proxy writes it as the token, and enforceInterface and
         * asInterface check it.
         */
        public static final String DESCRIPTOR = "com.yw.tool.IKeyListen";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IKeyListen asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Returns the stub itself when the listener lives in this process, so keyDown and
            // keyUp are then plain method calls.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof IKeyListen) {
                return (IKeyListen) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * keyDown is FIRST_CALL_TRANSACTION and keyUp the next code; the proxy and stub must agree
         * on both.
         */
        public static final int TRANSACTION_keyDown = IBinder.FIRST_CALL_TRANSACTION + 0;
        public static final int TRANSACTION_keyUp = IBinder.FIRST_CALL_TRANSACTION + 1;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_keyDown: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyE _arg0;
                    // A 0 flag means the caller passed null, so no ordinal is read and the
                    // listener receives null.
                    if ((0 != data.readInt())) {
                        _arg0 = KeyE.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The listener's answer is sent as int 1 for true or 0 for false, after the
                    // no-exception marker; the proxy reads them in that order.
                    boolean _result = this.keyDown(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_keyUp: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyE _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = KeyE.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    boolean _result = this.keyUp(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IKeyListen {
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
            public boolean keyDown(KeyE e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((e != null)) {
                        _data.writeInt(1);
                        e.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Blocks until the listener's keyDown returns in its own process.
                    mRemote.transact(Stub.TRANSACTION_keyDown, _data, _reply, 0);
                    // Rethrows a remote exception before the result is read, so the result int is
                    // never read from a failed reply.
                    _reply.readException();
                    // Any nonzero int counts as true, so the stub's 1 gives true and 0 gives
                    // false.
                    _result = (0 != _reply.readInt());
                } finally {
                    // Pooled parcels go back in finally, even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean keyUp(KeyE e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((e != null)) {
                        _data.writeInt(1);
                        e.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_keyUp, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    boolean keyDown(KeyE e) throws RemoteException;

    boolean keyUp(KeyE e) throws RemoteException;
}
