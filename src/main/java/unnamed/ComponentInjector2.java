package unnamed;

import android.app.Service;

/**
 * The ServiceComponentManager of the service bases that use this name.
 */
public final class ComponentInjector2 extends ServiceComponentManager {
    public ComponentInjector2(Service service) {
        super(service);
    }
}
