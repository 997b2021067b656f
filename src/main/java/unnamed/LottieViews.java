package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The copied asset-loading step (MultiTaskCallable and TaskCallable kind 1) reads the view's
 * cache-composition switch, which the served LottieAnimationView keeps private as cacheComposition
 * and only lets callers set. The copied raw-resource step (SwitchTask kind 1) also keys its cache the
 * way the served factory does, through its private rawResCacheKey.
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

    public static String rawResCacheKey(Context context, int rawRes) {
        try {
            Method method = LottieCompositionFactory.class.getDeclaredMethod("rawResCacheKey", Context.class, int.class);
            method.setAccessible(true);
            return (String) method.invoke(null, context, rawRes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
