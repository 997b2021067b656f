/*
 * Binds an IBinder to the account-accessor interface descriptor through RemoteInterfaceProxy,
 * adding no calls of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AccountAccessorProxy
    extends RemoteInterfaceProxy
    implements IInterface
{

    public AccountAccessorProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }
}
