package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.satellite.watchui.ongoingactivity.receiver.OAReceiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The work the ongoing-activity receiver launches on its lightweight scope for a broadcast with a
 * non-blank action (kind 0). Nothing in the tree sends that receiver a broadcast or shows which
 * actions it handles, so running it throws.
 */
public final class OAReceiverTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final OAReceiver receiver;
    private final Intent intent;
    private final Context context;
    private final int kind;

    public OAReceiverTask(OAReceiver receiver, Intent intent, Context context, Continuation continuation, int kind) {
        super(2, continuation);
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OAReceiverTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAReceiverTask(this.receiver, this.intent, this.context, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("ongoing-activity action step not shown");
    }
}
