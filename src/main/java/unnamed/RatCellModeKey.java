/*
 * Immutable four-part key of stack id, RAT, cell group and mode; equals, hashCode and toString all
 * use every field, so keys that are equal by value also share a hash code and work as map or set
 * keys.
 */
package unnamed;

import java.util.Objects;
import java.util.StringJoiner;

public final class RatCellModeKey extends ValueBase {
  public final int stackId;

  public final RatType2 rat;

  public final CellGroupType cellGroup;

  public final ModeType mode;

  public RatCellModeKey(int stackId, RatType2 rat, CellGroupType cellGroup, ModeType mode) {
    super(null);
    this.stackId = stackId;
    this.rat = rat;
    this.cellGroup = cellGroup;
    this.mode = mode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof RatCellModeKey)) return false;
    RatCellModeKey other = (RatCellModeKey) obj;
    // Objects.equals lets any of the three object fields be null; two nulls count as equal.
    return stackId == other.stackId
        && Objects.equals(rat, other.rat)
        && Objects.equals(cellGroup, other.cellGroup)
        && Objects.equals(mode, other.mode);
  }

  @Override
  public final int hashCode() {
    int result = 0;
    result = 31 * result + stackId;
    // Objects.hashCode maps a null field to 0, so stackId 1 with all other fields null hashes to
    // 31 * 31 * 31 = 29791.
    result = 31 * result + Objects.hashCode(rat);
    result = 31 * result + Objects.hashCode(cellGroup);
    result = 31 * result + Objects.hashCode(mode);
    return result;
  }

  @Override
  public final String toString() {
    Object[] values = {stackId, rat, cellGroup, mode};
    String[] names = "stackId;rat;cellGroup;mode".split(";");

    StringJoiner sb = new StringJoiner(", ");
    for (int i = 0; i < names.length; ++i) {
      sb.add(names[i] + "=" + values[i]);
    }
    // The output lists fields in declaration order, printing null fields as null.
    return "fsb[" + sb.toString() + "]";
  }
}
