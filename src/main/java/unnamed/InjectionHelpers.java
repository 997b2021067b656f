package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Helpers of the generated injection code: j finds the application's component from any context
 * (see ContextComponentLocator), g checks a state the injection code relies on, k and l give the
 * view model factory of an activity and of a fragment (see ViewModelFactories), and n tells whether
 * a fragment's getContext keeps answering once the fragment is detached.
 */
public final class InjectionHelpers {
    private InjectionHelpers() {}

    /** A LinkedHashMap sized for the expected number of map bindings (Dagger's DaggerCollections). */
    public static <K, V> java.util.LinkedHashMap<K, V> e(int expectedSize) {
        return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    public static Object j(Context context) {
        return ContextComponentLocator.getComponent(context);
    }

    public static void g(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The activity's view model factory: the app's view models from the activity's component,
     * others from the activity's default factory.
     */
    public static ViewModelProvider.Factory k(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        Object component = ((GeneratedComponentManager) activity).generatedComponent();
        return ((TypeProvider) component).supply().fromActivity(activity, defaultFactory);
    }

    /**
     * The fragment's view model factory: the app's view models from the fragment's component,
     * others from the fragment's default factory.
     */
    public static ViewModelProvider.Factory l(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        Object component = ((GeneratedComponentManager) fragment).generatedComponent();
        return ((FragmentViewModelFactoriesEntryPoint) component).obtain().fromFragment(fragment, defaultFactory);
    }

    /**
     * Whether a fragment base's getContext keeps giving its wrapped context after the fragment is
     * detached (the fix that makes it answer null, like a plain fragment, is then off). The
     * application's component binds at most one value for it (FragmentContextFixFlagEntryPoint.f); with none bound the fix is
     * off.
     */
    public static boolean n(Context context) {
        Set<?> values = ((FragmentContextFixFlagEntryPoint) j(context)).f();
        g(values.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (values.isEmpty()) {
            return true;
        }
        return (Boolean) values.iterator().next();
    }
}
