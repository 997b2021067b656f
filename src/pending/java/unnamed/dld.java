package unnamed;

import android.app.Service;

/**
 * An entry point of the application's component: Q and R give a new builder of the components
 * below it, bound to it. ServiceComponentManager makes a service's component through R.
 */
public interface dld extends ServiceComponentManager.Source {
    fgy Q();

    fgy R();

    @Override
    default Object serviceComponent(Service service) {
        return R().service(service).build();
    }
}
