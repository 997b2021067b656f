/*
 * Fallback handlers for RRC state conversion. Both an out-of-range state and an unrecognized value
 * are logged through the shared RelayMetricsAtomConverter logger and mapped to RRC_INVALID_NUMBER.
 * Only applyDefault includes the offending state in its log message.
 */
package unnamed;

final class RrcStateConverter extends AbstractRrcStateConverter {
  @Override public final RrcState2 applyDefault(RrcState state) {
    RelayMetricsAtomConverter.LOGGER.h().j(
           "com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$RrcStateConverter",
           "applyDefault",
           1277,
           "RelayMetricsAtomConverter.java")
      .v("Invalid RRC State: %s", state);
    return  RrcState2.RRC_INVALID_NUMBER;
  }
  @Override public final RrcState2 applyUnrecognized() {
    RelayMetricsAtomConverter.LOGGER.h().j(
           "com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$RrcStateConverter",
           "apply_UNRECOGNIZED",
           1270,
           "RelayMetricsAtomConverter.java")
      .s("Invalid RRC State");
    return  RrcState2.RRC_INVALID_NUMBER;
  }

  public RrcStateConverter() {}
}
