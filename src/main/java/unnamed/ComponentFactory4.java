/*
 * Serves as one provider type for many kinds of object: the caseId fixed at construction picks a
 * branch of get(), and every call to get() runs that branch again. Context-based branches read the
 * Context from the wrapped provider, which must then be a ContextProvider. The others call
 * provider.get() and cast the result to the dependency they wrap, so wiring the wrong provider to
 * a caseId shows up as a ClassCastException on the first get(). Any caseId outside 0 to 19 falls
 * to the default branch, which builds a coroutine scope.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.TetheringManager;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Provides the value selected by {@code caseId}. */
public final class ComponentFactory4 implements Provider2 {
  /**
   * Source of each branch's input; its runtime type must match what the chosen caseId casts it to.
   */
  private final Provider3 provider;

  /**
   * Branch selector; it never changes after construction, so one instance always yields the same
   * kind of value.
   */
  private final int caseId;

  public ComponentFactory4(Provider3 provider, int caseId) {
    this.caseId = caseId;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (caseId) {
      case 0: {
        // Branches 0 to 3 and 19 each construct a new object from the Context on every call, so
        // repeated get() calls return distinct objects.
        Context context = ((ContextProvider) provider).getContext();
        return new BundleHolder(context);
      }
      case 1: {
        Context context = ((ContextProvider) provider).getContext();
        return new WrappedState(context);
      }
      case 2: {
        Context context = ((ContextProvider) provider).getContext();
        return new MintServiceManager(context);
      }
      case 3: {
        Context context = ((ContextProvider) provider).getContext();
        return new ModemInfoManager(context);
      }
      case 4: {
        Context context = ((ContextProvider) provider).getContext();
        Executor executor = SconeSwitchingProvider.createSequentialExecutor();
        return new ModemMetricsCollector(context, executor);
      }
      // Cases 5, 6, 8 and 9 are identical: each wraps the supplied TaskExecutor with
      // SequentialScheduledExecutor.sequential.
      case 5: {
        return SequentialScheduledExecutor.sequential((ListeningScheduledExecutorService) provider.get());
      }
      case 6: {
        return SequentialScheduledExecutor.sequential((ListeningScheduledExecutorService) provider.get());
      }
      case 7: {
        // Passes on only the bundle field of the supplied BundleHolder, not the holder itself as
        // case 11 does.
        GrilManager bundle = ((BundleHolder) provider.get()).bundle;
        return new RelayMetricsApCollectorAocCrashPlugin(bundle);
      }
      case 8: {
        return SequentialScheduledExecutor.sequential((ListeningScheduledExecutorService) provider.get());
      }
      case 9: {
        return SequentialScheduledExecutor.sequential((ListeningScheduledExecutorService) provider.get());
      }
      case 10: {
        TetheringManager systemService =
            ((ContextProvider) provider).getContext().getSystemService(TetheringManager.class);
        // getClass() throws NullPointerException when getSystemService returns null, so this
        // branch fails immediately instead of returning null.
        systemService.getClass();
        return systemService;
      }
      case 11: {
        return new IrqWakeupCollector((BundleHolder) provider.get());
      }
      case 12: {
        return new ThermalStatusPlugin((ThermalStatsReporter) provider.get());
      }
      case 13: {
        return new RelayMetricsTriggerQuotaManager((StatsClock) provider.get());
      }
      case 14: {
        return new SatelliteMetrics((CategoryConfigHolder) provider.get());
      }
      case 15: {
        return new SatelliteMetricsHelper((ListeningScheduledExecutorService) provider.get());
      }
      case 16: {
        return new SconeSatelliteMetricsCollector((Executor) provider.get());
      }
      case 17: {
        TelephonyStatsWriter telephonyStatsWriter = (TelephonyStatsWriter) provider.get();
        return new ServiceStateDurationMetricsHandler();
      }
      case 18: {
        return new WifiNetworkUtils((ConnectivityManager) provider.get());
      }
      case 19: {
        Context context = ((ContextProvider) provider).getContext();
        return new FusedLocationClient(context);
      }
      default: {
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) provider.get();
        // Same null check as case 10: a null executor throws here before any scope is built.
        executor.getClass();
        // ExecutorsKt.from turns the executor into a coroutine dispatcher, and a new Job with no
        // parent is added to that context before it becomes a scope.
        return CoroutineScopes.fromContext(ExecutorsKt.from(executor).plus(JobKt.Job((Job) null)));
      }
    }
  }
}
