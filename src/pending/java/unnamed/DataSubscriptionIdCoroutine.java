package unnamed;

import android.telephony.SubscriptionManager;

/**
 * Three one-shot emitting bodies are chosen by classId. Body 0 emits the active data subscription
 * ID, and bodies 1 and 2 emit nic.a. Each emits exactly once per collection.
 */
public final class DataSubscriptionIdCoroutine extends nkn implements nll {
    int label;
    private Object scope;
    private final int classId;

    public DataSubscriptionIdCoroutine(njv continuation, int i) {
        super(2, continuation);
        this.classId = i;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                return ((DataSubscriptionIdCoroutine) c((ntu) p1, (njv) p2)).b(nic.a);
            case 1:
                return ((DataSubscriptionIdCoroutine) c((ntu) p1, (njv) p2)).b(nic.a);
            default:
                return ((DataSubscriptionIdCoroutine) c((ntu) p1, (njv) p2)).b(nic.a);
        }
    }

    @Override
    public final Object b(Object obj) {
        switch (this.classId) {
            case 0: {
                nkc coroutineSingletons = nkc.COROUTINE_SUSPENDED;
                // Resumed after a suspended emit, so only finishing remains.
                if (this.label != 0) {
                    msp.w(obj);
                } else {
                    msp.w(obj);
                    ntu collector = (ntu) this.scope;
                    // Read at collection time, not construction, so each collector gets the ID
                    // current then.
                    Integer subscriptionId = new Integer(SubscriptionManager.getActiveDataSubscriptionId());
                    // Set before emitting, so a resumed run skips the emit.
                    this.label = 1;
                    if (collector.a(subscriptionId, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return nic.a;
            }
            case 1: {
                nkc coroutineSingletons = nkc.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(obj);
                } else {
                    msp.w(obj);
                    ntu collector = (ntu) this.scope;
                    nic unit = nic.a;
                    // Set before emitting, so a resumed run skips the emit.
                    this.label = 1;
                    if (collector.a(unit, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return nic.a;
            }
            default: {
                nkc coroutineSingletons = nkc.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                msp.w(obj);
                if (currentLabel == 0) {
                    ntu collector = (ntu) this.scope;
                    nic unit = nic.a;
                    // Set before emitting, so a resumed run skips the emit.
                    this.label = 1;
                    if (collector.a(unit, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return nic.a;
            }
        }
    }

    @Override
    public final njv c(Object obj, njv continuation) {
        // obj, the collector, is stored as scope, and classId is carried over unchanged.
        switch (this.classId) {
            case 0:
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
