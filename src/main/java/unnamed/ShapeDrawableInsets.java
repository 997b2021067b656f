package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The copied stroke-corner step (RecyclerViewDelegate.negateOffset) insets each corner by the
 * drawable's stroke inset, which the served MaterialShapeDrawable computes in its private
 * getStrokeInsetLength (half the stroke width while a stroke is drawn, else 0).
 */
public final class ShapeDrawableInsets {
    private ShapeDrawableInsets() {
    }

    public static float strokeInsetLength(MaterialShapeDrawable drawable) {
        try {
            Method method = MaterialShapeDrawable.class.getDeclaredMethod("getStrokeInsetLength");
            method.setAccessible(true);
            return (Float) method.invoke(drawable);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new UnsupportedOperationException("getStrokeInsetLength()", e);
        } catch (InvocationTargetException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new IllegalStateException(e.getCause());
        }
    }
}
