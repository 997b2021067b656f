/*
 * Immutable pair of two config actions, with value equality that compares both fields in order.
 */
package unnamed;

/** A pair of config actions: the highest final one and the highest non-final one. */
public final class DeltaPair {
  public final ConfigActionBase first;
  public final ConfigActionBase second;

  public DeltaPair(ConfigActionBase first, ConfigActionBase second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeltaPair) {
      DeltaPair other = (DeltaPair) o;
      if (first.equals(other.first) && second.equals(other.second)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computes (first.hashCode() ^ 1000003) * 1000003, then XORs in second's hash, because
    // multiplication binds tighter than XOR; swapped pairs therefore usually hash differently.
    int i = first.hashCode() ^ 1000003;
    return second.hashCode() ^ i * 1000003;
  }

  @Override
  public final String toString() {
    return "{" + first + ", " + second + "}";
  }

  public DeltaPair() {
    // throw null raises NullPointerException, so only the two-argument constructor produces an
    // instance.
    throw null;
  }
}
