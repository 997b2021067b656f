/*
 * Immutable value wrapping a thermal status int, with equality and hashing by that int alone and a
 * fixed-format toString.
 */
package unnamed;

public final class ThermalStatusEvent {
  public final int thermalStatus;

  public ThermalStatusEvent(int thermalStatus) {
    this.thermalStatus = thermalStatus;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ThermalStatusEvent) {
      ThermalStatusEvent that = (ThermalStatusEvent) object;
      if (this.thermalStatus == that.thermalStatus) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Status 0 hashes to 1000003, and equal statuses always give equal hashes.
    return this.thermalStatus ^ 1000003;
  }

  @Override
  public final String toString() {
    String prefix = "ThermalStatusChanged{thermalStatus=";
    String suffix = "}";
    // Capacity is the prefix (35 chars), 11 for the longest int text "-2147483648" and the suffix
    // (1), so 47 chars in all and no regrowth.
    StringBuilder builder = new StringBuilder(prefix.length() + 11 + suffix.length());
    builder.append(prefix);
    builder.append(this.thermalStatus);
    builder.append(suffix);
    return builder.toString();
  }

  public ThermalStatusEvent() {
    throw null;
  }
}
