/*
 * Value key that groups call records by emergency flag, usage grain and call category.
 * SwitchedFunction builds it from a FlagRecord2, with unrecognised grain or category numbers
 * mapped to the UNKNOWN constants. Equality and hashing use all three fields, so two records that
 * differ only in their counters give equal keys.
 */
package unnamed;

import java.util.Objects;

final class PerSimCallKey extends ValueBase {
  private final boolean isEmergencyCall;
  private final UsageGrain grain;
  private final CallCategory2 callCategory;

  public PerSimCallKey(boolean isEmergencyCall, UsageGrain usageGrain, CallCategory2 callCategory) {
    super(null);
    this.isEmergencyCall = isEmergencyCall;
    this.grain = usageGrain;
    this.callCategory = callCategory;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof PerSimCallKey) {
      PerSimCallKey perSimCallKey = (PerSimCallKey) object;
      if (this.isEmergencyCall == perSimCallKey.isEmergencyCall && Objects.equals(this.grain, perSimCallKey.grain)) {
        if (Objects.equals(this.callCategory, perSimCallKey.callCategory)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the three field hashes with the usual 31 multiplier. A null grain or category
    // hashes as 0 through Objects.hashCode, which matches equals, since equals also tolerates
    // nulls.
    return ((ProtoEnums.hashBoolean(this.isEmergencyCall) * 31) + Objects.hashCode(this.grain)) * 31 + Objects.hashCode(this.callCategory);
  }

  @Override
  public final String toString() {
    Object[] values = {this.isEmergencyCall, this.grain, this.callCategory};
    String[] names = "isEmergencyCall;grain;callCategory".split(";");
    StringBuilder builder = new StringBuilder("fxe[");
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
