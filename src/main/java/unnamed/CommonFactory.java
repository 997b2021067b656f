/*
 * Maps an integer kind to one dependency, so a single Provider2 class can supply many unrelated
 * objects. create() re-runs its switch on every call. Kinds built with new return a distinct
 * object each time, and kinds 5 and 6 start a new thread pool each time. Kinds 9, 10, 11 and the
 * default hand back values read from getInstance() or from static fields. Two static helpers build
 * ScoringWindowFactory objects with the argument 0 or 1.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class CommonFactory implements Provider2 {

  /**
   * Returns a new factory on each call; this helper and the alternative one differ only in passing
   * 0 or 1 to the constructor.
   */
  public static final ScoringWindowFactory createDefaultScoringWindowFactory() {
    return new ScoringWindowFactory(0);
  }

  public static final ScoringWindowFactory createAltScoringWindowFactory() {
    return new ScoringWindowFactory(1);
  }

  // Selects which instance create() returns.
  private final int kind;

  public CommonFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object create() {
    switch (this.kind) {
      case 0:
        return new IntKeyedTable(1);
      case 1:
        return new SconeUtil(0);
      case 2:
        throw null;
      case 3:
        return new TelephonyStatsWriter(0);
      case 4:
        throw null;
      case 5:
        {
          ListeningExecutorService client =
              MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
          // getClass() here and in the later blocks works as a null check: a null value throws
          // NullPointerException instead of being returned.
          client.getClass();
          return client;
        }
      case 6:
        {
          // Two core threads, with a new pool for every call.
          ScheduledExecutorService service = Executors.newScheduledThreadPool(2);
          service.getClass();
          return service;
        }
      case 7:
        return new ModemUtils(0);
      // Kinds 7 and 8 give the same result, as do kinds 3, 13 and 14.
      case 8:
        return new ModemUtils(0);
      case 9:
        {
          ModemDeferral deferral = ModemDeferral.getInstance();
          deferral.getClass();
          return deferral;
        }
      case 10:
        {
          SconeHelper helper = SconeHelper.INSTANCE;
          helper.getClass();
          return helper;
        }
      case 11:
        {
          TimeSource singleton = TimeSource.DEFAULT;
          singleton.getClass();
          return singleton;
        }
      case 12:
        return new CategoryConfigHolder();
      case 13:
        return new TelephonyStatsWriter(0);
      case 14:
        return new TelephonyStatsWriter(0);
      case 15:
        return new DeviceMonitor();
      case 16:
        return new NimbusWriter(TimeSource.DEFAULT);
      case 17:
        return new Random();
      case 18:
        return RelayMetricsEnablement.useDefaultEnableFlags();
      case 19:
        return new SupplierByType(13);
      // Any kind outside 0 to 19, including negative values, returns the StatsClock read from
      // SystemNanoClockHolder.a.
      default:
        {
          StatsClock clock = SystemNanoClockHolder.a;
          clock.getClass();
          return clock;
        }
    }
  }
}
