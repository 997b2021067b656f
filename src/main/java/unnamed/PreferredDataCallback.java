/*
 * Completion callback for setting the preferred opportunistic data subscription: it receives the
 * Integer result code, logs success for 0 and failure with the code otherwise, then resumes the
 * stored coroutine continuation with that code.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import kotlinx.coroutines.CancellableContinuation;

public final class PreferredDataCallback implements Consumer {
    final int subscriptionId;
    final CancellableContinuation continuation;

    public PreferredDataCallback(int i, CancellableContinuation continuation) {
        this.subscriptionId = i;
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object runnableReference) {
        Integer num = (Integer) runnableReference;
        // Null counts as failure, e.g. null logs result=null and 2 logs result=2; only exactly 0
        // is success.
        if (!(num != null && num.intValue() == 0)) {
            kkm failureLog = (kkm) PrivateNetworkManager.LOGGER.h().h(LogTagKeys.a, "PrivateNetwork")
                    .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager$setPreferredOpportunisticDataSubscription$2$1$1", "accept", 274, "PrivateNetworkManager.kt");
            failureLog.x("Failed to set preferred opportunistic data to %d, result=%d", this.subscriptionId, num);
        } else {
            ((kkm) PrivateNetworkManager.LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                    .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager$setPreferredOpportunisticDataSubscription$2$1$1", "accept", 270, "PrivateNetworkManager.kt"))
                    .t("Set preferred opportunistic data to %d, success", this.subscriptionId);
        }
        // Runs on both paths; a CancellableContinuation may be resumed only once, so accept must
        // be called once per instance.
        this.continuation.resumeWith(num);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
