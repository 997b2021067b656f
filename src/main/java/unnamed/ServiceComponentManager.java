package unnamed;

import android.app.Application;
import android.app.Service;

/**
 * Makes a service's component on first use and keeps it: the application's component makes it
 * for the service (see Source). The service's base class calls generatedComponent in onCreate and
 * injects its fields from the component.
 */
public class ServiceComponentManager implements GeneratedComponentManager {
    /** What the application's component offers to make a service's component. */
    public interface Source {
        Object serviceComponent(Service service);
    }

    private final Service service;
    private volatile Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        Object made = component;
        if (made == null) {
            synchronized (this) {
                made = component;
                if (made == null) {
                    made = createComponent();
                    component = made;
                }
            }
        }
        return made;
    }

    @Override
    public final Object getComponent() {
        return generatedComponent();
    }

    @Override
    public final Object c() {
        return generatedComponent();
    }

    public final Object get() {
        return generatedComponent();
    }

    private Object createComponent() {
        Application application = service.getApplication();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("The service's application holds no component: "
                    + (application == null ? null : application.getClass()));
        }
        Object applicationComponent = ((GeneratedComponentManager) application).generatedComponent();
        return ((Source) applicationComponent).serviceComponent(service);
    }
}
