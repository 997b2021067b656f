package unnamed;

import android.os.IBinder;

/**
 * Client side of the insight service for a binder of another process. The service's stub handles
 * no transactions (InsightServiceStub only answers in-process calls through queryLocalInterface),
 * so no transaction layout is known: a remote call throws UnsupportedOperationException, which the
 * caller hands to its continuation as a failure.
 */
public final class InsightServiceProxy implements InsightServiceApi {
    private final IBinder remote;

    public InsightServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void getConnectivityHealthReport(byte[] request, InsightResultListener listener) {
        throw new UnsupportedOperationException("insight service transactions across processes");
    }
}
