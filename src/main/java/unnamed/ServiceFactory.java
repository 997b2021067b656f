/*
 * Supplies objects through mcg's a(), choosing what to build by the kind fixed at construction.
 * Most kinds return a new instance of one class. Kinds 9 and 10 give the same LoggingIntentHandler
 * variant, and any unlisted kind gives the same SconeUtil as kind 19. Kind 5 starts a new
 * HandlerThread on every call and returns its Looper, and kind 16 builds an immutable map from
 * connectivity-health permission names to lists from the current flag config.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ServiceFactory implements mcg {
    private final int kind;

    /**
     * The kind is fixed at construction, so every a() call on an instance takes the same branch.
     */
    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the SharedAppClock singleton typed as ktc; getClass() throws NullPointerException if
     * INSTANCE is null.
     */
    public static ktc sharedInstance() {
        SharedAppClock inst = SharedAppClock.INSTANCE;
        inst.getClass();
        return inst;
    }
    
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: return new AwarenessDispatcher();
            case 1: return new PackageUpdater(0);
            case 2: return new AwarenessUtils(0);
            case 3: return new CbrsHealthStatus();
            case 4: return new CbrsUtils(0);
            case 5:                                             // Looper of a dedicated data switcher thread
                HandlerThread thread = new HandlerThread("SconeCbrsDataSwitcher");
                thread.start();
                // getLooper waits until the started thread has created its Looper.
                Looper looper = thread.getLooper();
                looper.getClass();
                return looper;
            case 6: return new ProtoEnums(0);
            
            case 7: return new LoggingIntentHandler(1);
            case 8: return new LoggingIntentHandler(0);
            case 9: case 10: return new LoggingIntentHandler(2);
            case 11: return new LoggingIntentHandler(3);
            case 12: return new LoggingIntentHandler(4);
            case 13: return new LoggingIntentHandler(5);
            
            case 14: throw null;
            
            case 15: {
                int ignored = ImmutableList.of().size();
                ImmutableList empty = kjg.a;
                return new ContextWrapperHelper(empty, empty);
            }
            
            case 16: {                                          // Maps each connectivity health permission to its configured value
                ConnectivityHealthAccessor accessor = ConnectivityHealthAccessor.INSTANCE;
                ConnectivityHealthSummary summary = accessor.getHealthFlags().getConnectivityHealthPermissionConfig();
                // ImmutableMap.of rejects duplicate keys, and it throws NullPointerException if
                // any of the five lists is null.
                return ImmutableMap.of(
                        "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.READ_CALL_HEALTH",
                        summary.firstList,
                        "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.permission.WRITE_CALL_HEALTH",
                        summary.secondList,
                        "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.permission.READ_DATA_HEALTH",
                        summary.thirdList,
                        "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.permission.WRITE_DATA_HEALTH",
                        summary.fourthList,
                        "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.insights.permission.READ_INSIGHTS",
                        summary.fifthList);
            }

            case 17: return new InsightConfigLoaderImpl();
            case 18: return new MetricEvent(0);
            case 19: return new SconeUtil(0);
            
            default: return new SconeUtil(0);
        }
    }
}
