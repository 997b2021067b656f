/*
 * Relays carrier-roaming NTN eligibility changes to the P2pAvailabilityCallback currently held by
 * the entry's listener, passing the entry's info and the new flag. Mode changes are ignored.
 */
package unnamed;

import android.telephony.satellite.wrapper.CarrierRoamingNtnModeListenerWrapper2;

import java.util.Optional;

public final class RoamingNtnCallback implements CarrierRoamingNtnModeListenerWrapper2 {
    final ListenerEntry owner;

    public RoamingNtnCallback(ListenerEntry listenerEntry) {
        this.owner = listenerEntry;
    }

    public final void onCarrierRoamingNtnEligibleStateChanged(boolean z) {
        ListenerEntry listenerEntry = this.owner;
        Optional optional = listenerEntry.listener.currentCallback;
        SubscriptionStateConsumer subscriptionStateConsumer = new SubscriptionStateConsumer(listenerEntry, z, 2);
        // When the listener holds no callback the change is dropped. The SubscriptionStateConsumer
        // is built in either case, but only its target and flag fields are read here.
        if (true == optional.isPresent()) {
            Object obj = optional.get();
            Object obj2 = subscriptionStateConsumer.target;
            boolean z2 = subscriptionStateConsumer.flag;
            ((P2pAvailabilityCallback) obj).onAvailabilityChanged(((ListenerEntry) obj2).info, z2);
        }
    }

    public final void onCarrierRoamingNtnModeChanged(boolean z) {
    }
}
