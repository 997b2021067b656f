package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A listener an activity base adds to be called once the activity's context is available (before
 * onCreate), under the name the settings activities' injector implements: onContextAvailable()
 * does its work; the context itself is not read.
 */
public interface ContextAvailableListener extends OnContextAvailableListener {
    void onContextAvailable();

    @Override
    default void onContextAvailable(Context context) {
        onContextAvailable();
    }
}
