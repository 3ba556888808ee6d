/*
 * Defines a one-way Binder callback channel for reporting scan events, malware detections, threat
 * apps, root-check results and status codes across processes. Stub is the receiving side:
 * asInterface hands back either the local object or a Proxy, and onTransact decodes each incoming
 * Parcel and calls the matching abstract method. Proxy is the sending side: each method writes the
 * interface token and its arguments into a Parcel and sends it under a transaction code. Stub and
 * Proxy share DESCRIPTOR and the transaction codes, and each method's write order in Proxy must
 * match its read order in onTransact.
 */
package com.telsarix.v3mobileplus.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * IV3MobileRemoteCallBack.java
 * 
 * V3MobilePlus 콜백
 */
public interface IV3MobileRemoteCallBack extends IInterface {
	/**
	 * V3MobilePlus 커맨드 콜백
	 * @param eventType
	 * 	V3MobilePlus 이벤트 타입
	 * @throws RemoteException
	 */
	public void remoteCallbackCommand(int eventType) throws RemoteException;

	/**
	 * V3MobilePlus 악성코드 검출
	 * @param mlist
	 *  검출된 정보
	 * @throws RemoteException
	 */
	public void remoteCallbackMalwareDetection(List<DetectedMalwareInfo> mlist) throws RemoteException;

	/**
	 * V3MobilePlus 플러스 버전에서 위협 탐지된 앱 리스트 콜백
	 * @throws RemoteException
	 */
	public void remoteCallbackThreatAppData(String com) throws RemoteException;

	/**
	 * V3MobilePlus 플러스 버전에서 스캔 중 위협 탐지된 앱 정보 콜백
	 * @throws RemoteException
	 */
	public void remoteCallbackThreatAppScanData(String pkname, String malwareName)
			throws RemoteException;

	/**
	 * V3MobilePlus 루트 체크 스캔 결과 콜백
	 * @throws RemoteException
	 */
	public void remoteCallbackRootCheckScanData(String filePath, int scope,
			int threat, String malwareName) throws RemoteException;
	
	/**
	 * V3MobilePlus 상태에 대한 콜백
	 */
	public void remoteCallbackPlusStatus(int errorCode, String message) throws RemoteException;

	/**
	 * IV3MobileRemoteCallBack Stub의 추상 클래스
	 */
	public static abstract class Stub extends Binder implements IV3MobileRemoteCallBack {
		/**
		 * Proxy writes this string as the interface token, and enforceInterface checks it before
		 * any argument is read. It is also the key that attachInterface and queryLocalInterface
		 * use, so both sides must carry the same value.
		 */
		private static final String DESCRIPTOR = "com.telsarix.v3mobileplus.interfaces.IV3MobileRemoteCallBack";

		/**
		 * Codes run upward from FIRST_CALL_TRANSACTION, so remoteCallbackPlusStatus is
		 * FIRST_CALL_TRANSACTION + 5. Stub and Proxy both switch on these values, so a renumbering
		 * must be applied to both sides at once.
		 */
		static final int TRANSACTION_remoteCallbackCommand = (IBinder.FIRST_CALL_TRANSACTION);

		static final int TRANSACTION_remoteCallbackMalwareDetection = (IBinder.FIRST_CALL_TRANSACTION + 1);

		static final int TRANSACTION_remoteCallbackThreatAppData = (IBinder.FIRST_CALL_TRANSACTION + 2);

		static final int TRANSACTION_remoteCallbackThreatAppScanData = (IBinder.FIRST_CALL_TRANSACTION + 3);

		static final int TRANSACTION_remoteCallbackRootCheckScanData = (IBinder.FIRST_CALL_TRANSACTION + 4);
	
		static final int TRANSACTION_remoteCallbackPlusStatus = (IBinder.FIRST_CALL_TRANSACTION + 5);

		/**
		 * Construct the stub and attach it to the interface.
		 */
		public Stub() {
			// Registering this object under DESCRIPTOR lets queryLocalInterface find it when the
			// caller is in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an IV3MobileRemoteCallBack
		 * 
		 * @param obj
		 * @return
		 */
		public static IV3MobileRemoteCallBack asInterface(IBinder obj) {
			// A null binder gives a null callback, so callers must check the result.
			if ((obj == null)) {
				return null;
			}
			// In the same process the stub itself is returned and calls are direct Java calls.
			// Across processes, queryLocalInterface finds nothing and a Proxy wraps the remote
			// binder.
			IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IV3MobileRemoteCallBack))) {
				return ((IV3MobileRemoteCallBack) iin);
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				// Answers descriptor queries so a client can check which interface the binder
				// implements.
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_remoteCallbackCommand: {
				// Checks the interface token before reading anything; a token that does not match
				// makes enforceInterface throw SecurityException.
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				this.remoteCallbackCommand(_arg0);
				// Returns true without writing to reply, because Proxy sends every call one-way
				// with a null reply Parcel.
				return true;
			}
			case TRANSACTION_remoteCallbackMalwareDetection: {
				data.enforceInterface(DESCRIPTOR);
				List<DetectedMalwareInfo> _arg0;
				// Reads an element count and then each element through
				// DetectedMalwareInfo.CREATOR, mirroring writeTypedList in Proxy. A null list sent
				// as count -1 arrives as null, not as an empty list.
				_arg0 = data.createTypedArrayList(DetectedMalwareInfo.CREATOR);
				this.remoteCallbackMalwareDetection(_arg0);
				return true;
			}
			case TRANSACTION_remoteCallbackThreatAppData: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				this.remoteCallbackThreatAppData(_arg0);
				return true;
			}
			case TRANSACTION_remoteCallbackThreatAppScanData: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				String _arg1;
				_arg1 = data.readString();
				this.remoteCallbackThreatAppScanData(_arg0, _arg1);
				return true;
			}
			case TRANSACTION_remoteCallbackRootCheckScanData: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				// The read order string, int, int, string must match the Proxy writes exactly. A
				// swapped pair would pass threat as scope without any error.
				_arg0 = data.readString();
				int _arg1;
				_arg1 = data.readInt();
				int _arg2;
				_arg2 = data.readInt();
				String _arg3;
				_arg3 = data.readString();
				this.remoteCallbackRootCheckScanData(_arg0, _arg1, _arg2,
						_arg3);
				return true;
			}
			case TRANSACTION_remoteCallbackPlusStatus: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				String _arg1;
				_arg1 = data.readString();
				this.remoteCallbackPlusStatus(_arg0, _arg1);
				return true;
			}
			}
			// Codes not handled above go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IV3MobileRemoteCallBack {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void remoteCallbackCommand(int eventType)
					throws RemoteException {
				// The Parcel comes from the shared pool and is recycled in finally, so it is
				// returned even when transact throws.
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(eventType);
					// FLAG_ONEWAY with a null reply makes transact return without waiting for the
					// receiver, so exceptions thrown by the remote implementation do not reach
					// this caller.
					mRemote.transact(Stub.TRANSACTION_remoteCallbackCommand,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void remoteCallbackMalwareDetection(
					List<DetectedMalwareInfo> malwareList) throws RemoteException {
				Parcel _data = Parcel.obtain();

				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Writes the count and then each element; a null list is written as count -1.
					_data.writeTypedList(malwareList);
					mRemote.transact(
							Stub.TRANSACTION_remoteCallbackMalwareDetection,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void remoteCallbackThreatAppData(String com)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(com);
					mRemote.transact(
							Stub.TRANSACTION_remoteCallbackThreatAppData,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void remoteCallbackThreatAppScanData(String pkname,
					String malwareName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(pkname);
					_data.writeString(malwareName);
					mRemote.transact(
							Stub.TRANSACTION_remoteCallbackThreatAppScanData,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void remoteCallbackRootCheckScanData(String filePath,
					int scope, int threat, String malwareName)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(filePath);
					_data.writeInt(scope);
					_data.writeInt(threat);
					_data.writeString(malwareName);
					mRemote.transact(
							Stub.TRANSACTION_remoteCallbackRootCheckScanData,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
			
			@Override
			public void remoteCallbackPlusStatus(int errorCode, String message)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(errorCode);
					_data.writeString(message);
					mRemote.transact(
							Stub.TRANSACTION_remoteCallbackPlusStatus,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
		}
	}
}
