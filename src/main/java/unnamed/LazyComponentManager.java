package unnamed;

import android.app.Service;

/**
 * The ServiceComponentManager of the service bases that use this name.
 */
public final class LazyComponentManager extends ServiceComponentManager {
    public LazyComponentManager(Service service) {
        super(service);
    }
}
