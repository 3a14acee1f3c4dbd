/*
 * Binder stub for the ICertData descriptor. onTransact answers code 1 with the wrapper from
 * getSessionInfo and code 2 with the int from getApiVersion, each written after writeNoException.
 * Any other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BinderBase implements ServiceInterface2
{
	public static final int DEFAULT_VALUE = 0;

	public CertDataStub( ) {
		super( "com.google.android.gms.common.internal.ICertData" );
	}

	@Override
	public final boolean onTransact( int code, Parcel data, Parcel reply )
	throws RemoteException {
		switch (code) {
			case 1:
				IObjectWrapper obj = getSessionInfo( );
				reply.writeNoException( );
				ParcelHelper.writeStrongInterface( reply, obj );
				return true;
			case 2:
				int p = getApiVersion( );
				reply.writeNoException( );
				reply.writeInt( p );
				return true;
		}
		return false;
	}
}
