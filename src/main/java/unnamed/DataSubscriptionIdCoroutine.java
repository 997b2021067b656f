/*
 * One class serves three small flow blocks, chosen by classId. Block 0 emits the current active
 * data subscription id once to the collector, while blocks 1 and 2 each emit a single Unit. c
 * binds the collector to a new instance with the same classId, and a then runs that instance from
 * label 0. Label 1 marks that the single emit has been issued, so a resumption only finishes with
 * Unit.
 */
package unnamed;

import android.telephony.SubscriptionManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class DataSubscriptionIdCoroutine extends nkn implements Function2<Object, Object, Object> {
    int label;
    /**
     * The FlowCollector bound by c, into which each block emits.
     */
    private Object scope;
    /**
     * Selects the block: 0, 1 or anything else; c rebuilds any value other than 0 or 1 as 2, which
     * b treats the same way.
     */
    private final int classId;

    public DataSubscriptionIdCoroutine(Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        // The three arms are identical, and each casts the first argument to FlowCollector.
        switch (this.classId) {
            case 0:
                return ((DataSubscriptionIdCoroutine) c((FlowCollector) p1, (Continuation) p2)).b(Unit.INSTANCE);
            case 1:
                return ((DataSubscriptionIdCoroutine) c((FlowCollector) p1, (Continuation) p2)).b(Unit.INSTANCE);
            default:
                return ((DataSubscriptionIdCoroutine) c((FlowCollector) p1, (Continuation) p2)).b(Unit.INSTANCE);
        }
    }

    @Override
    public final Object b(Object obj) {
        switch (this.classId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A nonzero label means the emit has already been issued and suspended, so the
                // resume only has to finish.
                if (this.label != 0) {
                    msp.w(obj);
                } else {
                    msp.w(obj);
                    FlowCollector collector = (FlowCollector) this.scope;
                    // The id is read when the block runs, so a collector gets the value current at
                    // the start of collection.
                    Integer subscriptionId = new Integer(SubscriptionManager.getActiveDataSubscriptionId());
                    this.label = 1;
                    // If emit suspends, the marker is returned, and the later resume takes the
                    // nonzero-label branch.
                    if (collector.emit(subscriptionId, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(obj);
                } else {
                    msp.w(obj);
                    FlowCollector collector = (FlowCollector) this.scope;
                    Unit unit = Unit.INSTANCE;
                    this.label = 1;
                    if (collector.emit(unit, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The label is captured before the resumed value is passed on, which gives the
                // same result as cases 0 and 1.
                int currentLabel = this.label;
                msp.w(obj);
                if (currentLabel == 0) {
                    FlowCollector collector = (FlowCollector) this.scope;
                    Unit unit = Unit.INSTANCE;
                    this.label = 1;
                    if (collector.emit(unit, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // Each arm sets the collector on the new instance, and the instance c is called on
                // is left without it.
                DataSubscriptionIdCoroutine coroutine = new DataSubscriptionIdCoroutine(continuation, 0);
                coroutine.scope = obj;
                return coroutine;
            case 1:
                DataSubscriptionIdCoroutine coroutine2 = new DataSubscriptionIdCoroutine(continuation, 1);
                coroutine2.scope = obj;
                return coroutine2;
            default:
                DataSubscriptionIdCoroutine coroutine3 = new DataSubscriptionIdCoroutine(continuation, 2);
                coroutine3.scope = obj;
                return coroutine3;
        }
    }
}
