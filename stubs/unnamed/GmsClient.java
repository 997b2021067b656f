/*
 * Stand-in for Play services' GmsClient (the API client that binds one Play services service by
 * its start action and talks to it through the service's binder interface), under its library
 * name; no registry serves it. As ServiceBroker it is never connected: no Play services run on
 * this machine. Each client says which service it binds, its binder interface and the features
 * and Play services version it needs.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import java.util.Collections;

public abstract class GmsClient extends ServiceBroker {
    public final Context context;
    public final Looper looper;
    /** The Play services service id. */
    public final int serviceId;
    public final ClientConfig clientConfig;
    public final ConnectedCallback connectedCallback;
    public final FailureListener failureListener;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ConnectedCallback connectedCallback, FailureListener failureListener) {
        super(Collections.emptySet());
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientConfig = clientConfig;
        this.connectedCallback = connectedCallback;
        this.failureListener = failureListener;
    }

    /** The oldest Play services version the service needs. */
    public abstract int getMinApkVersion();

    /** The service's interface over its binder. */
    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public abstract Feature[] getRequiredFeatures();
}
