/*
 * Holds a single shared DrawableManager that forwards drawable, tint-list and configuration-change
 * requests to a DrawableCache. The first call to getInstance or preload creates the manager, gives
 * it the cache and installs DrawableManagerHooks. Instance methods lock the manager and static
 * methods lock the class, so concurrent callers reach the cache one at a time per monitor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    
    public static final PorterDuff.Mode DEFAULT_MODE;
    private static DrawableManager instance;
    private DrawableCache drawableCache;
    
    static {
        // SRC_IN is the exposed default blend mode for tint color filters.
        DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    }
    
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(final int n, final PorterDuff.Mode mode) {
        // Locks the class and then delegates to a static DrawableCache method; no manager instance
        // is needed, so this works before preload.
        return DrawableCache.getPorterDuffColorFilter(n, mode);
    }
    
    public static synchronized DrawableManager getInstance() {
        if (DrawableManager.instance == null) {
            // Both methods lock the same class monitor, and Java locks are reentrant, so this
            // nested call cannot deadlock.
            preload();
        }
        return DrawableManager.instance;
    }
    
    public static synchronized void preload() {
        if (DrawableManager.instance == null) {
            // Hooks are installed once, when the manager is first created; later calls skip this
            // block because instance is already set.
            DrawableManager.instance = new DrawableManager();
            (DrawableManager.instance.drawableCache = DrawableCache.getInstance()).setHooks(new DrawableManagerHooks());
        }
    }
    
    final synchronized ColorStateList getTintList(final Context context, final int n) {
        return this.drawableCache.getTintList(context, n);
    }
    
    public final synchronized Drawable getDrawable(final Context context, final int n) {
        return this.drawableCache.getDrawable(context, n);
    }
    
    public final synchronized void onConfigurationChanged(final Context context) {
        this.drawableCache.onConfigurationChanged(context);
    }
    
    public final synchronized Drawable getDrawableIfKnown(final Context context, final int n) {
        // Delegates to loadDrawable with true, while getDrawable goes through the cache's
        // getDrawable.
        return this.drawableCache.loadDrawable(context, n, true);
    }
}
