package unnamed;

import android.content.Context;
import android.os.Looper;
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
