package unnamed;

import java.util.Objects;

/**
 * The key the carrier component stats consumer files one record builder under: a report's stack
 * id, RAT, cell group and carrier component index. Two keys with the same four values are equal,
 * so later reports for the same cell reuse the builder.
 */
public final class AutoValue_CarrierComponentStatsConsumer_CellKey {
    public final int stackId;
    public final RatType2 rat;
    public final CellGroupType cellGroup;
    public final int ccIndex;

    public AutoValue_CarrierComponentStatsConsumer_CellKey(int stackId, RatType2 rat, CellGroupType cellGroup, int ccIndex) {
        if (rat == null) {
            throw new NullPointerException("Null rat");
        }
        if (cellGroup == null) {
            throw new NullPointerException("Null cellGroup");
        }
        this.stackId = stackId;
        this.rat = rat;
        this.cellGroup = cellGroup;
        this.ccIndex = ccIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutoValue_CarrierComponentStatsConsumer_CellKey)) {
            return false;
        }
        AutoValue_CarrierComponentStatsConsumer_CellKey other = (AutoValue_CarrierComponentStatsConsumer_CellKey) obj;
        return stackId == other.stackId && rat.equals(other.rat) && cellGroup.equals(other.cellGroup) && ccIndex == other.ccIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(stackId, rat, cellGroup, ccIndex);
    }

    @Override
    public String toString() {
        return "CellKey{stackId=" + stackId + ", rat=" + rat + ", cellGroup=" + cellGroup + ", ccIndex=" + ccIndex + "}";
    }
}
