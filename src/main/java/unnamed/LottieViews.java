package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Field;

/**
 * The copied asset-loading step (MultiTaskCallable and TaskCallable kind 1) reads the view's
 * cache-composition switch, which the served LottieAnimationView keeps private as cacheComposition
 * and only lets callers set.
 */
public final class LottieViews {
    private LottieViews() {
    }

    public static boolean cacheComposition(LottieAnimationView view) {
        try {
            Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
