/*
 * Defines a Binder interface through which a client sends update response bytes to a service and
 * registers or unregisters a listener for update commands. Stub is the service side: onTransact
 * matches each transaction code, checks the interface token, unpacks the arguments, calls the
 * abstract method and writes a success header. Proxy is the client side: each call writes the
 * token and arguments into a pooled parcel, makes a blocking transact and rethrows any exception
 * the service wrote back. Both sides must agree on the descriptor, the codes and the argument
 * order.
 */
package com.yw.update;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUpdateFunc extends IInterface {
   void sendUpdateRsp(byte[] bytes) throws RemoteException;

   void register(IUpdateListener listener) throws RemoteException;

   void unregister(IUpdateListener listener) throws RemoteException;

   public abstract static class Stub extends Binder implements IUpdateFunc {
      public static final String DESCRIPTOR = "com.yw.update.IUpdateFunc";
      /**
       * Transaction codes shared by Stub and Proxy; changing a code on one side only would route
       * calls to the wrong method.
       */
      public static final int TRANSACTION_sendUpdateRsp = 1;
      public static final int TRANSACTION_register = 2;
      public static final int TRANSACTION_unregister = 3;

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * Returns the local Stub when the binder lives in this process, so calls skip marshalling;
       * otherwise wraps it in a Proxy. A null binder gives null, which callers must check.
       */
      public static IUpdateFunc asInterface(IBinder iBinder) {
         if (iBinder == null) {
            return null;
         } else {
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return iInterface != null && iInterface instanceof IUpdateFunc ? (IUpdateFunc)iInterface : new Proxy(iBinder);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply , int flags) throws RemoteException {
         String descriptor = DESCRIPTOR;
         switch(code) {
         case TRANSACTION_sendUpdateRsp:
            // Rejects a parcel whose leading token is not this descriptor, so a caller of another
            // interface cannot reach this method by code number.
            data.enforceInterface(descriptor);
            this.sendUpdateRsp(data.createByteArray());
            // Writes the success header that the Proxy's readException expects to find.
            reply.writeNoException();
            return true;
         case TRANSACTION_register:
            data.enforceInterface(descriptor);
            // The listener arrives as a binder and is turned back into an IUpdateListener; a null
            // binder yields a null listener.
            this.register(IUpdateListener.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
         case TRANSACTION_unregister:
            data.enforceInterface(descriptor);
            this.unregister(IUpdateListener.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
         // Answers the standard descriptor query with this interface's name.
         case INTERFACE_TRANSACTION:
            reply.writeString(descriptor);
            return true;
         default:
            // Unknown codes fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
         }
      }

      public static class Proxy implements IUpdateFunc {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }

         public void sendUpdateRsp(byte[] bytes) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            // Both parcels go back to the pool in finally, even when transact or readException
            // throws.
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               // Written with its length, matching createByteArray on the Stub side; a null array
               // is encoded too and comes back as null.
               data.writeByteArray(bytes);
               // Flags 0 makes this a blocking call that waits for the service's reply.
               this.mRemote.transact(TRANSACTION_sendUpdateRsp, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public void register(IUpdateListener listener) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               // A null listener is sent as a null binder, which the Stub turns back into null.
               data.writeStrongBinder(listener != null ? listener.asBinder() : null);
               this.mRemote.transact(TRANSACTION_register, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public void unregister(IUpdateListener listener) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeStrongBinder(listener != null ? listener.asBinder() : null);
               this.mRemote.transact(TRANSACTION_unregister, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }
      }
   }
}
