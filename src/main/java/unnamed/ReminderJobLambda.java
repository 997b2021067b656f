package unnamed;

import com.google.android.apps.scone.satellite.watchui.checkforrepliesreminder.CheckForRepliesReminderJobService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The work the check-for-replies reminder job launches on its lightweight scope (kind 5). Nothing
 * in the tree shows what the reminder does with the service's ReminderScheduler, so running it
 * throws.
 */
public final class ReminderJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final CheckForRepliesReminderJobService service;
    private final int kind;

    public ReminderJobLambda(CheckForRepliesReminderJobService service, Continuation continuation, int kind) {
        super(2, continuation);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReminderJobLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReminderJobLambda(this.service, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("check-for-replies reminder step not shown");
    }
}
