/*
 * Consumer with two uses chosen by kind. Kind 0 applies a ServiceState to the PerSimDataStats
 * target, the same way ServiceOrRoamingTask does. Any other kind treats the argument as an enum
 * state and merges the time elapsed since the target EnumDurationStats' lastTimestamp into that
 * state's entry in its totals map.
 */
package unnamed;

import android.telephony.ServiceState;

import j$.util.Map$_EL;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * Consumer that either applies a service state to per-SIM data stats (kind 0) or adds the time
 * spent since the last timestamp to the total of the given state.
 */
public final class ServiceStateConsumer implements Consumer<Object> {
  private final int kind;

  public final Object target;
  public final long timestamp;

  public ServiceStateConsumer(Object target, long timestamp, int kind) {
    this.kind = kind;
    this.target = target;
    this.timestamp = timestamp;
  }

  @Override
  public void accept(Object serviceOrDataState) {
    if (kind == 0) {
      ServiceState serviceState = (ServiceState) serviceOrDataState;
      Object target = this.target;
      if (FeatureFlags6.useDataStatsV3()) {
        long timestamp = this.timestamp;
        PerSimDataStats stats = (PerSimDataStats) target;
        stats.parseServiceState(serviceState, timestamp);
      } else {
        PerSimDataStats stats = (PerSimDataStats) target;
        stats.onServiceStateChangedLegacy(serviceState);
      }
      return;
    }
    Enum serviceOrDataState2 = (Enum) serviceOrDataState;
    EnumDurationStats stats = (EnumDurationStats) target;
    // Example: lastTimestamp 1000 and timestamp 4000 give 3000 ms. The duration is computed before
    // the null check, and lastTimestamp is not changed here.
    long serviceOrDataDuration = timestamp - stats.lastTimestamp;
    if (serviceOrDataState2 == null) {
      return;
    } else {
      ThermalStatsReporter totals = stats.totals;
      Enum key = serviceOrDataState2;
      Long value = serviceOrDataDuration;
      BiFunction remapping = new BiFunctionDispatcher(7);
      // Following Map.merge, an absent key stores the duration as is, while an existing entry is
      // combined with it by BiFunctionDispatcher(7).
      Map$_EL.merge((Map) totals.service, key, value, remapping);
    }
  }
}
