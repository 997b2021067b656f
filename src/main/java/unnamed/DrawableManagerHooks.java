package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;

import java.lang.reflect.Field;

/**
 * The resource hooks DrawableManager (a copy of AppCompatDrawableManager) installs: AppCompat's
 * own, which tint its widget drawables. The served AppCompatDrawableManager installs them on the
 * shared resource manager when it preloads; they are taken from there (a private field, read by
 * reflection) when this is made, before DrawableManager sets this in their place.
 */
final class DrawableManagerHooks implements ResourceManagerInternal.ResourceManagerHooks {
    private final ResourceManagerInternal.ResourceManagerHooks appCompatHooks;

    DrawableManagerHooks() {
        AppCompatDrawableManager.preload();
        try {
            Field field = ResourceManagerInternal.class.getDeclaredField("mHooks");
            field.setAccessible(true);
            this.appCompatHooks = (ResourceManagerInternal.ResourceManagerHooks) field.get(ResourceManagerInternal.get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Drawable createDrawableFor(ResourceManagerInternal manager, Context context, int resId) {
        return appCompatHooks.createDrawableFor(manager, context, resId);
    }

    @Override
    public boolean tintDrawable(Context context, int resId, Drawable drawable) {
        return appCompatHooks.tintDrawable(context, resId, drawable);
    }

    @Override
    public ColorStateList getTintListForDrawableRes(Context context, int resId) {
        return appCompatHooks.getTintListForDrawableRes(context, resId);
    }

    @Override
    public boolean tintDrawableUsingColorFilter(Context context, int resId, Drawable drawable) {
        return appCompatHooks.tintDrawableUsingColorFilter(context, resId, drawable);
    }

    @Override
    public PorterDuff.Mode getTintModeForDrawableRes(int resId) {
        return appCompatHooks.getTintModeForDrawableRes(resId);
    }
}
