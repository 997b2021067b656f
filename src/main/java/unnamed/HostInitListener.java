package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A listener an activity base adds to be called once the activity's context is available (before
 * onCreate), under the name the other version's injector implements: run does its work; the
 * context itself is not read.
 */
public interface HostInitListener extends OnContextAvailableListener {
    void run();

    @Override
    default void onContextAvailable(Context context) {
        run();
    }
}
