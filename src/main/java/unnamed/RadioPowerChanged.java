/*
 * Immutable value recording whether radio power is on, equal to another instance exactly when the
 * flag matches.
 */
package unnamed;

public final class RadioPowerChanged {
  public final boolean radioPowerOn;

  public RadioPowerChanged(boolean radioPowerOn) {
    this.radioPowerOn = radioPowerOn;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RadioPowerChanged) {
      RadioPowerChanged that = (RadioPowerChanged) o;
      if (radioPowerOn == that.radioPowerOn) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only two hashes are possible, one per boolean value, built on the 1231 and 1237 values that
    // Boolean.hashCode uses.
    return (radioPowerOn ? 1231 : 1237) ^ 1000003;
  }

  @Override
  public String toString() {
    return "RadioPowerChanged{radioPowerOn=" + radioPowerOn + "}";
  }
}
