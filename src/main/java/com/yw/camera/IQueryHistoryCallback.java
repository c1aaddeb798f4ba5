/*
 * Returns history query results as a HistoryInfo list to a listener through one-way Binder calls.
 * The Proxy serialises the list into one Parcel and sends it without waiting. The Stub verifies
 * the token, rebuilds the list and calls onQueryHistory on the implementing subclass.
 */
package com.yw.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Result of the ICamera history queries.
 */
public interface IQueryHistoryCallback extends IInterface {

    void onQueryHistory(List<HistoryInfo> list) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IQueryHistoryCallback {
        public static final String DESCRIPTOR = "com.yw.camera.IQueryHistoryCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, otherwise a Proxy; null for null.
         */
        public static IQueryHistoryCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IQueryHistoryCallback))) {
                // When the local Stub is returned here, onQueryHistory receives the caller's own
                // list object because no Parcel is involved; only remote calls receive a rebuilt
                // copy.
                return ((IQueryHistoryCallback) iin);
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
                case TRANSACTION_onQueryHistory: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null list from the sender arrives as null and an empty one as an empty
                    // ArrayList.
                    this.onQueryHistory(data.createTypedArrayList(HistoryInfo.CREATOR));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IQueryHistoryCallback {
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
            public void onQueryHistory(List<HistoryInfo> list) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Elements are flattened with their own writeToParcel, so HistoryInfo.CREATOR
                    // on the receiving side must read them field for field in the same order.
                    _data.writeTypedList(list);
                    mRemote.transact(Stub.TRANSACTION_onQueryHistory, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * The code is FIRST_CALL_TRANSACTION + 0, and both sides must use the same value for the
         * call to reach onQueryHistory.
         */
        public static final int TRANSACTION_onQueryHistory = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
