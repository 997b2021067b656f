package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** launch in a scope with an added context and the default start, under the name callers use. */
public final class ScopeLaunchers {
    private ScopeLaunchers() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return CoroutineLauncher.launch(scope, context, 0, block, 0);
    }
}
