/*
 * Holds one immutable snapshot of serving cell infos and Wifi frequency info, which
 * FrequencyController turns into subsystem frequencies. builder() seeds defaults before callers
 * set values; equals and hashCode depend on both fields together.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** A snapshot of device corresponding to the radio info. */
public final class FrequencyParameter {

  /** The cell infos. */
  public final ImmutableList<ServingCellInfo> cellInfos;

  /** The Wifi frequency info. */
  public final WifiFrequencyInfo wifiInfos;

  public FrequencyParameter(ImmutableList<ServingCellInfo> cellInfos, WifiFrequencyInfo wifiInfos) {
    this.cellInfos = cellInfos;
    this.wifiInfos = wifiInfos;
  }

  /** Get a builder to create a {@code FrequencyParameter}. */
  public static RadioConfigBuilder builder() {
    RadioConfigBuilder builder = new RadioConfigBuilder();
    // Seeding an empty cell list and default Wifi info lets callers set only the field they have.
    builder.setCellInfos(ImmutableList.of());
    builder.setWifiInfos(WifiFrequencyInfo.createDefaultBuilder().build());
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FrequencyParameter) {
      FrequencyParameter that = (FrequencyParameter) o;
      return cellInfos.equals(that.cellInfos) && wifiInfos.equals(that.wifiInfos);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by XOR then multiplied, so swapping the two fields' hashes changes
    // the result.
    int h = 1000003;
    h ^= cellInfos.hashCode();
    h *= 1000003;
    h ^= wifiInfos.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "FrequencyParameter cellInfos: " + cellInfos + " wifiInfos: " + wifiInfos;
  }
}
