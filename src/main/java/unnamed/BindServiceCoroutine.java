/*
 * Suspending body of a service bind: it starts a bind through the supplied binder function,
 * suspends until a BoundServiceConnection callback or a failure resumes it, and writes the outcome
 * into the shared ObjectRef. On the first run label is 0 and the bind is started. If the
 * continuation is not complete by then, COROUTINE_SUSPENDED is returned, and the later resume
 * re-enters invokeSuspend with label 1, where the saved ObjectRef receives the value. Failures
 * reach the caller as exceptions from throwOnFailure.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CancellableContinuationImpl;

final class BindServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    Object result;
    int label;
    final ObjectRef resultRef;
    final Context context;
    final Intent intent;
    final int flags;
    final Function4 binder;

    public BindServiceCoroutine(ObjectRef resultRef, Context context, Intent intent, int i, Function4 function4, Continuation completion) {
        super(2, completion);
        this.resultRef = resultRef;
        this.context = context;
        this.intent = intent;
        this.flags = i;
        this.binder = function4;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ObjectRef resultRef = this.resultRef;
        Context context = this.context;
        Intent intent = this.intent;
        int i = this.flags;
        Function4 function4 = this.binder;
        return new BindServiceCoroutine(resultRef, context, intent, i, function4, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindServiceCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ObjectRef resultRef;
        Object v;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resume path: the ObjectRef was saved in result before suspending, and a failed result is
        // thrown here instead of being stored.
        if (this.label != 0) {
            resultRef = (ObjectRef) this.result;
            ResultKt.throwOnFailure($result);
            v = $result;
        } else {
            ResultKt.throwOnFailure($result);
            resultRef = this.resultRef;
            Context context = this.context;
            Intent intent = this.intent;
            int flags = this.flags;
            Function4 binder = this.binder;
            // The ref is saved and label set to 1 before any suspension, so the resume path finds
            // the ref.
            this.result = resultRef;
            this.label = 1;
            CancellableContinuationImpl continuation = new CancellableContinuationImpl(ContinuationUtils.intercepted(this), 1);
            continuation.initCancellability();
            BoundServiceConnection connection = new BoundServiceConnection(intent, continuation, context);
            try {
                ((LogCall) ServiceBinding.logger.atInfo().withLogSite("com/android/serviceconnectionmanager/ServiceConnectionManager", "bindService", 183, "ServiceConnectionManager.kt")).log("Binding to %s", intent.toUri(0));
                // The binder returns false when the platform refuses the bind; the connection is
                // then unbound and the continuation fails at once with BindFalseException.
                if (!((Boolean) binder.invoke(context, intent, connection, new Integer(flags))).booleanValue()) {
                    ((LogCall) ServiceBinding.logger.atError().withLogSite("com/android/serviceconnectionmanager/ServiceConnectionManager", "bindService", 187, "ServiceConnectionManager.kt")).log("bindService returned false for %s", intent.toUri(0));
                    ServiceBinding.unbind(context, intent, connection);
                    continuation.resumeWith(ResultKt.createFailure(new BindFalseException(intent)));
                }
            } catch (SecurityException e) {
                ((LogCall) ServiceBinding.logger.atError().withLogSite("com/android/serviceconnectionmanager/ServiceConnectionManager", "bindService", 192, "ServiceConnectionManager.kt")).log("Error when binding to %s", intent.toUri(0));
                // A SecurityException from the bind is handled the same way and reaches the caller
                // through the continuation.
                ServiceBinding.unbind(context, intent, connection);
                continuation.resumeWith(ResultKt.createFailure(e));
            }
            // Registered after the bind starts, so cancelling the waiting caller unbinds this
            // connection.
            continuation.invokeOnCancellation(new BindCancelListener(intent, context, connection));
            v = continuation.getResult();
            // Not yet resumed, so suspend; otherwise v already holds the result.
            if (v == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        resultRef.element = v;
        return Unit.INSTANCE;
    }
}
