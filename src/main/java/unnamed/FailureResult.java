/*
 * Failed call-test outcome that holds a CallTestResultCode. Equality compares codes by reference,
 * hashCode comes from the code, and toString prints Failure(diagnosticResult=...).
 */
package unnamed;

public final class FailureResult implements CallTestOutcome {

    public final CallTestResultCode diagnosticResult;

    public FailureResult(CallTestResultCode callTestResultCode) {
        // A null code throws NullPointerException here, so hashCode never meets a null field.
        callTestResultCode.getClass();
        this.diagnosticResult = callTestResultCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureResult)) {
            return false;
        }
        FailureResult failureResult = (FailureResult) o;
        if (this.diagnosticResult != failureResult.diagnosticResult) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.diagnosticResult.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(diagnosticResult=" + this.diagnosticResult + ")";
    }
}
