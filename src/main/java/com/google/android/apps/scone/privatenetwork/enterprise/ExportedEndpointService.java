package com.google.android.apps.scone.privatenetwork.enterprise;

import android.content.Intent;
import android.os.IBinder;
import java.util.concurrent.Executor;
import unnamed.ExportedEndpointServiceBase;
import unnamed.lat;

/**
 * The service the private network's managed configuration is asked of (ManagedConfigurationService,
 * which the settings screen and the private network manager ask over gRPC binder). Its base injects
 * the endpoint that serves the calls and the background executor; the endpoint serves while the
 * service runs, and binding the service gives its binder.
 */
public class ExportedEndpointService extends ExportedEndpointServiceBase {
    public lat endpoint;
    public Executor executor;

    @Override
    public void onCreate() {
        super.onCreate();
        endpoint.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return endpoint.binder();
    }

    @Override
    public void onDestroy() {
        endpoint.stop();
        super.onDestroy();
    }
}
