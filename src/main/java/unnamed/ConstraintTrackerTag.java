package unnamed;

import java.lang.reflect.Field;

/**
 * WorkManager's log tag for its constraint trackers, which the copied constraint-tracking flow
 * (SuspendBlock variant 3) logs under; the served ConstraintTrackerKt keeps it private, so it is
 * read reflectively, as {@link LottieViews} does.
 */
public final class ConstraintTrackerTag {
    public static final String a = readTag();

    private ConstraintTrackerTag() {
    }

    private static String readTag() {
        try {
            Field field = Class.forName("androidx.work.impl.constraints.trackers.ConstraintTrackerKt")
                    .getDeclaredField("TAG");
            field.setAccessible(true);
            return (String) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
