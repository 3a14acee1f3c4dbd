/*
 * Base for objects that hold a certificate built from exactly 25 bytes. Subclasses supply the
 * bytes. A hash of the constructor input serves as both hashCode and getApiVersion. equals first
 * compares the other object's getApiVersion with that hash. It then unwraps the other object's
 * session info and compares the bytes with getCertificateBytes.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Helper base class for all certificate holder objects.
 */
public abstract class CertificateHolder extends CertDataStub {
    private final int contentHash;

    public CertificateHolder(byte[] bytes) {
        // Any length other than 25 throws IllegalArgumentException, and a null array throws
        // NullPointerException on length.
        Preconditions.checkArgument(bytes.length == 25);
        this.contentHash  = (int)(Arrays.hashCode(bytes));
    }

    public static byte[] getIsoBytes(String s) {
        try {
            // ISO-8859-1 encodes each char below 256 as one byte. Java platforms must support this
            // charset, so the catch is not expected to run.
            return s.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException ex) {
            throw new AssertionError((Object)ex);
        }
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final IObjectWrapper getSessionInfo() {
        byte[] certificateBytes = getCertificateBytes();
        return ObjectWrapper.wrap(certificateBytes);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o != null && o instanceof ServiceInterface2) {
            try {
                ServiceInterface2 serviceInterface2 = (ServiceInterface2) o;
                // A hash mismatch rejects the object before any remote call for its bytes.
                if (serviceInterface2.getApiVersion() != this.contentHash)
                    return false;
                final IObjectWrapper sessionInfo = serviceInterface2.getSessionInfo();
                if (sessionInfo == null) {
                    return false;
                }
                // Assumes the wrapped session info holds a byte array.
                byte[] o2 = (byte[]) ObjectWrapper.unwrap(sessionInfo);
                return Arrays.equals(this.getCertificateBytes(), o2);
            }
            catch (RemoteException ex) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", (Throwable)ex);
                return false;
            }
        }
        return false;
    }


    @Override
    public final int getApiVersion() {
        int hashCode;
        hashCode = this.contentHash;
        return hashCode;
    }

    @Override
    public final int hashCode() {
        return this.contentHash;
    }
}
