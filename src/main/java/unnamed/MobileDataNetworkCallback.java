/*
 * Turns ConnectivityManager network callbacks into ConnectionState values sent on stateSink. A
 * network that appears or lacks validation gives AVAILABLE, a validated one gives VALIDATED, and
 * loss or unavailability gives LOST. Each send uses trySendBlocking, and its result is not
 * checked.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

public final class MobileDataNetworkCallback extends ConnectivityManager.NetworkCallback {

    final ProducerScope stateSink;

    public MobileDataNetworkCallback(ProducerScope stateSink) {
        this.stateSink = stateSink;
    }

    @Override
    public final void onAvailable(android.net.Network network) {
        // getClass() makes a null network throw NullPointerException before anything is logged or
        // sent.
        network.getClass();
        ((kkm) MobileDataRecoveryService.LOGGER.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl$mobileDataStateFlow$1$networkCallback$1", "onAvailable", 326, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                .v("Network available, waiting for validation: %s", network);

        ChannelsKt.trySendBlocking(stateSink, ConnectionState.AVAILABLE);
    }

    @Override
    public final void onCapabilitiesChanged(android.net.Network network, NetworkCapabilities capabilities) {
        network.getClass();
        capabilities.getClass();
        ((kkm) MobileDataRecoveryService.LOGGER.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl$mobileDataStateFlow$1$networkCallback$1", "onCapabilitiesChanged", 334, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                .v("Network capabilities changed: %s", capabilities);

        // Each capability change sends a state, so the same value may be sent repeatedly.
        // VALIDATED needs NET_CAPABILITY_VALIDATED in the new capabilities.
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            ChannelsKt.trySendBlocking(stateSink, ConnectionState.VALIDATED);
        } else {
            ChannelsKt.trySendBlocking(stateSink, ConnectionState.AVAILABLE);
        }
    }

    @Override
    public final void onLost(android.net.Network network) {
        network.getClass();
        ChannelsKt.trySendBlocking(stateSink, ConnectionState.LOST);
    }

    /**
     * onUnavailable has no network argument and is reported the same way as a lost network.
     */
    @Override
    public final void onUnavailable() {
        ChannelsKt.trySendBlocking(stateSink, ConnectionState.LOST);
    }
}
