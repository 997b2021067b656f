package unnamed;

import android.content.Context;

/**
 * The application's component found from a context; see ContextComponentLocator.
 */
public final class Components {
    private Components() {}

    public static Object fromContext(Context context) {
        return ContextComponentLocator.getComponent(context);
    }
}
