/*
 * Holds an immutable pair of a data roaming flag and a subscription id, with equality, hashing and
 * text form built from both fields.
 */
package unnamed;

/**
 * Used to represent a DataRoamingSettings settings snapshot.
 */
public final class DataRoamingSettings {

  /**
   * Whether data roaming is switched on for the subscription below.
   */
  public final boolean dataRoamingSettingsOn;
  // Subscription Id of a telephony SIM card.
  public final int subscriptionId;

  public DataRoamingSettings(
      boolean dataRoamingSettingsOn,
      int subscriptionId) {
    this.dataRoamingSettingsOn = dataRoamingSettingsOn;
    this.subscriptionId = subscriptionId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof DataRoamingSettings) {
      DataRoamingSettings that = (DataRoamingSettings) o;
      // Two snapshots are equal only when both the flag and the subscription id match.
      return (this.dataRoamingSettingsOn == that.dataRoamingSettingsOn)
          && (this.subscriptionId == that.subscriptionId);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The first step with the flag true gives 1 * 1000003 = 1000003, then 1000003 ^ 1231 =
    // 1001100; that value is multiplied again and XORed with subscriptionId, overflow wrapping
    // silently.
    int h = 1;
    h *= 1000003;
    h ^= (dataRoamingSettingsOn) ? 1231 : 1237;
    h *= 1000003;
    h ^= subscriptionId;
    return h;
  }

  @Override
  public final String toString() {
    return "DataRoamingSettings{"
        + "dataRoamingSettingsOn=" + dataRoamingSettingsOn + ", "
        + "subscriptionId=" + subscriptionId
        + "}";
  }

  // Always throws; an instance needs values.
  public DataRoamingSettings() {
    // Throwing null raises a NullPointerException.
    throw null;
  }

}
