/*
 * Hands each ShootInfo produced by a shot to a listener through a one-way Binder call.
 * Proxy.onShoot writes the token, a 1 or 0 presence marker and the flattened ShootInfo.
 * Stub.onTransact reverses those steps before calling onShoot. Nothing is returned to the shooter,
 * so a slow listener does not hold up the sender.
 */
package com.yw.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yw.shoot.ShootInfo;

/**
 * Receives each photo taken by ICamera.shoot, shoot2 or snap.
 */
public interface IShootCallback extends IInterface {

    void onShoot(ShootInfo shootInfo) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IShootCallback {
        public static final String DESCRIPTOR = "com.yw.camera.IShootCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, otherwise a Proxy; null for null.
         */
        public static IShootCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IShootCallback))) {
                return ((IShootCallback) iin);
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
                case TRANSACTION_onShoot: {
                    data.enforceInterface(DESCRIPTOR);
                    ShootInfo _arg0;
                    if ((0 != data.readInt())) {
                        // ShootInfo.CREATOR must read exactly the fields that
                        // ShootInfo.writeToParcel wrote in Proxy.onShoot; if the two disagree, the
                        // values that follow are misread.
                        _arg0 = ShootInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onShoot(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IShootCallback {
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
            public void onShoot(ShootInfo shootInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((shootInfo != null)) {
                        _data.writeInt(1);
                        // Flags 0 means the object is written for a plain transfer, not as a
                        // return value.
                        shootInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // One-way calls to the same binder object are delivered to it one at a time,
                    // in the order they were sent.
                    mRemote.transact(Stub.TRANSACTION_onShoot, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        public static final int TRANSACTION_onShoot = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
