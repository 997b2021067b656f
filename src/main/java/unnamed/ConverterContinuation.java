/*
 * Continuation for PrivateNetworkFlow's a: on resume it stores the value, flags label and calls a
 * with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConverterContinuation extends nkj {
    /**
     * Four CbrsFactory slots, a FlowCollector and state sit beside label and result; this class
     * writes only result and label.
     */
    public CbrsFactory secondRef;
    public CbrsFactory thirdRef;
    public CbrsFactory fourthRef;
    public CbrsFactory firstRef;
    public kotlinx.coroutines.flow.FlowCollector source;
    public int label;
    public Object state;
    public Object result;
    final PrivateNetworkFlow owner;

    public ConverterContinuation(PrivateNetworkFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
