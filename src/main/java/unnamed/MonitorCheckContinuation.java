/*
 * Resume frame for OpportunisticSubscriptionManager.disableOpportunistic: b stores the result in
 * input, ORs Integer.MIN_VALUE into stateBits and calls disableOpportunistic(0, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class MonitorCheckContinuation extends nkj {

	final OpportunisticSubscriptionManager owner;
	int stateBits;

	int label;
	Object input;

	public MonitorCheckContinuation(OpportunisticSubscriptionManager owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;

	}

	@Override
	public final Object b(Object result) {
		this.input = result;
		this.stateBits |= Integer.MIN_VALUE;
		return owner.disableOpportunistic(0, this);
	}

}
