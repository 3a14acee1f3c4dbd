/*
 * Client-side Binder proxy that packs module-load requests into Parcels for the remote loader
 * interface named in the constructor. Each method gets a request parcel, writes its arguments in a
 * fixed order, and sends them under its own transaction code (2, 4, 7 or 8). It then reads one
 * strong binder from the reply as an IObjectWrapper and recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends RemoteProxy {
	public DynamiteLoaderProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
	}
	
	public final IObjectWrapper loadModule(IObjectWrapper objectWrapper, String moduleId, int minAvailableVersion) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelHelper.writeStrongInterface(parcel, objectWrapper);
		parcel.writeString(moduleId);
		parcel.writeInt(minAvailableVersion);
		// Transaction code 2; the remote side must read the wrapper, string and int in exactly
		// this write order.
		parcel = transactAndRead(parcel, 2);
		IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return iObjectWrapper;
	}
	
	public final IObjectWrapper loadModuleWithFallback(IObjectWrapper objectWrapper, String str, int i, IObjectWrapper objectWrapper2) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelHelper.writeStrongInterface(parcel, objectWrapper);
		parcel.writeString(str);
		parcel.writeInt(i);
		// The second wrapper goes last, after the int, so the receiver reads it fourth.
		ParcelHelper.writeStrongInterface(parcel, objectWrapper2);
		parcel = transactAndRead(parcel, 8);
		IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return iObjectWrapper;
	}
	
	public final IObjectWrapper loadModuleVersion(IObjectWrapper objectWrapper, String moduleId, int minAvailableVersion) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelHelper.writeStrongInterface(parcel, objectWrapper);
		parcel.writeString(moduleId);
		parcel.writeInt(minAvailableVersion);
		parcel = transactAndRead(parcel, 4);
		IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return iObjectWrapper;
	}
	
	public final IObjectWrapper loadModuleWithFlag(IObjectWrapper objectWrapper, String str, boolean z, long j) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelHelper.writeStrongInterface(parcel, objectWrapper);
		parcel.writeString(str);
		// Parcel has no boolean write here, so the flag travels as an int: 1 for true, 0 for
		// false.
		parcel.writeInt(z ? 1 : 0);
		parcel.writeLong(j);
		parcel = transactAndRead(parcel, 7);
		// The reply carries a single binder, which asInterface wraps as the returned
		// IObjectWrapper.
		IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return iObjectWrapper;
	}
}
