package unnamed;

/**
 * Used to represent a Wi-Fi settings snapshot.
 */
public final class WifiSettings {

  // Whether Wi-Fi is enabled or not.
  public final boolean wifiSettingsOn;

  public WifiSettings(
      boolean wifiSettingsOn) {
    this.wifiSettingsOn = wifiSettingsOn;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof WifiSettings) {
      WifiSettings that = (WifiSettings) o;
      // Equal only when both are WifiSettings with the same flag.
      return (this.wifiSettingsOn == that.wifiSettingsOn);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the flag as 1231 or 1237, like Boolean.hashCode, so the hash agrees with equals.
    int h = 1;
    h *= 1000003;
    h ^= (wifiSettingsOn) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "WifiSettings{"
        + "wifiSettingsOn=" + wifiSettingsOn
        + "}";
  }

  // Always throws; an instance needs a value.
  public WifiSettings() {
    throw null;
  }

}
