/*
 * Defines the Binder callback interface the update service uses to push commands to a client: a
 * plain text command or an UpdateInfo record. Proxy sends each call one-way, so the sender never
 * waits and gets no exceptions back; Stub receives the calls and invokes the abstract methods.
 * UpdateInfo travels as an int presence flag followed, when the flag is nonzero, by the fields in
 * writeToParcel order, and the Stub reads that same layout back.
 */
package com.yw.update;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUpdateListener extends IInterface {
   void onUpdateMsgCmd(String cmd) throws RemoteException;

   void onUpdateFtpCmd(UpdateInfo info) throws RemoteException;

   public abstract static class Stub extends Binder implements IUpdateListener {
      public static final String DESCRIPTOR = "com.yw.update.IUpdateListener";
      public static final int TRANSACTION_onUpdateMsgCmd = 1;
      public static final int TRANSACTION_onUpdateFtpCmd = 2;

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * As in IUpdateFunc, a binder from this process gives back the Stub itself so callbacks run
       * directly; a null binder gives null.
       */
      public static IUpdateListener asInterface(IBinder iBinder) {
         if (iBinder == null) {
            return null;
         } else {
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return iInterface != null && iInterface instanceof IUpdateListener ? (IUpdateListener)iInterface : new Proxy(iBinder);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = DESCRIPTOR;
         switch(code) {
         case TRANSACTION_onUpdateMsgCmd:
            data.enforceInterface(descriptor);
            this.onUpdateMsgCmd(data.readString());
            // No reply is written: the Proxy sends this call one-way and never reads one.
            return true;
         case TRANSACTION_onUpdateFtpCmd:
            data.enforceInterface(descriptor);
            UpdateInfo info;
            // Presence flag from the Proxy: 0 means null, any other value means the UpdateInfo
            // fields follow.
            if (data.readInt() != 0) {
               info = UpdateInfo.CREATOR.createFromParcel(data);
            } else {
               info = null;
            }

            this.onUpdateFtpCmd(info);
            return true;
         case INTERFACE_TRANSACTION:
            reply.writeString(descriptor);
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      public static class Proxy implements IUpdateListener {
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

         public void onUpdateMsgCmd(String cmd) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeString(cmd);
               // FLAG_ONEWAY sends one-way. The call returns without waiting for the listener, so no
               // reply parcel is needed.
               this.mRemote.transact(TRANSACTION_onUpdateMsgCmd, data, null, IBinder.FLAG_ONEWAY);
            } finally {
               data.recycle();
            }

         }

         public void onUpdateFtpCmd(UpdateInfo info) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               if (info != null) {
                  // Writing 1 before the fields tells the Stub to call createFromParcel; a null
                  // info is sent as a single 0 and arrives as null.
                  data.writeInt(1);
                  info.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // One-way like onUpdateMsgCmd, so a failure inside the listener does not reach this
               // caller.
               this.mRemote.transact(TRANSACTION_onUpdateFtpCmd, data, null, IBinder.FLAG_ONEWAY);
            } finally {
               data.recycle();
            }

         }
      }
   }
}
