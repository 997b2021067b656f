/*
 * Abstract ConstraintLayout base that inflates a subclass-supplied layout into itself and decides
 * once, at construction, whether to use large text. The constructor first maps the
 * pointingLayoutMode attribute into uiMode, then inflates getLayoutId(). When the perfstats flag
 * is on, it compares the current font scale and density against the initial display density, which
 * it reads through reflection. useLargeText ends true only when that check passes and uiMode is 4.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Method;

/**
 * uiMode defaults to 2. The styled attribute maps 0 to 3 and 1 to 4, and any other value throws.
 */
public abstract class ScaledLayout extends ConstraintLayout
{
    public int uiMode = 2;
    public final boolean useLargeText;

    public ScaledLayout(Context context)
    {
        this(context, null);
    }

    public ScaledLayout(Context context, AttributeSet attributeSet)
    {
        this(context, attributeSet, 0);
    }

    public ScaledLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources.Theme theme = context.getTheme();
        boolean bl = false;
        // Both default style arguments are 0, so values come only from the attribute set and the
        // theme.
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, ResourceIds.styleableAttrs, 0, 0);
        
        if (typedArray.hasValue(0)) {
            int n = typedArray.getInt(0, 0);
            if (n != 0) {
                if (n != 1) {
                    throw new IllegalArgumentException(ErrorLogger.prefixInt(n, "Unexpected value: "));
                }
                this.uiMode = 4;
            } else {
                this.uiMode = 3;
            }
        }
        
        // getLayoutId runs inside the constructor chain, before any subclass field initializers
        // have run.
        LayoutInflater.from(context).inflate(this.getLayoutId(), this, true);
        typedArray.recycle();
        
        if (PerfstatsFlags.getFlagValues().isLargeTextLayoutEnabled()) {
            Context context2 = this.getContext();
            // The configuration is copied before refresh runs, so the comparisons below use the
            // values from before that call.
            Configuration configuration = new Configuration(context2.getResources().getConfiguration());
            ((ConfigRefresher)ContextComponentLocator.get(context2.getApplicationContext(), ConfigRefresher.class)).refresh();
            
            /*  get initial display density */
            int initialDisplayDensity = -1;
            // Any reflective failure is printed and leaves initialDisplayDensity at -1, so then
            // only fontScale decides.
            try {
                Class wmClazz = Class.forName("android.view.WindowManagerGlobal");
                wmClazz.getClass();
                Method wmGetMethod = wmClazz.getMethod("getWindowManagerService", new Class[0]);
                wmGetMethod.getClass();
                wmGetMethod.setAccessible(true);
                Object wmSvc = wmGetMethod.invoke(null, new Object[0]);
                
                if(wmSvc != null) {
                    Method m = wmSvc.getClass().getMethod("getInitialDisplayDensity",
                            Integer.TYPE == null ? Integer.TYPE.getClass() : Integer.TYPE);
                    
                    m.getClass();
                    m.setAccessible(true);
                    // Passes 0 as the display id argument; the returned Integer is unboxed.
                    initialDisplayDensity = (Integer) m.invoke(wmSvc, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // Example: fontScale 1.0, densityDpi 480 and initial density 420 give true. With the
            // initial density at -1, only a fontScale above 1.0 qualifies.
            boolean canSupportLargeText = configuration.fontScale > 1.0f
                    || (initialDisplayDensity > 0 && configuration.densityDpi > initialDisplayDensity);
            if (canSupportLargeText && this.uiMode == 4) {
                bl = true;
            }
        }
        this.useLargeText = bl;
    }

    /**
     * Must return a layout resource id; it is called during construction.
     */
    protected abstract int getLayoutId();
}
