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
 * Base service that wires its dependencies by hand in onCreate, building each diagnostic component
 * from the singleton component's providers. The concrete class must be DiagnosticService, because
 * onCreate casts this to it.
 */
public abstract class InjectableDiagnosticService extends Service implements GeneratedComponentManager {
    /**
     * Volatile so that a thread which sees a non-null value also sees a fully constructed manager;
     * see componentManager().
     */
    private volatile ComponentInjector2 componentManager;
    private final Object lock = new Object();
    /**
     * Keeps injection from running twice for the same instance.
     */
    private boolean injected = false;

    /**
     * Creates the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injection runs before super.onCreate(), so every service field is assigned before the
     * platform's own onCreate handling runs.
     */
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // Throws ClassCastException unless this instance is a DiagnosticService.
            DiagnosticService service = (DiagnosticService) this;
            // The cast requires the generated component to be a ServiceBindings.
            SatelliteComponent singletonComponent = ((ServiceBindings) component).appHolder;
            Context context = (Context) singletonComponent.j.get();
            TelephonyManager telephonyManager = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            TelecomManager telecomManager = (TelecomManager) singletonComponent.telecomManagerProvider.get();
            SubscriptionManager subscriptionManager = (SubscriptionManager) singletonComponent.subscriptionManagerProvider.get();
            service.featureChecker = new DiagnosticFeatureChecker(context, telephonyManager, telecomManager, subscriptionManager);
            Object applicationContext = singletonComponent.contextHolder.a;
            // Reading a static logger field makes the JVM initialize that class before its
            // instances are built; the value itself is not kept. The other logger reads below work
            // the same way.
            Object featureCheckerLogger = DiagnosticAuthorizer.logger;
            Context appContext = (Context) applicationContext;
            PackageManager packageManager = SystemServices.getPackageManager(appContext);
            Context context2 = (Context) singletonComponent.j.get();
            CallerPermissionChecker apiAvailability = CallerPermissionChecker.getInstance(appContext);
            // Fails fast with NullPointerException if no instance is returned.
            apiAvailability.getClass();
            service.diagnosticHelper = new DiagnosticAuthorizer(packageManager, context2, apiAvailability);
            Provider callRegistryProvider = singletonComponent.callRegistryProvider;
            Object callTestLogger = DiagnosticCallTestServiceImpl.logger;
            Object callControllerLogger = CallController.logger;
            InCallServiceProxy callRegistry = (InCallServiceProxy) callRegistryProvider.get();
            TelephonyManager telephonyManager2 = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            TelecomManager telecomManager2 = (TelecomManager) singletonComponent.telecomManagerProvider.get();
            CallController callController = new CallController(appContext, callRegistry, telephonyManager2, telecomManager2);
            Provider callRegistryProvider2 = singletonComponent.callRegistryProvider;
            Object callAudioTesterLogger = CallAudioTester.logger;
            InCallServiceProxy callRegistry2 = (InCallServiceProxy) callRegistryProvider2.get();
            Object audioPlayerLogger = AudioPlayer.logger;
            CoroutineContext backgroundContext = (CoroutineContext) singletonComponent.backgroundContextProvider.get();
            AudioManager audioManager = (AudioManager) singletonComponent.audioManagerProvider.get();
            AudioPlayer audioPlayer = new AudioPlayer(appContext, backgroundContext, audioManager);
            CallAudioTester callAudioTester = new CallAudioTester(callRegistry2, audioPlayer);
            Object callAudioResourcesLogger = CallAudioResources.logger;
            CoroutineContext backgroundContext2 = (CoroutineContext) singletonComponent.backgroundContextProvider.get();
            CallAudioResources callAudioResources = new CallAudioResources(appContext, backgroundContext2);
            // Requires callTestConfigFactory to be an InstanceFactory. The call test service gets
            // a new CallTestConfig built from that instance, with null as the second argument.
            CallTestConfig baseConfig = (CallTestConfig) ((InstanceFactory) singletonComponent.callTestConfigFactory).get();
            CallTestConfig callTestConfig = new CallTestConfig(baseConfig, null);
            DiagnosticRecorder diagnosticRecorder = singletonComponent.diagnosticRecorder();
            CoroutineScope applicationScope = (CoroutineScope) singletonComponent.applicationScopeProvider.get();
            CoroutineContext backgroundContext3 = (CoroutineContext) singletonComponent.backgroundContextProvider.get();
            TelephonyManager telephonyManager3 = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            SubscriptionManager subscriptionManager2 = (SubscriptionManager) singletonComponent.subscriptionManagerProvider.get();
            // Flags are initialized for the application context before the flag store is fetched
            // and handed on; keep this order.
            FlagInitializer.initialize(appContext);
            FlagStore flagStore = FlagStore.getInstance();
            // Fails fast with NullPointerException if no store is returned.
            flagStore.getClass();
            EventLogger eventLogger = (EventLogger) singletonComponent.eventLoggerProvider.get();
            service.callTestService = new DiagnosticCallTestServiceImpl(appContext, callController, callAudioTester, callAudioResources, callTestConfig, diagnosticRecorder, applicationScope, backgroundContext3, telephonyManager3, subscriptionManager2, flagStore, eventLogger);
            Object speedTestLogger = SpeedTestDiagnostics.logger;
            ConnectivityManager connectivityManager = (ConnectivityManager) singletonComponent.connectivityManagerProvider.get();
            Provider speedTesterProvider = singletonComponent.speedTesterProvider;
            SpeedTesterFactory speedTesterFactory = new SpeedTesterFactory(speedTesterProvider);
            CoroutineScope applicationScope2 = (CoroutineScope) singletonComponent.applicationScopeProvider.get();
            service.speedTestService = new SpeedTestDiagnostics(connectivityManager, speedTesterFactory, applicationScope2);
            Object mobileDataRecoveryLogger = MobileDataRecoveryService.logger;
            CarrierSettingsUpdaterImpl recoveryRecorder = singletonComponent.recoveryRecorder();
            TelephonyManager telephonyManager4 = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            ConnectivityManager connectivityManager2 = (ConnectivityManager) singletonComponent.connectivityManagerProvider.get();
            CoroutineContext backgroundContext4 = (CoroutineContext) singletonComponent.backgroundContextProvider.get();
            // The mobile data recovery service and its ApnWriter each take an executor from
            // backgroundExecutorProvider. The voice recovery service below uses
            // ExecutorSource.sharedExecutor() instead.
            Executor executor = (Executor) singletonComponent.backgroundExecutorProvider.get();
            ApnSystemRepositoryImpl apnReader = new ApnSystemRepositoryImpl(appContext);
            Object apnWriterLogger = ValidatedApnProviderImpl.LOGGER;
            DataHealthServiceClient carrierConfigSource = (DataHealthServiceClient) singletonComponent.carrierConfigSourceProvider.get();
            Executor executor2 = (Executor) singletonComponent.backgroundExecutorProvider.get();
            ValidatedApnProviderImpl apnWriter = new ValidatedApnProviderImpl(carrierConfigSource, executor2);
            ApnRecovererImpl apnModifier = new ApnRecovererImpl(apnReader, apnWriter, appContext);
            SubscriptionSelector subscriptionSelector = (SubscriptionSelector) singletonComponent.subscriptionSelectorProvider.get();
            service.mobileDataRecoveryService = new MobileDataRecoveryService(recoveryRecorder, telephonyManager4, connectivityManager2, backgroundContext4, executor, apnModifier, subscriptionSelector);
            Object voiceRecoveryLogger = VoiceRecoveryService.logger;
            CarrierSettingsUpdaterImpl recoveryRecorder2 = singletonComponent.recoveryRecorder();
            TelephonyManager telephonyManager5 = (TelephonyManager) singletonComponent.telephonyManagerProvider.get();
            SubscriptionManager subscriptionManager3 = (SubscriptionManager) singletonComponent.subscriptionManagerProvider.get();
            CoroutineContext backgroundContext5 = (CoroutineContext) singletonComponent.backgroundContextProvider.get();
            Executor executor3 = ExecutorSource.sharedExecutor();
            ConnectivityMonitorEventDispatcher imsStateChecker = ConnectivityMonitorEventDispatcher.INSTANCE;
            ImsManager imsManager = (ImsManager) singletonComponent.imsManagerProvider.get();
            SubscriptionSelector subscriptionSelector2 = (SubscriptionSelector) singletonComponent.subscriptionSelectorProvider.get();
            service.voiceRecoveryService = new VoiceRecoveryService(appContext, recoveryRecorder2, telephonyManager5, subscriptionManager3, backgroundContext5, executor3, imsStateChecker, imsManager, subscriptionSelector2);
            Object sessionManagerLogger = DiagnosticSessionManager.logger;
            CoroutineScope applicationScope3 = (CoroutineScope) singletonComponent.applicationScopeProvider.get();
            SessionRegistry sessionRegistry = (SessionRegistry) singletonComponent.sessionRegistryProvider.get();
            SessionNotifier sessionNotifier = (SessionNotifier) singletonComponent.sessionNotifierProvider.get();
            SessionPersister sessionPersister = (SessionPersister) singletonComponent.sessionPersisterProvider.get();
            SessionCleaner sessionCleaner = (SessionCleaner) singletonComponent.sessionCleanerProvider.get();
            service.sessionManager = new DiagnosticSessionManager(applicationScope3, sessionRegistry, sessionNotifier, sessionPersister, sessionCleaner);
        }
        super.onCreate();
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists. The second
     * check under the lock ensures only one ComponentInjector2 is created per service, even when
     * threads race.
     */
    @Override
    public final ComponentInjector2 componentManager() {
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
