/*
 * Binds to the sampling service by its start action and descriptor, requires the sampling feature,
 * and turns the binder into a SamplingServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ClearcutSamplerClient extends GmsClient {

    public ClearcutSamplerClient(final Context context, final Looper looper, final ClientConfig clientConfig, final ConnectedCallback connectedCallback, final FailureListener failureListener) {
        super(context, looper, 414, clientConfig, connectedCallback, failureListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 250200000;
    }

    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an implementation only when the service lives in this
        // process; otherwise a new proxy wraps the remote binder.
        final IInterface queryLocalInterface = binder.queryLocalInterface(this.getServiceDescriptor());
        return (queryLocalInterface instanceof SamplingServiceProxy) ? ((SamplingServiceProxy) queryLocalInterface) : new SamplingServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Also serves as the key for the queryLocalInterface lookup above.
        return "com.google.android.gms.clearcut.sampler.IClearcutLoggerSamplingService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.sampler.service.START";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // A new array is returned on each call, so no caller can change the list another caller
        // sees.
        return new Feature[] {
                ClearcutFeatures.samplingFeature
        };
    }

}
