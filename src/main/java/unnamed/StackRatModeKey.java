/*
 * Package-private immutable key over stack id, RAT and mode; equality and hashing use all three
 * fields, null object fields included.
 */
package unnamed;

import java.util.Objects;
import java.util.StringJoiner;

/** Stack id, RAT and mode. */
final class StackRatModeKey extends ValueBase {
  public final int stackId;

  public final RatType2 rat;

  public final ModeType mode;

  public StackRatModeKey(int stackId, RatType2 rat, ModeType mode) {
    super(null);
    this.stackId = stackId;
    this.rat = rat;
    this.mode = mode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof StackRatModeKey)) return false;
    StackRatModeKey other = (StackRatModeKey) obj;
    // Objects.equals treats two null RATs or two null modes as equal.
    return stackId == other.stackId
        && Objects.equals(rat, other.rat)
        && Objects.equals(mode, other.mode);
  }

  @Override
  public final int hashCode() {
    int result = 0;
    result = 31 * result + stackId;
    result = 31 * result + Objects.hashCode(rat);
    // Example: stackId 2 with null rat and mode gives (31 * 2 + 0) * 31 + 0 = 1922.
    result = 31 * result + Objects.hashCode(mode);
    return result;
  }

  @Override
  public final String toString() {
    Object[] values = {stackId, rat, mode};
    String[] names = "stackId;rat;mode".split(";");

    StringJoiner sb = new StringJoiner(", ");
    for (int i = 0; i < names.length; ++i) {
      sb.add(names[i] + "=" + values[i]);
    }
    // That key prints as fsd[stackId=2, rat=null, mode=null].
    return "fsd[" + sb.toString() + "]";
  }
}
