package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Service connection whose kind selects its owner. Kind 0 is NetworkManagerImpl's binding to the
 * network agent service: a disconnect drops the manager's service and tells its status callbacks
 * that the service is gone.
 */
public final class ServiceConnectionAdapter implements ServiceConnection {
    public final Object target;
    private final int kind;

    public ServiceConnectionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The network agent service's binder interface (its descriptor and version call) is not in
        // the tree, so the binder cannot be turned into the manager's TransactionChannel.
        throw new UnsupportedOperationException("ServiceConnectionAdapter kind " + kind);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                NetworkManagerImpl manager = (NetworkManagerImpl) this.target;
                manager.service = null;
                manager.notifyStatusCallbacks(false);
                return;
            default:
                throw new UnsupportedOperationException("ServiceConnectionAdapter kind " + kind);
        }
    }
}
