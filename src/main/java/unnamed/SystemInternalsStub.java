/*
 * Service side of the interface: it decodes incoming transactions and answers code 1 with a binder
 * held by the service, or with null when power stats are missing.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.apps.scone.perfstats.system.SystemInternalsService;

public final class SystemInternalsStub extends
        BinderStubBase  implements SystemInternalsInterface {

    final SystemInternalsService service;

    public SystemInternalsStub(SystemInternalsService service) {
        super("com.google.android.apps.scone.perfstats.system.ISystemInternals");
        this.service = service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply) {
        // Codes other than 1 fall through and return false, and nothing is written to the reply.
        switch (code) {
            // Transaction 1 returns the power stats binder.
            case 1: {
                IBinder binder = getPowerStatsBinder();
                // The no-exception header goes before the binder because the proxy reads them in
                // that order.
                reply.writeNoException();
                reply.writeStrongBinder(binder);
                return true;
            }
        }
        return false;
    }

    @Override
    public IBinder getPowerStatsBinder() {
        // Without power stats the caller receives a null binder rather than an exception.
        if (service.powerStats == null) {
            SystemInternalsService.logger.atSevere()
                    .withLogSite(
                            "com/google/android/apps/scone/perfstats/system/SystemInternalsService$1",
                            "getPowerStats", 43, "SystemInternalsService.java")
                    .log("PowerStats HAL not available");
            return null;
        }
        return service.helper;
    }
}
