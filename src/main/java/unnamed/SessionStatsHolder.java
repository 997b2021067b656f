/*
 * Wraps exactly one of two session stats wrapper types and leaves the other Optional empty;
 * Optional.of throws NullPointerException if the given wrapper is null.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper;
import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper2;

import java.util.Optional;

final class SessionStatsHolder {
  public final Optional statsWrapper;
  public final Optional statsWrapper2;

  public SessionStatsHolder(SatelliteSessionStatsWrapper statsWrapper) {
    this.statsWrapper = Optional.of(statsWrapper);
    this.statsWrapper2 = Optional.empty();
  }

  public SessionStatsHolder(SatelliteSessionStatsWrapper2 statsWrapper) {
    this.statsWrapper = Optional.empty();
    this.statsWrapper2 = Optional.of(statsWrapper);
  }
}
