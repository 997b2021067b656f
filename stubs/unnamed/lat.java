/*
 * Stand-in for the binder endpoint that the exported endpoint service hosts (bundled code under an
 * obfuscated name that no registry serves). Only its construction is shown: the service's base
 * makes it over the service, the app's scheduled background executor and the endpoint's dependency
 * from the graph. It keeps them; nothing in the tree calls a member of it.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class lat {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final mmh dependency;

    public lat(Context context, ScheduledExecutorService executor, mmh dependency) {
        this.context = context;
        this.executor = executor;
        this.dependency = dependency;
    }
}
