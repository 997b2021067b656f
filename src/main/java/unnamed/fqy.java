package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One of the graph's switching factories over nine providers: kind picks what get() makes from
 * them. Kind 0 is the background thread pool: its thread factory and the scheduler are the first
 * two providers.
 */
public final class fqy implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;
    private final jni c;
    private final jni d;
    private final jni e;
    private final jni f;
    private final jni g;
    private final jni h;
    private final jni i;

    public fqy(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, jni i, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public fqy(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, jni i, int kind, byte[] unused) {
        this(a, b, c, d, e, f, g, h, i, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public fqy(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, jni i, int kind, char[] unused) {
        this(a, b, c, d, e, f, g, h, i, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public fqy(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, jni i, int kind, short[] unused) {
        this(a, b, c, d, e, f, g, h, i, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                ThreadFactory threadFactory = (ThreadFactory) a.b();
                ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) b.b();
                // Background work is bounded by the processors: one thread each, ending when idle for a minute.
                int threads = Runtime.getRuntime().availableProcessors();
                ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), eml.named("Background", threadFactory));
                pool.allowCoreThreadTimeOut(true);
                return new TaskExecutorImpl(MoreExecutors.listeningDecorator(pool), scheduler);
            }
            case 1: {
                // The relay metrics controller (the graph's ht) over the context (a), the
                // background executor (b), the GRIL holder (c), the AP collector (d), the telephony
                // stats writer (e), the Nimbus store (f), the collection trigger (g), the random
                // source (h) and whether the device takes the default-enable flags (i). Its writer,
                // its statsd puller and its one CP plugin (GRIL) are made here, as the other
                // version's factories make them (ComponentFactory2 5, ServiceFactory3 12 and 14).
                Context context = (Context) a.b();
                ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) b.b();
                BundleHolder grilHolder = (BundleHolder) c.b();
                boolean defaultEnable = (Boolean) i.b();
                MetricsJitter writer = new MetricsJitter((Random) h.b(), context, (TelephonyStatsWriter) e.b(), (NimbusWriter) f.b(), executor, defaultEnable);
                RelayMetricsKpiPuller kpiPuller = new RelayMetricsKpiPuller(new SupplierByType(13), context, executor);
                Set cpPlugins = ImmutableSet.of(new RelayMetricsGrilPlugin(context, grilHolder, executor));
                return new RelayMetricsController(executor, cpPlugins, grilHolder, (RelayMetricsApCollector) d.b(), (RelayMetricsTrigger) g.b(), writer, kpiPuller, defaultEnable);
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
