/*
 * Sends mp4 export progress and the final path one way to a listener through Binder. The Proxy
 * flattens each call into a Parcel holding the interface token and one argument, then sends it
 * without waiting. The Stub checks the token, reads the argument type that the code implies and
 * calls the matching abstract method. The layout matches IDownloadCallback code for code, but the
 * different DESCRIPTOR makes enforceInterface reject one when it arrives as the other.
 */
package com.yw.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Progress and result of ICamera.exportMp4.
 */
public interface IExportCallback extends IInterface {

    void onProgress(int percent) throws RemoteException;

    /**
     * path: the exported mp4 file.
     */
    void onComplete(String path) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IExportCallback {
        public static final String DESCRIPTOR = "com.yw.camera.IExportCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, otherwise a Proxy; null for null.
         */
        public static IExportCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Lets a caller hold an IExportCallback without knowing whether the implementation is
            // local or remote.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IExportCallback))) {
                return ((IExportCallback) iin);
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
                case TRANSACTION_onProgress: {
                    // The check runs before any read, so a mismatched token stops the call before
                    // percent is taken from the Parcel.
                    data.enforceInterface(DESCRIPTOR);
                    this.onProgress(data.readInt());
                    return true;
                }
                case TRANSACTION_onComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    // onComplete runs on a binder thread of this process, not on the sender's
                    // thread, and the sender has already returned.
                    this.onComplete(data.readString());
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IExportCallback {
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
            public void onProgress(int percent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(percent);
                    mRemote.transact(Stub.TRANSACTION_onProgress, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // recycle returns the Parcel to the pool; it sits in finally so that a failing
                    // transact does not leak the Parcel.
                    _data.recycle();
                }
            }

            @Override
            public void onComplete(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    mRemote.transact(Stub.TRANSACTION_onComplete, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * Both sides must share these numbers: onProgress is FIRST_CALL_TRANSACTION + 0 and
         * onComplete is FIRST_CALL_TRANSACTION + 1.
         */
        public static final int TRANSACTION_onProgress = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_onComplete = (IBinder.FIRST_CALL_TRANSACTION + 1);
    }
}
