package unnamed;

/**
 * Used to represent a WFC_MODE settings snapshot.
 */
public final class WfcModeSettings {

  /* Current user setting for Wi-Fi preferred mode. */
  public final int wfcMode;

  public WfcModeSettings(
      int wfcMode) {
    this.wfcMode = wfcMode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof WfcModeSettings) {
      WfcModeSettings that = (WfcModeSettings) o;
      // Equal only for the identical int mode; no range check is made.
      return (this.wfcMode == that.wfcMode);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The raw mode is XORed in, so mode 1 gives 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= wfcMode;
    return h;
  }

  @Override
  public final String toString() {
    return "WfcModeSettings{"
        + "wfcMode=" + wfcMode
        + "}";
  }

  // Always throws; an instance needs a value.
  public WfcModeSettings() {
    throw null;
  }

}
