package unnamed;

/**
 * Used to represent a Battery Power Save Mode snapshot.
 */
public final class BatteryPowerSaveMode {

  // Whether power save mode is on.
  public final boolean powerSaveModeOn;

  public BatteryPowerSaveMode(
      boolean powerSaveModeOn) {
    this.powerSaveModeOn = powerSaveModeOn;
  }

  /**
   * Two snapshots are equal only when both are BatteryPowerSaveMode with the same flag.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof BatteryPowerSaveMode) {
      BatteryPowerSaveMode that = (BatteryPowerSaveMode) o;
      return (this.powerSaveModeOn == that.powerSaveModeOn);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The flag hashes as 1231 or 1237, like Boolean.hashCode, so the hash depends only on
    // powerSaveModeOn, as equals does.
    int h = 1;
    h *= 1000003;
    h ^= (powerSaveModeOn) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "BatteryPowerSaveMode{"
        + "powerSaveModeOn=" + powerSaveModeOn
        + "}";
  }

  // Always throws; an instance needs a value.
  public BatteryPowerSaveMode() {
    throw null;
  }

}
