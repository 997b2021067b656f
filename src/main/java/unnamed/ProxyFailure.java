/*
 * A MetricEvent that wraps another MetricEvent as the reason for a proxy failure. Equality,
 * hashing and toString all go through that reason.
 */
package unnamed;

public final class ProxyFailure extends MetricEvent {
    private final MetricEvent reason;

    public ProxyFailure(MetricEvent reason) {
        // Passes null up to MetricEvent; the wrapped event is kept only in the reason field.
        super(null);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyFailure)) {
            return false;
        }
        ProxyFailure proxyFailure = (ProxyFailure) other;
        if (!ArrayEquality.areEqual(this.reason, proxyFailure.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null reason, because it is dereferenced directly.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "ProxyFailure(reason=" + this.reason + ")";
    }
}
