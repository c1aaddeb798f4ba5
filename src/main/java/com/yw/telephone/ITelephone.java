/*
 * Carries telephone, contact and call-record requests between processes over Android Binder. A
 * client obtains an ITelephone from Stub.asInterface. It gets either the service object itself,
 * when that lives in the same process, or a Proxy that writes the interface token and arguments
 * into a Parcel and sends them under a TRANSACTION_ code. Stub.onTransact checks the token, reads
 * the arguments back in the same order, calls the concrete implementation and writes a status
 * marker plus any result into the reply. Both ends must agree on DESCRIPTOR, every code and each
 * call's field order.
 */
package com.yw.telephone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Telephone service interface; the service binder arrives in YuweiInfo bundle
 * YwTelephoneManager.YW_INFO_ID. All calls are two-way.
 */
public interface ITelephone extends IInterface {
    /**
     * Across processes only the listener's binder is sent; a null listener travels as a null
     * binder.
     */
    void register(ITelephoneListener listener) throws RemoteException;
    void unregister(ITelephoneListener listener) throws RemoteException;

    // calls
    void callPhone(int phoneType, String number) throws RemoteException;
    /**
     * Takes only the number; callPhone above also sends a phoneType int, and the two use separate
     * transaction codes.
     */
    void phoneCall(String number) throws RemoteException;
    void phoneHungup() throws RemoteException;
    void phoneAnswer() throws RemoteException;

    // numbers and limits
    String getCenterNum() throws RemoteException;
    String getResetNum() throws RemoteException;
    String getRestoreNum() throws RemoteException;
    String getCenterSms() throws RemoteException;
    String getWarnSms() throws RemoteException;
    int getAnswerStrategy() throws RemoteException;
    int getCallTimeEach() throws RemoteException;
    int getCallTimeMonth() throws RemoteException;
    int getCornetLength() throws RemoteException;
    String getMonitorNum() throws RemoteException;
    int getPhoneVolume() throws RemoteException;

    // contacts
    void insertContact(PhoneContact contact) throws RemoteException;
    void insertContactList(List<PhoneContact> contacts) throws RemoteException;
    List<PhoneContact> findContactsByName(int source, String name) throws RemoteException;
    List<PhoneContact> findContactsByPhone(int source, String phone) throws RemoteException;
    List<PhoneContact> findContacts(int source) throws RemoteException;
    void deleteContact(PhoneContact contact) throws RemoteException;
    void deleteAllContact() throws RemoteException;

    // records
    void insertRecord(PhoneRecord record) throws RemoteException;
    void insertRecordList(List<PhoneRecord> records) throws RemoteException;
    List<PhoneRecord> findRecords(int source) throws RemoteException;
    List<PhoneRecord> findMonitorRecords(int source, int callType, long startTime, long endTime) throws RemoteException;
    List<PhoneRecord> findRecordsByCallType(int source, int callType) throws RemoteException;
    List<PhoneRecord> findRecordsByInsertStamp(long insertStamp) throws RemoteException;
    void updateRecord(PhoneRecord record) throws RemoteException;
    void deleteRecord(PhoneRecord record) throws RemoteException;
    void deleteAllRecord() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ITelephone {
        /**
         * Written as the interface token by Proxy, checked by enforceInterface on every call and
         * returned for INTERFACE_TRANSACTION; client and service must use the identical string.
         */
        public static final String DESCRIPTOR = "com.yw.telephone.ITelephone";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // attachInterface makes queryLocalInterface on this binder return the stub itself,
            // which is how asInterface avoids a Proxy within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.yw.telephone.ITelephone interface,
         * generating a proxy if needed.
         */
        public static ITelephone asInterface(IBinder obj) {
            if ((obj == null)) {
                // A null binder gives null rather than a Proxy, so callers must check the result
                // before use.
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps an object registered under the same descriptor but of
            // another type from being cast to ITelephone.
            if (((iin != null) && (iin instanceof ITelephone))) {
                return ((ITelephone) iin);
            }
            // A binder with no local ITelephone, such as one from another process, is wrapped so
            // that each interface method becomes a transaction on it.
            return new Proxy(obj);
        }

        /**
         * The stub is its own binder, so passing it to another process hands over this object's
         * identity.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs for each incoming transaction; returning true marks the code as handled. Every case
         * follows the same steps: check the token, read arguments in Proxy's write order, call the
         * implementation, then write the status marker and any result.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Replies with the descriptor without calling enforceInterface, so this code works
                // on a parcel that carries no token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_register: {
                    // Throws SecurityException if the token in data is not DESCRIPTOR, before any
                    // argument is read or the implementation runs.
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder returns the binder Proxy wrote, or null, and
                    // ITelephoneListener.Stub.asInterface turns it into the listener type the
                    // implementation receives.
                    ITelephoneListener _arg0 = ITelephoneListener.Stub.asInterface(data.readStrongBinder());
                    this.register(_arg0);
                    // Reached only if register returned normally; the Proxy consumes this marker
                    // with readException before it returns.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded exactly as in register, so both methods receive listeners built the
                    // same way from the binder.
                    ITelephoneListener _arg0 = ITelephoneListener.Stub.asInterface(data.readStrongBinder());
                    this.unregister(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_callPhone: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int-then-String read order must match Proxy.callPhone's writes, or
                    // phoneType and number would be read from the wrong bytes.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.callPhone(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phoneCall: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString gives null when the client passed null, and that null reaches
                    // phoneCall unchanged.
                    String _arg0 = data.readString();
                    this.phoneCall(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phoneHungup: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token, so the reply carries only the status marker.
                    this.phoneHungup();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phoneAnswer: {
                    data.enforceInterface(DESCRIPTOR);
                    // Like phoneHungup, this takes no argument and returns no result.
                    this.phoneAnswer();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCenterNum: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result is written after writeNoException because Proxy reads the status
                    // first and the string second.
                    String _result = this.getCenterNum();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getResetNum: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same reply layout as getCenterNum: status marker, then one String that may
                    // be null.
                    String _result = this.getResetNum();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getRestoreNum: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getRestoreNum();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCenterSms: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getCenterSms();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getWarnSms: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getWarnSms();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getAnswerStrategy: {
                    data.enforceInterface(DESCRIPTOR);
                    // Int results use writeInt, and Proxy reads them with readInt at the same
                    // position after the marker.
                    int _result = this.getAnswerStrategy();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCallTimeEach: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCallTimeEach();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCallTimeMonth: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCallTimeMonth();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCornetLength: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCornetLength();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getMonitorNum: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reply is the marker followed by the String, like the other number getters.
                    String _result = this.getMonitorNum();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getPhoneVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // Last of the simple getters; like the other int getters it replies with the
                    // marker followed by one int.
                    int _result = this.getPhoneVolume();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_insertContact: {
                    data.enforceInterface(DESCRIPTOR);
                    PhoneContact _arg0;
                    // Leading int is a null marker: 0 means null, otherwise the object follows.
                    if ((0 != data.readInt())) {
                        // createFromParcel reads the contact's fields in the order
                        // PhoneContact.writeToParcel wrote them on the client.
                        _arg0 = PhoneContact.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // A client that passed null reaches insertContact with null; this case passes
                    // it through without rejecting it.
                    this.insertContact(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_insertContactList: {
                    data.enforceInterface(DESCRIPTOR);
                    // createTypedArrayList returns null when Proxy wrote a null list, and
                    // otherwise a new list of fresh PhoneContact objects.
                    List<PhoneContact> _arg0 = data.createTypedArrayList(PhoneContact.CREATOR);
                    this.insertContactList(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_findContactsByName: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    // source and name are passed on exactly as read, in the order Proxy wrote
                    // them.
                    List<PhoneContact> _result = this.findContactsByName(_arg0, _arg1);
                    reply.writeNoException();
                    // writeTypedList writes -1 as the length for a null result, which Proxy turns
                    // back into null rather than an empty list.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findContactsByPhone: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    // Same reply layout as findContactsByName, matching on the phone String
                    // instead.
                    List<PhoneContact> _result = this.findContactsByPhone(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findContacts: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Only the source int is read, and the whole matching list goes back as a
                    // typed list.
                    List<PhoneContact> _result = this.findContacts(_arg0);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_deleteContact: {
                    data.enforceInterface(DESCRIPTOR);
                    PhoneContact _arg0;
                    // Same 1/0 presence marker as insertContact; a 0 passes null to deleteContact.
                    if ((0 != data.readInt())) {
                        _arg0 = PhoneContact.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.deleteContact(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteAllContact: {
                    data.enforceInterface(DESCRIPTOR);
                    // No argument; the reply holds only the status marker.
                    this.deleteAllContact();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_insertRecord: {
                    data.enforceInterface(DESCRIPTOR);
                    PhoneRecord _arg0;
                    // Same presence marker as the contact cases, here rebuilding a PhoneRecord.
                    if ((0 != data.readInt())) {
                        _arg0 = PhoneRecord.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.insertRecord(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_insertRecordList: {
                    data.enforceInterface(DESCRIPTOR);
                    // The record list is rebuilt as new PhoneRecord objects, or null if the client
                    // sent null.
                    List<PhoneRecord> _arg0 = data.createTypedArrayList(PhoneRecord.CREATOR);
                    this.insertRecordList(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_findRecords: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Single int in, typed list of records out.
                    List<PhoneRecord> _result = this.findRecords(_arg0);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findMonitorRecords: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two ints then two longs, matching Proxy.findMonitorRecords; the time bounds
                    // are passed on as read, with no ordering test between them.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    long _arg2 = data.readLong();
                    long _arg3 = data.readLong();
                    List<PhoneRecord> _result = this.findMonitorRecords(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findRecordsByCallType: {
                    data.enforceInterface(DESCRIPTOR);
                    // source is read before callType; swapping them on either side would swap
                    // their meaning with no error.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    List<PhoneRecord> _result = this.findRecordsByCallType(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findRecordsByInsertStamp: {
                    data.enforceInterface(DESCRIPTOR);
                    // A single long, read with readLong to match the Proxy's writeLong.
                    long _arg0 = data.readLong();
                    List<PhoneRecord> _result = this.findRecordsByInsertStamp(_arg0);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_updateRecord: {
                    data.enforceInterface(DESCRIPTOR);
                    PhoneRecord _arg0;
                    // The record arrives behind the same presence marker, so updateRecord can
                    // receive null.
                    if ((0 != data.readInt())) {
                        _arg0 = PhoneRecord.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.updateRecord(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteRecord: {
                    data.enforceInterface(DESCRIPTOR);
                    PhoneRecord _arg0;
                    // Same decoding as updateRecord; a 0 marker passes null to deleteRecord.
                    if ((0 != data.readInt())) {
                        _arg0 = PhoneRecord.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.deleteRecord(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteAllRecord: {
                    data.enforceInterface(DESCRIPTOR);
                    // Last code in the switch; it takes no argument and returns nothing.
                    this.deleteAllRecord();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above reach Binder.onTransact, which handles the framework's own
            // codes and returns false for the rest, so the caller's transact reports the call as
            // unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side ITelephone that turns each call into one blocking transaction on mRemote; it
         * holds no other state, so one instance can serve every call.
         */
        public static class Proxy implements ITelephone {
            /**
             * The binder passed to asInterface; asBinder hands this same object back.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Answers from the local constant without a transaction to the remote side.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void register(ITelephoneListener listener) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, so they go
                // back even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends listener.asBinder() rather than the listener object; null writes a
                    // null binder.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Flag 0 blocks the caller until onTransact has run and filled the reply.
                    mRemote.transact(Stub.TRANSACTION_register, _data, _reply, 0);
                    // Rethrows any exception the service reported in the reply; otherwise it
                    // consumes the no-exception marker.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unregister(ITelephoneListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Same layout as register, sent under its own code.
                    mRemote.transact(Stub.TRANSACTION_unregister, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void callPhone(int phoneType, String number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // phoneType is written before number, the order onTransact reads them in.
                    _data.writeInt(phoneType);
                    _data.writeString(number);
                    mRemote.transact(Stub.TRANSACTION_callPhone, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void phoneCall(String number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token and one String; a null number is written and read back as
                    // null.
                    _data.writeString(number);
                    mRemote.transact(Stub.TRANSACTION_phoneCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void phoneHungup() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; any failure comes back through readException.
                    mRemote.transact(Stub.TRANSACTION_phoneHungup, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void phoneAnswer() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same token-only layout as phoneHungup under a different code.
                    mRemote.transact(Stub.TRANSACTION_phoneAnswer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getCenterNum() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // _result is assigned inside try and returned after finally, so the reply is
                // recycled before the caller gets the value.
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCenterNum, _data, _reply, 0);
                    _reply.readException();
                    // Read after readException; reading it first would take the status marker as
                    // the string.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getResetNum() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getResetNum, _data, _reply, 0);
                    _reply.readException();
                    // Same sequence as getCenterNum: token out, then status marker, then String
                    // in.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getRestoreNum() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getRestoreNum, _data, _reply, 0);
                    _reply.readException();
                    // Returns whatever String the service wrote, null included.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getCenterSms() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCenterSms, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getWarnSms() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getWarnSms, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getAnswerStrategy() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAnswerStrategy, _data, _reply, 0);
                    _reply.readException();
                    // readInt here must match the service's writeInt; a mismatched type would
                    // misread the reply.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getCallTimeEach() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCallTimeEach, _data, _reply, 0);
                    _reply.readException();
                    // Same int reply layout as getAnswerStrategy.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getCallTimeMonth() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCallTimeMonth, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getCornetLength() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCornetLength, _data, _reply, 0);
                    _reply.readException();
                    // The int comes back as written; no range is applied here.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getMonitorNum() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMonitorNum, _data, _reply, 0);
                    _reply.readException();
                    // String reply read after the status marker, as in the other number getters.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getPhoneVolume() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPhoneVolume, _data, _reply, 0);
                    _reply.readException();
                    // Int reply, read after the status marker.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void insertContact(PhoneContact contact) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and then the contact's fields, or a lone 0 for null, matching the
                    // marker onTransact reads.
                    if ((contact != null)) {
                        _data.writeInt(1);
                        // Flags 0 writes the contact as an argument, not as a return value.
                        contact.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_insertContact, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void insertContactList(List<PhoneContact> contacts) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedList writes the size, or -1 for null, then each element;
                    // onTransact rebuilds the list with createTypedArrayList.
                    _data.writeTypedList(contacts);
                    mRemote.transact(Stub.TRANSACTION_insertContactList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public List<PhoneContact> findContactsByName(int source, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<PhoneContact> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(source);
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_findContactsByName, _data, _reply, 0);
                    _reply.readException();
                    // Returns a new list of fresh PhoneContact objects, or null when the service
                    // returned null.
                    _result = _reply.createTypedArrayList(PhoneContact.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public List<PhoneContact> findContactsByPhone(int source, String phone) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<PhoneContact> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // source is written before phone, the order onTransact reads them in.
                    _data.writeInt(source);
                    _data.writeString(phone);
                    mRemote.transact(Stub.TRANSACTION_findContactsByPhone, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createTypedArrayList(PhoneContact.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public List<PhoneContact> findContacts(int source) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<PhoneContact> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only source travels; the reply is a typed list as in the other finders.
                    _data.writeInt(source);
                    mRemote.transact(Stub.TRANSACTION_findContacts, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createTypedArrayList(PhoneContact.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void deleteContact(PhoneContact contact) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence marker as insertContact, so a null contact reaches the service
                    // as null.
                    if ((contact != null)) {
                        _data.writeInt(1);
                        contact.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_deleteContact, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void deleteAllContact() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token only; the reply holds nothing but the status marker.
                    mRemote.transact(Stub.TRANSACTION_deleteAllContact, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void insertRecord(PhoneRecord record) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 plus the record's fields, or 0 for null.
                    if ((record != null)) {
                        _data.writeInt(1);
                        record.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_insertRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void insertRecordList(List<PhoneRecord> records) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null list is written as length -1 and arrives as null on the service side.
                    _data.writeTypedList(records);
                    mRemote.transact(Stub.TRANSACTION_insertRecordList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public List<PhoneRecord> findRecords(int source) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<PhoneRecord> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(source);
                    mRemote.transact(Stub.TRANSACTION_findRecords, _data, _reply, 0);
                    _reply.readException();
                    // Rebuilt through PhoneRecord.CREATOR, so callers get new objects, not the
                    // service's own instances.
                    _result = _reply.createTypedArrayList(PhoneRecord.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public List<PhoneRecord> findMonitorRecords(int source, int callType, long startTime, long endTime) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<PhoneRecord> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Two ints then two longs; the order must match onTransact, which reads
                    // source, callType, startTime, endTime.
                    _data.writeInt(source);
                    _data.writeInt(callType);
                    _data.writeLong(startTime);
                    _data.writeLong(endTime);
                    mRemote.transact(Stub.TRANSACTION_findMonitorRecords, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createTypedArrayList(PhoneRecord.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public List<PhoneRecord> findRecordsByCallType(int source, int callType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<PhoneRecord> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(source);
                    // source before callType, as onTransact reads them.
                    _data.writeInt(callType);
                    mRemote.transact(Stub.TRANSACTION_findRecordsByCallType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createTypedArrayList(PhoneRecord.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public List<PhoneRecord> findRecordsByInsertStamp(long insertStamp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<PhoneRecord> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // insertStamp goes as a long, so its full 64-bit value reaches the service.
                    _data.writeLong(insertStamp);
                    mRemote.transact(Stub.TRANSACTION_findRecordsByInsertStamp, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createTypedArrayList(PhoneRecord.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void updateRecord(PhoneRecord record) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same marker layout as insertRecord, under the update code.
                    if ((record != null)) {
                        _data.writeInt(1);
                        record.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_updateRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void deleteRecord(PhoneRecord record) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same marker layout as insertRecord, under the delete code.
                    if ((record != null)) {
                        _data.writeInt(1);
                        record.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_deleteRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void deleteAllRecord() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token only; last of the Proxy methods.
                    mRemote.transact(Stub.TRANSACTION_deleteAllRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Shared by Proxy and onTransact; both ends must use the same code.
         */
        public static final int TRANSACTION_register = (IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION in declaration order, register at +0
         * through deleteAllRecord at +32; inserting a method in the middle shifts every later
         * code.
         */
        public static final int TRANSACTION_unregister = (IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_callPhone = (IBinder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_phoneCall = (IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_phoneHungup = (IBinder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_phoneAnswer = (IBinder.FIRST_CALL_TRANSACTION + 5);
        public static final int TRANSACTION_getCenterNum = (IBinder.FIRST_CALL_TRANSACTION + 6);
        public static final int TRANSACTION_getResetNum = (IBinder.FIRST_CALL_TRANSACTION + 7);
        public static final int TRANSACTION_getRestoreNum = (IBinder.FIRST_CALL_TRANSACTION + 8);
        public static final int TRANSACTION_getCenterSms = (IBinder.FIRST_CALL_TRANSACTION + 9);
        public static final int TRANSACTION_getWarnSms = (IBinder.FIRST_CALL_TRANSACTION + 10);
        public static final int TRANSACTION_getAnswerStrategy = (IBinder.FIRST_CALL_TRANSACTION + 11);
        public static final int TRANSACTION_getCallTimeEach = (IBinder.FIRST_CALL_TRANSACTION + 12);
        public static final int TRANSACTION_getCallTimeMonth = (IBinder.FIRST_CALL_TRANSACTION + 13);
        public static final int TRANSACTION_getCornetLength = (IBinder.FIRST_CALL_TRANSACTION + 14);
        public static final int TRANSACTION_getMonitorNum = (IBinder.FIRST_CALL_TRANSACTION + 15);
        public static final int TRANSACTION_getPhoneVolume = (IBinder.FIRST_CALL_TRANSACTION + 16);
        public static final int TRANSACTION_insertContact = (IBinder.FIRST_CALL_TRANSACTION + 17);
        public static final int TRANSACTION_insertContactList = (IBinder.FIRST_CALL_TRANSACTION + 18);
        public static final int TRANSACTION_findContactsByName = (IBinder.FIRST_CALL_TRANSACTION + 19);
        public static final int TRANSACTION_findContactsByPhone = (IBinder.FIRST_CALL_TRANSACTION + 20);
        public static final int TRANSACTION_findContacts = (IBinder.FIRST_CALL_TRANSACTION + 21);
        public static final int TRANSACTION_deleteContact = (IBinder.FIRST_CALL_TRANSACTION + 22);
        public static final int TRANSACTION_deleteAllContact = (IBinder.FIRST_CALL_TRANSACTION + 23);
        public static final int TRANSACTION_insertRecord = (IBinder.FIRST_CALL_TRANSACTION + 24);
        public static final int TRANSACTION_insertRecordList = (IBinder.FIRST_CALL_TRANSACTION + 25);
        public static final int TRANSACTION_findRecords = (IBinder.FIRST_CALL_TRANSACTION + 26);
        public static final int TRANSACTION_findMonitorRecords = (IBinder.FIRST_CALL_TRANSACTION + 27);
        public static final int TRANSACTION_findRecordsByCallType = (IBinder.FIRST_CALL_TRANSACTION + 28);
        public static final int TRANSACTION_findRecordsByInsertStamp = (IBinder.FIRST_CALL_TRANSACTION + 29);
        public static final int TRANSACTION_updateRecord = (IBinder.FIRST_CALL_TRANSACTION + 30);
        public static final int TRANSACTION_deleteRecord = (IBinder.FIRST_CALL_TRANSACTION + 31);
        /**
         * Highest code, +32; a new method appended after it leaves every existing code unchanged.
         */
        public static final int TRANSACTION_deleteAllRecord = (IBinder.FIRST_CALL_TRANSACTION + 32);
    }

}
