package unnamed;

import android.app.Activity;
import android.app.Service;

/**
 * An entry point of the application's component: Q and R give a new builder of the components
 * below it, bound to it. ServiceComponentManager makes a service's component through R, and
 * ActivityComponentManager an activity's through Q.
 */
public interface SubcomponentBuilderEntryPoint extends ServiceComponentManager.Source, ActivityComponentManager.Source {
    ChildComponentBuilder Q();

    ChildComponentBuilder R();

    @Override
    default Object serviceComponent(Service service) {
        return R().service(service).build();
    }

    @Override
    default Object activityComponent(Activity activity) {
        return Q().activity(activity).build();
    }
}
