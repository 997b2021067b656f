package unnamed;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerContext;

import java.lang.reflect.Field;

/**
 * The copied cancellation step of the Android main dispatcher's delay (DaoActionFunction kind 15)
 * takes the delayed block off the dispatcher's handler, which the served HandlerContext keeps
 * private as handler.
 */
public final class CoroutineHandlers {
    private CoroutineHandlers() {
    }

    public static Handler handler(HandlerContext context) {
        try {
            Field field = HandlerContext.class.getDeclaredField("handler");
            field.setAccessible(true);
            return (Handler) field.get(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
