package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Finds the application's component from any context: the application must hold a component
 * manager, and its component implements every entry point that receivers and other components
 * read their bindings through. Under its other names it also gives the view model factories of
 * activities and fragments and the fragments' getContext setting (see InjectionHelpers).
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

    /** The activity's view model factory; see InjectionHelpers.k. */
    public static ViewModelProvider.Factory k(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        return InjectionHelpers.k(activity, defaultFactory);
    }

    public static ViewModelProvider.Factory activityFactory(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        return InjectionHelpers.k(activity, defaultFactory);
    }

    public static ViewModelProvider.Factory activityViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        return InjectionHelpers.k(activity, defaultFactory);
    }

    public static ViewModelProvider.Factory locate(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        return InjectionHelpers.k(activity, defaultFactory);
    }

    /** The fragment's view model factory; see InjectionHelpers.l. */
    public static ViewModelProvider.Factory fragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return InjectionHelpers.l(fragment, defaultFactory);
    }

    /** Whether a fragment base's getContext keeps answering once detached; see InjectionHelpers.n. */
    public static boolean isGetContextFixDisabled(Context context) {
        return InjectionHelpers.n(context);
    }

    /** Fails with the message when a fragment base finds its state broken (re-attached elsewhere). */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
