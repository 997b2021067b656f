package unnamed;

import android.app.Service;

/**
 * Builds a component below the application's, bound to it: given a service, build makes that
 * service's component, from which the service's base class injects its fields.
 */
public final class fgy {
    private final SatelliteComponent component;
    private Service service;

    public fgy(SatelliteComponent component) {
        this.component = component;
    }

    public fgy service(Service service) {
        service.getClass();
        this.service = service;
        return this;
    }

    public Object build() {
        if (service == null) {
            throw new IllegalStateException(Service.class.getCanonicalName() + " must be set");
        }
        return new ServiceBindings(component, service);
    }
}
