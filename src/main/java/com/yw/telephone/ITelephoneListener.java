/*
 * Delivers call-state changes, a phone number and an int state, from one process to another over
 * Binder. A receiver extends Stub and implements onCallStateChanged, and a sender turns the
 * receiver's IBinder into an ITelephoneListener with Stub.asInterface. In the same process that
 * gives back the receiver object itself, and in another process it gives a Proxy. The Proxy writes
 * the interface token, the number and then the state into a Parcel and sends a one-way
 * transaction. Stub.onTransact checks the token, reads the two values back in the same order and
 * calls the implementation, so both sides must keep that order.
 */
package com.yw.telephone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITelephoneListener extends IInterface {

    /**
     * state is one of YwTelephoneManager's STATE_ values.
     */
    void onCallStateChanged(String number, int state) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ITelephoneListener {
        /**
         * Used as the token that each call carries and as the key for the in-process lookup, so
         * sender and receiver must hold the same string.
         */
        public static final String DESCRIPTOR = "com.yw.telephone.ITelephoneListener";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns it and
            // asInterface hands back the object instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.yw.telephone.ITelephoneListener interface,
         * generating a proxy if needed.
         */
        public static ITelephoneListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder lives in this process, in which case calls go straight
            // to the object with no marshalling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ITelephoneListener))) {
                return ((ITelephoneListener) iin);
            }
            // A binder in another process, or one registered under another descriptor, is wrapped
            // so that calls on it are marshalled.
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the standard descriptor query, so a remote side can learn which
                    // interface this binder serves.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onCallStateChanged: {
                    // Reads the token that the Proxy wrote first and rejects a parcel whose token
                    // differs, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The string must be read before the int because the Proxy writes them in that
                    // order; swapping the order would misread both values.
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.onCallStateChanged(_arg0, _arg1);
                    // No reply is written, which matches the Proxy passing a null reply parcel for
                    // its one-way call.
                    return true;
                }
            }
            // Codes this stub does not know go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements ITelephoneListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onCallStateChanged(String number, int state) throws RemoteException {
                // The pooled parcel is recycled in finally, so it goes back to the pool even when
                // transact throws RemoteException.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(number);
                    _data.writeInt(state);
                    // One-way: returns without waiting for the listener.
                    mRemote.transact(Stub.TRANSACTION_onCallStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * The only call code of this interface; the Proxy sends it and onTransact matches it, so
         * both must use this constant.
         */
        public static final int TRANSACTION_onCallStateChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }

}
