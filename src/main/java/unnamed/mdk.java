package unnamed;

import android.content.Context;

/**
 * Helpers of the generated injection code: j finds the application's component from any context
 * (see ContextComponentLocator), g checks a state the injection code relies on.
 */
public final class mdk {
    private mdk() {}

    public static Object j(Context context) {
        return ContextComponentLocator.getComponent(context);
    }

    public static void g(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
