/*
 * Carries one-way calls that deliver a Bundle to a callback object, possibly in another process. A
 * caller wraps a received IBinder with Stub.asInterface. Calling onTransact(Bundle) on the
 * resulting Proxy flattens the Bundle into a Parcel and sends it under TRANSACTION_onTransact. On
 * the receiving side, Stub.onTransact(int, ...) unpacks the Parcel and calls the subclass's
 * onTransact(Bundle). Proxy and Stub must agree on the descriptor, the code and the order of
 * written values, or the receiver rejects or misreads the call.
 */
package com.yw.camera;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Result of ICamera.transact. The Bundle carries "METHOD_ID" (a CameraTranscation methodId) and
 * "METHOD_ARGS" (a String array).
 */
public interface ICameraCallback extends IInterface {

    void onTransact(Bundle bundle) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ICameraCallback {
        public static final String DESCRIPTOR = "com.yw.camera.ICameraCallback";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it, so same-process callers skip the Parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, otherwise a Proxy; null for null.
         */
        public static ICameraCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICameraCallback))) {
                return ((ICameraCallback) iin);
            }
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
                case TRANSACTION_onTransact: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // The leading int is the null marker written by Proxy.onTransact: 1 means a
                    // Bundle follows, 0 means the implementation receives null.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // No reply is written, matching the one-way send, and an exception thrown by
                    // the implementation here does not travel back to the sender.
                    this.onTransact(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements ICameraCallback {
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

            @Override
            public void onTransact(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, which is
                    // why no reply Parcel is passed.
                    mRemote.transact(Stub.TRANSACTION_onTransact, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        public static final int TRANSACTION_onTransact = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
