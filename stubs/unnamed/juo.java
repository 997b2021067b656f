/*
 * Stand-in for a setup-wizard library object made from a context (no registry serves it);
 * SystemServiceProvider 17 builds it. Only its construction is called.
 */
package unnamed;

import android.content.Context;

public final class juo {
    public final Context context;

    public juo(Context context) {
        this.context = context;
    }
}
