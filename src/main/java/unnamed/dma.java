package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One of the graph's switching factories over eight providers: kind picks what get() makes from
 * them.
 */
public final class dma implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;
    private final jni c;
    private final jni d;
    private final jni e;
    private final jni f;
    private final jni g;
    private final jni h;

    public dma(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public dma(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, int kind, byte[] unused) {
        this(a, b, c, d, e, f, g, h, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public dma(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, int kind, char[] unused) {
        this(a, b, c, d, e, f, g, h, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public dma(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, int kind, int[] unused) {
        this(a, b, c, d, e, f, g, h, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                // The Bluetooth stats manager: the context, the scheduled executor, the device id
                // resolver (its privilege checker), the adapter, the bond-loss monitor and the LE
                // audio broadcast and unicast monitors; c, the access network utilities, it does
                // not use.
                return new BluetoothStatsManager((Context) a.b(), (ScheduledExecutorService) b.b(), (DeviceIdResolver) d.b(),
                        (BluetoothAdapter) e.b(), (BondlossStatsMonitor) f.b(), (BluetoothLeaBroadcastStatsMonitor) g.b(),
                        (LeaUnicastStatsMonitor) h.b());
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
