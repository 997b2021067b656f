/*
 * Value object passed into the switching states, carrying the switch reason and two RSSI flags.
 * SwitchingToCellularState fills in the flags when it is entered; the post-switching and
 * validating states copy or reset them. Equality and hashing cover all three fields.
 */
package unnamed;

import java.util.Objects;

/** Context carried into the switching states: the switch reason and the RSSI flags. */
final class SwitchingContext extends ValueBase implements StateContext {
  public final SwitchReason reason;
  public final boolean isLowRssi;
  public final boolean isRssiCheckRequired;

  public SwitchingContext(SwitchReason reason, boolean isLowRssi, boolean isRssiCheckRequired) {
    super(null);
    this.reason = reason;
    this.isLowRssi = isLowRssi;
    this.isRssiCheckRequired = isRssiCheckRequired;
  }

  /**
   * Used where the RSSI flags do not apply; both are false.
   */
  public SwitchingContext(SwitchReason reason) {
    this(reason, false, false);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof SwitchingContext) {
      SwitchingContext other = (SwitchingContext) o;
      if (isLowRssi == other.isLowRssi
          && isRssiCheckRequired == other.isRssiCheckRequired
          && Objects.equals(reason, other.reason)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int lowRssiHash = CommonUtils.hashBoolean(isLowRssi);
    // This expands to hash(isLowRssi)*961 + hash(isRssiCheckRequired)*31 + hash(reason). A null
    // reason contributes 0.
    return (lowRssiHash * 31 + CommonUtils.hashBoolean(isRssiCheckRequired)) * 31
        + Objects.hashCode(reason);
  }

  @Override
  public final String toString() {
    Object[] values = {reason, isLowRssi, isRssiCheckRequired};
    String[] names = "reason;isLowRssi;isRssiCheckRequired".split(";");
    // Example output: ezf[reason=AOSP_SCORER, isLowRssi=false, isRssiCheckRequired=false].
    StringBuilder builder = new StringBuilder("ezf[");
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
