package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The injection helpers (see InjectionHelpers) under the names the pointing activities and fragment and the
 * notification action receiver call them by: the view model factories of an activity and a
 * fragment, the fragments' getContext setting (isGetContextFixEnabled gives what InjectionHelpers.n gives, the
 * value those bases keep), the attach check, and the application's component.
 */
public final class ContextWrapperHelper {
    private ContextWrapperHelper() {}

    /** ServiceFactory kind 15 builds one from two empty lists; nothing reads them. */
    public ContextWrapperHelper(java.util.List first, java.util.List second) {}

    public static ViewModelProvider.Factory activityFactory(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        return InjectionHelpers.k(activity, defaultFactory);
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return InjectionHelpers.l(fragment, defaultFactory);
    }

    public static boolean isGetContextFixEnabled(Context context) {
        return InjectionHelpers.n(context);
    }

    public static void checkState(boolean expression, String message) {
        InjectionHelpers.g(expression, message);
    }

    public static Object getComponent(Context context) {
        return InjectionHelpers.j(context);
    }
}
