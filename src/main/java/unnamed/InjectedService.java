/*
 * Base service that lazily creates its ServiceComponentManager and, on the first onCreate, builds
 * the subclass's DataHealthBinder from the generated component. getComponentManager builds the
 * manager once under componentLock, and getGeneratedComponent reads through it. onCreate pulls the
 * app component, database DAOs, time sources, executor and metrics recorders from the component
 * graph, assembles the binder's collaborators, and only then calls super.onCreate.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.DataHealthService;
import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.ConnectivityHealthDatabase;

import java.util.concurrent.Executor;

public abstract class InjectedService extends Service implements ComponentSource {
    private final Object componentLock = new Object();
    /**
     * volatile lets the unlocked first check see a fully built manager; without it a thread could
     * observe a partly constructed one.
     */
    private volatile ServiceComponentManager componentManager;
    private boolean injected = false;

    @Override // unnamed.ComponentSource
    public final ServiceComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so two threads racing past the first check still create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // unnamed.ComponentSource
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate on this instance from rebuilding the binder.
        if (!this.injected) {
            this.injected = true;
            Object component = getGeneratedComponent();
            // The subclass must be a DataHealthService and the component a ServiceBindings, or these
            // casts throw.
            DataHealthService service = (DataHealthService) this;
            ServiceBindings serviceGraph = (ServiceBindings) component;
            SatelliteComponent appComponent = serviceGraph.appHolder;
            AppContextModule contextHolder = appComponent.contextHolder;
            ConnectivityHealthAuthorizer dataHealthStore = appComponent.createConnectivityHealthAuthorizer();
            // The binder and the status generator each fetch their own DAO from databaseProvider.
            TestStatsSource connectivityHealthDao = ((ConnectivityHealthDatabase) appComponent.databaseProvider.get()).dataStatsDao();
            TimeSource reportTimeSource = ServiceFactory.sharedInstance();
            Context context = contextHolder.a;
            DataStatusReportGenerator reportGenerator = new DataStatusReportGenerator(context, reportTimeSource);
            ktc reporterTimeSource = ServiceFactory.sharedInstance();
            TestStatsSource reporterDao = ((ConnectivityHealthDatabase) appComponent.databaseProvider.get()).dataStatsDao();
            CurrentInternetConnectionStatusGenerator healthReporter = new CurrentInternetConnectionStatusGenerator(context, reporterTimeSource, reporterDao);
            SystemServiceHolder connectionController = new SystemServiceHolder(context);
            Executor executor = (Executor) appComponent.dD.get();
            HealthMetricsRecorder accessPolicy = serviceGraph.healthMetricsRecorder();
            DataHealthRequestValidator requestValidator = new DataHealthRequestValidator(accessPolicy);
            ConnectivityHealthLogger buildConfigFlags = SatelliteComponent.buildConfigFlags();
            HealthMetricsRecorder binderAccessPolicy = serviceGraph.healthMetricsRecorder();
            // Resolved here but not handed to the binder.
            NetworkStateTracker networkStateTracker = (NetworkStateTracker) appComponent.networkStateTracker.get();
            TimeSource monitorTimeSource = ServiceFactory.sharedInstance();
            ConnectivityMonitorManager monitorManager = new ConnectivityMonitorManager(context, monitorTimeSource);
            // Two separately obtained HealthMetricsRecorder values reach the binder: one wrapped
            // in DataHealthRequestValidator, one passed directly as binderAccessPolicy.
            service.binder = new DataHealthBinder(context, dataHealthStore, connectivityHealthDao, reportGenerator, healthReporter, connectionController, executor, requestValidator, buildConfigFlags, binderAccessPolicy, monitorManager);
        }
        // super.onCreate runs only after injection, so the binder is already assigned when the
        // base class's creation logic executes.
        super.onCreate();
    }
}
