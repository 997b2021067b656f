/*
 * Immutable pair of a handover type and its latency in milliseconds, compared and hashed by value.
 */
package unnamed;

public final class HandoverSuccess {
    public final int type;
    /**
     * Private, so outside code sees the latency only through equals, hashCode and toString.
     */
    private final int latencyMs;

    public HandoverSuccess() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HandoverSuccess) {
            HandoverSuccess other = (HandoverSuccess) o;
            if (type == other.type && latencyMs == other.latencyMs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // type is XORed with a seed and multiplied by 1000003, then latencyMs is XORed in, so the
        // two fields do not play symmetric roles.
        int hash = (type ^ 0xf4243) * 1000003;
        return latencyMs ^ hash;
    }

    @Override
    public final String toString() {
        return "HandoverSuccess{type=" + type + ", latencyMs=" + latencyMs + "}";
    }

    public HandoverSuccess(int type, int latencyMs) {
        this.type = type;
        this.latencyMs = latencyMs;
    }

}
