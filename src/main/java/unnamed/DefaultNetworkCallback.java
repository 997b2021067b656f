/*
 * Feeds ConnectivityManager default-network events into a DefaultNetworkTracker. A newly available
 * network replaces the stored one and a lost one clears it; both book the outgoing network's
 * metrics. A capability change on the stored network matters only when the validated state flips:
 * it moves the tracker's timestamps and refreshes its radio technology and signal pair.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkSpecifier;
import android.net.TelephonyNetworkSpecifier;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Pair;

final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    final DefaultNetworkTracker owner;

    public DefaultNetworkCallback(DefaultNetworkTracker owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        DefaultNetworkTracker owner = this.owner;
        if (network.equals(owner.defaultNetwork)) {
            return;
        }
        owner.setDefaultNetwork(network);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        DefaultNetworkTracker owner = this.owner;
        if (!network.equals(owner.defaultNetwork)) {
            Log.e(DefaultNetworkTracker.logTag, "onCapabilitiesChanged network not equal to stored defaultNetwork");
            return;
        }
        boolean flag = owner.internetCapable;
        boolean hasIntenet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        owner.internetCapable = hasIntenet;
        // Only a flip of the validated state does anything; repeated updates with the same value
        // change nothing.
        if (flag != hasIntenet) {
            long now = SystemClock.uptimeMillis();
            long ms = -1L;
            // Regaining validation after a loss books that failure through recordMetrics before
            // the timers restart at now. On the first validation lostSinceMillis is still -1, so
            // nothing is booked.
            if (hasIntenet) {
                if (owner.isCapabilityLost()) {
                    owner.recordMetrics(now);
                }

                owner.capableSinceMillis = now;
                owner.lostSinceMillis = ms;
            } else {
                // capableSinceMillis is kept here, so the in-service total booked later spans from
                // validation through the loss.
                owner.lostSinceMillis = now;
            }

            TelephonyManager tm = owner.telephonyManager;
            String str = RatSignalUtils.logTag;
            Pair<RadioTechnology, SignalStrengthLevel> p;

            try {
                int subId;
                RadioTechnology rat;
                SignalStrengthLevel signal;
                // Cellular uses the TelephonyManager for the network's own subscription when the
                // specifier names one, and the default one otherwise; Wi-Fi gets no signal level.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    NetworkSpecifier specifier = networkCapabilities.getNetworkSpecifier();
                    if (specifier instanceof TelephonyNetworkSpecifier) {
                        subId = ((TelephonyNetworkSpecifier) specifier).getSubscriptionId();
                        TelephonyManager ntm = tm.createForSubscriptionId(subId);
                        rat = RatSignalUtils.toRat(ntm.getDataNetworkType());
                        signal = RatSignalUtils.toSignalStrength(ntm.getSignalStrength());
                    } else {
                        rat = RatSignalUtils.toRat(tm.getDataNetworkType());
                        signal = RatSignalUtils.toSignalStrength(tm.getSignalStrength());
                    }
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    rat = RadioTechnology.RT_WIFI;
                    signal = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
                } else {
                    rat = RadioTechnology.RT_UNKNOWN;
                    signal = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
                }
                p = new Pair<>(rat, signal);
            } catch (SecurityException sere) {
                Log.wtf(str, "Unable to getRatSignalPair:".concat(sere.toString()));
                p = new Pair<>(RadioTechnology.RT_UNKNOWN, SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN);
            }

            // The pair is set after any booking above, so a booked failure counts under the pair
            // stored at the previous flip, when validation was lost.
            owner.ratSignalPair = p;
        }
    }

    @Override
    public final void onLost(Network network) {
        DefaultNetworkTracker owner = this.owner;
        if (!network.equals(owner.defaultNetwork)) {
            Log.e(DefaultNetworkTracker.logTag,
                  "onLost network not equal to stored defaultNetwork");
        }
        owner.setDefaultNetwork(null);
    }
}
