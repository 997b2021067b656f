package unnamed;

/**
 * Used to represent a WFC_MODE_ROAMING settings snapshot.
 */
public final class WfcModeRoamingSettings {

  /* Current user setting for Wi-Fi preferred mode in roaming. */
  public final int wfcModeInRoaming;

  public WfcModeRoamingSettings(
      int wfcModeInRoaming) {
    this.wfcModeInRoaming = wfcModeInRoaming;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof WfcModeRoamingSettings) {
      WfcModeRoamingSettings that = (WfcModeRoamingSettings) o;
      // Any int mode is accepted, and snapshots are equal only for the identical value.
      return (this.wfcModeInRoaming == that.wfcModeInRoaming);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The raw mode is XORed in, so mode 2 gives 1000003 ^ 2 = 1000001 and mode 1 gives 1000002.
    int h = 1;
    h *= 1000003;
    h ^= wfcModeInRoaming;
    return h;
  }

  @Override
  public final String toString() {
    return "WfcModeRoamingSettings{"
        + "wfcModeInRoaming=" + wfcModeInRoaming
        + "}";
  }

  // Always throws; an instance needs a value.
  public WfcModeRoamingSettings() {
    throw null;
  }

}
