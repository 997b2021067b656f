package unnamed;

import android.content.Context;

/**
 * An older network selector component made over the context, a selector of kind 0 and a graph dependency (hzn). Only its construction (ServiceFactory2 kind 8, the older graph's factory) is in the tree:
 * nothing shows a member it is asked for, so it only keeps what it is made with.
 */
public final class SelectorService {
    public final Object[] dependencies;

    public SelectorService(Context context, KindSelector selector, hzn dependency) {
        this.dependencies = new Object[] {context, selector, dependency};
    }
}
