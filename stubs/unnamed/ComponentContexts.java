/*
 * Stand-in for the helper that gives the file-group download library's (MDD) factory methods the
 * application context of the component they are given.
 */
package unnamed;

import android.content.Context;

public final class ComponentContexts {
    private ComponentContexts() {
    }

    public static Context getContext(SyncComponents components) {
        return components.getApplicationContext();
    }
}
