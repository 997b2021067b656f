package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

/**
 * Makes an activity's component on first use and keeps it for the activity's life: the
 * application's component makes it for the activity through its activity-builder entry point (see
 * Source). The activity's base class injects its fields from the component, tells the manager when
 * it is created (onCreated and its other names) and destroyed (onDestroyed and its other names).
 */
public class ActivityComponentManager implements GeneratedComponentManager {
    /** What the application's component offers to make an activity's component. */
    public interface Source {
        Object activityComponent(Activity activity);
    }

    protected final Activity activity;
    /** The component that outlives the activity's configuration changes (see DebugActivityBase). */
    public final ActivityRetainedComponentManager retainedComponentManager = new ActivityRetainedComponentManager();
    private final Object lock = new Object();
    private volatile Object component;
    private SavedStateHolder stateHolder;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object generatedComponent() {
        Object made = component;
        if (made == null) {
            synchronized (lock) {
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

    /** Injection of an activity with no fields to fill: the component is made, nothing else. */
    public final Object inject() {
        return generatedComponent();
    }

    protected Object createComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (application == null ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    : "Found: " + application.getClass()));
        }
        Object applicationComponent = ((GeneratedComponentManager) application).generatedComponent();
        return ((Source) applicationComponent).activityComponent(activity);
    }

    /** The activity's saved-state holder, made on first use. */
    public final SavedStateHolder getStateHolder() {
        synchronized (lock) {
            if (stateHolder == null) {
                stateHolder = new SavedStateHolder();
            }
            return stateHolder;
        }
    }

    public final SavedStateHolder getSavedStateHolder() {
        return getStateHolder();
    }

    /**
     * The activity has run onCreate: its saved-state holder takes the activity's view model
     * creation extras, unless it holds them already. Only an application that holds a component
     * injects, so nothing is kept for another.
     */
    public final void onCreated() {
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        SavedStateHolder holder = getStateHolder();
        if (holder.needsExtras() && activity instanceof ComponentActivity) {
            holder.extras = ((ComponentActivity) activity).getDefaultViewModelCreationExtras();
        }
    }

    public final void onActivityCreated() {
        onCreated();
    }

    public final void onHostCreated() {
        onCreated();
    }

    public final void create() {
        onCreated();
    }

    /** The activity is destroyed: its saved-state holder lets go of the extras. */
    public final void onDestroyed() {
        SavedStateHolder holder;
        synchronized (lock) {
            holder = stateHolder;
        }
        if (holder != null) {
            holder.clear();
        }
    }

    public final void onActivityDestroyed() {
        onDestroyed();
    }

    public final void onHostDestroyed() {
        onDestroyed();
    }

    public final void destroy() {
        onDestroyed();
    }
}
