/*
 * Immutable value pairing a satellite enabled flag with a SatelliteEnablementState. Equality,
 * hashing and the text form are all built from both fields, so the state must be non-null for any
 * of them to work.
 */
package unnamed;

public final class EnablementSettingsUiData {
  public final boolean isSatelliteEnabled;
  public final SatelliteEnablementState satelliteEnablementState;

  public EnablementSettingsUiData() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnablementSettingsUiData) {
      EnablementSettingsUiData other = (EnablementSettingsUiData) o;
      // The state is compared with equals, so a null state in this instance throws here instead of
      // returning false.
      if (isSatelliteEnabled == other.isSatelliteEnabled
          && satelliteEnablementState.equals(other.satelliteEnablementState)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int enabledHash = isSatelliteEnabled ? 1231 : 1237;
    // Multiplication binds tighter than XOR, so the flag hash (1231 or 1237) is XORed with 0xf4243
    // (1000003), multiplied by 1000003, and then XORed with the state hash.
    return satelliteEnablementState.hashCode() ^ (enabledHash ^ 0xf4243) * 1000003;
  }

  @Override
  public final String toString() {
    String state = satelliteEnablementState.toString();
    return "EnablementSettingsUiData{isSatelliteEnabled="
        + isSatelliteEnabled
        + ", satelliteEnablementState="
        + state
        + "}";
  }

  public EnablementSettingsUiData(
      boolean isSatelliteEnabled, SatelliteEnablementState satelliteEnablementState) {
    this.isSatelliteEnabled = isSatelliteEnabled;
    this.satelliteEnablementState = satelliteEnablementState;
  }
}
