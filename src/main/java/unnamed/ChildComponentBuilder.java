package unnamed;

import android.app.Activity;
import android.app.Service;

/**
 * Builds a component below the application's, bound to it: given a service, build makes that
 * service's component, from which the service's base class injects its fields; given an activity,
 * the activity's.
 */
public final class ChildComponentBuilder {
    private final SatelliteComponent component;
    private Service service;
    private Activity activity;

    public ChildComponentBuilder(SatelliteComponent component) {
        this.component = component;
    }

    public ChildComponentBuilder service(Service service) {
        service.getClass();
        this.service = service;
        return this;
    }

    public ChildComponentBuilder activity(Activity activity) {
        activity.getClass();
        this.activity = activity;
        return this;
    }

    public Object build() {
        if (activity != null) {
            return new ActivityBindings(component, activity);
        }
        if (service == null) {
            throw new IllegalStateException(Service.class.getCanonicalName() + " must be set");
        }
        return new ServiceBindings(component, service);
    }
}
