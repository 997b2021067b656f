package androidx.fragment.app;

import java.lang.reflect.Field;

/**
 * Opens to the app's copy of FragmentActivity's context-available step (ComponentInjector kind 1)
 * the members of AndroidX's fragment library (fragment 1.5.4, served by Maven) that it reaches:
 * the activity's host callbacks, which its FragmentController keeps private, and the
 * package-private attachController of the host's FragmentManager. It sits in the library's own
 * package, which the unsealed jar allows; each method only hands on to the member named beside it.
 */
public final class FragmentActivityAccess {
    private FragmentActivityAccess() {
    }

    /** mFragments.mHost: the host callbacks the activity's fragments are attached to. */
    public static FragmentHostCallback<?> hostCallbacks(FragmentActivity activity) {
        try {
            Field field = FragmentController.class.getDeclaredField("mHost");
            field.setAccessible(true);
            return (FragmentHostCallback<?>) field.get(activity.mFragments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** host.mFragmentManager.attachController(host, container, parent). */
    public static void attachController(FragmentHostCallback<?> host, FragmentContainer container, Fragment parent) {
        host.mFragmentManager.attachController(host, container, parent);
    }
}
