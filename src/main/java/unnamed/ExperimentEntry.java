/*
 * Immutable pair of a subscription id and a required Header delta, with value equality. hashCode
 * takes the Header's hash through the same bu cache that DataUpdateRecord uses.
 */
package unnamed;

public final class ExperimentEntry {

    public final Header experimentDelta;

    public final int subscriptionId;

    /**
     * Only the Header is null-checked, since the id is a primitive int.
     */
    public ExperimentEntry(int i, Header header) {
        this.subscriptionId = i;
        if (header != null) {
            this.experimentDelta = header;
            return;
        }
        throw new NullPointerException("Null experimentDelta");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExperimentEntry) {
            ExperimentEntry experimentDelta = (ExperimentEntry) obj;
            // Equality needs both the id and the Header to be equal.
            if (this.subscriptionId == experimentDelta.subscriptionId && this.experimentDelta.equals(experimentDelta.experimentDelta)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // memoized message hash
        lol message = this.experimentDelta;
        int k;
        // When C() holds, k() is called every time; otherwise it is cached in bu.
        if (message.C()) {
            k = message.k();
        } else {
            k = message.bu;
            // A cached value of 0 counts as missing, so a k() result of 0 is never kept and is
            // recomputed on each call.
            if (k == 0) {
                k = message.k();
                message.bu = k;
            }
        }
        // Two-term form of the 1000003 pattern, id first and then the Header hash, with int
        // overflow wrapping.
        return ((this.subscriptionId ^ 1000003) * 1000003) ^ k;
    }

    public final String toString() {
        String obj = this.experimentDelta.toString();
        // For id 4 this yields "{4, " followed by the Header's own text and "}".
        return "{" + this.subscriptionId + ", " + obj + "}";
    }
}
