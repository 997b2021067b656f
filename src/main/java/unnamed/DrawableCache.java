package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

import java.lang.reflect.Method;

/**
 * The AppCompat resource manager as DrawableManager (a copy of AppCompatDrawableManager) calls it:
 * the served ResourceManagerInternal. Its tint list and known-drawable lookups are package-private
 * there, so those two go through reflection, as LottieViews reads the served Lottie internals.
 */
public final class DrawableCache {
    private final ResourceManagerInternal manager;

    private DrawableCache(ResourceManagerInternal manager) {
        this.manager = manager;
    }

    public static DrawableCache getInstance() {
        return new DrawableCache(ResourceManagerInternal.get());
    }

    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }

    public void setHooks(ResourceManagerInternal.ResourceManagerHooks hooks) {
        manager.setHooks(hooks);
    }

    public Drawable getDrawable(Context context, int resId) {
        return manager.getDrawable(context, resId);
    }

    public void onConfigurationChanged(Context context) {
        manager.onConfigurationChanged(context);
    }

    public ColorStateList getTintList(Context context, int resId) {
        return (ColorStateList) invoke("getTintList", new Class<?>[] {Context.class, int.class}, context, resId);
    }

    /** The drawable for resId; with failIfNotKnown, null unless AppCompat knows how to make it. */
    public Drawable loadDrawable(Context context, int resId, boolean failIfNotKnown) {
        return (Drawable) invoke("getDrawable", new Class<?>[] {Context.class, int.class, boolean.class},
                context, resId, failIfNotKnown);
    }

    private Object invoke(String name, Class<?>[] types, Object... args) {
        try {
            Method method = ResourceManagerInternal.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(manager, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
