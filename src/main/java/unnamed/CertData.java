/*
 * Binder interface that exposes a certificate as a wrapped object, together with its integer hash.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CertData extends IInterface
{

    public abstract RemoteObjectWrapper getCertificateWrapper() throws RemoteException;

    public abstract int getHashCode() throws RemoteException;
}
