/*
 * Lets a caller send a ShootCmd, or a ShootCmd plus a ShootInfo, to a Binder service and get a
 * boolean back, with Stub as the receiving side and Proxy as the calling side. Callers get an
 * IShoot from Stub.asInterface: in the same process that is the Stub itself, otherwise a Proxy
 * around the remote binder. Proxy writes the interface token, then a 1/0 presence flag before each
 * argument, and sends one transaction code per method. Stub.onTransact checks the token, reads the
 * arguments in that same order, calls the implementation and writes the result, so the two sides
 * must stay in step.
 */
package com.yw.shoot;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShoot extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements IShoot
  {
    public static final String DESCRIPTOR = "com.yw.shoot.IShoot";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find this
      // object, so callers in the same process skip marshalling.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IShoot interface,
     * generating a proxy if needed.
     */
    public static IShoot asInterface(IBinder obj)
    {
      // A null binder gives back null rather than a Proxy, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
      // A local match is returned as is; any other binder gets a new Proxy on every call.
      if ((iface!=null)&&(iface instanceof IShoot)) {
        return ((IShoot)iface);
      }
      return new Proxy(obj);
    }
    @Override public IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      String descriptor = DESCRIPTOR;
      switch (code)
      {
        // The framework sends this code to ask which interface the binder implements, and the
        // descriptor string is the answer.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_shoot:
        {
          // Throws if the token the Proxy wrote with writeInterfaceToken differs from DESCRIPTOR.
          data.enforceInterface(descriptor);
          ShootCmd _arg0;
          // The leading int is a presence flag: 0 means the caller passed null, any other value
          // means a ShootCmd follows.
          if ((0!=data.readInt())) {
            _arg0 = ShootCmd.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.shoot(_arg0);
          reply.writeNoException();
          // The boolean travels as 1 or 0, and Proxy reads any nonzero int back as true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_justUpload:
        {
          data.enforceInterface(descriptor);
          ShootCmd _arg0;
          if ((0!=data.readInt())) {
            _arg0 = ShootCmd.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          ShootInfo _arg1;
          // Each argument has its own flag and is read after the previous one, matching the
          // Proxy's write order of cmd, then shootInfo.
          if ((0!=data.readInt())) {
            _arg1 = ShootInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          boolean _result = this.justUpload(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
      }
      // Codes not handled above go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }
    public static class Proxy implements IShoot
    {
      public IBinder mRemote;
      public Proxy(IBinder remote)
      {
        mRemote = remote;
      }
      @Override public IBinder asBinder()
      {
        return mRemote;
      }
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public boolean shoot(ShootCmd cmd)
        throws RemoteException
      {
        // Both parcels come from the pool and are recycled in the finally block, even when
        // transact throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((cmd!=null)) {
            _data.writeInt(1);
            cmd.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_shoot, _data, _reply, 0);
          // Rethrows an exception the remote side wrote into the reply; otherwise it consumes the
          // header that writeNoException wrote.
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean justUpload(ShootCmd cmd, ShootInfo shootInfo)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((cmd!=null)) {
            _data.writeInt(1);
            cmd.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          if ((shootInfo!=null)) {
            _data.writeInt(1);
            shootInfo.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_justUpload, _data, _reply, 0);
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION, so reordering them changes the wire codes,
     * and both processes must be built with the same values.
     */
    public static final int TRANSACTION_shoot = (IBinder.FIRST_CALL_TRANSACTION + 0);
    public static final int TRANSACTION_justUpload = (IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public boolean shoot(ShootCmd cmd) throws RemoteException;
  public boolean justUpload(ShootCmd cmd, ShootInfo shootInfo) throws RemoteException;
}
