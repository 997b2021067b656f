package unnamed;

import android.content.Context;

/**
 * Finds the application's component from any context: the application must hold a component
 * manager, and its component implements every entry point that receivers and other components
 * read their bindings through.
 */
public final class ContextComponentLocator {
    private ContextComponentLocator() {}

    public static Object getComponent(Context context) {
        Context application = context.getApplicationContext();
        if (application instanceof GeneratedComponentManager) {
            return ((GeneratedComponentManager) application).generatedComponent();
        }
        throw new IllegalStateException("Given component holder " + application.getClass()
                + " does not implement " + GeneratedComponentManager.class);
    }

    public static Object locate(Context context) {
        return getComponent(context);
    }

    public static Object generatedComponent(Context context) {
        return getComponent(context);
    }

    /** The application's component as the entry point type. */
    public static <T> T get(Context context, Class<T> entryPoint) {
        return entryPoint.cast(getComponent(context));
    }

    public static <T> T getEntryPoint(Context context, Class<T> entryPoint) {
        return get(context, entryPoint);
    }
}
