/*
 * Defines a one-call Binder interface for setting a per-uid firewall rule on a named network
 * interface, along with its server and client halves. Stub is what a service subclasses:
 * onTransact unpacks incoming parcels and calls its setFirewall. Proxy is what a client gets from
 * asInterface for a remote binder; it packs the same fields in the same order and sends them. Both
 * halves must agree on DESCRIPTOR, the transaction code and the field order.
 */
package com.yw.flow;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFlowCtrl extends IInterface {
    public void setFirewall(int uid, String ifName, boolean isWhite) throws RemoteException;

    abstract class Stub extends Binder implements IFlowCtrl {

        public static final String DESCRIPTOR = "com.yw.flow.IFlowCtrl";

        /**
         * Calls are numbered from FIRST_CALL_TRANSACTION, so this first call uses that value.
         */
        public static final int TRANSACTION_setFirewall = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on it returns the
            // object itself, letting same-process callers skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IFlowCtrl asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder that lives in this process yields the implementation directly, and any
            // other binder is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IFlowCtrl))) {
                return ((IFlowCtrl) iin);
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setFirewall: {
                    // Rejects a parcel whose interface token differs from DESCRIPTOR before any
                    // field is read.
                    data.enforceInterface(DESCRIPTOR);
                    int uid = data.readInt();
                    String ifName = data.readString();
                    // The boolean travels as an int, and any nonzero value counts as true,
                    // matching the 1 or 0 that Proxy writes.
                    boolean isWhite = data.readInt() != 0;
                    this.setFirewall(uid, ifName, isWhite);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IFlowCtrl {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void setFirewall(int uid, String ifName, boolean isWhite) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(uid);
                    _data.writeString(ifName);
                    _data.writeInt(isWhite ? 1 : 0);
                    mRemote.transact(TRANSACTION_setFirewall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
