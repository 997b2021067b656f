package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.ims.ImsManager;

/**
 * The graph's bindings for what the diagnostic service's injector (InjectableDiagnosticService)
 * reads from SatelliteComponent and the graph does not give elsewhere, picked by kind:
 * 0 the call test's service locator (over the session graph part, ServiceLocatorImpl), 1 the gRPC
 * channel registry its sessions are created with, 2 a new speed test request builder and 3 the
 * ndt7 runner each builder copies its options into, 4 the insight service as the recovery
 * services query it and 5 the ImsManager.
 */
public final class DiagnosticServiceBindings implements InstanceFactory, Provider {
    private final SatelliteComponent graph;
    private final int kind;

    public DiagnosticServiceBindings(SatelliteComponent graph, int kind) {
        this.graph = graph;
        this.kind = kind;
    }

    /** The speed test service reads its builder provider as a Provider (get) and as an mcl (a). */
    @Override
    public final Object get() {
        return create();
    }

    @Override
    public final Object create() {
        Context context = (Context) graph.contextHolder.a;
        switch (kind) {
            case 0:
                return new ServiceLocator(new ServiceLocatorImpl(new DiagnosticServiceBindings(graph, 1),
                        new DiagnosticServiceBindings(graph, 6)));
            case 1:
                // Which channel registry the call test's sessions talk to is not shown by any
                // binding of the first commit.
                throw new UnsupportedOperationException("call test session channel registry");
            case 2:
                return new TestRequestBuilder(new DiagnosticServiceBindings(graph, 3));
            case 3:
                // How the ndt7 runner (its client, server locator, config and metrics) is built is
                // not shown by any binding of the first commit.
                throw new UnsupportedOperationException("speed test runner");
            case 4:
                return new InsightServiceClient(context);
            case 5:
                return context.getSystemService(ImsManager.class);
            default:
                return graph.connectivityManagerProvider.get();
        }
    }
}
