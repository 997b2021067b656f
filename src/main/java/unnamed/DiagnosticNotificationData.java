/*
 * Carries the subscription ID a diagnostic notification applies to, with value equality on that
 * single ID.
 */
package unnamed;

public final class DiagnosticNotificationData {
    public final int subscriptionId;

    public DiagnosticNotificationData(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /**
     * The no-argument form stores -1, the ID the feature checker rejects as invalid.
     */
    public DiagnosticNotificationData() {
        this(-1);
    }

    public final int getSubscriptionId() {
        return subscriptionId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DiagnosticNotificationData)) {
            return false;
        }

        if(this.subscriptionId != ((DiagnosticNotificationData)other).subscriptionId) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the ID itself, so the default instance hashes to -1.
        return this.subscriptionId;
    }

    @Override
    public final String toString() {
        return "DiagnosticNotificationData(subId=" + this.subscriptionId + ")";
    }
}
