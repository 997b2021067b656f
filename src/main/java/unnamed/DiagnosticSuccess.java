/*
 * A MetricEvent for a successful outcome, pairing a Network with the NetworkCallback tied to it.
 * Equality goes through ArrayEquality.areEqual on both fields, and hashing combines both.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class DiagnosticSuccess extends MetricEvent {
    public final ConnectivityManager.NetworkCallback callback;
    public final Network network;

    public DiagnosticSuccess(Network network2, ConnectivityManager.NetworkCallback networkCallback) {
        super(null);
        this.network = network2;
        this.callback = networkCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticSuccess)) {
            return false;
        }
        DiagnosticSuccess diagnosticSuccess = (DiagnosticSuccess) obj;
        if (!ArrayEquality.areEqual(this.network, diagnosticSuccess.network)) {
            return false;
        }
        if (!ArrayEquality.areEqual(this.callback, diagnosticSuccess.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as network * 31 + callback. For example, 5 and 7 give 162. Both
        // fields must be non-null here, or hashCode throws NullPointerException.
        return (this.network.hashCode() * 31) + this.callback.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(network=" + this.network + ", callback=" + this.callback + ")";
    }
}
