package unnamed;

import android.os.IInterface;

/**
 * The two calls map to transaction codes 1 and 2 in the proxy and the stub.
 */
public interface CertData extends IInterface
{

    public abstract RemoteObjectWrapper getCertificateWrapper();

    public abstract int getHashCode();
}
