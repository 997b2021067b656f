package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * An older network selector component made over the context and an executor. Only its construction (ServiceFactory2 kind 15, the older graph's factory) is in the tree:
 * nothing shows a member it is asked for, so it only keeps what it is made with.
 */
public final class ContextBoundWorker {
    public final Object[] dependencies;

    public ContextBoundWorker(Context context, Executor executor) {
        this.dependencies = new Object[] {context, executor};
    }
}
