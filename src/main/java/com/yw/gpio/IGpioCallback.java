/*
 * Binder callback through which the GPIO service pushes batches of GpioEntity reports to a client.
 * Stub unpacks a typed list and calls onGpio, while Proxy packs the list and transacts it.
 * GpioManager supplies a Stub subclass to IGpio.addCallback.
 */
package com.yw.gpio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IGpioCallback extends IInterface {
    void onGpio(List<GpioEntity> list) throws RemoteException;

    abstract class Stub extends Binder implements IGpioCallback {

        public static final String DESCRIPTOR = "com.yw.gpio.IGpioCallback";

        /**
         * Must match between Proxy.onGpio and onTransact.
         */
        public static final int TRANSACTION_onGpio = 1;


        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same choice as in IGpio.Stub.asInterface: null, the local Stub, or a new Proxy.
         */
        public static IGpioCallback asInterface(IBinder target) {
            if (target == null) {
                return null;
            }
            android.os.IInterface iin = target.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IGpioCallback) {
                return (IGpioCallback) iin;
            }
            return new Proxy(target);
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
                case TRANSACTION_onGpio: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds the list with GpioEntity.CREATOR, in the order writeTypedList wrote
                    // it.
                    List<GpioEntity> gpioEntityList = data.createTypedArrayList(GpioEntity.CREATOR);
                    onGpio(gpioEntityList);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IGpioCallback {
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
            public void onGpio(List<GpioEntity> gpioEntityList) throws RemoteException {
                Parcel source = Parcel.obtain();
                Parcel dest = Parcel.obtain();
                try {
                    source.writeInterfaceToken(DESCRIPTOR);
                    source.writeTypedList(gpioEntityList);
                    // With flags 0 the call blocks: the sender waits until the receiver's onGpio
                    // has returned and the reply comes back, and readException then rethrows any
                    // failure raised there.
                    mRemote.transact(TRANSACTION_onGpio, source, dest, 0);
                    dest.readException();
                } finally {
                    dest.recycle();
                    source.recycle();
                }
            }
        }

    }

}
