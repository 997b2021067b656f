/*
 * Immutable value describing one network-switch evaluation. It holds the scores of the current and
 * alternative network, an integer reason, and flags for a breached switching score and
 * insufficient bandwidth. screenOn is always true, because the only constructor sets it and the
 * field is final. It still takes part in equals, hashCode and toString.
 */
package unnamed;

import java.util.Objects;

public final class NetworkSwitchEvaluation extends ValueBase {
    public final NetworkScore currentNetworkQuality;
    public final NetworkScore alternativeNetworkQuality;
    public final int reason;
    /**
     * Final and set only to true in the constructor, so it never tells two instances apart.
     */
    private final boolean screenOn;
    public final boolean isNetworkSwitchingScoreBreached;
    public final boolean isInsufficientBandwidthDetected;

    public NetworkSwitchEvaluation(NetworkScore currentNetworkQuality, NetworkScore alternativeNetworkQuality,
            int reason, boolean isNetworkSwitchingScoreBreached, boolean isInsufficientBandwidthDetected) {
        super(null);
        this.currentNetworkQuality = currentNetworkQuality;
        this.alternativeNetworkQuality = alternativeNetworkQuality;
        this.reason = reason;
        // Fixed to true whatever the caller passes, since the constructor takes no screen
        // parameter.
        this.screenOn = true;
        this.isNetworkSwitchingScoreBreached = isNetworkSwitchingScoreBreached;
        this.isInsufficientBandwidthDetected = isInsufficientBandwidthDetected;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof NetworkSwitchEvaluation) {
            NetworkSwitchEvaluation other = (NetworkSwitchEvaluation) object;
            // Primitives are compared before the scores; a null score equals only another null
            // through Objects.equals.
            return this.screenOn == other.screenOn &&
                    this.isNetworkSwitchingScoreBreached == other.isNetworkSwitchingScoreBreached &&
                    this.isInsufficientBandwidthDetected == other.isInsufficientBandwidthDetected &&
                    this.reason == other.reason &&
                    Objects.equals(this.currentNetworkQuality, other.currentNetworkQuality) &&
                    Objects.equals(this.alternativeNetworkQuality, other.alternativeNetworkQuality);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the constant true directly, which matches screenOn's only value, so hashCode
        // stays consistent with equals.
        int screenOnHash = ErrorLogger.hashBoolean(true);
        // Order of folding with multiplier 31: screenOn, breached, bandwidth, reason, current
        // score, alternative score.
        int result = ((screenOnHash * 31 + ErrorLogger.hashBoolean(this.isNetworkSwitchingScoreBreached)) * 31
                + ErrorLogger.hashBoolean(this.isInsufficientBandwidthDetected)) * 31;
        return ((result + this.reason) * 31 + Objects.hashCode(this.currentNetworkQuality)) * 31
                + Objects.hashCode(this.alternativeNetworkQuality);
    }

    @Override
    public final String toString() {
        // isScreenOn is printed as the literal true, the value the field always holds.
        Object[] values = {
            this.currentNetworkQuality,
            this.alternativeNetworkQuality,
            this.reason,
            true,
            this.isNetworkSwitchingScoreBreached,
            this.isInsufficientBandwidthDetected};
        // Six names matched by index to the six values above; adding a field means extending both
        // in the same position.
        String[] names = "currentNetworkQuality;alternativeNetworkQuality;reason;isScreenOn;isNetworkSwitchingScoreBreached;isInsufficientBandwidthDetected"
                .split(";");
        StringBuilder builder = new StringBuilder("exw[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
