package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The exception handler the app's coroutine dispatchers carry while
 * SconeApp__enable_scone_coroutine_exception_handler is on: an exception no coroutine caught is
 * logged instead of reaching the thread's uncaught-exception handler.
 */
public final class ExtraCoroutineContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public static final ExtraCoroutineContext INSTANCE = new ExtraCoroutineContext();

    private ExtraCoroutineContext() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("SconeCoroutine", "Uncaught exception in coroutine " + context, exception);
    }
}
