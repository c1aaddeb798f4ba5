/*
 * Returns a storage volume's total and free byte counts one way to a listener. Proxy.onStorageInfo
 * writes the two longs after the token. Stub.onTransact reads them back in the same order before
 * calling onStorageInfo.
 */
package com.yw.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Result of ICamera.getStorageVolumeInfo.
 */
public interface IGetStorageInfoCallback extends IInterface {

    /**
     * No check keeps freeBytes at or below totalBytes, or either value non-negative.
     */
    void onStorageInfo(long totalBytes, long freeBytes) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IGetStorageInfoCallback {
        public static final String DESCRIPTOR = "com.yw.camera.IGetStorageInfoCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, otherwise a Proxy; null for null.
         */
        public static IGetStorageInfoCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IGetStorageInfoCallback))) {
                return ((IGetStorageInfoCallback) iin);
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
                case TRANSACTION_onStorageInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readLong becomes
                    // totalBytes and the second becomes freeBytes, the order in which
                    // Proxy.onStorageInfo wrote them. For example, writing 64000 then 12000
                    // delivers totalBytes 64000 and freeBytes 12000.
                    this.onStorageInfo(data.readLong(), data.readLong());
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IGetStorageInfoCallback {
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
            public void onStorageInfo(long totalBytes, long freeBytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // These two writes must stay in this order; swapping them would swap total and
                    // free on the receiving side without any error.
                    _data.writeLong(totalBytes);
                    _data.writeLong(freeBytes);
                    // The call is sent one way, so the caller gets no confirmation that the
                    // listener received the counts.
                    mRemote.transact(Stub.TRANSACTION_onStorageInfo, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        public static final int TRANSACTION_onStorageInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
