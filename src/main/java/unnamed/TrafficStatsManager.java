package unnamed;

import android.content.Context;

/**
 * Manager for the traffic stats interface of the modem service.
 */
public final class TrafficStatsManager extends ModemManagerBase {

  public static final kko DESCRIPTOR =
      kko.m(
          "com/google/android/modem/pms/api/mobiledata/TrafficStatsManager");
  public static final kko logger = DESCRIPTOR;

  public static TrafficStatsProxy trafficStatsProxy;

  public TrafficStatsManager(Context context) { super(context); }

}
