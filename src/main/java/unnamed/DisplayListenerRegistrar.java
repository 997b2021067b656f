package unnamed;

import android.hardware.display.DisplayManager;

import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * DisplayManager.registerDisplayListener(Executor, long, DisplayListener), the overload that
 * Android 16 (API 36) adds, for code built against API 35, whose DisplayManager lacks it: the call
 * goes to the platform's method of that shape. Callers reach it only on API 36 and later.
 */
public final class DisplayListenerRegistrar {
    private DisplayListenerRegistrar() {}

    public static void register(DisplayManager displayManager, Executor executor, long eventFlags,
            DisplayManager.DisplayListener listener) {
        try {
            Method method = DisplayManager.class.getMethod("registerDisplayListener",
                    Executor.class, long.class, DisplayManager.DisplayListener.class);
            method.invoke(displayManager, executor, eventFlags, listener);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new UnsupportedOperationException("registerDisplayListener(Executor, long, DisplayListener)", e);
        } catch (InvocationTargetException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new IllegalStateException(e.getCause());
        }
    }
}
