package unnamed;

import android.content.Context;

/**
 * Provides the application context to the graph; callers also read it as getContext,
 * provideContext or context.
 */
public interface ContextProvider extends Provider3<Context> {
    default Context getContext() {
        return get();
    }

    default Context provideContext() {
        return get();
    }

    default Context context() {
        return get();
    }
}
