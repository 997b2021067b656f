/*
 * Stand-in for the binder callback that SuspendBlock's default variant registers with a bound
 * service at transaction 5 and whose calls feed the callback flow's producer scope. The first
 * commit names neither the service nor the callback's interface (the one builder of that variant,
 * PrivateNetworkSuspendLambda's default kind, is built by nothing), so creating one throws.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import kotlinx.coroutines.channels.ProducerScope;

public final class AidlCallback extends Binder implements IInterface {
    public AidlCallback(ProducerScope scope, int kind) {
        throw new UnsupportedOperationException("callback interface of the bound service not known");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
