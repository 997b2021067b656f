package com.google.android.apps.scone.privatenetwork.enterprise;

import java.util.concurrent.Executor;
import unnamed.ExportedEndpointServiceBase;
import unnamed.lat;

/**
 * The service other apps bind to for the private network's managed configuration
 * (ManagedConfigurationService, which the settings screen asks over gRPC binder). Its base injects
 * the endpoint that serves the calls and the background executor; what the service does with them
 * beyond holding them is not in the tree.
 */
public class ExportedEndpointService extends ExportedEndpointServiceBase {
    public lat endpoint;
    public Executor executor;
}
