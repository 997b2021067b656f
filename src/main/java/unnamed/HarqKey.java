package unnamed;

import java.util.Objects;
import java.util.StringJoiner;

/** Stack id, RAT and cell group: the key the HARQ and MAC stats builders are cached under. */
final class HarqKey extends ValueBase {
  public final int stackId;

  public final RatType2 rat;

  public final CellGroupType cellGroup;

  public HarqKey(int stackId, RatType2 rat, CellGroupType cellGroup) {
    super(null);
    this.stackId = stackId;
    this.rat = rat;
    this.cellGroup = cellGroup;
  }

  @Override
  public final boolean equals(Object obj) {
    // Keys are equal only when stack id, RAT and cell group all match, and a null field matches
    // only null.
    if (!(obj instanceof HarqKey)) return false;
    HarqKey other = (HarqKey) obj;
    return stackId == other.stackId
        && Objects.equals(rat, other.rat)
        && Objects.equals(cellGroup, other.cellGroup);
  }

  @Override
  public final int hashCode() {
    int result = 0;
    result = 31 * result + stackId;
    result = 31 * result + Objects.hashCode(rat);
    result = 31 * result + Objects.hashCode(cellGroup);
    return result;
  }

  @Override
  public final String toString() {
    Object[] values = {stackId, rat, cellGroup};
    String[] names = "stackId;rat;cellGroup".split(";");

    StringJoiner sb = new StringJoiner(", ");
    for (int i = 0; i < names.length; ++i) {
      sb.add(names[i] + "=" + values[i]);
    }
    return "HarqKey[" + sb.toString() + "]";
  }
}
