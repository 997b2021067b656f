/*
 * Immutable value key over a stack id and a RAT, compared and hashed on both fields.
 */
package unnamed;

import java.util.Objects;
import java.util.StringJoiner;

/** Pair of a stack id and a RAT. */
public final class StackRatKey extends ValueBase {
  public final int stackId;

  public final RatType2 rat;

  public StackRatKey(int stackId, RatType2 rat) {
    super(null);
    this.stackId = stackId;
    this.rat = rat;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof StackRatKey)) return false;
    StackRatKey other = (StackRatKey) obj;
    // The RAT is compared with Objects.equals, so a null rat matches only another null rat.
    return stackId == other.stackId && Objects.equals(rat, other.rat);
  }

  @Override
  public final int hashCode() {
    int result = 0;
    result = 31 * result + stackId;
    // Example: stackId 1 with a null rat gives 31 * 1 + 0 = 31.
    result = 31 * result + Objects.hashCode(rat);
    return result;
  }

  @Override
  public final String toString() {
    Object[] values = {stackId, rat};
    String[] names = "stackId;rat".split(";");

    StringJoiner sb = new StringJoiner(", ");
    for (int i = 0; i < names.length; ++i) {
      sb.add(names[i] + "=" + values[i]);
    }
    // That key prints as fsc[stackId=1, rat=null].
    return "fsc[" + sb.toString() + "]";
  }
}
