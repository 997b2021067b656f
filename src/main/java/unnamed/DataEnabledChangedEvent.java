/*
 * Immutable event value holding whether data is enabled and a reason code, compared and hashed on
 * both fields.
 */
package unnamed;

public final class DataEnabledChangedEvent {
  public final boolean dataEnabled;
  public final int dataEnabledReason;

  public DataEnabledChangedEvent(boolean dataEnabled, int dataEnabledReason) {
    this.dataEnabled = dataEnabled;
    this.dataEnabledReason = dataEnabledReason;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DataEnabledChangedEvent) {
      DataEnabledChangedEvent that = (DataEnabledChangedEvent) o;
      if (dataEnabled == that.dataEnabled && dataEnabledReason == that.dataEnabledReason) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The boolean enters the hash as 1231 or 1237, the same values Boolean.hashCode gives for true
    // and false. It is then mixed with the reason the same way the other event classes here mix
    // their second field.
    int h = ((dataEnabled ? 1231 : 1237) ^ 1000003) * 1000003;
    return dataEnabledReason ^ h;
  }

  @Override
  public String toString() {
    return "DataEnabledChangedEvent{dataEnabled=" + dataEnabled + ", dataEnabledReason="
        + dataEnabledReason + "}";
  }
}
