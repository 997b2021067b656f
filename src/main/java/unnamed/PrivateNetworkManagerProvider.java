package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new PrivateNetworkManager on every get call, since nothing is cached here. The
 * constructor takes providers in a different order from the field declarations, so wiring must
 * follow the parameter list and not the fields.
 */
public final class PrivateNetworkManagerProvider implements Provider2 {
   private final Provider3 contextProvider;
   private final Provider3 executorProvider;
   private final Provider3 airplaneModeTrackerProvider;
   private final Provider3 defaultDataSwitchNotifierProvider;
   private final Provider3 privateNetworkNotifierProvider;
   private final Provider3 profileRepositoryProvider;
   private final Provider3 emergencyCallbackModeTrackerProvider;
   private final Provider3 geofenceMonitorProvider;
   private final Provider3 locationServiceMonitorProvider;
   private final Provider3 mobileDataTrackerProvider;
   private final Provider3 opportunisticSubscriptionManagerProvider;
   private final Provider3 connectionControllerProvider;
   private final Provider3 subscriptionMonitorProvider;
   private final Provider3 defaultDispatcherProvider;
   private final Provider3 ioDispatcherProvider;
   private final Provider3 scopeProvider;
   private final Provider3 statsReporterProvider;
   private final Provider3 thirdStatsReporterProvider;
   private final Provider3 secondStatsReporterProvider;

   public PrivateNetworkManagerProvider(final Provider3 contextProvider, final Provider3 scopeProvider, final Provider3 executorProvider, final Provider3 ioDispatcherProvider, final Provider3 defaultDispatcherProvider, final Provider3 geofenceMonitorProvider, final Provider3 profileRepositoryProvider, final Provider3 subscriptionMonitorProvider, final Provider3 statsReporterProvider, final Provider3 locationServiceMonitorProvider, final Provider3 airplaneModeTrackerProvider, final Provider3 defaultDataSwitchNotifierProvider, final Provider3 privateNetworkNotifierProvider, final Provider3 secondStatsReporterProvider, final Provider3 opportunisticSubscriptionManagerProvider, final Provider3 connectionControllerProvider, final Provider3 thirdStatsReporterProvider, final Provider3 mobileDataTrackerProvider, final Provider3 emergencyCallbackModeTrackerProvider) {
      this.contextProvider = contextProvider;
      this.scopeProvider = scopeProvider;
      this.executorProvider = executorProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
      this.defaultDispatcherProvider = defaultDispatcherProvider;
      this.geofenceMonitorProvider = geofenceMonitorProvider;
      this.profileRepositoryProvider = profileRepositoryProvider;
      this.subscriptionMonitorProvider = subscriptionMonitorProvider;
      this.statsReporterProvider = statsReporterProvider;
      this.locationServiceMonitorProvider = locationServiceMonitorProvider;
      this.airplaneModeTrackerProvider = airplaneModeTrackerProvider;
      this.defaultDataSwitchNotifierProvider = defaultDataSwitchNotifierProvider;
      this.privateNetworkNotifierProvider = privateNetworkNotifierProvider;
      this.secondStatsReporterProvider = secondStatsReporterProvider;
      this.opportunisticSubscriptionManagerProvider = opportunisticSubscriptionManagerProvider;
      this.connectionControllerProvider = connectionControllerProvider;
      this.thirdStatsReporterProvider = thirdStatsReporterProvider;
      this.mobileDataTrackerProvider = mobileDataTrackerProvider;
      this.emergencyCallbackModeTrackerProvider = emergencyCallbackModeTrackerProvider;
   }

   @Override
   public final Object get() {
      // Several providers are cast to concrete factory types. Wiring any other provider type into
      // those slots throws ClassCastException here.
      Context context = ((ContextProvider)this.contextProvider).getContext();
      CoroutineScope scope = (CoroutineScope)this.scopeProvider.get();
      Executor executor = (Executor)this.executorProvider.get();
      CoroutineContext ioDispatcher = (CoroutineContext)this.ioDispatcherProvider.get();
      CoroutineContext defaultDispatcher = (CoroutineContext)this.defaultDispatcherProvider.get();
      // The stats reporter is read straight from the holder's value field instead of through get,
      // and is then cast to ThermalStatsReporter.
      Object statsReporterValue = ((mch)this.statsReporterProvider).a;
      GeofenceMonitorImpl geofenceMonitor = ((GeofenceMonitorFactory)this.geofenceMonitorProvider).get();
      DefaultPrivateNetworkProfileRepository profileRepository = ((DefaultPrivateNetworkProfileRepositoryFactory)this.profileRepositoryProvider).a();
      PrivateNetworkSubscriptionMonitor subscriptionMonitor = ((PrivateNetworkSubscriptionMonitorFactory)this.subscriptionMonitorProvider).get();
      ThermalStatsReporter statsReporter = (ThermalStatsReporter)statsReporterValue;
      LocationServiceMonitor locationServiceMonitor = (LocationServiceMonitor)this.locationServiceMonitorProvider.get();
      AirplaneModeTracker airplaneModeTracker = ((AirplaneModeTrackerFactory)this.airplaneModeTrackerProvider).a();
      DefaultDataSwitchNotifier defaultDataSwitchNotifier = (DefaultDataSwitchNotifier)this.defaultDataSwitchNotifierProvider.get();
      PrivateNetworkNotifier privateNetworkNotifier = (PrivateNetworkNotifier)this.privateNetworkNotifierProvider.get();
      // The second stats reporter is a ThermalStatsReporter from its own factory; the third is the
      // private network state store, built over the state DataStore.
      ThermalStatsReporter secondStatsReporter = ((ThermalStatsReporterFactory)this.secondStatsReporterProvider).get();
      OpportunisticSubscriptionManager opportunisticSubscriptionManager = ((OpportunisticSubscriptionManagerFactory)this.opportunisticSubscriptionManagerProvider).get();
      ConnectionController connectionController = ((ConnectionControllerFactory)this.connectionControllerProvider).get();
      PrivateNetworkStateStore thirdStatsReporter = ((PrivateNetworkStateStoreFactory)this.thirdStatsReporterProvider).get();
      MobileDataTracker mobileDataTracker = ((MobileDataTrackerFactory)this.mobileDataTrackerProvider).a();
      EmergencyCallbackModeTracker emergencyCallbackModeTracker = ((EmergencyCallbackModeTrackerFactory)this.emergencyCallbackModeTrackerProvider).a();
      // Arguments must stay in the PrivateNetworkManager constructor order, which matches neither
      // the field order nor this factory's parameter order. Swapping two arguments of the same
      // type would compile without complaint.
      return new PrivateNetworkManager(context, scope, executor, ioDispatcher, defaultDispatcher, geofenceMonitor, profileRepository, subscriptionMonitor, statsReporter, locationServiceMonitor, airplaneModeTracker, defaultDataSwitchNotifier, privateNetworkNotifier, secondStatsReporter, opportunisticSubscriptionManager, connectionController, thirdStatsReporter, mobileDataTracker, emergencyCallbackModeTracker);
   }
}
