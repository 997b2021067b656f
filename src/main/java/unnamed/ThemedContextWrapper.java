/*
 * Wraps an Android context and is built with a null base. ensureThemedResources only inspects a
 * context, reading its resources when it is neither this wrapper nor already backed by
 * ThemedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class ThemedContextWrapper extends ContextWrapper {
    /**
     * The wrapper check comes first and && short-circuits, so getResources() is never called on a
     * ThemedContextWrapper itself.
     */
    public static void ensureThemedResources(Context context) {
        // the resources are only read, nothing is replaced
        if (!(context instanceof ThemedContextWrapper) && !(context.getResources() instanceof ThemedResources)) {
            context.getResources();
        }
    }

    @Override
    public final AssetManager getAssets() {throw null;}

    @Override
    public final Resources getResources() {
        throw null;
    }

    @Override
    public final Resources.Theme getTheme() {
        throw null;
    }

    @Override
    public final void setTheme(int i) {throw null;

    }

    protected ThemedContextWrapper() {
        super(null);
    }
}
