package unnamed;

import android.content.Context;

/**
 * An older network selector component made over the context and a provider it reads lazily. Only its construction (ServiceFactory2 kind 5, the older graph's factory) is in the tree:
 * nothing shows a member it is asked for, so it only keeps what it is made with.
 */
public final class LazyContextService {
    public final Object[] dependencies;

    public LazyContextService(Context context, mcl provider) {
        this.dependencies = new Object[] {context, provider};
    }
}
