package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.Executor;

/**
 * One of the graph's switching factories over two providers: kind picks what get() makes from
 * them.
 */
public final class eli implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;

    public eli(jni a, jni b, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eli(jni a, jni b, int kind, Object unused) {
        this(a, b, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Context context = ((ContextProvider) a).getContext();
                Executor executor = (Executor) b.b();
                return new SatelliteSosAvailabilityReminderManager(context, PreferenceManager.getDefaultSharedPreferences(context), executor);
            }
            case 1:
                // The config service's framework region config provider (the graph's hU, over the
                // satellite manager client and the lightweight executor).
                return new FrameworkRegionConfigProviderImpl((SatelliteManagerClient) a.b(), (Executor) b.b());
            case 2: {
                Context context = ((ContextProvider) a).getContext();
                ThermalStatsReporter stateStore = (ThermalStatsReporter) b.b();
                return new SatelliteSosNotificationManager(context, context.getSystemService(NotificationManager.class), stateStore);
            }
            case 3: {
                Context context = ((ContextProvider) a).getContext();
                return new PointingUiLogger(context, (ListeningExecutorService) b.b());
            }
            case 5:
                // The pointing UI controller's vibration player (the graph's fs, read as
                // VibrationPlayer by eta 0); it needs only the context.
                return new VibrationPlayer(((ContextProvider) a).getContext());
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
