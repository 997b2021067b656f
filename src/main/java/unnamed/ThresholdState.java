/*
 * Value object for a receive-bandwidth threshold; its one constructor fixes above to true and
 * txThresholdKbps to -1, so rxThresholdKbps is the only field that varies.
 */
package unnamed;

final class ThresholdState extends ValueBase {
  private final boolean above;
  public final int rxThresholdKbps;
  private final int txThresholdKbps;

  /**
   * No check is made on the value; any int, including zero or a negative number, is stored.
   */
  public ThresholdState(int rxThresholdKbps) {
    super(null);
    above = true;
    this.rxThresholdKbps = rxThresholdKbps;
    txThresholdKbps = -1;
  }

  // above is always true and txThresholdKbps always -1, so only rxThresholdKbps is compared.
  @Override
  public final boolean equals(Object o) {
    if (o instanceof ThresholdState) {
      ThresholdState other = (ThresholdState) o;
      if (rxThresholdKbps == other.rxThresholdKbps) {
        return true;
      }
    }
    return false;
  }

  // Folds in the fixed hashes of above (true) and txThresholdKbps (-1).
  @Override
  public final int hashCode() {
    // Example: rxThresholdKbps = 1000 gives (1000 + 38161) * 31 - 1 = 1213990.
    return (rxThresholdKbps + 38161) * 31 - 1;
  }

  @Override
  public final String toString() {
    // Prints all three fields, so rxThresholdKbps = 1000 gives ezq[above=true,
    // rxThresholdKbps=1000, txThresholdKbps=-1].
    Object[] values = {above, rxThresholdKbps, txThresholdKbps};
    String[] names = "above;rxThresholdKbps;txThresholdKbps".split(";");
    StringBuilder builder = new StringBuilder("ezq[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append("=");
      builder.append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
