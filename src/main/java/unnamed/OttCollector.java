package unnamed;

import java.util.function.Consumer;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The OTT plugin's collection of in-call service events: each added call goes to onCallAdded and
 * each removed call to onCallRemoved, in the order the proxy emits them. Other events are
 * ignored. The events are a shared flow, so collection only ends when the job is cancelled.
 */
public final class OttCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    private final InCallServiceProxy proxy;
    private final Consumer onCallAdded;
    private final Consumer onCallRemoved;
    private int label;

    public OttCollector(InCallServiceProxy proxy, Consumer onCallAdded, Consumer onCallRemoved,
            Continuation continuation) {
        super(2, continuation);
        this.proxy = proxy;
        this.onCallAdded = onCallAdded;
        this.onCallRemoved = onCallRemoved;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OttCollector(proxy, onCallAdded, onCallRemoved, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OttCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object event, Continuation continuation) {
                    if (event instanceof AddedCall) {
                        onCallAdded.accept(((AddedCall) event).call);
                    } else if (event instanceof RemovedCall) {
                        onCallRemoved.accept(((RemovedCall) event).call);
                    }
                    return Unit.INSTANCE;
                }
            };
            if (proxy.events.collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // Collecting a shared flow never completes normally.
        throw new KotlinNothingValueException();
    }
}
