package unnamed;

import android.app.Service;
import android.os.Binder;

/**
 * The binder the profile process monitor service hands to its clients. No caller shows the calls
 * it serves.
 */
public final class ProfileProcessMonitorStub extends Binder {
    public final Service service;

    public ProfileProcessMonitorStub(Service service) {
        this.service = service;
    }
}
