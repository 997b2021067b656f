/*
 * Serves CertData from bytes that subclasses supply through getCertificateBytes. The constructor
 * hashes a 25-byte array once; transaction 2 returns that hash, and transaction 1 returns the
 * bytes wrapped in a WrappedObject. equals accepts any CertData, local or proxied, and compares
 * hashes before fetching and comparing the other side's bytes. Any RemoteException during that
 * comparison is logged and counts as unequal.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertDataStub extends RemoteInterfaceStub
        implements CertData {
    /**
     * Arrays.hashCode of the constructor's bytes; it stays 0 when the no-argument constructor is
     * used.
     */
    private int certHash;

    protected CertDataStub(byte[] abyte0)
    {
        super("com.google.android.gms.common.internal.ICertData");
        // Arrays of any length other than 25 fail ParcelCodec.checkArgument before hashing.
        ParcelCodec.checkArgument(abyte0.length == 25);
        certHash = Arrays.hashCode(abyte0);
    }

    public CertDataStub()
    {
        super("com.google.android.gms.common.internal.ICertData");
    }

    /**
     * Every Java platform must support ISO-8859-1, so the AssertionError path is not expected to
     * run; chars above 255 become the replacement byte.
     */
    public static byte[] toIso88591Bytes(String s)
    {
        try
        {
            return s.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj != null && obj instanceof CertData)
        {
            try
            {
                // Lets the catch clause below name RemoteException.
                if (false)
                {
                    throw (RemoteException) null;
                }
                CertData other = (CertData) obj;
                // Hash mismatch returns false without fetching the peer's bytes.
                if (other.getHashCode() != certHash)
                {
                    return false;
                }
                RemoteObjectWrapper wrapper = other.getCertificateWrapper();
                if (wrapper != null)
                {
                    byte[] abyte0 = (byte[]) WrappedObject.unwrap(wrapper);
                    return Arrays.equals(getCertificateBytes(), abyte0);
                }
                return false;
            }
            catch (RemoteException remoteexception)
            {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", remoteexception);
                return false;
            }
        }
        return false;
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final RemoteObjectWrapper getCertificateWrapper()
    {
        return new WrappedObject(getCertificateBytes());
    }

    @Override
    public final int getHashCode()
    {
        return certHash;
    }

    @Override
    public final int hashCode()
    {
        // Returns the same certHash that equals checks first, so equal objects share a hash.
        return certHash;
    }

    @Override
    protected final boolean handleTransaction(int i, Parcel parcel, Parcel parcel1)
    {
        // Code 1 writes the certificate wrapper and code 2 the hash, each after writeNoException;
        // any other code returns false and writes nothing.
        if (i != 1)
        {
            if (i != 2)
            {
                return false;
            }
            int hash = certHash;
            parcel1.writeNoException();
            parcel1.writeInt(hash);
        } else
        {
            RemoteObjectWrapper wrapper = getCertificateWrapper();
            parcel1.writeNoException();
            ParcelUtils.writeStrongInterface(parcel1, wrapper);
        }
        return true;
    }

}
