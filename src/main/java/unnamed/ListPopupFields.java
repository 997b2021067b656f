package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import java.lang.reflect.Field;

/**
 * The copied list popup scroll listener (PopupScrollListener) reads the popup window, the handler
 * and the resize runnable of its ListPopupWindow, which the served class keeps package-private as
 * mPopup, mHandler and mResizePopupRunnable.
 */
public final class ListPopupFields {
    private ListPopupFields() {
    }

    public static PopupWindow popup(ListPopupWindow window) {
        return (PopupWindow) read(window, "mPopup");
    }

    public static Handler handler(ListPopupWindow window) {
        return (Handler) read(window, "mHandler");
    }

    public static Runnable resizeRunnable(ListPopupWindow window) {
        return (Runnable) read(window, "mResizePopupRunnable");
    }

    private static Object read(ListPopupWindow window, String name) {
        try {
            Field field = ListPopupWindow.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(window);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
