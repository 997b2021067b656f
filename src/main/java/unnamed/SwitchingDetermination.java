/*
 * Immutable value pairing a DeterminationReason with an optional SwitchingWeights. The constructor
 * lets weights be present only with DETERMINATION_REASON_BAD_INTERNET_SCORING, and requires them
 * there. MetricsLogger.toWeightsProto can turn the weights optional into a SmallRecord.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

public final class SwitchingDetermination extends ValueBase {
    public final DeterminationReason switchingReason;
    public final Optional switchingWeights;

    public SwitchingDetermination(DeterminationReason determinationReason,
            Optional optional) {
        super(null);
        // The two booleans must agree: BAD_INTERNET_SCORING with empty weights fails, any other
        // reason with weights fails, and both remaining pairings pass.
        StringUtils.checkArgument(
                (determinationReason == DeterminationReason.DETERMINATION_REASON_BAD_INTERNET_SCORING)
                        == optional.isPresent(),
                "NetworkSwitchingWeights must be provided if and only if " +
                        "DETERMINATION_REASON_BAD_INTERNET_SCORING is used");
        this.switchingReason = determinationReason;
        this.switchingWeights = optional;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof SwitchingDetermination) {
            SwitchingDetermination other = (SwitchingDetermination) object;
            return Objects.equals(this.switchingReason, other.switchingReason) &&
                    Objects.equals(this.switchingWeights, other.switchingWeights);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal determinations hash alike.
        return Objects.hash(this.switchingReason, this.switchingWeights);
    }

    @Override
    public final String toString() {
        Object[] values = {this.switchingReason, this.switchingWeights};
        String[] names = "switchingReason;switchingWeights".split(";");
        // For example exy[switchingReason=..., switchingWeights=Optional.empty] when no weights
        // are held.
        StringBuilder builder = new StringBuilder("exy[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
