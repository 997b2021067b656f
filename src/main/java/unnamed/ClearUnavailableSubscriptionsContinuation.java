/*
 * Continuation for clearUnavailableOpportunisticSubscriptions: on resume it stores the result,
 * sets the sign bit of stateBits, then calls that method again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ClearUnavailableSubscriptionsContinuation extends nkj {

	final OpportunisticSubscriptionManager owner;
	Object input;
	int stateBits;
	Integer key;

	public ClearUnavailableSubscriptionsContinuation(OpportunisticSubscriptionManager owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;

	}

	@Override
	public final Object b(Object result) {
		this.input = result;
		this.stateBits |= Integer.MIN_VALUE;
		return owner.clearUnavailableOpportunisticSubscriptions(null, this);
	}

}
