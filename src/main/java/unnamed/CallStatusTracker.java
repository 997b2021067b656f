/*
 * Attaches one call-attributes callback per subscription id, delivered on the given executor. Each
 * callback stores its own state in vowifiStatusBySub and calls updateCallStatus, which folds all
 * stored states into the single callStatus and notifies every entry in listeners when the folded
 * value flips. unregisterSubscription undoes both the callback and the stored state before
 * recomputing, so a removed subscription stops counting. Shared maps are concurrent because
 * callbacks write them from executor threads.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

// Tracks whether a VoWiFi call is active on any registered subscription.
public final class CallStatusTracker
{
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Map listeners = new ConcurrentHashMap();
    /**
     * Keeps the exact callback instance per subId, since unregistering telephony callbacks needs
     * the same object that was registered.
     */
    private final Map callbacksBySub = new ConcurrentHashMap();
    public final Map subscriptionCache = new ConcurrentHashMap();
    /**
     * Latest reported state per subId, written by CallAttributesCallback and removed on
     * unregister.
     */
    public final Map vowifiStatusBySub = new ConcurrentHashMap();
    public final CallStatusSubscriptionListener subscriptionsListener = new CallStatusSubscriptionListener(this);
    /**
     * Starts false, so listeners hear nothing until some subscription first reports a matching
     * state.
     */
    public volatile CallActiveState callStatus = new CallActiveState(false);
    public final TelephonyManager telephonyManager;
    public final SubscriptionManager subscriptionManager;
    public final ListeningScheduledExecutorService executor;

    public CallStatusTracker(TelephonyManager telephonyManager, SubscriptionManager subscriptionManager, ListeningScheduledExecutorService executor)
    {
        this.telephonyManager = telephonyManager;
        this.subscriptionManager = subscriptionManager;
        this.executor = executor;
    }

    /**
     * Returns -1 when the slot has no active subscription. register and unregister treat -1 as a
     * no-op, so its result can be passed straight through.
     */
    public final int getSubscriptionIdForSlot(int slotIndex)
    {
        SubscriptionInfo subscriptionInfo = this.subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slotIndex);
        if(subscriptionInfo == null)
            return -1;

        return subscriptionInfo.getSubscriptionId();
    }

    public final void updateCallStatus()
    {
        // The overall status is true as soon as any one stored per-subscription state passes the
        // predicate, and false when the map is empty.
        boolean anyMatch = Collection$_EL.stream(this.vowifiStatusBySub.values()).anyMatch(new TaggedPredicate(20));
        CallActiveState newState = new CallActiveState(anyMatch);

        // Listeners are visited only when the flag actually changes, so repeated equal
        // recomputations stay silent.
        if(!this.callStatus.sameStateAs(newState))
        {
            Log.i("INS.CallStatusTracker", "updateCallStatus: " + this.callStatus + " -> " + newState.toString());
            this.callStatus = newState;
            Map$_EL.forEach(this.listeners, new BiConsumerAdapter(this, 5));
        }
    }

    public final void registerSubscription(int subId)
    {
        CallAttributesCallback callback;
        if(subId == -1)
            return;

        callback = new CallAttributesCallback(this, subId);
        // The map holds one callback per subId, and storing it before registration lets unregister
        // find it.
        this.callbacksBySub.put(subId, callback);

        TelephonyManager telephonyManager = this.telephonyManager;
        ListeningScheduledExecutorService executor = this.executor;

        // The callback is bound to a subscription-specific TelephonyManager, and its events run on
        // the shared executor.
        telephonyManager.createForSubscriptionId(subId).registerTelephonyCallback(executor, callback);
    }

    public final void unregisterSubscription(int subId)
    {
        CallAttributesCallback callback;
        if (subId == -1)
            return;

        callback = (CallAttributesCallback) this.callbacksBySub.remove(subId);
        if(callback != null)
            telephonyManager.createForSubscriptionId(subId).unregisterTelephonyCallback(callback);

        // Stored state is dropped even when no callback was found, and the recompute lets the
        // overall status fall back to false once no active subscription remains.
        this.vowifiStatusBySub.remove(subId);
        updateCallStatus();
    }
}
