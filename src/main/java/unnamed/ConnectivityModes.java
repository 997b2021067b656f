/*
 * Immutable value holding four mode flags, with equality, hashing and text all built from the
 * four. equals needs the other object to be a ConnectivityModes with every flag equal, and
 * hashCode combines ErrorLogger.hashBoolean of each flag with the factor 31 in declaration order,
 * so equal values hash the same.
 */
package unnamed;

public final class ConnectivityModes extends ValueBase {
  public final boolean isAirplaneModeEnabled;
  public final boolean isWifiEnabled;
  public final boolean isDataSaverEnabled;
  public final boolean isBatterySaverEnabled;

  public ConnectivityModes(
      boolean isAirplaneModeEnabled,
      boolean isWifiEnabled,
      boolean isDataSaverEnabled,
      boolean isBatterySaverEnabled) {
    super(null);
    this.isAirplaneModeEnabled = isAirplaneModeEnabled;
    this.isWifiEnabled = isWifiEnabled;
    this.isDataSaverEnabled = isDataSaverEnabled;
    this.isBatterySaverEnabled = isBatterySaverEnabled;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ConnectivityModes) {
      ConnectivityModes other = (ConnectivityModes) o;
      if (isAirplaneModeEnabled == other.isAirplaneModeEnabled
          && isWifiEnabled == other.isWifiEnabled
          && isDataSaverEnabled == other.isDataSaverEnabled
          && isBatterySaverEnabled == other.isBatterySaverEnabled) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = ErrorLogger.hashBoolean(isAirplaneModeEnabled);
    boolean batterySaverEnabled = this.isBatterySaverEnabled;
    boolean dataSaverEnabled = this.isDataSaverEnabled;
    return ((hash * 31 + ErrorLogger.hashBoolean(isWifiEnabled)) * 31
            + ErrorLogger.hashBoolean(dataSaverEnabled)) * 31
        + ErrorLogger.hashBoolean(batterySaverEnabled);
  }

  @Override
  public final String toString() {
    Object[] values = {
      isAirplaneModeEnabled, isWifiEnabled, isDataSaverEnabled, isBatterySaverEnabled
    };
    // names and values line up by index, so a new field must be added to both in the same
    // position.
    String[] names =
        "isAirplaneModeEnabled;isWifiEnabled;isDataSaverEnabled;isBatterySaverEnabled".split(";");
    // For example, with only Wi-Fi on this gives ekz[isAirplaneModeEnabled=false,
    // isWifiEnabled=true, isDataSaverEnabled=false, isBatterySaverEnabled=false].
    StringBuilder builder = new StringBuilder("ekz[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append("=");
      builder.append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
