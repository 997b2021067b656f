package unnamed;

import android.content.Context;

/**
 * The application's component found from a receiver's context; see ContextComponentLocator.
 */
public final class ReceiverComponents {
    private ReceiverComponents() {}

    public static Object generatedComponent(Context context) {
        return ContextComponentLocator.getComponent(context);
    }
}
