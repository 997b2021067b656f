package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The binding of the retained activity component's lifecycle (Hilt's ActivityRetainedLifecycle):
 * each value is a new RetainedLifecycleImpl; the component scopes it, so it makes one.
 */
public enum SessionFactories implements jni<ActivityRetainedLifecycle> {
    INSTANCE;

    @Override
    public ActivityRetainedLifecycle b() {
        return new RetainedLifecycleImpl();
    }
}
