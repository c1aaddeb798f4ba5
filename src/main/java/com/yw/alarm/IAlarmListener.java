/*
 * Defines the callback through which the alarm service reports an alarm to a client. The client
 * passes a Stub subclass to IAlarm.register, and the service side receives it wrapped in a Proxy.
 * Each onAlarm call sends the alarm's null marker, its ordinal and the ack flag. The client's
 * onTransact rebuilds them and calls the client's onAlarm. Unlike the calls on IAlarm, this call
 * is one-way and returns no reply.
 */
package com.yw.alarm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAlarmListener extends IInterface {

    /**
     * Across processes, the sender neither waits for this method nor sees what it throws. In one
     * process, asInterface returns the Stub, so the call runs directly and synchronously.
     */
    void onAlarm(AlarmEnum alarmEnum, boolean ack) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IAlarmListener {
        /**
         * Must be the same on both ends, because it is the token that starts each request.
         */
        public static final String DESCRIPTOR = "com.yw.alarm.IAlarmListener";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.yw.alarm.IAlarmListener interface,
         * generating a proxy if needed.
         */
        public static IAlarmListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process this returns the Stub itself, so calls run directly without
            // parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAlarmListener))) {
                return ((IAlarmListener) iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers a descriptor query; no interface token precedes this code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onAlarm: {
                    // Rejects a transaction whose leading interface token, written by the Proxy's
                    // writeInterfaceToken, differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    AlarmEnum _arg0;
                    // Read order must mirror the Proxy's write order. The leading int is a null
                    // marker: 0 means null, any other value means an AlarmEnum ordinal follows.
                    if ((0 != data.readInt())) {
                        _arg0 = AlarmEnum.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // ack crosses as an int, so any nonzero value reads as true.
                    boolean _arg1 = (0 != data.readInt());
                    this.onAlarm(_arg0, _arg1);
                    // Nothing is written to reply, which matches the Proxy: it sends a null reply
                    // and reads none.
                    return true;
                }
            }
            // Other codes go to Binder.onTransact.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IAlarmListener {
            /**
             * The binder of the client's listener Stub.
             */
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

            public void onAlarm(AlarmEnum alarmEnum, boolean ack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same marker layout the Stub reads: 1 and then the ordinal, or 0 alone for
                    // null.
                    if ((alarmEnum != null)) {
                        _data.writeInt(1);
                        alarmEnum.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // For example, onAlarm(EMERGENCY, true) sends the token, then the ints 1, 0
                    // and 1.
                    _data.writeInt(((ack) ? (1) : (0)));
                    // FLAG_ONEWAY with a null reply returns without waiting for the listener, so
                    // onTransact writes nothing back.
                    mRemote.transact(Stub.TRANSACTION_onAlarm, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the parcel returns to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }
        }

        /**
         * Shared by Proxy and onTransact; both ends must use the same code.
         */
        public static final int TRANSACTION_onAlarm = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }

}
