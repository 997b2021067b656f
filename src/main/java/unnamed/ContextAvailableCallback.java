package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A listener an activity base adds to be called once the activity's context is available (before
 * onCreate): injectMembers does its work; the context itself is not read.
 */
public interface ContextAvailableCallback extends OnContextAvailableListener {
    void injectMembers();

    @Override
    default void onContextAvailable(Context context) {
        injectMembers();
    }
}
