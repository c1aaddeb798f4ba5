/*
 * Defines a binder interface for adding and removing IPulseListener callbacks, with its Stub and
 * Proxy. A caller turns an IBinder into an IPulse with Stub.asInterface. In the same process it
 * gets the Stub object itself; otherwise it gets a Proxy that packs each call into a Parcel and
 * sends it through transact. On the receiving side, Stub.onTransact unpacks the Parcel and calls
 * the service's abstract register or unregister. Both sides must write and read the interface
 * token and the listener binder in the same order.
 */
package com.yw.pulse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPulse extends IInterface {
    void register(IPulseListener pulseListener) throws RemoteException;

    void unregister(IPulseListener pulseListener) throws RemoteException;

    abstract class Stub extends Binder implements IPulse {
        /**
         * Proxy writes this as the interface token and onTransact checks it with enforceInterface,
         * so both ends must use the same string.
         */
        public static final String DESCRIPTOR = "com.yw.pulse.IPulse";
        public static final int TRANSACTION_register = 1;
        public static final int TRANSACTION_unregister = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPulse asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when the Stub lives in this process, so
            // calls on that object skip parceling entirely.
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface == null || !(iInterface instanceof IPulse)) {
                return new Proxy(iBinder);
            }
            return (IPulse) iInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Renumbering TRANSACTION_register or TRANSACTION_unregister breaks clients built
            // against the old values.
            if (code != TRANSACTION_register) {
                if (code != TRANSACTION_unregister) {
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        // Codes other than the two methods and INTERFACE_TRANSACTION fall through
                        // to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Throws SecurityException when the token the caller wrote differs from
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                // A null binder sent by Proxy arrives as a null listener, because asInterface
                // returns null for it.
                unregister(IPulseListener.Stub.asInterface(data.readStrongBinder()));
                // Tells the caller's readException that no exception occurred.
                reply.writeNoException();
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            register(IPulseListener.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements IPulse {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void register(IPulseListener pulseListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is not rejected; it is sent as a null binder.
                    IBinder iBinder = null;
                    if (pulseListener != null) {
                        iBinder = pulseListener.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    this.mRemote.transact(TRANSACTION_register, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregister(IPulseListener pulseListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder iBinder = null;
                    if (pulseListener != null) {
                        iBinder = pulseListener.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    this.mRemote.transact(TRANSACTION_unregister, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
