package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;

/** The retained activity component's entry point to its lifecycle. */
public interface RetainedLifecycleSource {
    ActivityRetainedLifecycle provideFactory();
}
