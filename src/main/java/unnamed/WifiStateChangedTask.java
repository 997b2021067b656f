package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.apps.scone.privatenetwork.WifiStateChangedReceiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The work the private network Wi-Fi state receiver launches on its lightweight scope when Wi-Fi
 * is enabling or enabled (kind 18). The receiver hands over its goAsync() result, which is
 * finished here on every path. Nothing in the tree shows what the step does with Wi-Fi turning on,
 * so running it throws after the broadcast is finished.
 */
public final class WifiStateChangedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final WifiStateChangedReceiver receiver;
    private final BroadcastReceiver.PendingResult pendingResult;
    private final int kind;

    public WifiStateChangedTask(WifiStateChangedReceiver receiver, BroadcastReceiver.PendingResult pendingResult,
            Continuation continuation, int kind) {
        super(2, continuation);
        this.receiver = receiver;
        this.pendingResult = pendingResult;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WifiStateChangedTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WifiStateChangedTask(this.receiver, this.pendingResult, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            throw new UnsupportedOperationException("private network step on Wi-Fi enabled not shown");
        } finally {
            if (this.pendingResult != null) {
                this.pendingResult.finish();
            }
        }
    }
}
