/*
 * Base Android service that owns a lazily created component and uses its bindings to wire the
 * insight pipeline by hand when the service is created. ca() builds the component at most once,
 * and c() reads the bindings object through it. onCreate builds fifteen generator instances and
 * groups them in a router, then puts the router under an engine orchestrator. It stores a binder
 * that wraps the orchestrator on the concrete InsightService. The component must exist before the
 * wiring runs, because every dependency is fetched from its bindings.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.insights.core.service.InsightService;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningExecutorService;

public abstract class InjectableInsightService extends Service implements mcb {
    /**
     * Volatile so that a component written inside the lock is seen fully built by threads that
     * read it without taking the lock.
     */
    private volatile mbs component;
    private final Object componentLock = new Object();
    /**
     * Set on the first onCreate so the wiring runs at most once per service instance.
     */
    private boolean created = false;

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two racing threads from each building an mbs. After the first call,
     * every call returns the same instance.
     */
    @Override
    public final mbs ca() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new mbs(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final Object c() {
        // Goes through ca(), so the first call here also creates the component.
        return ca().c();
    }

    @Override // android.app.Service
    public void onCreate() {
        if (!this.created) {
            this.created = true;
            // Wires the insight generators, engine and binder by hand from the component
            Object generatedComponent = c();
            // The cast only succeeds when the running subclass is InsightService, which is the
            // class that holds the binder field assigned at the end.
            InsightService insightService = (InsightService) this;
            // The component's c() must return a ServiceBindings, otherwise this cast throws
            // ClassCastException before anything is wired.
            SatelliteComponent bindings = ((ServiceBindings) generatedComponent).appHolder;
            // Kept for the binder, which checks each caller with it.
            ConnectivityHealthAuthorizer permissionChecker = bindings.createConnectivityHealthAuthorizer();
            // This loader goes to the orchestrator. Each generator below fetches its own loader
            // from the same provider.
            InsightConfigLoaderImpl insightConfigProvider = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            InsightDataClient insightDataClient = bindings.createInsightDataClient();
            // The same bindings.dD entry is cast to Executor for each generator, and at the router
            // and orchestrator it is cast to ListeningExecutorService.
            Executor executor = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider2 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            // Each generator gets its own createCbrsFactory() result. Only the binder's metrics
            // object and the orchestrator's config-built factory come from other constructors.
            CbrsFactory cbrsFactory1 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            Object applicationContext = bindings.contextHolder.a;
            // The application context from the bindings is used by the data and APN generators and
            // by DecisionGate. The raw object also feeds contextMetrics.
            Context context = (Context) applicationContext;
            ApnMisconfigInsightGenerator apnMisconfigInsightGenerator = new ApnMisconfigInsightGenerator(insightDataClient, executor, insightConfigProvider2, context, cbrsFactory1);
            InsightDataClient insightDataClient2 = bindings.createInsightDataClient();
            Executor executor2 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider3 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory2 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            // Takes the same five kinds of argument, in the same order, as the generator above.
            // Only the class differs.
            ActiveNoMobileDataConnectionApnMisconfigInsightGenerator activeNoMobileDataConnectionApnMisconfigInsightGenerator = new ActiveNoMobileDataConnectionApnMisconfigInsightGenerator(insightDataClient2, executor2, insightConfigProvider3, context, cbrsFactory2);
            InsightDataClient insightDataClient3 = bindings.createInsightDataClient();
            InsightDataClient insightDataClient4 = bindings.createInsightDataClient();
            Executor executor3 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider4 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            // createApnChecker() returns Object, so it is cast to InsightUtils at the constructor
            // call.
            Object apnChecker = bindings.createApnChecker();
            CbrsFactory cbrsFactory3 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            // Two separate InsightDataClient instances are passed, along with an InsightUtils
            // instead of a Context.
            RecentAudioIssueInsightGenerator recentAudioIssueInsightGenerator = new RecentAudioIssueInsightGenerator(insightDataClient3, insightDataClient4, executor3, insightConfigProvider4, (InsightUtils) apnChecker, cbrsFactory3);
            InsightDataClient insightDataClient5 = bindings.createInsightDataClient();
            InsightDataClient insightDataClient6 = bindings.createInsightDataClient();
            Executor executor4 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider5 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            Object apnChecker2 = bindings.createApnChecker();
            CbrsFactory cbrsFactory4 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            VoiceCallFailureInsightGenerator recentVoiceCallDropGenerator = new VoiceCallFailureInsightGenerator(insightDataClient5, insightDataClient6, executor4, insightConfigProvider5, (InsightUtils) apnChecker2, cbrsFactory4);
            InsightDataClient insightDataClient7 = bindings.createInsightDataClient();
            Executor executor5 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider6 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            Object apnChecker3 = bindings.createApnChecker();
            CbrsFactory cbrsFactory5 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            // Built with one data client and an InsightUtils, which it uses as its source of the
            // active subscription id.
            RecentVoiceCallSetupFailureGenerator recentVoiceCallSetupFailureGenerator = new RecentVoiceCallSetupFailureGenerator(insightDataClient7, executor5, insightConfigProvider6, (InsightUtils) apnChecker3, cbrsFactory5);
            InsightDataClient insightDataClient8 = bindings.createInsightDataClient();
            Executor executor6 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider7 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory6 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            HistoricalDataOutageInsightGenerator historicalDataOutageInsightGenerator = new HistoricalDataOutageInsightGenerator(insightDataClient8, executor6, insightConfigProvider7, context, cbrsFactory6);
            // Nine slots are filled at indexes 0 to 8 below, and every slot must be set before the
            // array reaches ImmutableSet.of.
            InsightGenerator[] insightGenerators = new InsightGenerator[9];
            InsightDataClient insightDataClient9 = bindings.createInsightDataClient();
            Executor executor7 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider8 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory7 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            insightGenerators[0] = new RecentMobileDataOutageInsightGenerator(insightDataClient9, executor7, insightConfigProvider8, context, cbrsFactory7);
            InsightDataClient insightDataClient10 = bindings.createInsightDataClient();
            Executor executor8 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider9 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory8 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            insightGenerators[1] = new ActiveMobileDataValidationFailureInsightGenerator(insightDataClient10, executor8, insightConfigProvider9, context, cbrsFactory8);
            InsightDataClient insightDataClient11 = bindings.createInsightDataClient();
            Executor executor9 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider10 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory9 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            insightGenerators[2] = new MobileDataUserSettingInsightGenerator(insightDataClient11, executor9, insightConfigProvider10, context, cbrsFactory9);
            InsightDataClient insightDataClient12 = bindings.createInsightDataClient();
            Executor executor10 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider11 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory10 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            Object apnChecker4 = bindings.createApnChecker();
            // Here the factory comes before the InsightUtils argument, unlike the call-failure
            // generators above.
            insightGenerators[3] = new ActiveVoiceCallOutageGenerator(insightDataClient12, executor10, insightConfigProvider11, cbrsFactory10, (InsightUtils) apnChecker4);
            InsightDataClient insightDataClient13 = bindings.createInsightDataClient();
            Executor executor11 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider12 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory11 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            insightGenerators[4] = new SlowMobileDataPerformanceInsightGenerator(insightDataClient13, executor11, insightConfigProvider12, context, cbrsFactory11);
            InsightDataClient insightDataClient14 = bindings.createInsightDataClient();
            Executor executor12 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider13 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory12 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            insightGenerators[5] = new ActiveNoMobileDataConnectionInsightGenerator(insightDataClient14, executor12, insightConfigProvider13, context, cbrsFactory12);
            InsightDataClient insightDataClient15 = bindings.createInsightDataClient();
            Executor executor13 = (Executor) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider14 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory13 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            insightGenerators[6] = new ActiveNoMobileDataConnectionNoServiceInsightGenerator(insightDataClient15, executor13, insightConfigProvider14, context, cbrsFactory13);
            InsightConfigLoaderImpl insightConfigProvider15 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory14 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            // The two default generators take only a config loader and a metrics factory, with no
            // data client or executor.
            insightGenerators[7] = new DefaultVoiceCallHealthGenerator(insightConfigProvider15, cbrsFactory14);
            InsightConfigLoaderImpl insightConfigProvider16 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            CbrsFactory cbrsFactory15 = SatelliteComponent.createCbrsFactory();
            bindings.clockProvider.a();
            insightGenerators[8] = new DefaultMobileDataHealthGenerator(insightConfigProvider16, cbrsFactory15);
            // Guava's six-argument-plus-varargs overload is used, so the set holds 6 + 9 = 15
            // generators. An element equal to an earlier one is dropped, and a null element makes
            // of() throw.
            ImmutableSet generatorSet = ImmutableSet.of(apnMisconfigInsightGenerator, activeNoMobileDataConnectionApnMisconfigInsightGenerator, recentAudioIssueInsightGenerator, recentVoiceCallDropGenerator, recentVoiceCallSetupFailureGenerator, historicalDataOutageInsightGenerator, insightGenerators);
            // The background executor binding must yield a ListeningExecutorService. Otherwise startup fails with
            // ClassCastException here and again for the orchestrator.
            ListeningExecutorService routerExecutor = (ListeningExecutorService) bindings.dD.get();
            InsightConfigLoaderImpl insightConfigProvider17 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            // The router receives the whole generator set. At request time it filters the set per
            // request and runs the merge step on routerExecutor.
            InsightGeneratorRouter insightGeneratorRouter = new InsightGeneratorRouter(generatorSet, routerExecutor, insightConfigProvider17);
            InsightConfigLoaderImpl insightConfigProvider18 = (InsightConfigLoaderImpl) bindings.insightConfigProviderProvider.a();
            // Unlike the per-generator factories, this one is built from a config loader and a
            // null second argument.
            CbrsFactory cbrsFactory = new CbrsFactory(insightConfigProvider18, null);
            DecisionGate responseFilter = new DecisionGate(context);
            // The shared ServiceFactory instance is cast to Clock for the orchestrator.
            Clock clock = (Clock) ServiceFactory.sharedInstance();
            ListeningExecutorService orchestratorExecutor = (ListeningExecutorService) bindings.dD.get();
            ServiceFactory.sharedInstance();
            // Built from the raw application context object rather than from the factory helper.
            CbrsFactory contextMetrics = new CbrsFactory(applicationContext);
            CbrsFactory engineMetrics = SatelliteComponent.createCbrsFactory();
            // The argument order matters: the config loader from the start of the wiring, then the
            // router, the config-built factory, the gate, the clock, the executor, and the two
            // metrics objects.
            InsightEngineOrchestrator insightEngineOrchestrator = new InsightEngineOrchestrator(insightConfigProvider, insightGeneratorRouter, cbrsFactory, responseFilter, clock, orchestratorExecutor, contextMetrics, engineMetrics);
            // This factory becomes the binder's metrics, which InsightServiceImpl uses to record
            // failed requests.
            CbrsFactory insightFeatureChecker = SatelliteComponent.createCbrsFactory();
            TelephonyManager telephonyManager = (TelephonyManager) bindings.telephonyManagerProvider.a();
            InsightFeatureCheckerImpl insightFeatureCheckerImpl = new InsightFeatureCheckerImpl(telephonyManager);
            bindings.clockProvider.a();
            // The binder gets the authorizer, the orchestrator, the metrics factory and the
            // TelephonyManager-backed feature checker, in the order its constructor expects.
            insightService.binder = new InsightServiceImpl(permissionChecker, insightEngineOrchestrator, insightFeatureChecker, insightFeatureCheckerImpl);
        }
        // Runs on every call, including when the wiring was skipped because it had already run.
        super.onCreate();
    }
}
