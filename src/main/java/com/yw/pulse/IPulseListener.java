/*
 * Binder interface for a single callback, onPulse, which carries two long values to a listener.
 * Stub.asInterface returns the local Stub when the binder is in this process and a Proxy
 * otherwise. The Proxy writes the token and both longs, and Stub.onTransact reads them back in
 * that order and calls the listener's onPulse. The call is one-way, so the sender does not wait
 * and gets no reply.
 */
package com.yw.pulse;

import android.os.RemoteException;

public interface IPulseListener extends android.os.IInterface {
    void onPulse(long l, long l1) throws RemoteException;

    abstract class Stub extends android.os.Binder implements com.yw.pulse.IPulseListener {
        public static final java.lang.String DESCRIPTOR = "com.yw.pulse.IPulseListener";
        public static final int TRANSACTION_onPulse = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.yw.pulse.IPulseListener asInterface(android.os.IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            android.os.IInterface iin = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof com.yw.pulse.IPulseListener)) {
                return new com.yw.pulse.IPulseListener.Stub.Proxy(iBinder);
            }
            return (com.yw.pulse.IPulseListener) iin;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            // No reply is written here because the Proxy sends this code with FLAG_ONEWAY and a
            // null reply parcel.
            if (code == TRANSACTION_onPulse) {
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the first long read becomes l and the
                // second becomes l1, matching the Proxy's write order.
                onPulse(data.readLong(), data.readLong());
                return true;
            } else if (code != android.os.IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy implements com.yw.pulse.IPulseListener {
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onPulse(long l, long l1) throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(l);
                    data.writeLong(l1);
                    // FLAG_ONEWAY makes transact return without waiting for the listener to run,
                    // so exceptions the listener throws never reach this caller.
                    this.mRemote.transact(TRANSACTION_onPulse, data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
