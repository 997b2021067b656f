/*
 * Wires a DiagnosticService's collaborators by hand when the service is created, and lazily
 * creates one ComponentInjector2. onCreate gets the generated component and casts it to
 * ServiceBindings to reach appHolder. It then pulls managers, coroutine contexts, scopes and
 * executors from appHolder's providers. With these it assigns seven fields: the feature checker,
 * the authorizer, and the call test, speed test, mobile data recovery, voice recovery and
 * recommendation services. componentManager uses double-checked locking on lock, so
 * generatedComponent and onCreate share one ComponentInjector2. The wiring runs once per instance,
 * before the base onCreate.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsManager;

import com.google.android.apps.scone.connectivitymonitor.diagnostic.service.DiagnosticService;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Although abstract, onCreate casts this to DiagnosticService, so any other subclass fails with
 * ClassCastException when created.
 */
public abstract class InjectableDiagnosticService extends Service implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed manager.
     */
    private volatile ComponentInjector2 componentManager;
    private final Object lock = new Object();
    /**
     * Set before the wiring runs, so a repeat onCreate on the same instance goes straight to
     * super.onCreate.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager through componentManager().
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // All service fields below are assigned on this instance through this cast.
            DiagnosticService service = (DiagnosticService) this;
            // The cast requires the generated component to be a ServiceBindings.
            SatelliteComponent singletonComponent = ((ServiceBindings) component).appHolder;
            Context context = (Context) singletonComponent.j.get();
            TelephonyManager telephonyManager = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            TelecomManager telecomManager = (TelecomManager) singletonComponent.telecomManagerProvider.get();
            SubscriptionManager subscriptionManager = (SubscriptionManager) singletonComponent.subscriptionManagerProvider.get();
            // Each manager comes from its own provider get call. Whether repeated calls return one
            // shared instance depends on the provider.
            service.featureChecker = new DiagnosticFeatureChecker(context, telephonyManager, telecomManager, subscriptionManager);
            Object applicationContext = singletonComponent.contextHolder.a;
            Object featureCheckerLogger = DiagnosticAuthorizer.logger;
            Context appContext = (Context) applicationContext;
            PackageManager packageManager = appContext.getPackageManager();
            Context context2 = (Context) singletonComponent.j.get();
            CallerPermissionChecker apiAvailability = CallerPermissionChecker.getInstance(appContext);
            // Throws NullPointerException if getInstance gave null, before the authorizer is
            // built.
            apiAvailability.getClass();
            service.diagnosticHelper = new DiagnosticAuthorizer(packageManager, context2, apiAvailability);
            Provider3 callRegistryProvider = singletonComponent.inCallServiceProxyProvider;
            Object callTestLogger = DiagnosticCallTestServiceImpl.logger;
            Object callControllerLogger = CallController.logger;
            InCallServiceProxy callRegistry = (InCallServiceProxy) callRegistryProvider.get();
            TelephonyManager telephonyManager2 = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            TelecomManager telecomManager2 = (TelecomManager) singletonComponent.telecomManagerProvider.get();
            // The call controller and the audio tester each read inCallServiceProxyProvider
            // separately, as callRegistryProvider and callRegistryProvider2.
            CallController callController = new CallController(appContext, callRegistry, telephonyManager2, telecomManager2);
            Provider3 callRegistryProvider2 = singletonComponent.inCallServiceProxyProvider;
            Object callAudioTesterLogger = CallAudioController.logger;
            InCallServiceProxy callRegistry2 = (InCallServiceProxy) callRegistryProvider2.get();
            Object audioPlayerLogger = AudioInjector.logger;
            CoroutineContext backgroundContext = (CoroutineContext) singletonComponent.coroutineContextProvider.get();
            AudioManager audioManager = (AudioManager) singletonComponent.audioManagerProvider.get();
            // The audio player takes the background coroutine context and the AudioManager. It is
            // then wrapped by CallAudioController together with the second in-call proxy read.
            AudioInjector audioPlayer = new AudioInjector(appContext, backgroundContext, audioManager);
            CallAudioController callAudioTester = new CallAudioController(callRegistry2, audioPlayer);
            Object callAudioResourcesLogger = CallAudioResources.logger;
            CoroutineContext backgroundContext2 = (CoroutineContext) singletonComponent.coroutineContextProvider.get();
            CallAudioResources callAudioResources = new CallAudioResources(appContext, backgroundContext2);
            // Requires callTestConfigFactory to be an InstanceFactory. The call test service gets
            // a new ServiceLocator wrapping that instance.
            ServiceLocator baseConfig = (ServiceLocator) ((InstanceFactory) singletonComponent.callTestConfigFactory).get();
            ServiceLocator callTestConfig = new ServiceLocator(baseConfig);
            StatusSource diagnosticRecorder = singletonComponent.diagnosticRecorder();
            CoroutineScope applicationScope = (CoroutineScope) singletonComponent.coroutineScopeProvider.get();
            CoroutineContext backgroundContext3 = (CoroutineContext) singletonComponent.coroutineContextProvider.get();
            TelephonyManager telephonyManager3 = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            SubscriptionManager subscriptionManager2 = (SubscriptionManager) singletonComponent.subscriptionManagerProvider.get();
            // Flags are initialized for the application context before the phone number util is
            // made and handed on; keep this order.
            FlagStore.init(appContext);
            PhoneNumberUtil flagStore = new PhoneNumberUtil();
            flagStore.getClass();
            Clock eventLogger = (Clock) singletonComponent.clockProvider.get();
            // Arguments must keep the constructor's order: context, controller, audio tester,
            // resources, config, recorder, scope, background context, telephony, subscriptions,
            // phone number util, clock.
            service.callTestService = new DiagnosticCallTestServiceImpl(appContext, callController, callAudioTester, callAudioResources, callTestConfig, diagnosticRecorder, applicationScope, backgroundContext3, telephonyManager3, subscriptionManager2, flagStore, eventLogger);
            Object speedTestLogger = SpeedTestDiagnostics.logger;
            ConnectivityManager connectivityManager = (ConnectivityManager) singletonComponent.connectivityManagerProvider.get();
            Provider speedTesterProvider = singletonComponent.speedTesterProvider;
            // The factory receives the provider itself, not an instance taken from it.
            SpeedTesterFactory speedTesterFactory = new SpeedTesterFactory(speedTesterProvider);
            CoroutineScope applicationScope2 = (CoroutineScope) singletonComponent.coroutineScopeProvider.get();
            service.speedTestService = new SpeedTestDiagnostics(connectivityManager, speedTesterFactory, applicationScope2);
            Object mobileDataRecoveryLogger = MobileDataRecoveryService.logger;
            CarrierSettingsUpdaterImpl recoveryRecorder = singletonComponent.recoveryRecorder();
            TelephonyManager telephonyManager4 = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            ConnectivityManager connectivityManager2 = (ConnectivityManager) singletonComponent.connectivityManagerProvider.get();
            CoroutineContext backgroundContext4 = (CoroutineContext) singletonComponent.coroutineContextProvider.get();
            // The mobile data recovery service and its ApnWriter each take an executor from
            // backgroundExecutorProvider. The voice recovery service below uses
            // the shared thread pool executor instead.
            Executor executor = (Executor) singletonComponent.backgroundExecutorProvider.get();
            // The APN reader and writer are combined with appContext into ApnRecovererImpl, which
            // the recovery service receives as its APN modifier.
            ApnSystemRepositoryImpl apnReader = new ApnSystemRepositoryImpl(appContext);
            Object apnWriterLogger = ValidatedApnProviderImpl.LOGGER;
            DataHealthServiceClient carrierConfigSource = (DataHealthServiceClient) singletonComponent.dataHealthServiceClientProvider.get();
            Executor executor2 = (Executor) singletonComponent.backgroundExecutorProvider.get();
            ValidatedApnProviderImpl apnWriter = new ValidatedApnProviderImpl(carrierConfigSource, executor2);
            ApnRecovererImpl apnModifier = new ApnRecovererImpl(apnReader, apnWriter, appContext);
            SubscriptionSelector subscriptionSelector = (SubscriptionSelector) singletonComponent.subscriptionSelectorProvider.get();
            // executor and the writer's executor2 come from two separate get calls on the same
            // provider.
            service.mobileDataRecoveryService = new MobileDataRecoveryService(recoveryRecorder, telephonyManager4, connectivityManager2, backgroundContext4, executor, apnModifier, subscriptionSelector);
            Object voiceRecoveryLogger = VoiceRecoveryService.logger;
            CarrierSettingsUpdaterImpl recoveryRecorder2 = singletonComponent.recoveryRecorder();
            TelephonyManager telephonyManager5 = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            SubscriptionManager subscriptionManager3 = (SubscriptionManager) singletonComponent.subscriptionManagerProvider.get();
            CoroutineContext backgroundContext5 = (CoroutineContext) singletonComponent.coroutineContextProvider.get();
            Executor executor3 = SwitchProvider.threadPoolExecutor();
            // The shared ConnectivityMonitorEventDispatcher.INSTANCE is passed as the IMS state
            // checker, not a provider result.
            ConnectivityMonitorEventDispatcher imsStateChecker = ConnectivityMonitorEventDispatcher.INSTANCE;
            ImsManager imsManager = (ImsManager) singletonComponent.imsManagerProvider.get();
            SubscriptionSelector subscriptionSelector2 = (SubscriptionSelector) singletonComponent.subscriptionSelectorProvider.get();
            service.voiceRecoveryService = new VoiceRecoveryService(appContext, recoveryRecorder2, telephonyManager5, subscriptionManager3, backgroundContext5, executor3, imsStateChecker, imsManager, subscriptionSelector2);
            Object sessionManagerLogger = DiagnosticRecommendationServiceImpl.logger;
            CoroutineScope applicationScope3 = (CoroutineScope) singletonComponent.coroutineScopeProvider.get();
            WifiRecommendationService sessionRegistry = (WifiRecommendationService) singletonComponent.wifiRecommendationServiceProvider.get();
            CellularDiagnosticRecommendationService sessionNotifier = (CellularDiagnosticRecommendationService) singletonComponent.cellularDiagnosticRecommendationServiceProvider.get();
            // The two metrics handlers are read from the recommendation services fetched just
            // above. The recommendation service therefore receives the same handler objects those
            // services hold.
            WifiDiagnosticRecommendationMetricsHandlerImpl sessionPersister = sessionRegistry.metricsHandler;
            CellularDiagnosticRecommendationMetricsHandler sessionCleaner = sessionNotifier.metricsHandlerProvider;
            service.recommendationService = new DiagnosticRecommendationServiceImpl(applicationScope3, sessionRegistry, sessionNotifier, sessionPersister, sessionCleaner);
        }
        // Runs after the seven fields are set, and also on the repeat path where injected is
        // already true.
        super.onCreate();
    }

    @Override
    public final ComponentInjector2 componentManager() {
        // The first check skips locking once the manager exists. The second check, under lock,
        // stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentInjector2(this);
                }
            }
        }
        return componentManager;
    }
}
