/*
 * Factory that builds a new GeofenceMonitorImpl on every a() call from three providers: a Context,
 * a PrivateNetworkStateStore and a FusedLocationClient.
 */
package unnamed;

import android.content.Context;

public final class GeofenceMonitorFactory implements mcg<GeofenceMonitorImpl> {
    private final mcl contextProvider;
    private final mcl reporterProvider;
    private final mcl locationWrapperProvider;

    public GeofenceMonitorFactory(mcl contextProvider, mcl reporterProvider, mcl locationWrapperProvider) {
        this.contextProvider = contextProvider;
        this.reporterProvider = reporterProvider;
        this.locationWrapperProvider = locationWrapperProvider;
    }

    @Override
    public final GeofenceMonitorImpl a() {
        // The context and location providers are read through their generic a(), and their results
        // are cast. Only the reporter provider itself must be a concrete type.
        Context context = (Context) this.contextProvider.a();
        // The reporter provider must be a PrivateNetworkStateStoreFactory, or this cast throws
        // ClassCastException.
        PrivateNetworkStateStore reporter = ((PrivateNetworkStateStoreFactory) this.reporterProvider).a();
        FusedLocationClient locationProvider = (FusedLocationClient) this.locationWrapperProvider.a();
        // Each call returns a fresh instance, so callers that need one shared monitor must keep
        // the result.
        return new GeofenceMonitorImpl(context, reporter, locationProvider);
    }
}
