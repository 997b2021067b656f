/*
 * Single factory class whose constructor-time selector decides what get() builds from one
 * DependencyProvider. Depending on the selector, get() either reads an executor, channel or
 * coroutine context from the input's get(), or casts the input to ContextProvider and builds an
 * object or looks up a system service. Nothing is cached in this class, so each get() call runs
 * the chosen factory again.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.app.ActivityManager;
import android.app.GameManager;
import android.content.Context;
import android.location.CountryDetector;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.telephony.CarrierConfigManager;
import android.telephony.ims.ImsManager;
import io.grpc.stub.AbstractStub;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class SatelliteServiceProvider implements Provider2 {
    /**
     * Picks the switch case; values 0 to 19 have their own cases, and any other value, including
     * negatives, falls to the ImsManager case.
     */
    private final int selector;
    /**
     * Must match the selector: cases that cast it to ContextProvider throw ClassCastException for
     * any other provider, and the other cases cast its get() result.
     */
    private final DependencyProvider input;

    public SatelliteServiceProvider(DependencyProvider input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0: {
                ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) input.get();
                executor.getClass();
                // Adapts the executor into a coroutine dispatcher, then adds a new Job with no
                // parent, so cancelling the returned scope does not reach any outer job.
                kotlinx.coroutines.CoroutineDispatcher taskDispatcher = kotlinx.coroutines.ExecutorsKt.from(executor);
                return CoroutineScopes.scopeOf(taskDispatcher.plus(JobKt.Job((Job) null)));
            }
            // Builds the same kind of scope as case 0, from the executor this instance's input
            // supplies.
            case 1: {
                ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) input.get();
                executor.getClass();
                kotlinx.coroutines.CoroutineDispatcher taskDispatcher = kotlinx.coroutines.ExecutorsKt.from(executor);
                return CoroutineScopes.scopeOf(taskDispatcher.plus(JobKt.Job((Job) null)));
            }
            case 2: {
                Executor executor = (Executor) input.get();
                return new PersistentLoggingHelper(executor);
            }
            case 3: {
                ManagedGrpcChannel binderProvider = (ManagedGrpcChannel) input.get();
                // The stub factory and the channel from the input are passed to gRPC's
                // AbstractStub.newStub, and the result is cast to RegistrationServiceStub.
                StubCreator registrationHandler = new StubCreator(0);
                return (RegistrationServiceStub) AbstractStub.newStub(registrationHandler, binderProvider);
            }
            case 4: {
                Context context = ((ContextProvider) input).getContext();
                return new P2PNotificationManagerImpl(context);
            }
            case 5: {
                Context context = ((ContextProvider) input).getContext();
                return new GrilManager(context);
            }
            case 6: {
                Context context = ((ContextProvider) input).getContext();
                return new DebugEventLogger(context);
            }
            case 7: {
                ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) input.get();
                executor.getClass();
                // The executor is turned into a coroutine context by WifiScorerUtil; a null result
                // fails the following getClass check with NullPointerException.
                CoroutineContext dispatcherContext = WifiScorerUtil.createDispatcherContext(executor);
                dispatcherContext.getClass();
                return dispatcherContext;
            }
            case 8: {
                CoroutineContext coroutineContext = (CoroutineContext) input.get();
                coroutineContext.getClass();
                // Wraps the supplied context in a scope and attaches a fresh parentless Job to it.
                return CoroutineScopes.withJob(CoroutineScopes.scopeOf(coroutineContext), JobKt.Job((Job) null));
            }
            case 9: {
                ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) input.get();
                executor.getClass();
                // Same as case 7.
                CoroutineContext dispatcherContext = WifiScorerUtil.createDispatcherContext(executor);
                dispatcherContext.getClass();
                return dispatcherContext;
            }
            case 10: {
                ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) input.get();
                executor.getClass();
                // Same as case 7.
                CoroutineContext dispatcherContext = WifiScorerUtil.createDispatcherContext(executor);
                dispatcherContext.getClass();
                return dispatcherContext;
            }
            case 11: {
                CoroutineContext coroutineContext = (CoroutineContext) input.get();
                coroutineContext.getClass();
                // Same as case 8.
                return CoroutineScopes.withJob(CoroutineScopes.scopeOf(coroutineContext), JobKt.Job((Job) null));
            }
            case 12: {
                Context context = ((ContextProvider) input).getContext();
                // A new Cronet engine is built on every call, so each caller of this provider gets
                // a separate engine.
                CronetEngine cronetEngine = new CronetEngine.Builder(context).build();
                cronetEngine.getClass();
                return cronetEngine;
            }
            case 13: {
                Context context = ((ContextProvider) input).getContext();
                // The last three constructor arguments are passed as null.
                return new ThermalStatsReporter(context, null, null, null);
            }
            case 14: {
                Context contextActivity = ((ContextProvider) input).getContext();
                // getSystemService returns null when the service is unavailable, and the getClass
                // call turns that into a NullPointerException here rather than later.
                ActivityManager activityManager = (ActivityManager)contextActivity.getSystemService(ActivityManager.class);
                activityManager.getClass();
                return activityManager;
            }
            case 15: {
                Context contextAudio = ((ContextProvider) input).getContext();
                AudioManager audioManager = (AudioManager)contextAudio.getSystemService(AudioManager.class);
                audioManager.getClass();
                return audioManager;
            }
            case 16: {
                Context contextCarrierConfig = ((ContextProvider) input).getContext();
                CarrierConfigManager carrierConfigManager = (CarrierConfigManager)contextCarrierConfig.getSystemService(CarrierConfigManager.class);
                carrierConfigManager.getClass();
                return carrierConfigManager;
            }
            case 17: {
                Context contextConnectivity = ((ContextProvider) input).getContext();
                ConnectivityManager connectivityManager = (ConnectivityManager)contextConnectivity.getSystemService(ConnectivityManager.class);
                connectivityManager.getClass();
                return connectivityManager;
            }
            case 18: {
                Context contextCountryDetector = ((ContextProvider) input).getContext();
                CountryDetector countryDetector = (CountryDetector)contextCountryDetector.getSystemService(CountryDetector.class);
                countryDetector.getClass();
                return countryDetector;
            }
            case 19: {
                Context contextGameManager = ((ContextProvider) input).getContext();
                // Unlike the other system-service cases, there is no null check here, so a missing
                // GameManager is returned as null.
                return (GameManager)contextGameManager.getSystemService(GameManager.class);
            }
            default: {
                Context contextIms = ((ContextProvider) input).getContext();
                // Reached for every selector not matched above; a missing ImsManager fails the
                // null check.
                ImsManager imsManager = (ImsManager)contextIms.getSystemService(ImsManager.class);
                imsManager.getClass();
                return imsManager;
            }
        }
    }
}
