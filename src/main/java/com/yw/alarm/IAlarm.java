/*
 * Defines the alarm service's Binder interface together with its Stub and Proxy. A caller obtains
 * an IAlarm from Stub.asInterface, which returns the service's own Stub in the same process and
 * wraps the IBinder in a Proxy otherwise. Each Proxy method writes the interface token and its
 * arguments into a Parcel and makes a two-way transact with its TRANSACTION_ code. It then reads
 * any exception and, where there is one, the result. Stub.onTransact reads the same fields in the
 * same order and calls the service's implementation. Enums cross as a null marker plus ordinal,
 * listeners as strong binders and maps as Bundles, so the read helpers and the write helpers must
 * stay in step.
 */
package com.yw.alarm;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder contract of the alarm service. All calls are two-way; Stub and Proxy must agree on codes
 * and on argument order.
 */
public interface IAlarm extends IInterface {

    /**
     * On the service side the listener arrives as the IAlarmListener that asInterface builds from
     * its binder. A null listener crosses as a null binder and reaches the implementation as null.
     */
    void register(AlarmEnum alarmEnum, IAlarmListener listener) throws RemoteException;

    /**
     * Sends the same two fields as register, in the same order, under its own transaction code.
     */
    void unregister(AlarmEnum alarmEnum, IAlarmListener listener) throws RemoteException;

    void registerStatusListener(StatusEnum statusEnum, IStatusListener listener) throws RemoteException;

    void unregisterStatusListener(StatusEnum statusEnum, IStatusListener listener) throws RemoteException;

    /**
     * Crosses back as an int: the Stub writes 1 for true and 0 for false.
     */
    boolean getWarning(AlarmEnum alarmEnum) throws RemoteException;

    /**
     * enable crosses as an int after the enum's marker and ordinal.
     */
    void setWarning(AlarmEnum alarmEnum, boolean enable) throws RemoteException;

    /**
     * Encoded like setWarning, but the enum is read back through StatusEnum.CREATOR.
     */
    void setStatus(StatusEnum statusEnum, boolean enable) throws RemoteException;

    /**
     * Unlike setStatus, which sends a boolean, the result is a full int passed back unchanged.
     */
    int getStatus(StatusEnum statusEnum) throws RemoteException;

    /**
     * extraInfo crosses as a length-prefixed byte array, and a null array stays null. broadcast
     * follows it as 0 or 1.
     */
    void addExtraInfo(byte[] extraInfo, boolean broadcast) throws RemoteException;

    /**
     * id crosses through Parcel.writeByte and readByte, with no null marker.
     */
    void removeExtraInfo(byte id) throws RemoteException;

    /**
     * Same array encoding as addExtraInfo, but no broadcast flag follows.
     */
    void addSilentExtraInfo(byte[] extraInfo) throws RemoteException;

    void removeSilentExtraInfo(byte id) throws RemoteException;

    /**
     * int arrays "KEY" (AlarmEnum ordinals) and "VALUE" (bit in the given protocol version).
     */
    Bundle getAlarmMap(int version) throws RemoteException;

    /**
     * int arrays "KEY" (StatusEnum ordinals) and "VALUE" (bit in the given protocol version).
     */
    Bundle getStatusMap(int version) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IAlarm {
        /**
         * Written first in every request by writeInterfaceToken and checked by enforceInterface.
         * It is also the answer to INTERFACE_TRANSACTION.
         */
        public static final String DESCRIPTOR = "com.yw.alarm.IAlarm";

        /**
         * attachInterface lets queryLocalInterface hand this Stub back to callers in the same
         * process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.yw.alarm.IAlarm interface,
         * generating a proxy if needed.
         */
        public static IAlarm asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process this finds the Stub, so calls skip parceling and run on the
            // caller's own thread.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAlarm))) {
                return ((IAlarm) iin);
            }
            // Each call with a remote binder creates a new Proxy, which holds nothing but that
            // binder.
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Every case reads its arguments in the order the matching Proxy method writes them. For
         * calls with a result, it writes writeNoException before the value, because the Proxy
         * reads them in that order. flags is not consulted.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers a descriptor query; no interface token precedes this code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_register: {
                    // Rejects the call when the leading token is not DESCRIPTOR, before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    AlarmEnum _arg0 = readAlarmEnum(data);
                    // readStrongBinder yields null for a null listener, and asInterface(null)
                    // returns null, so the implementation gets null.
                    IAlarmListener _arg1 = IAlarmListener.Stub.asInterface(data.readStrongBinder());
                    this.register(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface(DESCRIPTOR);
                    AlarmEnum _arg0 = readAlarmEnum(data);
                    IAlarmListener _arg1 = IAlarmListener.Stub.asInterface(data.readStrongBinder());
                    this.unregister(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerStatusListener: {
                    data.enforceInterface(DESCRIPTOR);
                    StatusEnum _arg0 = readStatusEnum(data);
                    IStatusListener _arg1 = IStatusListener.Stub.asInterface(data.readStrongBinder());
                    this.registerStatusListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterStatusListener: {
                    data.enforceInterface(DESCRIPTOR);
                    StatusEnum _arg0 = readStatusEnum(data);
                    IStatusListener _arg1 = IStatusListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterStatusListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getWarning: {
                    data.enforceInterface(DESCRIPTOR);
                    AlarmEnum _arg0 = readAlarmEnum(data);
                    boolean _result = this.getWarning(_arg0);
                    reply.writeNoException();
                    // For example, true is written as 1; Proxy.getWarning reads any nonzero int as
                    // true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setWarning: {
                    data.enforceInterface(DESCRIPTOR);
                    AlarmEnum _arg0 = readAlarmEnum(data);
                    // Booleans cross as ints, so any nonzero value reads as true.
                    boolean _arg1 = (0 != data.readInt());
                    this.setWarning(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    StatusEnum _arg0 = readStatusEnum(data);
                    boolean _arg1 = (0 != data.readInt());
                    this.setStatus(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    StatusEnum _arg0 = readStatusEnum(data);
                    int _result = this.getStatus(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_addExtraInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray returns null when the Proxy wrote a null array.
                    byte[] _arg0 = data.createByteArray();
                    boolean _arg1 = (0 != data.readInt());
                    this.addExtraInfo(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeExtraInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads exactly one byte-sized value, mirroring the Proxy's writeByte.
                    byte _arg0 = data.readByte();
                    this.removeExtraInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addSilentExtraInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    this.addSilentExtraInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeSilentExtraInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.removeSilentExtraInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAlarmMap: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    Bundle _result = this.getAlarmMap(_arg0);
                    reply.writeNoException();
                    // A null Bundle is sent as a single 0 int, which readBundle turns back into
                    // null.
                    writeBundle(reply, _result);
                    return true;
                }
                case TRANSACTION_getStatusMap: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    Bundle _result = this.getStatusMap(_arg0);
                    reply.writeNoException();
                    writeBundle(reply, _result);
                    return true;
                }
            }
            // Unlisted codes fall to Binder.onTransact, which returns false for codes it does not
            // handle.
            return super.onTransact(code, data, reply, flags);
        }

        // Parcelables cross with a leading int null marker (0 = null), as AIDL writes them.

        private static AlarmEnum readAlarmEnum(Parcel data) {
            // For example, the ints 1, 1 yield OVER_SPEED, while the int 0 yields null without
            // reading further.
            return (0 != data.readInt()) ? AlarmEnum.CREATOR.createFromParcel(data) : null;
        }

        private static StatusEnum readStatusEnum(Parcel data) {
            // Same marker layout as readAlarmEnum, decoded through StatusEnum.CREATOR.
            return (0 != data.readInt()) ? StatusEnum.CREATOR.createFromParcel(data) : null;
        }

        /**
         * Mirrors readBundle: marker 1 followed by the Bundle, or marker 0 alone.
         */
        private static void writeBundle(Parcel reply, Bundle bundle) {
            if ((bundle != null)) {
                reply.writeInt(1);
                bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
        }

        /**
         * Serves both AlarmEnum and StatusEnum, and writes the marker that readAlarmEnum and
         * readStatusEnum expect.
         */
        private static void writeParcelable(Parcel data, Parcelable value) {
            if ((value != null)) {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        }

        /**
         * Reads what writeBundle wrote on the Stub side.
         */
        private static Bundle readBundle(Parcel reply) {
            return (0 != reply.readInt()) ? Bundle.CREATOR.createFromParcel(reply) : null;
        }

        /**
         * The caller's side of the interface. Every method obtains two Parcels, makes a two-way
         * transact, and recycles both in finally, even when transact throws.
         */
        public static class Proxy implements IAlarm {
            /**
             * The service's binder. asBinder returns it, so the Proxy can be passed on or compared
             * by binder.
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

            public void register(AlarmEnum alarmEnum, IAlarmListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeParcelable(_data, alarmEnum);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // flags 0 makes this a two-way call that blocks until the service's onTransact
                    // returns.
                    mRemote.transact(Stub.TRANSACTION_register, _data, _reply, 0);
                    // Rethrows an exception the service reported in the reply. It has to come
                    // before any read of a result.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unregister(AlarmEnum alarmEnum, IAlarmListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeParcelable(_data, alarmEnum);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregister, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerStatusListener(StatusEnum statusEnum, IStatusListener listener)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeParcelable(_data, statusEnum);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerStatusListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unregisterStatusListener(StatusEnum statusEnum, IStatusListener listener)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeParcelable(_data, statusEnum);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterStatusListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getWarning(AlarmEnum alarmEnum) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeParcelable(_data, alarmEnum);
                    mRemote.transact(Stub.TRANSACTION_getWarning, _data, _reply, 0);
                    _reply.readException();
                    // Read inside try because the reply is recycled in finally before the value is
                    // returned.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void setWarning(AlarmEnum alarmEnum, boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeParcelable(_data, alarmEnum);
                    // For example, setWarning(OVER_SPEED, true) sends the token, then the ints 1
                    // (non-null), 1 (ordinal) and 1 (enable).
                    _data.writeInt(((enable) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_setWarning, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setStatus(StatusEnum statusEnum, boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeParcelable(_data, statusEnum);
                    _data.writeInt(((enable) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_setStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getStatus(StatusEnum statusEnum) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeParcelable(_data, statusEnum);
                    mRemote.transact(Stub.TRANSACTION_getStatus, _data, _reply, 0);
                    _reply.readException();
                    // The int is returned as is; the Proxy gives it no meaning.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void addExtraInfo(byte[] extraInfo, boolean broadcast) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Must stay ahead of the broadcast int to match the read order in onTransact.
                    _data.writeByteArray(extraInfo);
                    _data.writeInt(((broadcast) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_addExtraInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void removeExtraInfo(byte id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Paired with readByte in the Stub; changing either side's type misaligns the
                    // Parcel.
                    _data.writeByte(id);
                    mRemote.transact(Stub.TRANSACTION_removeExtraInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void addSilentExtraInfo(byte[] extraInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(extraInfo);
                    mRemote.transact(Stub.TRANSACTION_addSilentExtraInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void removeSilentExtraInfo(byte id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(id);
                    mRemote.transact(Stub.TRANSACTION_removeSilentExtraInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public Bundle getAlarmMap(int version) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // version is sent as a plain int; the KEY and VALUE arrays of the result
                    // depend on it.
                    _data.writeInt(version);
                    mRemote.transact(Stub.TRANSACTION_getAlarmMap, _data, _reply, 0);
                    _reply.readException();
                    // Null when the service returned no Bundle.
                    _result = readBundle(_reply);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public Bundle getStatusMap(int version) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(version);
                    mRemote.transact(Stub.TRANSACTION_getStatusMap, _data, _reply, 0);
                    _reply.readException();
                    // Same decoding as getAlarmMap. Here the KEY array holds StatusEnum ordinals.
                    _result = readBundle(_reply);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Shared by Proxy and onTransact; both ends must use the same codes.
         */
        public static final int TRANSACTION_register = (IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * The codes count up from FIRST_CALL_TRANSACTION in declaration order; for example,
         * getStatusMap is FIRST_CALL_TRANSACTION + 13. The Proxy and the Stub read these
         * constants, so a changed number must reach both ends together.
         */
        public static final int TRANSACTION_unregister = (IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_registerStatusListener = (IBinder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_unregisterStatusListener = (IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_getWarning = (IBinder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_setWarning = (IBinder.FIRST_CALL_TRANSACTION + 5);
        public static final int TRANSACTION_setStatus = (IBinder.FIRST_CALL_TRANSACTION + 6);
        public static final int TRANSACTION_getStatus = (IBinder.FIRST_CALL_TRANSACTION + 7);
        public static final int TRANSACTION_addExtraInfo = (IBinder.FIRST_CALL_TRANSACTION + 8);
        public static final int TRANSACTION_removeExtraInfo = (IBinder.FIRST_CALL_TRANSACTION + 9);
        public static final int TRANSACTION_addSilentExtraInfo = (IBinder.FIRST_CALL_TRANSACTION + 10);
        public static final int TRANSACTION_removeSilentExtraInfo = (IBinder.FIRST_CALL_TRANSACTION + 11);
        public static final int TRANSACTION_getAlarmMap = (IBinder.FIRST_CALL_TRANSACTION + 12);
        public static final int TRANSACTION_getStatusMap = (IBinder.FIRST_CALL_TRANSACTION + 13);
    }

}
