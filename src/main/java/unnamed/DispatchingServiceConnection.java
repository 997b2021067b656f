package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Service connection whose kind selects its owner. Kind 1 is HealthServiceClient: the owner's
 * response mapper turns the binder into the service interface, which completes the pending bind.
 * No caller shows another kind.
 */
public final class DispatchingServiceConnection implements ServiceConnection {
    private final int kind;
    public final Object target;

    public DispatchingServiceConnection(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        switch (this.kind) {
            case 1:
                HealthServiceClient client = (HealthServiceClient) this.target;
                IInterface service = (IInterface) client.responseMapper.apply(binder);
                client.service = service;
                if (client.bindCallback != null) {
                    client.bindCallback.set(service);
                }
                return;
            default:
                throw null;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 1:
                ((HealthServiceClient) this.target).onServiceDisconnected();
                return;
            default:
                throw null;
        }
    }
}
