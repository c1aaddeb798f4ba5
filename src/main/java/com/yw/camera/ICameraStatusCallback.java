/*
 * Delivers CameraStatusInfo objects one way across processes to a status listener.
 * Proxy.onCameraStatus writes the interface token, a null marker and the flattened object, then
 * sends them under TRANSACTION_onCameraStatus. Stub.onTransact checks the token, rebuilds the
 * object through CameraStatusInfo.CREATOR and hands it to the subclass's onCameraStatus.
 * asInterface decides which side a caller talks to: the Stub itself when it lives in the same
 * process, otherwise a Proxy around the IBinder.
 */
package com.yw.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives camera status updates. Registered through ICamera.registerCameraStatusCallback;
 * CameraManager supplies a Stub.
 */
public interface ICameraStatusCallback extends IInterface {

    void onCameraStatus(CameraStatusInfo cameraStatusInfo) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ICameraStatusCallback {
        public static final String DESCRIPTOR = "com.yw.camera.ICameraStatusCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, otherwise a Proxy; null for null.
         */
        public static ICameraStatusCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface returns an object only when the binder is local and was attached
            // under this same descriptor; otherwise the cast is skipped and calls go through a
            // Proxy.
            if (((iin != null) && (iin instanceof ICameraStatusCallback))) {
                return ((ICameraStatusCallback) iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answering with DESCRIPTOR is how getInterfaceDescriptor on a remote IBinder
                // learns which interface this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onCameraStatus: {
                    // enforceInterface throws if the first value is not the token written under
                    // this DESCRIPTOR, so a Parcel meant for another interface is never read as
                    // status data.
                    data.enforceInterface(DESCRIPTOR);
                    CameraStatusInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = CameraStatusInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onCameraStatus(_arg0);
                    return true;
                }
            }
            // Codes this class does not know are left to Binder, which handles its built-in codes
            // and reports false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements ICameraStatusCallback {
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
            public void onCameraStatus(CameraStatusInfo cameraStatusInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((cameraStatusInfo != null)) {
                        _data.writeInt(1);
                        cameraStatusInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onCameraStatus, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        public static final int TRANSACTION_onCameraStatus = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
