/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry serves under these classes), as DispatchLambda (default kind) uses it: the global snapshot apply notifier: the pending changed sets, whether
 * a notification must be sent (not shown: throws) and the function that schedules it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

public class ChangeNotifier {
    public final AtomicReference pending = new AtomicReference();
    public Function1 dispatcher;

    public boolean shouldNotify() {
        throw new UnsupportedOperationException("apply notification rule: not shown");
    }
}
