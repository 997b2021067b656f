package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One of the graph's switching factories over seven providers: kind picks what get() makes from
 * them. Kind 0 is the pointing UI controller and kind 2 the pointing view model, both from the
 * same seven bindings; kind 1 is the Wi-Fi config updater. Kind 3 is the lightweight thread
 * pool: its thread factory and the scheduler are the first two providers.
 */
public final class eta implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;
    private final jni c;
    private final jni d;
    private final jni e;
    private final jni f;
    private final jni g;

    public eta(jni a, jni b, jni c, jni d, jni e, jni f, jni g, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eta(jni a, jni b, jni c, jni d, jni e, jni f, jni g, int kind, short[] unused) {
        this(a, b, c, d, e, f, g, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eta(jni a, jni b, jni c, jni d, jni e, jni f, jni g, int kind, byte[] unused) {
        this(a, b, c, d, e, f, g, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eta(jni a, jni b, jni c, jni d, jni e, jni f, jni g, int kind, int[] unused) {
        this(a, b, c, d, e, f, g, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eta(jni a, jni b, jni c, jni d, jni e, jni f, jni g, int kind, boolean[] unused) {
        this(a, b, c, d, e, f, g, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eta(jni a, jni b, jni c, jni d, jni e, jni f, jni g, int kind, float[] unused) {
        this(a, b, c, d, e, f, g, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eta(jni a, jni b, jni c, jni d, jni e, jni f, jni g, int kind, byte[][] unused) {
        this(a, b, c, d, e, f, g, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eta(jni a, jni b, jni c, jni d, jni e, jni f, jni g, int kind, char[][] unused) {
        this(a, b, c, d, e, f, g, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eta(jni a, jni b, jni c, jni d, jni e, jni f, jni g, int kind, char[] unused) {
        this(a, b, c, d, e, f, g, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // The pointing UI controller: the context, the main-thread executor, the scheduler
                // (enm), the network event helper (NetworkEventHelperFactory), the pointing logger, the pointing info
                // updater and the vibration player.
                return new PointingUiController(((AppContextBinding) a).a(), (ListeningExecutorService) b.b(),
                        ((enm) c).get(), ((NetworkEventHelperFactory) d).get(), (PointingUiLogger) e.b(),
                        (PointingInfoUpdater) f.b(), (VibrationPlayer) g.b());
            }
            case 1: {
                // The Wi-Fi config updater that the OTA job service bases read: the context, the
                // download manager, the file storage, the OTA config store, the GRil manager helper,
                // the modem utils (bound as java.util's Optional; the updater holds Guava's) and
                // the file group refresher.
                return new WifiConfigUpdater(((AppContextBinding) a).a(), (DataDownloadManager) b.b(),
                        (ConfigStore2) c.b(), (WrappedState) d.b(), (BundleHolder) e.b(),
                        com.google.common.base.Optional.fromJavaUtil((java.util.Optional) f.b()),
                        (FileGroupRefresher) g.b(), new SconeUtil());
            }
            case 2: {
                // The pointing view model, from the same seven bindings as the controller; its
                // mount side is made from the context.
                Context context = ((AppContextBinding) a).a();
                return new PointingUiViewModel(context, (ListeningExecutorService) b.b(), ((enm) c).get(),
                        ((NetworkEventHelperFactory) d).get(), new MountSide(context), (PointingInfoUpdater) f.b(),
                        (PointingUiLogger) e.b(), (VibrationPlayer) g.b());
            }
            case 3: {
                ThreadFactory threadFactory = (ThreadFactory) a.b();
                ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) b.b();
                // Lightweight work never blocks, so one thread per processor (at least two) runs it.
                int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
                ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), eml.named("Lite", threadFactory));
                return new TaskExecutorImpl(MoreExecutors.listeningDecorator(pool), scheduler);
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
