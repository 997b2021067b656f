package unnamed;

import android.content.Context;

/**
 * The application's component found from a context, under the names the receivers of another
 * version call; see ContextComponentLocator.
 */
public final class Injector {
    private Injector() {}

    public static Object get(Context context) {
        return ContextComponentLocator.getComponent(context);
    }

    public static Object resolve(Context context) {
        return ContextComponentLocator.getComponent(context);
    }
}
