/*
 * Binder interface for reading GPIO inputs, writing digital and analog outputs and registering
 * change callbacks, split into a server side and a client side. Stub decodes incoming transactions
 * in onTransact and calls the implementing object; Proxy encodes each call into a Parcel and
 * transacts it with the remote binder. Both sides must agree on the descriptor, the transaction
 * codes and the field order: interface token, then arguments; in the reply, the exception marker,
 * then any result. asInterface chooses between the local object and a Proxy.
 */
package com.yw.gpio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IGpio extends IInterface {
    /**
     * Returns the level of one input. Gpio travels as a Parcelable behind a presence flag, so null
     * can cross the wire.
     */
    int getValue(Gpio gpio) throws RemoteException;

    /**
     * Takes plain ints; GpioManager passes enum ordinals for both.
     */
    void setValue(int gpio, int value) throws RemoteException;

    void setAOValue(int ao, int value) throws RemoteException;

    /**
     * The boolean result crosses the binder as 1 or 0.
     */
    boolean addCallback(IGpioCallback callback) throws RemoteException;

    boolean removeCallback(IGpioCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IGpio {

        /**
         * enforceInterface checks this against the token that each Proxy writes first, so both
         * sides must use the same string.
         */
        public static final String DESCRIPTOR = "com.yw.gpio.IGpio";

        /**
         * Each code matches one Proxy transact call; renumbering only one side routes calls to the
         * wrong method.
         */
        public static final int TRANSACTION_getValue = 1;
        public static final int TRANSACTION_setValue = 2;
        public static final int TRANSACTION_setAOValue = 3;
        public static final int TRANSACTION_addCallback = 4;
        public static final int TRANSACTION_removeCallback = 5;


        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
            // object inside the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder. A binder from this process returns the Stub itself, so calls
         * skip marshalling, and any other binder is wrapped in a new Proxy.
         */
        public static IGpio asInterface(IBinder target) {
            if (target == null) {
                return null;
            }
            android.os.IInterface iin = target.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IGpio) {
                return (IGpio) iin;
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
                case TRANSACTION_getValue: {
                    data.enforceInterface(DESCRIPTOR);
                    Gpio gpio;
                    // Flag written by the Proxy: 1 means a Gpio follows, and 0 means null.
                    if (data.readInt() != 0) {
                        gpio = Gpio.CREATOR.createFromParcel(data);
                    } else {
                        gpio = null;
                    }
                    int result = getValue(gpio);
                    // The exception marker must come before the result, because the Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setValue:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first int read is gpio and
                    // the second is value, matching the Proxy's write order.
                    setValue(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setAOValue:
                    data.enforceInterface(DESCRIPTOR);
                    setAOValue(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_addCallback:
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = addCallback(com.yw.gpio.IGpioCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_removeCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // result is the variable declared in the addCallback case, since all cases of
                    // this switch share one scope.
                    result = removeCallback(com.yw.gpio.IGpioCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }


        /**
         * Each method obtains request and reply Parcels and transacts with flags 0, so the caller
         * waits for the reply. readException rethrows a remote failure, and both Parcels are
         * recycled in finally even when the call throws.
         */
        public static class Proxy implements IGpio {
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
            public int getValue(Gpio gpio) throws RemoteException {
                Parcel source = Parcel.obtain();
                Parcel dest = Parcel.obtain();
                int returnValue;
                try {
                    source.writeInterfaceToken(DESCRIPTOR);
                    if (gpio != null) {
                        source.writeInt(1);
                        gpio.writeToParcel(source, 0);
                    } else {
                        source.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_getValue, source, dest, 0);
                    dest.readException();
                    returnValue = dest.readInt();
                } finally {
                    dest.recycle();
                    source.recycle();
                }
                return returnValue;
            }

            @Override
            public void setValue(int gpio, int value) throws RemoteException {
                Parcel source = Parcel.obtain();
                Parcel dest = Parcel.obtain();
                try {
                    source.writeInterfaceToken(DESCRIPTOR);
                    source.writeInt(gpio);
                    source.writeInt(value);
                    mRemote.transact(TRANSACTION_setValue, source, dest, 0);
                    dest.readException();
                } finally {
                    dest.recycle();
                    source.recycle();
                }
            }

            @Override
            public void setAOValue(int ao, int value) throws RemoteException {
                Parcel source = Parcel.obtain();
                Parcel dest = Parcel.obtain();
                try {
                    source.writeInterfaceToken(DESCRIPTOR);
                    source.writeInt(ao);
                    source.writeInt(value);
                    mRemote.transact(TRANSACTION_setAOValue, source, dest, 0);
                    dest.readException();
                } finally {
                    dest.recycle();
                    source.recycle();
                }
            }

            @Override
            public boolean addCallback(IGpioCallback callback) throws RemoteException {
                Parcel source = Parcel.obtain();
                Parcel dest = Parcel.obtain();
                boolean ret;
                try {
                    source.writeInterfaceToken(DESCRIPTOR);
                    // A null callback becomes a null binder, which the Stub's asInterface turns
                    // back into null.
                    source.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_addCallback, source, dest, 0);
                    dest.readException();
                    // Any nonzero int reads as true.
                    ret = 0 != dest.readInt();
                } finally {
                    dest.recycle();
                    source.recycle();
                }
                return ret;
            }

            @Override
            public boolean removeCallback(IGpioCallback callback) throws RemoteException {
                Parcel source = Parcel.obtain();
                Parcel dest = Parcel.obtain();
                boolean ret;
                try {
                    source.writeInterfaceToken(DESCRIPTOR);
                    source.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_removeCallback, source, dest, 0);
                    dest.readException();
                    ret = 0 != dest.readInt();
                } finally {
                    dest.recycle();
                    source.recycle();
                }
                return ret;
            }
        }

    }


}
