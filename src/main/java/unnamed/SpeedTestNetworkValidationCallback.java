/*
 * Waits for a network that is ready for a speed test. onAvailable logs the network and sets the
 * shared BooleanRef to true, so the caller can see that a network appeared. onCapabilitiesChanged
 * resumes the continuation with a DiagnosticSuccess once the network reports the validated
 * capability. onUnavailable only logs a warning.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CancellableContinuation;

public final class SpeedTestNetworkValidationCallback extends ConnectivityManager.NetworkCallback {
    final BooleanRef availability;
    final CancellableContinuation sink;

    public SpeedTestNetworkValidationCallback(BooleanRef booleanRef, CancellableContinuation continuation2) {
        super();
        this.availability = booleanRef;
        this.sink = continuation2;
    }

    @Override
    public final void onAvailable(Network network) {
        // Throws NullPointerException for a null network before anything is logged.
        network.getClass();
        ((LogRecord) SpeedTestDiagnostics.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl$prepareNetwork$2$1$callback$1", "onAvailable", 391, "DiagnosticSpeedTestServiceImpl.kt")).log("Network available: %s", network);
        // Nothing in this callback resets the flag, so it stays true once any network has been
        // available.
        this.availability.element = true;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        // 16 is NET_CAPABILITY_VALIDATED.
        if (networkCapabilities.hasCapability(16)) {
            ((LogRecord) SpeedTestDiagnostics.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl$prepareNetwork$2$1$callback$1", "onCapabilitiesChanged", 400, "DiagnosticSpeedTestServiceImpl.kt")).log("Network validated: %s", network);
            CancellableContinuation continuation2 = this.sink;
            // Capabilities can change again after validation. This check stops a later callback
            // from resuming a continuation that is already resumed or cancelled, which would
            // throw.
            if (continuation2.isActive()) {
                // The result carries this callback along with the validated network.
                continuation2.resumeWith(new DiagnosticSuccess(network, this));
            }
        }
    }

    /**
     * Neither resumes nor cancels the continuation, and leaves the availability flag unchanged.
     */
    @Override
    public final void onUnavailable() {
        ((LogRecord) SpeedTestDiagnostics.logger.atWarning().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl$prepareNetwork$2$1$callback$1", "onUnavailable", 408, "DiagnosticSpeedTestServiceImpl.kt")).log("Network unavailable");
    }
}
