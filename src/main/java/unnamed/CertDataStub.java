package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BinderBase implements ServiceInterface2
{
	public static final int DEFAULT_VALUE = 0;

	public CertDataStub( ) {
		super( "com.google.android.gms.common.internal.ICertData" );
	}

	@Override
	public final boolean onTransact( int code, Parcel data, Parcel reply )
	throws RemoteException {
		// Code 1 replies with getCertData written as an interface, code 2 with contentHash.
		// Unknown codes return false.
		switch (code) {
			case 1:
				// Assumes every instance is a CertDataImpl.
				ObjectWrapperUtil obj = ((CertDataImpl) this).getCertData( );
				reply.writeNoException( );
				ParcelCodec.writeInterface( reply, obj );
				return true;
			case 2:
				int p = ((CertDataImpl) this).contentHash;
				reply.writeNoException( );
				reply.writeInt( p );
				return true;
		}
		return false;
	}
}
