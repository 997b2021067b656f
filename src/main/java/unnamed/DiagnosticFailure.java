/*
 * A MetricEvent that carries a SpeedTestDiagnosticResult for a failed outcome. Its callback is
 * always null, so equality, hashing and the string form depend only on diagnosticResult.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class DiagnosticFailure extends MetricEvent {
    private final ConnectivityManager.NetworkCallback callback;
    public final SpeedTestDiagnosticResult diagnosticResult;

    public DiagnosticFailure(SpeedTestDiagnosticResult speedTestDiagnosticResult) {
        super(null);
        // getClass throws NullPointerException on a null result, so a failure never holds a null
        // diagnosticResult.
        speedTestDiagnosticResult.getClass();
        this.diagnosticResult = speedTestDiagnosticResult;
        this.callback = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticFailure)) {
            return false;
        }
        DiagnosticFailure diagnosticFailure = (DiagnosticFailure) obj;
        // Results are compared by reference. The callback check below passes null for both sides,
        // so diagnosticResult alone decides.
        if (this.diagnosticResult != diagnosticFailure.diagnosticResult) {
            return false;
        }
        ConnectivityManager.NetworkCallback networkCallback = diagnosticFailure.callback;
        if (!ArrayEquality.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only diagnosticResult contributes. For example, a hash of 5 gives 155.
        return (this.diagnosticResult.hashCode() * 31) + 0;
    }

    @Override
    public final String toString() {
        return "Failure(diagnosticResult=" + this.diagnosticResult + ", callback=null)";
    }
}
