package unnamed;

import android.window.BackEvent;

import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;

/**
 * The BackEvent call that Android 16 (API 36) adds, for code built against API 35, whose class
 * lacks it: the call goes to the platform's method of that name. Callers reach it only on API 36
 * and later.
 */
public final class BackEvents {
    private BackEvents() {}

    public static long getFrameTimeMillis(BackEvent backEvent) {
        try {
            return (Long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(backEvent);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new UnsupportedOperationException("getFrameTimeMillis", e);
        } catch (InvocationTargetException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new IllegalStateException(e.getCause());
        }
    }
}
