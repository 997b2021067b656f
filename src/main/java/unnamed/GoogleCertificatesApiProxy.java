/*
 * Binds an IBinder to the certificates-API interface descriptor through RemoteInterfaceProxy,
 * adding no calls of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class GoogleCertificatesApiProxy
    extends RemoteInterfaceProxy
    implements IInterface
{

    public GoogleCertificatesApiProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
