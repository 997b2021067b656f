package unnamed;

import android.app.Service;

/**
 * The ServiceComponentManager of the service bases that use this name.
 */
public final class ComponentManager extends ServiceComponentManager {
    public ComponentManager(Service service) {
        super(service);
    }
}
