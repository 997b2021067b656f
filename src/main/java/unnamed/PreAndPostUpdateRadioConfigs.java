/*
 * Immutable pair of RadioConfig values, one from before an update and one from after. Both fields
 * take part in equality and hashing. Because equals and hashCode call methods on the fields, both
 * must be non-null.
 */
package unnamed;

public final class PreAndPostUpdateRadioConfigs {
    public final RadioConfig preUpdateRadioConfig;
    public final RadioConfig postUpdateRadioConfig;

    public PreAndPostUpdateRadioConfigs() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PreAndPostUpdateRadioConfigs) {
            PreAndPostUpdateRadioConfigs other = (PreAndPostUpdateRadioConfigs) o;
            if (preUpdateRadioConfig.equals(other.preUpdateRadioConfig)
                    && postUpdateRadioConfig.equals(other.postUpdateRadioConfig)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = preUpdateRadioConfig.hashCode() ^ 0xf4243;
        // Multiplication binds before XOR, so this computes (pre ^ 0xf4243) * 1000003 ^ post.
        // Swapping the two configs therefore generally changes the hash.
        return postUpdateRadioConfig.hashCode() ^ i * 1000003;
    }

    @Override
    public final String toString() {
        return "PreAndPostUpdateRadioConfigs{preUpdateRadioConfig=" + preUpdateRadioConfig
                + ", postUpdateRadioConfig=" + postUpdateRadioConfig + "}";
    }

    public PreAndPostUpdateRadioConfigs(
            RadioConfig preUpdateRadioConfig,
            RadioConfig postUpdateRadioConfig) {
        this.preUpdateRadioConfig = preUpdateRadioConfig;
        this.postUpdateRadioConfig = postUpdateRadioConfig;
    }
}
