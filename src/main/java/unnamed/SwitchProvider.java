/*
 * Single provider class whose get() decides what to return from an integer id fixed at
 * construction, so one type serves many bindings. Most ids build a new object on every call. Id 10
 * starts a new HandlerThread and returns its Looper, id 18 returns Boolean true, and any id not
 * listed falls back to a new DefaultEntry. Two static helpers expose AsyncTask's shared thread
 * pool and wrap it in a SerialExecutor.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class SwitchProvider implements Provider2 {
    private final int providerId;


    public SwitchProvider(int switchId) {
        this.providerId = switchId;
    }

    @Override
    public final Object get() {
        // The id never changes after construction, so a given instance always takes the same
        // branch.
        switch (this.providerId) {
            case 0:
                return new MonitorStateMachine();
            case 1:
                return new RecoveryComponent();
            case 2:
                return new KeepaliveModemStateListener();
            case 3:
                return new ParcelCodec();
            case 4:
                // Ids 4 to 7 all return a new WifiScorerState.
                return new WifiScorerState();
            case 5:
                {
                    int defaultValue = WifiScorerConstants.DEFAULT_VALUE;
                    return new WifiScorerState();
                }
            case 6:
                return new WifiScorerState();
            case 7:
                return new WifiScorerState();
            case 8:
                throw null;
            case 9:
                throw null;
            case 10:
                {
                    // Each call starts its own thread, so get() on id 10 creates one more live
                    // thread every time.
                    HandlerThread thread = new HandlerThread("WifiScorerService");
                    thread.start();
                    // getLooper waits until the started thread has prepared its Looper, so the
                    // returned Looper is ready to use.
                    Looper looper = thread.getLooper();
                    // getLooper returns null if the thread is not alive, and getClass() turns that
                    // case into a NullPointerException here.
                    looper.getClass();
                    return looper;
                }
            case 11:
                return new WifiScorerConfig();
            case 12:
                return new WifiScoreHistory();
            case 13:
                return new SatelliteStateHolder();
            case 14:
                return new ListenerRegistryBinding();
            case 15:
                {
                    Integer.valueOf(10).getClass();
                    // Ids 15, 16 and 17 differ only in the key given to KeyedEntry: 10, 11 and 0.
                    return new KeyedEntry(10);
                }
            case 16:
                {
                    Integer.valueOf(11).getClass();
                    return new KeyedEntry(11);
                }
            case 17:
                {
                    Integer.valueOf(0).getClass();
                    return new KeyedEntry(0);
                }
            case 18:
                // Autoboxed to Boolean.TRUE.
                return true;
            case 19:
                return new ListenerRegistryBinding();
            default:
                // Negative ids and ids above 19 also end up here.
                return new DefaultEntry();
        }
    }

    public static Executor threadPoolExecutor() {
        Executor result = AsyncTask.THREAD_POOL_EXECUTOR;
        // getClass() acts as a null check on the shared pool before it is returned.
        result.getClass();
        return result;
    }

    public static final Executor createSerialExecutor() {
        Executor threadPool = SwitchProvider.threadPoolExecutor();
        // Each call builds a separate SerialExecutor instance over the same shared AsyncTask pool.
        return new SerialExecutor(threadPool);
    }
}
