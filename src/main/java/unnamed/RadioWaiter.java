package unnamed;

import android.content.Context;

/**
 * What RadioWaiterProvider makes for the graph, over the application's context. Nothing in the
 * tree calls a member of it, so it keeps nothing.
 */
public final class RadioWaiter {
    public RadioWaiter(Context context) {
    }
}
