/*
 * Builds a one-argument function whose body is chosen by the integer kind given at construction.
 * Kind 0 reads values from the argument and passes them to the target's logger when one is set.
 * Kind 1 sends Unit to a channel target, guarded by a shared flag. Any other kind sets the
 * argument's content description to a list holding just the target. Every path returns Unit.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ChannelsKt;

public final class ActionLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Any value other than 0 or 1 takes the content-description branch, so kind 2 and kind 7
     * behave the same.
     */
    private final int kind; // selects which lambda body invoke runs
    final Object target;

    public ActionLambda(Object target, int kind) {
        // The arity of 1 matches the single parameter that invoke takes.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                apb scope = (apb) param;
                ang position = scope.m().b();
                Function2 logger = ((LoggerHolder) this.target).logger;
                // When no logger is set, this branch only returns Unit.
                if (logger != null) {
                    logger.invoke(position, scope.m().a);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // only the first call completes the target
                if (OneShot.fired.compareAndSet(false, true)) {
                    // trySendBlocking blocks the calling thread until the channel accepts the
                    // element or fails, and its result is ignored here.
                    ChannelsKt.trySendBlocking((SendChannel) this.target, Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) param;
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getContentDescription();
                // The content-description property holds a list, so the single target is wrapped
                // in an immutable one-element list.
                List littleMortar = Collections.singletonList(this.target);
                littleMortar.getClass();
                receiver.set(key, littleMortar);
                return Unit.INSTANCE;
            }
        }
    }
}
