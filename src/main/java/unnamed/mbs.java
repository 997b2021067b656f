package unnamed;

import android.app.Service;

/**
 * The ServiceComponentManager of the service bases that use this shrunk name.
 */
public final class mbs extends ServiceComponentManager {
    public mbs(Service service) {
        super(service);
    }
}
