package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle registry's state helper. */
public final class LifecycleStateUtil {
    private LifecycleStateUtil() {}

    /** The lower of two states; a null second state gives the first. */
    public static Lifecycle.State b(Lifecycle.State state, Lifecycle.State other) {
        return other != null && other.compareTo(state) < 0 ? other : state;
    }
}
