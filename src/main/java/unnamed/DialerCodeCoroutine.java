/*
 * Runs one of two short coroutine bodies. The mode chooses the body and also decides the types
 * held in three untyped fields. With mode 0 it hands a value to a consumer and then stores that
 * value as the throttled consumer's last value. With any other mode it launches a start coroutine
 * on the activity's background scope, passing the context and the code. invoke builds a fresh copy
 * through create and runs its body at once with Unit, and neither body suspends.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.google.android.apps.scone.satellite.configservice.DialerCodeProgressActivity;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DialerCodeCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    /**
     * Mode-0 layout: payload holds the consumer, subject holds the value and target holds the
     * throttled consumer. create and invokeSuspend cast the fields back to these types.
     */
    public DialerCodeCoroutine(Consumer consumer, Comparable subject, ThrottledStateConsumer throttledConsumer, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.payload = consumer;
        this.subject = subject;
        this.target = throttledConsumer;
    }

    /**
     * Layout for any other mode: subject holds the activity, target holds the context and payload
     * holds the code string.
     */
    public DialerCodeCoroutine(DialerCodeProgressActivity activity, Context context, String code, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.subject = activity;
        this.target = context;
        this.payload = code;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.mode != 0) {
            // The scope argument is only cast here. create ignores it and copies this instance's
            // fields into the new coroutine.
            Continuation coroutine = create((CoroutineScope) scope, (Continuation) continuation);
            return ((DialerCodeCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
        }
        Continuation coroutine = create((CoroutineScope) scope, (Continuation) continuation);
        return ((DialerCodeCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.mode != 0) {
            ResultChecks.throwOnFailure(result);
            DialerCodeProgressActivity activity = (DialerCodeProgressActivity) this.subject;
            CoroutineScope scope = activity.backgroundScope;
            // backgroundScope must be set before this body runs. A null scope is passed to
            // throwUninitialized under the property's name.
            if (scope == null) {
                KotlinChecks.throwUninitialized("backgroundScope");
                scope = null;
            }
            Context context = (Context) this.target;
            String payload = (String) this.payload;
            CoroutineLauncher.launch(scope, null, 0, new DialerCodeStartCoroutine2(activity, context, payload, null), 3);
            return Unit.INSTANCE;
        }
        ResultChecks.throwOnFailure(result);
        // The consumer receives the value before lastValue is updated, so lastValue still holds
        // the previous value while accept runs.
        Object subject = this.subject;
        ((Consumer) this.payload).accept(subject);
        ((ThrottledStateConsumer) this.target).lastValue = (Comparable) subject;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        if (this.mode != 0) {
            // Any nonzero mode becomes 1 in the copy, which selects the same branch.
            return new DialerCodeCoroutine((DialerCodeProgressActivity) this.subject, (Context) this.target, (String) this.payload, continuation, 1);
        }
        return new DialerCodeCoroutine((Consumer) this.payload, (Comparable) this.subject, (ThrottledStateConsumer) this.target, continuation, 0);
    }

    private final int mode;
    final Object subject;
    final Object target;
    final Object payload;
}
