/*
 * Defines the Binder contract between clients and a camera service and implements both ends of it
 * by hand. A caller gets an ICamera from Stub.asInterface. Inside the service's own process that
 * is the Stub subclass itself. Elsewhere it is a Proxy that flattens each call into a Parcel,
 * sends it under a numbered transaction code, and for twelve synchronous methods reads back an
 * exception header and a result. Stub.onTransact switches on that code, checks the descriptor
 * token, reads the arguments in the order the Proxy wrote them and calls the abstract method a
 * subclass supplies. The other thirteen methods are one-way, so no reply parcel exists and any
 * outcome has to come back another way, such as the callback binders some of them pass. Proxy
 * write order, Stub read order and the code numbers together form one wire format that both
 * processes must share.
 */
package com.yw.camera;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Each method appears three times: declared here, decoded in Stub.onTransact and encoded in Proxy.
 * Adding or changing a method means editing all three in step, with the same parameter order.
 */
public interface ICamera extends IInterface {

	/**
	 * Synchronous call. The result may be null, because the Stub sends a 0 marker when the service
	 * returns null and the Proxy turns that back into null.
	 */
	ParcelFileDescriptor openShareMem(int channel, ICameraToken cameraToken)
			throws RemoteException;

	int closeShareMem(int shareId, ICameraToken cameraToken)
			throws RemoteException;

	/**
	 * One-way call. The Proxy returns as soon as the parcel is queued, so a failure inside the
	 * service does not reach the caller as an exception.
	 */
	void startLive(String rtpUrl, int channel, int winId, int width,
			int height, int isFull, byte[] watermark) throws RemoteException;

	void controlLive(int channel, byte type, byte action, int reserve)
			throws RemoteException;

	/**
	 * One-way, so nothing is returned directly. The clientCb binder is handed to the service,
	 * which can report back through it.
	 */
	void queryHistory(int channel, long startTime, long endTime,
			long fileTime, int fileType, int streamType, int index, IQueryHistoryCallback clientCb) throws RemoteException;

	void queryHistoryEvent(int channel, long startTime, long endTime,
			long hisMsTm, int evt, int startIndex, int ePerCount, IQueryHistoryCallback clientCb) throws RemoteException;

	void startHistoryLive(int channel, long startT, long endT, int winId,
			int width, int height, String winUrl, int isFull, byte[] watermark)
			throws RemoteException;

	void controlHistoryLive(int channel, int mode, int type, long pos)
			throws RemoteException;

	void reportLiveStatus(byte[] handle, int winId, int state)
			throws RemoteException;

	/**
	 * This ICamera.transact(Bundle, ICameraCallback) is a separate method from
	 * IBinder.transact(int, Parcel, Parcel, int). The Proxy's body calls the latter on mRemote to
	 * send the former.
	 */
	void transact(Bundle property, ICameraCallback clientCb)
			throws RemoteException;

	/**
	 * The boolean is the service's immediate answer, read from the reply. The cb binder travels
	 * with the request so the service can call back later.
	 */
	boolean shoot(int channel, int type, int width, int height, int quality,
			int count, int interval, int immet, IShootCallback cb)
			throws RemoteException;

	void registerCameraStatusCallback(ICameraStatusCallback cb)
			throws RemoteException;

	void unRegisterCameraStatusCallback(ICameraStatusCallback cb)
			throws RemoteException;

	/**
	 * Blocks until the service replies. Callers must handle a null result.
	 */
	CameraStatusInfo getCameraStatusInfo() throws RemoteException;

	void getStorageVolumeInfo(IGetStorageInfoCallback cb)
			throws RemoteException;

	void queryHistoryList(IQueryHistoryCallback clientCb)
			throws RemoteException;

	/**
	 * Synchronous like shoot. The boolean crosses the wire as an int, where 0 means false.
	 */
	boolean download(int channel, long startTime, long endTime, int position,
			int fileType, int streamType, IDownloadCallback cb) throws RemoteException;

	long lockHistory(long startTime,long endTime,int channel) throws RemoteException;

	void queryLockHistory(ILockHistoryCallback cb) throws RemoteException;

	boolean unLockHistory(long alarmId) throws RemoteException;

	/**
	 * Returns the int written by the service. The mp4 string and cb are sent after the two long
	 * times.
	 */
	int exportMp4(int channel, long startTime, long endTime, String mp4,
			IExportCallback cb) throws RemoteException;

	boolean shoot2(int channel, int type, int width, int height, int quality,
			int count, int interval, int immet, String ipc, IShootCallback cb)
			throws RemoteException;

	boolean snap(Bundle property, IShootCallback cb)
			throws RemoteException;

	boolean download2(Bundle property, IDownloadCallback cb)
			throws RemoteException;

	/**
	 * The float travels as a 4-byte parcel value and the int result is read back synchronously.
	 */
	int parseYuvColor(int type, float luminance) throws RemoteException;

	/**
	 * Server-side base class. A service subclasses Stub, implements the ICamera methods and hands
	 * the object out as an IBinder. Binder then delivers incoming calls to onTransact.
	 */
	public static abstract class Stub extends Binder implements ICamera {
		/**
		 * Written as the interface token by every Proxy call and checked by enforceInterface in
		 * each Stub case, so both ends must use the identical string.
		 */
		public static final String DESCRIPTOR = "com.yw.camera.ICamera";
		/**
		 * Codes are numbered consecutively from IBinder.FIRST_CALL_TRANSACTION. A peer built with
		 * different numbers would run the wrong method, so new codes belong at the end rather than
		 * in between.
		 */
		public static final int TRANSACTION_openShareMem = IBinder.FIRST_CALL_TRANSACTION;
		public static final int TRANSACTION_closeShareMem = IBinder.FIRST_CALL_TRANSACTION + 1;
		public static final int TRANSACTION_startLive = IBinder.FIRST_CALL_TRANSACTION + 2;
		public static final int TRANSACTION_controlLive = IBinder.FIRST_CALL_TRANSACTION + 3;
		public static final int TRANSACTION_queryHistory = IBinder.FIRST_CALL_TRANSACTION + 4;
		public static final int TRANSACTION_queryHistoryEvent = IBinder.FIRST_CALL_TRANSACTION + 5;
		public static final int TRANSACTION_startHistoryLive = IBinder.FIRST_CALL_TRANSACTION + 6;
		public static final int TRANSACTION_controlHistoryLive = IBinder.FIRST_CALL_TRANSACTION + 7;
		public static final int TRANSACTION_reportLiveStatus = IBinder.FIRST_CALL_TRANSACTION + 8;
		public static final int TRANSACTION_transact = IBinder.FIRST_CALL_TRANSACTION + 9;
		public static final int TRANSACTION_shoot = IBinder.FIRST_CALL_TRANSACTION + 10;
		public static final int TRANSACTION_registerCameraStatusCallback = IBinder.FIRST_CALL_TRANSACTION + 11;
		public static final int TRANSACTION_unRegisterCameraStatusCallback = IBinder.FIRST_CALL_TRANSACTION + 12;
		public static final int TRANSACTION_getCameraStatusInfo = IBinder.FIRST_CALL_TRANSACTION + 13;
		public static final int TRANSACTION_getStorageVolumeInfo = IBinder.FIRST_CALL_TRANSACTION + 14;
		public static final int TRANSACTION_queryHistoryList = IBinder.FIRST_CALL_TRANSACTION + 15;
		public static final int TRANSACTION_download = IBinder.FIRST_CALL_TRANSACTION + 16;
		public static final int TRANSACTION_lockHistory = IBinder.FIRST_CALL_TRANSACTION + 17;
		public static final int TRANSACTION_queryLockHistory = IBinder.FIRST_CALL_TRANSACTION + 18;
		public static final int TRANSACTION_unLockHistory = IBinder.FIRST_CALL_TRANSACTION + 19;
		public static final int TRANSACTION_exportMp4 = IBinder.FIRST_CALL_TRANSACTION + 20;
		public static final int TRANSACTION_shoot2 = IBinder.FIRST_CALL_TRANSACTION + 21;
		public static final int TRANSACTION_snap = IBinder.FIRST_CALL_TRANSACTION + 22;
		public static final int TRANSACTION_download2 = IBinder.FIRST_CALL_TRANSACTION + 23;
		/**
		 * As the twenty-fifth code this equals FIRST_CALL_TRANSACTION + 24, which is 25 given that
		 * the first code is 1.
		 */
		public static final int TRANSACTION_parseYuvColor = IBinder.FIRST_CALL_TRANSACTION + 24;
		public Stub(){
			// Registering this object under DESCRIPTOR is what lets queryLocalInterface in
			// asInterface find it again within the same process.
			this.attachInterface(this, DESCRIPTOR);
		}
		/**
		 * Turns a raw binder into an ICamera. A null binder yields null, a local Stub is returned
		 * directly with no parceling, and any other binder is wrapped in a fresh Proxy.
		 */
		public static ICamera asInterface(IBinder obj){
			if(obj == null){
				return null;
			}
			
			// Returns non-null only when the binder was created in this process with
			// attachInterface under the same descriptor.
			IInterface iin=obj.queryLocalInterface(DESCRIPTOR);
			if((iin!=null)&&(iin instanceof ICamera)){
				return (ICamera)iin;
			}
			// A new Proxy is made on each call, so two results for one binder are different
			// objects. Compare them through asBinder().
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			// The Stub is its own binder. Proxy.asBinder instead returns the remote handle it
			// wraps.
			return this;
		}

		/**
		 * Returning true marks the code as handled. Unknown codes drop through to Binder's default
		 * handling at the end of the switch.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch(code){
			// Standard descriptor query. It is answered without an interface token check.
			case INTERFACE_TRANSACTION:
			{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_openShareMem:
			{
				// Throws if the parcel does not start with the matching DESCRIPTOR token, so the
				// arguments are never read for a mismatched caller.
				data.enforceInterface(DESCRIPTOR);
				// Java evaluates arguments left to right, so the nested readInt and
				// readStrongBinder calls consume the parcel in exactly the order
				// Proxy.openShareMem wrote it.
				ParcelFileDescriptor _result=this.openShareMem(data.readInt(),
						ICameraToken.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				// Nullable result convention: 1 followed by the object, or 0 alone for null.
				// Proxy.openShareMem reads the same marker.
				if(_result!=null){
					reply.writeInt(1);
					// With PARCELABLE_WRITE_RETURN_VALUE, a ParcelFileDescriptor closes its
					// descriptor in this process after writing it. The caller receives its own
					// duplicate.
					_result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				}else{
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_closeShareMem:
			{
				data.enforceInterface(DESCRIPTOR);
				int _result=this.closeShareMem(data.readInt(),
						ICameraToken.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_startLive:
			{
				data.enforceInterface(DESCRIPTOR);
				// One-way case: the Proxy passes no reply parcel, so nothing is written back here,
				// not even writeNoException.
				this.startLive(data.readString(), data.readInt(), data.readInt(), data.readInt(),
						data.readInt(), data.readInt(), data.createByteArray());
				return true;
			}
			case TRANSACTION_controlLive:
			{
				data.enforceInterface(DESCRIPTOR);
				// The two bytes sit between two ints and must be read in this order. Reordering
				// them on one side only would swap type and action.
				this.controlLive(data.readInt(), data.readByte(), data.readByte(), data.readInt());
				return true;
			}
			case TRANSACTION_queryHistory:
			{
				data.enforceInterface(DESCRIPTOR);
				// Reads one int, three longs and three ints, then the callback. The count and
				// widths must match Proxy.queryHistory exactly, or every following value shifts.
				this.queryHistory(data.readInt(), data.readLong(), data.readLong(), data.readLong(),
						data.readInt(), data.readInt(), data.readInt(),
						IQueryHistoryCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			}
			case TRANSACTION_queryHistoryEvent:
			{
				data.enforceInterface(DESCRIPTOR);
				// Same layout as queryHistory but under its own code. The meanings of the last
				// three ints differ only in the implementation.
				this.queryHistoryEvent(data.readInt(), data.readLong(), data.readLong(), data.readLong(),
						data.readInt(), data.readInt(), data.readInt(),
						IQueryHistoryCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			}
			case TRANSACTION_startHistoryLive:
			{
				data.enforceInterface(DESCRIPTOR);
				// The string sits after three ints here, unlike startLive where it comes first.
				// Each method has its own layout.
				this.startHistoryLive(data.readInt(), data.readLong(), data.readLong(),
						data.readInt(), data.readInt(), data.readInt(), data.readString(),
						data.readInt(), data.createByteArray());
				return true;
			}
			case TRANSACTION_controlHistoryLive:
			{
				data.enforceInterface(DESCRIPTOR);
				this.controlHistoryLive(data.readInt(), data.readInt(), data.readInt(), data.readLong());
				return true;
			}
			case TRANSACTION_reportLiveStatus:
			{
				data.enforceInterface(DESCRIPTOR);
				// The byte array comes first and is rebuilt with createByteArray, which yields
				// null when the Proxy wrote a null array.
				this.reportLiveStatus(data.createByteArray(), data.readInt(), data.readInt());
				return true;
			}
			case TRANSACTION_transact:
			{
				data.enforceInterface(DESCRIPTOR);
				Bundle property;
				// A leading 0 means the Proxy sent no Bundle, so the implementation receives null.
				// Otherwise the Bundle's contents follow.
				if(0!=data.readInt()){
					property=Bundle.CREATOR.createFromParcel(data);
				}else{
					property=null;
				}
				this.transact(property, ICameraCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			}
			case TRANSACTION_shoot:
			{
				data.enforceInterface(DESCRIPTOR);
				// Eight ints, then the callback binder. A null binder from the Proxy becomes a
				// null IShootCallback through asInterface.
				boolean _result=this.shoot(data.readInt(), data.readInt(), data.readInt(), data.readInt(),
						data.readInt(), data.readInt(), data.readInt(), data.readInt(),
						IShootCallback.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				// The boolean is sent as 1 or 0. The Proxy treats any nonzero value as true.
				reply.writeInt(_result ? 1 : 0);
				return true;
			}
			case TRANSACTION_registerCameraStatusCallback:
			{
				data.enforceInterface(DESCRIPTOR);
				// asInterface wraps the binder in a new Proxy on each call. Matching a later
				// unregister against it needs binder identity (asBinder), not reference equality
				// of the wrappers.
				this.registerCameraStatusCallback(ICameraStatusCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			}
			case TRANSACTION_unRegisterCameraStatusCallback:
			{
				data.enforceInterface(DESCRIPTOR);
				// Receives a new wrapper object for the binder, so it is never the same reference
				// that was registered earlier.
				this.unRegisterCameraStatusCallback(ICameraStatusCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			}
			case TRANSACTION_getCameraStatusInfo:
			{
				data.enforceInterface(DESCRIPTOR);
				// A null result is encoded with the 0 marker. The Proxy side then returns null to
				// its caller.
				CameraStatusInfo _result=this.getCameraStatusInfo();
				reply.writeNoException();
				if(_result!=null){
					reply.writeInt(1);
					_result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				}else{
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_getStorageVolumeInfo:
			{
				data.enforceInterface(DESCRIPTOR);
				// One-way. Storage details can only return through the callback.
				this.getStorageVolumeInfo(IGetStorageInfoCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			}
			case TRANSACTION_queryHistoryList:
			{
				data.enforceInterface(DESCRIPTOR);
				this.queryHistoryList(IQueryHistoryCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			}
			case TRANSACTION_download:
			{
				data.enforceInterface(DESCRIPTOR);
				// Position, file type and stream type follow the two longs, then the callback
				// binder.
				boolean _result=this.download(data.readInt(), data.readLong(), data.readLong(), data.readInt(),
						data.readInt(), data.readInt(),
						IDownloadCallback.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				reply.writeInt(_result ? 1 : 0);
				return true;
			}
			case TRANSACTION_lockHistory:
			{
				data.enforceInterface(DESCRIPTOR);
				// The long result goes back with writeLong and is read with readLong in
				// Proxy.lockHistory.
				long _result=this.lockHistory(data.readLong(), data.readLong(), data.readInt());
				reply.writeNoException();
				reply.writeLong(_result);
				return true;
			}
			case TRANSACTION_queryLockHistory:
			{
				data.enforceInterface(DESCRIPTOR);
				this.queryLockHistory(ILockHistoryCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			}
			case TRANSACTION_unLockHistory:
			{
				data.enforceInterface(DESCRIPTOR);
				// The single long argument is read before the boolean result is written back as 1
				// or 0.
				boolean _result=this.unLockHistory(data.readLong());
				reply.writeNoException();
				reply.writeInt(_result ? 1 : 0);
				return true;
			}
			case TRANSACTION_exportMp4:
			{
				data.enforceInterface(DESCRIPTOR);
				// Int, two longs, a string and the callback. The int result is written back after
				// the no-exception header.
				int _result=this.exportMp4(data.readInt(), data.readLong(), data.readLong(),
						data.readString(), IExportCallback.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_shoot2:
			{
				data.enforceInterface(DESCRIPTOR);
				// Same as shoot apart from the extra string before the callback, so each side must
				// add it at that point.
				boolean _result=this.shoot2(data.readInt(), data.readInt(), data.readInt(), data.readInt(),
						data.readInt(), data.readInt(), data.readInt(), data.readInt(),
						data.readString(), IShootCallback.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				reply.writeInt(_result ? 1 : 0);
				return true;
			}
			case TRANSACTION_snap:
			{
				data.enforceInterface(DESCRIPTOR);
				Bundle property;
				if(0!=data.readInt()){
					property=Bundle.CREATOR.createFromParcel(data);
				}else{
					property=null;
				}
				// Uses the same nullable Bundle marker as transact, but unlike transact it is
				// synchronous and writes a result.
				boolean _result=this.snap(property, IShootCallback.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				reply.writeInt(_result ? 1 : 0);
				return true;
			}
			case TRANSACTION_download2:
			{
				data.enforceInterface(DESCRIPTOR);
				Bundle property;
				if(0!=data.readInt()){
					property=Bundle.CREATOR.createFromParcel(data);
				}else{
					property=null;
				}
				// Mirrors snap: nullable Bundle, then callback binder, then a 1 or 0 result.
				boolean _result=this.download2(property, IDownloadCallback.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				reply.writeInt(_result ? 1 : 0);
				return true;
			}
			case TRANSACTION_parseYuvColor:
			{
				data.enforceInterface(DESCRIPTOR);
				// Reads the int and then the float, in the order Proxy.parseYuvColor wrote them.
				int _result=this.parseYuvColor(data.readInt(), data.readFloat());
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			default:
				// Codes not listed here, including ones a newer client might send, are left to
				// Binder's base handling.
				return super.onTransact(code, data, reply, flags);
			}
		}

		/**
		 * Client-side implementation used when the service is in another process. Each method
		 * packs its arguments into a Parcel and sends them over mRemote.
		 */
		public static class Proxy implements ICamera {
			/**
			 * The remote service's binder. Every call is sent through it, and asBinder exposes it
			 * for identity comparisons.
			 */
			public IBinder mRemote;
			public Proxy(IBinder remote){
				mRemote=remote;
			}
			@Override
			public IBinder asBinder() {
				return mRemote;
			}
			
			public String getInterfaceDescriptor(){
				return DESCRIPTOR;
			}
			
			@Override
			public ParcelFileDescriptor openShareMem(int channel,
					ICameraToken cameraToken) throws RemoteException {
				// Parcels come from a shared pool. The finally block returns them even when
				// transact or readException throws.
				Parcel _data=Parcel.obtain();
				Parcel _reply=Parcel.obtain();
				ParcelFileDescriptor _result;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					// A null token is sent as a null binder, which the Stub turns back into a null
					// ICameraToken.
					_data.writeStrongBinder((cameraToken!=null)?cameraToken.asBinder():null);
					// Flags of 0 make this a blocking call that waits for the service to fill
					// _reply.
					mRemote.transact(Stub.TRANSACTION_openShareMem, _data,_reply, 0);
					// Throws when the reply carries an exception header instead of the
					// no-exception marker written by the Stub.
					_reply.readException();
					// Reads the 1/0 presence marker that the Stub wrote before the descriptor.
					if(0!=_reply.readInt()){
						_result=ParcelFileDescriptor.CREATOR.createFromParcel(_reply);
					}else{
						_result=null;
					}
				}finally{
					_reply.recycle();
					_data.recycle();					
				}
				return _result;
			}

			@Override
			public int closeShareMem(int shareId, ICameraToken cameraToken)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				Parcel _reply=Parcel.obtain();
				int _result;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(shareId);
					_data.writeStrongBinder((cameraToken!=null)?cameraToken.asBinder():null);
					mRemote.transact(Stub.TRANSACTION_closeShareMem, _data, _reply, 0);
					_reply.readException();
					// Read after readException, because the int result follows the exception
					// header in the reply.
					_result=_reply.readInt();
				}finally{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			

			@Override
			public void startLive(String rtpUrl, int channel, int winId,
					int width, int height, int isFull, byte[] watermark)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(rtpUrl);
					_data.writeInt(channel);
					_data.writeInt(winId);
					_data.writeInt(width);
					_data.writeInt(height);
					_data.writeInt(isFull);
					_data.writeByteArray(watermark);
					// FLAG_ONEWAY with a null reply: the call returns without waiting for the
					// service to run startLive.
					mRemote.transact(Stub.TRANSACTION_startLive, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}
			
			

			@Override
			public void controlLive(int channel, byte type, byte action,
					int reserve) throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					// Byte fields are written in the order type then action, which the Stub's
					// readByte calls follow.
					_data.writeByte(type);
					_data.writeByte(action);
					_data.writeInt(reserve);
					mRemote.transact(Stub.TRANSACTION_controlLive, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}	
			

			@Override
			public void queryHistory(int channel, long startTime, long endTime,
					long fileTime, int fileType, int streamType, int index, IQueryHistoryCallback clientCb)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					_data.writeLong(startTime);
					_data.writeLong(endTime);
					_data.writeLong(fileTime);
					_data.writeInt(fileType);
					_data.writeInt(streamType);
					_data.writeInt(index);
					// The callback goes last, after the seven scalar fields, matching the Stub's
					// read order.
					_data.writeStrongBinder((clientCb!=null)?clientCb.asBinder():null);
					mRemote.transact(Stub.TRANSACTION_queryHistory, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}	
			
			@Override
			public void queryHistoryEvent(int channel, long startTime,
					long endTime, long hisMsTm, int evt,
					int startIndex, int ePerCount, IQueryHistoryCallback clientCb) throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					_data.writeLong(startTime);
					_data.writeLong(endTime);
					_data.writeLong(hisMsTm);
					_data.writeInt(evt);
					_data.writeInt(startIndex);
					_data.writeInt(ePerCount);
					// A null clientCb is sent as a null binder. The service then has no way to
					// report results for this query.
					_data.writeStrongBinder((clientCb!=null)?clientCb.asBinder():null);
					mRemote.transact(Stub.TRANSACTION_queryHistoryEvent, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}
			
			

			@Override
			public void startHistoryLive(int channel, long startT, long endT,
					int winId, int width, int height, String winUrl,
					int isFull, byte[] watermark) throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					_data.writeLong(startT);
					_data.writeLong(endT);
					_data.writeInt(winId);
					_data.writeInt(width);
					_data.writeInt(height);
					_data.writeString(winUrl);
					_data.writeInt(isFull);
					_data.writeByteArray(watermark);
					// One-way. Width, height and the URL string are only queued, and errors in the
					// service are not reported here.
					mRemote.transact(Stub.TRANSACTION_startHistoryLive, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}
			
			

			@Override
			public void controlHistoryLive(int channel, int mode, int type,
					long pos) throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					_data.writeInt(mode);
					_data.writeInt(type);
					_data.writeLong(pos);
					// The position is the only long and comes last, after three ints.
					mRemote.transact(Stub.TRANSACTION_controlHistoryLive, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}
			
			

			@Override
			public void reportLiveStatus(byte[] handle, int winId, int state)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(handle);
					_data.writeInt(winId);
					_data.writeInt(state);
					// The handle array is written first. A null array is encoded so that
					// createByteArray on the Stub side yields null.
					mRemote.transact(Stub.TRANSACTION_reportLiveStatus, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}
			
			

			@Override
			public void transact(Bundle property, ICameraCallback clientCb)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Presence marker for the Bundle: 1 followed by its contents, or 0 alone. The
					// Stub reads the marker before deciding whether to unparcel.
					if(null!=property){
						_data.writeInt(1);
						property.writeToParcel(_data, 0);
					}else{
						_data.writeInt(0);
					}
					_data.writeStrongBinder((clientCb!=null)?clientCb.asBinder():null);
					// This is IBinder.transact on the remote handle, not a recursive call to
					// ICamera.transact.
					mRemote.transact(Stub.TRANSACTION_transact, _data, null, FLAG_ONEWAY);				
				}finally{
					_data.recycle();
				}
			}
			
			

			@Override
			public boolean shoot(int channel, int type, int width, int height,
					int quality, int count, int interval, int immet,
					IShootCallback cb) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				// Initialised to false so the variable is definitely assigned. It is overwritten
				// once the reply has been read.
				boolean _result = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					_data.writeInt(type);
					_data.writeInt(width);
					_data.writeInt(height);
					_data.writeInt(quality);
					_data.writeInt(count);
					_data.writeInt(interval);
					_data.writeInt(immet);
					_data.writeStrongBinder((null!=cb)?cb.asBinder():null);
					mRemote.transact(Stub.TRANSACTION_shoot, _data, _reply, 0);
					_reply.readException();
					// The Stub sends 1 or 0, so any nonzero int counts as true.
					_result = (_reply.readInt() != 0);
				}finally{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			

			@Override
			public void registerCameraStatusCallback(ICameraStatusCallback cb)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((cb!=null)?cb.asBinder():null);
					// One-way. Registration is not confirmed to the caller, and a later unregister
					// with the same cb sends the same binder.
					mRemote.transact(Stub.TRANSACTION_registerCameraStatusCallback, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}

			

			@Override
			public void unRegisterCameraStatusCallback(ICameraStatusCallback cb)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((cb!=null)?cb.asBinder():null);
					// Sends cb.asBinder(), so the service can match it to the earlier registration
					// by binder identity.
					mRemote.transact(Stub.TRANSACTION_unRegisterCameraStatusCallback, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}
			
			

			/**
			 * A synchronous query. Null comes back when the service sends the 0 marker, so callers
			 * must check for it.
			 */
			@Override
			public CameraStatusInfo getCameraStatusInfo() throws RemoteException {
				Parcel _data=Parcel.obtain();
				Parcel _reply=Parcel.obtain();
				CameraStatusInfo _result;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getCameraStatusInfo, _data, _reply, 0);
					_reply.readException();
					// A 0 marker means the service returned null. Otherwise
					// CameraStatusInfo.CREATOR rebuilds the object from the following bytes.
					if(0!=_reply.readInt()){
						_result=CameraStatusInfo.CREATOR.createFromParcel(_reply);
					}else{
						_result=null;
					}
				}finally{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			

			@Override
			public void getStorageVolumeInfo(IGetStorageInfoCallback cb)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((cb!=null)?cb.asBinder():null);
					// One-way. Storage details can only come back through cb, and a null cb leaves
					// the service nowhere to send them.
					mRemote.transact(Stub.TRANSACTION_getStorageVolumeInfo, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}
			

			@Override
			public void queryHistoryList(IQueryHistoryCallback clientCb)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((clientCb!=null)?clientCb.asBinder():null);
					// Only the callback binder is sent. The request carries no filters.
					mRemote.transact(Stub.TRANSACTION_queryHistoryList, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}
			
			

			@Override
			public boolean download(int channel, long startTime, long endTime,
					int position, int fileType, int streamType, IDownloadCallback cb)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					_data.writeLong(startTime);
					_data.writeLong(endTime);
					_data.writeInt(position);
					_data.writeInt(fileType);
					_data.writeInt(streamType);
					_data.writeStrongBinder((null!=cb)?cb.asBinder():null);
					// Blocking call. The boolean comes back at once, while cb travels with the
					// request for the service to use.
					mRemote.transact(Stub.TRANSACTION_download, _data, _reply, 0);
					_reply.readException();
					_result = (_reply.readInt() != 0);
				}finally{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			

			@Override
			public long lockHistory(long startTime, long endTime, int channel)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				long _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(startTime);
					_data.writeLong(endTime);
					_data.writeInt(channel);
					mRemote.transact(Stub.TRANSACTION_lockHistory, _data,
							_reply, 0);
					_reply.readException();
					// Read with readLong to match the Stub's writeLong. Reading an int here would
					// misread the reply.
					_result = _reply.readLong();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			

			@Override
			public void queryLockHistory(ILockHistoryCallback cb)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((cb!=null)?cb.asBinder():null);
					// One-way. Results can only arrive through cb.
					mRemote.transact(Stub.TRANSACTION_queryLockHistory, _data, null, FLAG_ONEWAY);
				}finally{
					_data.recycle();
				}
			}
			

			@Override
			public boolean unLockHistory(long alarmId) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Sent as a long, matching the Stub's readLong for unLockHistory.
					_data.writeLong(alarmId);
					mRemote.transact(Stub.TRANSACTION_unLockHistory, _data,
							_reply, 0);
					_reply.readException();
					// 1 or 0 from the Stub. Any nonzero value is true.
					_result = (_reply.readInt() != 0);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			

			@Override
			public int exportMp4(int channel, long startTime, long endTime,
					String mp4, IExportCallback cb) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					_data.writeLong(startTime);
					_data.writeLong(endTime);
					_data.writeString(mp4);
					// A null cb becomes a null binder and reaches the service as a null
					// IExportCallback.
					_data.writeStrongBinder((null != cb) ? cb.asBinder() : null);
					mRemote.transact(Stub.TRANSACTION_exportMp4, _data, _reply,
							0);
					_reply.readException();
					// The int result is read only after readException has confirmed there was no
					// exception.
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			

			@Override
			public boolean shoot2(int channel, int type, int width, int height,
					int quality, int count, int interval, int immet,
					String ipc, IShootCallback cb) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(channel);
					_data.writeInt(type);
					_data.writeInt(width);
					_data.writeInt(height);
					_data.writeInt(quality);
					_data.writeInt(count);
					_data.writeInt(interval);
					_data.writeInt(immet);
					// The extra ipc string goes after immet and before the callback, the one
					// layout difference from shoot.
					_data.writeString(ipc);
					_data.writeStrongBinder((null!=cb)?cb.asBinder():null);
					mRemote.transact(Stub.TRANSACTION_shoot2, _data, _reply, 0);
					_reply.readException();
					_result = (_reply.readInt() != 0);
				}finally{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public boolean snap(Bundle property, IShootCallback cb) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Same Bundle presence marker as transact, so the Stub can tell a null Bundle
					// from an empty one.
					if(null!=property){
						_data.writeInt(1);
						property.writeToParcel(_data, 0);
					}else{
						_data.writeInt(0);
					}
					_data.writeStrongBinder((null!=cb)?cb.asBinder():null);
					// Unlike transact, snap passes a reply parcel and flags 0, so it waits for the
					// boolean result.
					mRemote.transact(Stub.TRANSACTION_snap, _data, _reply, 0);
					_reply.readException();
					_result = (_reply.readInt() != 0);
				}finally{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			

			@Override
			public boolean download2(Bundle property, IDownloadCallback cb)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Encodes the Bundle exactly as snap does, with a 1 or 0 marker first.
					if(null!=property){
						_data.writeInt(1);
						property.writeToParcel(_data, 0);
					}else{
						_data.writeInt(0);
					}
					_data.writeStrongBinder((null!=cb)?cb.asBinder():null);
					// A synchronous call on its own code. It reuses download's callback type but
					// has a different request layout.
					mRemote.transact(Stub.TRANSACTION_download2, _data, _reply, 0);
					_reply.readException();
					_result = (_reply.readInt() != 0);
				}finally{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			

			@Override
			public int parseYuvColor(int type, float luminance)
					throws RemoteException {
				Parcel _data=Parcel.obtain();
				Parcel _reply=Parcel.obtain();
				int _result;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(type);
					// Sent as a 4-byte float. The Stub reads it with readFloat, so changing either
					// side to double would misread the request.
					_data.writeFloat(luminance);
					mRemote.transact(Stub.TRANSACTION_parseYuvColor, _data, _reply, 0);
					_reply.readException();
					// The int result follows the no-exception header in the reply parcel.
					_result=_reply.readInt();
				}finally{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
		}
	}
}
