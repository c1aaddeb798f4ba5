/*
 * Gives a client a binder object whose identity alone matters: the interface declares no calls, so
 * Stub answers only the descriptor query and Proxy only wraps the remote IBinder. A client
 * subclasses Stub and passes the instance; asInterface turns an incoming IBinder back into either
 * that same local object or a Proxy.
 */
package com.yw.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Token binder passed to ICamera.openShareMem and closeShareMem; it identifies the client and has
 * no calls.
 */
public interface ICameraToken extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ICameraToken {
        public static final String DESCRIPTOR = "com.yw.camera.ICameraToken";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, otherwise a Proxy; null for null.
         */
        public static ICameraToken asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process this returns the very Stub the client created, so no Proxy is
            // made.
            if (((iin != null) && (iin instanceof ICameraToken))) {
                return ((ICameraToken) iin);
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
            }
            // Every code other than INTERFACE_TRANSACTION goes to Binder's default handling, since
            // this interface has no transactions of its own.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements ICameraToken {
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
        }
    }
}
