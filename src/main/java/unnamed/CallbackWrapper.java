package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/**
 * Wraps a callback so it runs in the trace its caller was in. The app records no traces, so each
 * callback is handed back as it is and runs unchanged.
 */
public final class CallbackWrapper {

    private CallbackWrapper() {
    }

    public static <T> T wrap(T callback) {
        return callback;
    }

    public static <F, T> Function2<F, T> wrapFunction(Function2<F, T> function) {
        return function;
    }

    public static <F, T> AsyncFunction<F, T> wrapAsyncFunction(AsyncFunction<F, T> function) {
        return function;
    }

    public static Runnable wrapRunnable(Runnable runnable) {
        return runnable;
    }
}
