/*
 * Runs a suspending check over the active subscriptions that asks the manager, one subscription at
 * a time, whether each is a private network. Before each suspending call, the manager and the
 * iterator are saved in fields so that the loop can carry on from the same position when resumed.
 * Label 0 means a fresh start, and 1 means resuming after an answer for the last subscription
 * checked.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class AnySubscriptionCheckCoroutine extends nkn implements Function2<Object, Object, Object> {
    Object owner;
    Object iterator;
    int label;
    final PrivateNetworkManager manager;

    public AnySubscriptionCheckCoroutine(PrivateNetworkManager privateNetworkManager, Continuation continuation) {
        super(2, continuation);
        this.manager = privateNetworkManager;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        return ((AnySubscriptionCheckCoroutine) c((CoroutineScope) p1, (Continuation) p2)).b(Unit.INSTANCE);
    }

    /** Returns true as soon as an active subscription is found that is not a private network. */
    @Override
    public final Object b(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Starts true because the early exits inside the loop all report a subscription that is
        // not private.
        boolean found = true;
        Object subscriptions;
        Object privateNetworkManager;
        if (i != 0) {
            subscriptions = this.iterator;
            privateNetworkManager = this.owner;
            msp.w(obj);
            // On resume, obj holds the answer for the subscription checked before suspending:
            // false ends the check with true, and true falls through to keep looping.
            if (!(Boolean) obj) {
                return found;
            }
        } else {
            msp.w(obj);
            PrivateNetworkManager privateNetworkManager2 = this.manager;
            kko logger = PrivateNetworkManager.LOGGER;
            List<SubscriptionInfo> activeSubscriptionInfoList = privateNetworkManager2.getSubscriptionManager().getActiveSubscriptionInfoList();
            // A null or empty list has nothing that could qualify, so the result is false without
            // any suspension.
            if (activeSubscriptionInfoList == null || activeSubscriptionInfoList.isEmpty()) {
                boolean none = false;
                return none;
            }
            subscriptions = activeSubscriptionInfoList.iterator();
            privateNetworkManager = privateNetworkManager2;
        }
        while (((Iterator) subscriptions).hasNext()) {
            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) ((Iterator) subscriptions).next();
            subscriptionInfo.getClass();
            // Saved before the call so that a suspended check resumes at the next subscription
            // rather than restarting the list.
            this.owner = privateNetworkManager;
            this.iterator = subscriptions;
            this.label = 1;
            kko logger = PrivateNetworkManager.LOGGER;
            Object isPrivate = ((PrivateNetworkManager) privateNetworkManager).isPrivateNetwork(subscriptionInfo, this);
            // Returning the suspended marker hands control back; the later resume enters the
            // label-1 branch above.
            if (isPrivate == coroutineSingletons) {
                return coroutineSingletons;
            }
            if (!(Boolean) isPrivate) {
                return found;
            }
        }
        // Every subscription answered private. Example: two private subscriptions give false, but
        // if the second were not private the loop would have returned true at that point.
        found = false;
        return found;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        // A fresh instance bound to the same manager, which a then runs from label 0 with Unit.
        AnySubscriptionCheckCoroutine anySubscriptionCheckCoroutine = new AnySubscriptionCheckCoroutine(this.manager, continuation);
        return anySubscriptionCheckCoroutine;
    }
}
