/*
 * Keeps DefaultNetworkMonitor's default-network state in step with ConnectivityManager callbacks.
 * That state is the network itself, whether it is validated, when validation was lost and the
 * radio technology and signal of its transport. onAvailable and onLost change the network through
 * setDefaultNetwork. onCapabilitiesChanged writes the owner's fields directly.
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

/**
 * Forwards default network events to the older DefaultNetworkMonitor, as DefaultNetworkCallback does
 * for DefaultNetworkTracker. Events for a network other than the stored one are ignored, except
 * onLost.
 */
final class DefaultNetworkMonitorCallback extends ConnectivityManager.NetworkCallback {
    final DefaultNetworkMonitor owner;

    public DefaultNetworkMonitorCallback(DefaultNetworkMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        // A repeated onAvailable for the network already stored is dropped, so setDefaultNetwork
        // runs only when the network actually changes.
        if (network.equals(owner.defaultNetwork)) {
            return;
        }
        owner.setDefaultNetwork(network);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        DefaultNetworkMonitor owner = this.owner;
        if (!network.equals(owner.defaultNetwork)) {
            Log.e(DefaultNetworkMonitor.TAG, "onCapabilitiesChanged network not equal to stored defaultNetwork");
            return;
        }
        boolean had = owner.hasCapability;
        boolean validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        owner.hasCapability = validated;
        // Only a flip of the validated capability goes further. Any other capability update
        // returns before the technology and signal pair is refreshed.
        if (had == validated) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (validated) {
            // isValidated() is true while a loss is open: the outage is recorded, then both times restart.
            if (owner.isValidated()) {
                owner.accumulateMetrics(now);
            }
            owner.stateStartTime = now;
            owner.lastValidatedTime = -1L;
        } else {
            // Losing validation stamps the uptime of the loss. The next regain resets it to -1
            // after stateStartTime restarts.
            owner.lastValidatedTime = now;
        }
        TelephonyManager tm = owner.telephonyManager;
        Pair<RadioTechnology, SignalStrengthLevel> pair;
        try {
            RadioTechnology rat;
            SignalStrengthLevel signal;
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                NetworkSpecifier specifier = networkCapabilities.getNetworkSpecifier();
                // A telephony specifier selects that subscription's own TelephonyManager, so
                // technology and signal are read for the SIM carrying this network rather than
                // through the owner's manager.
                TelephonyManager subTm = specifier instanceof TelephonyNetworkSpecifier
                        ? tm.createForSubscriptionId(((TelephonyNetworkSpecifier) specifier).getSubscriptionId())
                        : tm;
                rat = RatSignalUtils.toRat(subTm.getDataNetworkType());
                signal = RatSignalUtils.toSignalStrength(subTm.getSignalStrength());
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                rat = RadioTechnology.RT_WIFI;
                signal = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
            } else {
                rat = RadioTechnology.RT_UNKNOWN;
                signal = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
            }
            pair = new Pair<>(rat, signal);
        } catch (SecurityException e) {
            Log.wtf(RatSignalUtils.logTag, "Unable to getRatSignalPair:".concat(e.toString()));
            pair = new Pair<>(RadioTechnology.RT_UNKNOWN, SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN);
        }
        owner.currentRatSignal = pair;
    }

    @Override
    public final void onLost(Network network) {
        if (!network.equals(owner.defaultNetwork)) {
            Log.e(DefaultNetworkMonitor.TAG, "onLost network not equal to stored defaultNetwork");
        }
        // Clearing is unconditional, so a stray onLost for another network still drops the stored
        // default.
        owner.setDefaultNetwork(null);
    }
}
