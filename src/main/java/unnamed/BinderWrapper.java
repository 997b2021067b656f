/*
 * Minimal IInterface whose asBinder hands back, unchanged, the IBinder it was constructed with.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

final class BinderWrapper
    implements IInterface
{

    public final IBinder binder;

    public BinderWrapper(IBinder ibinder)
    {
        binder = ibinder;
    }

    @Override
    public final IBinder asBinder()
    {
        return binder;
    }
}
