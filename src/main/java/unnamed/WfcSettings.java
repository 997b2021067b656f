package unnamed;

/**
 * Used to represent a WFC settings snapshot.
 */
public final class WfcSettings {

  // Current user setting for WFC availability.
  public final boolean wfcEnabled;

  public WfcSettings(
      boolean wfcEnabled) {
    this.wfcEnabled = wfcEnabled;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof WfcSettings) {
      WfcSettings that = (WfcSettings) o;
      // Equal only when both are WfcSettings with the same flag.
      return (this.wfcEnabled == that.wfcEnabled);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the flag as 1231 or 1237, like Boolean.hashCode, consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (wfcEnabled) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "WfcSettings{"
        + "wfcEnabled=" + wfcEnabled
        + "}";
  }

  // Always throws; an instance needs a value.
  public WfcSettings() {
    throw null;
  }

}
