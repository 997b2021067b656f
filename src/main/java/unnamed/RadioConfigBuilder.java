/*
 * Collects serving-cell infos and Wi-Fi frequency info and turns them into a FrequencyParameter,
 * rejecting nulls as they are set and naming any unset field when build runs.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Builds a FrequencyParameter; both fields must be set before build(). */
public final class RadioConfigBuilder {
  private ImmutableList<ServingCellInfo> cellInfos;
  private WifiFrequencyInfo wifiInfos;

  public final void setCellInfos(ImmutableList cellInfos) {
    if (cellInfos == null) {
      throw new NullPointerException("Null cellInfos");
    }
    this.cellInfos = cellInfos;
  }

  public final void setWifiInfos(WifiFrequencyInfo wifiInfos) {
    if (wifiInfos == null) {
      throw new NullPointerException("Null wifiInfos");
    }
    this.wifiInfos = wifiInfos;
  }

  public final FrequencyParameter build() {
    if (cellInfos == null || wifiInfos == null) {
      StringBuilder missing = new StringBuilder();
      if (cellInfos == null) {
        missing.append(" cellInfos");
      }
      if (wifiInfos == null) {
        missing.append(" wifiInfos");
      }
      // With neither field set the message reads "Missing required properties: cellInfos
      // wifiInfos", since each missing name is appended with a leading space.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new FrequencyParameter(cellInfos, wifiInfos);
  }
}
