package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder proxy for the clearcut logger sampling service.
 */
public final class SamplingServiceProxy extends BinderProxyBase implements IInterface {

    public SamplingServiceProxy(final IBinder binder) {
        // Must equal ClearcutSamplerClient.getServiceDescriptor() for calls to reach the service.
        super(binder, "com.google.android.gms.clearcut.sampler.IClearcutLoggerSamplingService");
    }

}
