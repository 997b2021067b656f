package unnamed;

import android.app.Service;
import android.content.Context;
import android.preference.PreferenceManager;
import com.google.android.apps.scone.modem.ConfigReceiver;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One of the graph's switching factories over five providers: kind picks what get() makes from
 * them. Kind 0 is the P2P availability notifier (present only while its flag is positive), kind 1
 * a service's experiment overlay handler, kind 2 the settings view model, kind 3 the blocking
 * thread pool, which runs work now on its own threads and later through the
 * scheduler. Kind 4 is the modem config deployer the service components hand their Paris and
 * experiment overlay handlers.
 */
public final class elf implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;
    private final jni c;
    private final jni d;
    private final jni e;

    public elf(jni a, jni b, jni c, jni d, jni e, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public elf(jni a, jni b, jni c, jni d, jni e, int kind, short[] unused) {
        this(a, b, c, d, e, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public elf(jni a, jni b, jni c, jni d, jni e, int kind, byte[] unused) {
        this(a, b, c, d, e, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public elf(jni a, jni b, jni c, jni d, jni e, int kind, char[] unused) {
        this(a, b, c, d, e, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public elf(jni a, jni b, jni c, jni d, jni e, int kind, byte[][] unused) {
        this(a, b, c, d, e, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public elf(jni a, jni b, jni c, jni d, jni e, int kind, char[][] unused) {
        this(a, b, c, d, e, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public elf(jni a, jni b, jni c, jni d, jni e, int kind, short[][] unused) {
        this(a, b, c, d, e, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public elf(jni a, jni b, jni c, jni d, jni e, int kind, int[][] unused) {
        this(a, b, c, d, e, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public elf(jni a, jni b, jni c, jni d, jni e, int kind, float[][] unused) {
        this(a, b, c, d, e, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public elf(jni a, jni b, jni c, jni d, jni e, int kind, boolean[] unused) {
        this(a, b, c, d, e, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                int flagValue = ((fqz) a).getValue();
                Context context = ((ContextProvider) b).getContext();
                Executor executor = (Executor) c.b();
                P2PNotificationManager notificationManager = ((P2PNotificationManagerProvider) d).get();
                P2pAvailabilityListener availabilityListener = ((P2pAvailabilityListenerProvider) e).get();
                // Every provider is read even when the flag is off and nothing is made.
                if (flagValue > 0) {
                    return Optional.of(new P2PAvailabilityNotifier(executor, PreferenceManager.getDefaultSharedPreferences(context), notificationManager, availabilityListener));
                }
                return Optional.empty();
            }
            case 1: {
                // A service component's experiment overlay handler: a is the service's instance
                // binding, then the config deployer, its callbacks, the Paris record store and the
                // executor.
                Service service = (Service) ((InstanceBinding) a).a;
                return new ExperimentOverlayUpdateHandler(service, ConfigReceiver.class, (ModemConfigUpdater) b.b(),
                        (WrappedState) c.b(), (ParisRecordRepository) d.b(), (ListeningExecutorService) e.b());
            }
            case 2: {
                // The settings view model: the callback executor, the application, the background
                // executor, the enablement state source and the satellite client.
                return new SettingsViewModel((Executor) a.b(), ((ApplicationBinding) b).a(), (BackgroundExecutor) c.b(),
                        (EnablementStateSource) d.b(), (SatelliteClient) e.b());
            }
            case 3: {
                ThreadFactory threadFactory = (ThreadFactory) a.b();
                ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) b.b();
                // Blocking work waits on I/O, so each task gets a thread at once: the SynchronousQueue holds no
                // task, and a thread left idle for a second ends.
                ThreadPoolExecutor pool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 1, TimeUnit.SECONDS, new SynchronousQueue<>(), eml.named("Blocking", threadFactory));
                return new TaskExecutorImpl(MoreExecutors.listeningDecorator(pool), scheduler);
            }
            case 4: {
                // The modem config deployer: the context, the clock, the alarm manager and the
                // subscription manager (the graph's wrappers of them, dQ and dS, rewrapped as the
                // deployer holds them) and the background executor. No provider here gives the
                // radio availability monitor or the event store; both are made from the context.
                Context context = ((ContextProvider) a).getContext();
                return new ModemConfigUpdater(context, new RadioAvailabilityMonitor(context),
                        EventStore.getInstance(context), (Clock) b.b(),
                        new WrappedState(((ThermalStatsReporter) c.b()).service, (byte[]) null),
                        new WrappedState(((ThermalStatsReporter) d.b()).service, (byte[]) null),
                        (ListeningScheduledExecutorService) e.b());
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
