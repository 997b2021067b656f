package unnamed;

import android.content.Context;
import android.os.Looper;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * One of the graph's switching factories over four providers: kind picks what get() makes from
 * them.
 */
public final class eae implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;
    private final jni c;
    private final jni d;

    public eae(jni a, jni b, jni c, jni d, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eae(jni a, jni b, jni c, jni d, int kind, byte[] unused) {
        this(a, b, c, d, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eae(jni a, jni b, jni c, jni d, int kind, char[] unused) {
        this(a, b, c, d, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eae(jni a, jni b, jni c, jni d, int kind, int[] unused) {
        this(a, b, c, d, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eae(jni a, jni b, jni c, jni d, int kind, boolean[] unused) {
        this(a, b, c, d, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eae(jni a, jni b, jni c, jni d, int kind, byte[][] unused) {
        this(a, b, c, d, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eae(jni a, jni b, jni c, jni d, int kind, char[][] unused) {
        this(a, b, c, d, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public eae(jni a, jni b, jni c, jni d, int kind, short[][] unused) {
        this(a, b, c, d, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                // The Bluetooth bond-loss monitor (the stats manager's companionInfo): its Play
                // services client over the context, the executor and the device id resolver (d);
                // c, the access network utilities, it does not use.
                Context context = (Context) a.b();
                return new BondlossStatsMonitor(new FenceClient(context, null, NoApiOptions.INSTANCE, ApiSettings.DEFAULT), (Executor) b.b(), (DeviceIdResolver) d.b());
            }
            case 2: {
                // The relay metrics AP collector (the graph's hn) over the serial executor (b) and
                // the set of AP plugins (d, hm); the context (a) and the GRIL holder (c) feed those
                // plugins and this version's collector keeps neither.
                return new RelayMetricsApCollector((ListeningExecutorService) b.b(), (java.util.Set) d.b());
            }
            case 3: {
                Context context = ((ContextProvider) a).getContext();
                return new SatelliteRegistrationManager(context, (ijf) b.b(), (PointingUiLogger) c.b(), (SatelliteClient) d.b());
            }
            case 4: {
                Context context = ((ContextProvider) a).getContext();
                return new MagneticFieldSensorAccuracyMonitor(context, (ListeningExecutorService) b.b(), (ListeningScheduledExecutorService) c.b(), (PointingUiLogger) d.b());
            }
            case 5: {
                // The Wi-Fi scorer's network state monitor: context, the scorer's looper and score
                // state; its scan state comes from d after construction.
                WifiNetworkStateMonitor monitor = new WifiNetworkStateMonitor((Context) a.b(), (Looper) b.b(), (ScoreHandler) c.b());
                monitor.scanState = (WifiScanState) d.b();
                return monitor;
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
