package unnamed;

/**
 * Used to represent an AIRPLANE_MODE settings snapshot.
 */
public final class AirplaneModeSettings {

  // Whether airplane mode is enabled in settings or not.
  public final boolean airplaneModeSettingsOn;

  public AirplaneModeSettings(
      boolean airplaneModeSettingsOn) {
    this.airplaneModeSettingsOn = airplaneModeSettingsOn;
  }

  /**
   * Two snapshots are equal only when both are AirplaneModeSettings with the same flag.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof AirplaneModeSettings) {
      AirplaneModeSettings that = (AirplaneModeSettings) o;
      return (this.airplaneModeSettingsOn == that.airplaneModeSettingsOn);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The flag hashes as 1231 for true or 1237 for false, like Boolean.hashCode, so true gives
    // 1000003 ^ 1231 and stays consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (airplaneModeSettingsOn) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "AirplaneModeSettings{"
        + "airplaneModeSettingsOn=" + airplaneModeSettingsOn
        + "}";
  }

  // Always throws; an instance needs a value.
  public AirplaneModeSettings() {
    throw null;
  }

}
