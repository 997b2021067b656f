/*
 * Resume frame for OpportunisticSubscriptionManager.enableOpportunistic: b saves the result in
 * input, ORs Integer.MIN_VALUE into stateBits and calls enableOpportunistic(0, this) again to
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class MonitorCollectContinuation extends nkj {

	final OpportunisticSubscriptionManager owner;
	int stateBits;

	Object previous;
	int label;
	Object input;


	public MonitorCollectContinuation(OpportunisticSubscriptionManager owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;

	}

	@Override
	public final Object b(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.enableOpportunistic(0, this);
	}

}
