/*
 * Defines a Binder callback type with no calls of its own, so passing one between processes
 * conveys only the object itself. Stub subclasses are the local side, asInterface wraps a remote
 * binder in a Proxy, and the only transaction answered is the descriptor query.
 */
package com.yw.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder type for history picture results. It has no calls yet.
 */
public interface IHistoryPictureCallback extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IHistoryPictureCallback {
        public static final String DESCRIPTOR = "com.yw.camera.IHistoryPictureCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, otherwise a Proxy; null for null.
         */
        public static IHistoryPictureCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IHistoryPictureCallback))) {
                return ((IHistoryPictureCallback) iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // With no methods, INTERFACE_TRANSACTION is the only code handled here. Any other
            // code, including one sent by a peer that does declare methods, goes to Binder and is
            // not treated as a call on this interface.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IHistoryPictureCallback {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the local constant without a round trip to the remote object.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
