/*
 * A MetricEvent that carries the exception behind a failed API call. Equality and hashing both go
 * through that exception.
 */
package unnamed;

public final class ApiFailure extends MetricEvent {
    private final Exception error;

    public ApiFailure(Exception error) {
        // Passes null up to MetricEvent; the exception lives only in the error field.
        super(null);
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiFailure)) {
            return false;
        }
        ApiFailure apiFailure = (ApiFailure) other;
        if (!ArrayEquality.areEqual(this.error, apiFailure.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null error, because the exception is dereferenced directly.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiFailure(error=" + this.error + ")";
    }
}
