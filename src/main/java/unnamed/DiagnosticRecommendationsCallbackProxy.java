/*
 * Client-side binder proxy that passes its binder and interface descriptor to BinderProxyBase and
 * adds no methods of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Proxy for com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.recommendations.IDiagnosticRecommendationsCallback
 */
public final class DiagnosticRecommendationsCallbackProxy extends BinderProxyBase implements IInterface {
    public DiagnosticRecommendationsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.recommendations.IDiagnosticRecommendationsCallback");
    }
}
