package unnamed;

/**
 * Used to represent a WFC_ROAMING settings snapshot.
 */
public final class WfcRoamingSettings {

  // Current user setting for Roaming when WFC is enabled.
  public final boolean wfcEnabledInRoaming;

  public WfcRoamingSettings(
      boolean wfcEnabledInRoaming) {
    this.wfcEnabledInRoaming = wfcEnabledInRoaming;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof WfcRoamingSettings) {
      WfcRoamingSettings that = (WfcRoamingSettings) o;
      // Equal only when both are WfcRoamingSettings with the same flag.
      return (this.wfcEnabledInRoaming == that.wfcEnabledInRoaming);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the flag as 1231 or 1237, like Boolean.hashCode, so equal snapshots always hash
    // alike.
    int h = 1;
    h *= 1000003;
    h ^= (wfcEnabledInRoaming) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "WfcRoamingSettings{"
        + "wfcEnabledInRoaming=" + wfcEnabledInRoaming
        + "}";
  }

  // Always throws; an instance needs a value.
  public WfcRoamingSettings() {
    throw null;
  }

}
