/*
 * An InCallService base that creates one ServiceComponentManager on first use and hands out its
 * generated component. On the first onCreate, it fetches an InCallServiceProxy from that component
 * and stores it in the DiagnosticInCallService listener field, before the framework's onCreate
 * runs.
 */
package unnamed;

import android.telecom.InCallService;

import com.google.android.apps.scone.connectivitymonitor.diagnostic.calltest.DiagnosticInCallService;

public class GeneratedInCallService extends InCallService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object lock = new Object();
    private boolean created = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking. The unlocked check avoids taking the lock once the manager
        // exists, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate() {
        // The created flag limits the injection to the first onCreate. The cast requires the
        // running instance to be a DiagnosticInCallService.
        if (!created) {
            created = true;
            ((DiagnosticInCallService) this).listener = (InCallServiceProxy) ((ServiceBindings) generatedComponent()).appHolder.inCallServiceProxyProvider.get();
        }
        super.onCreate();
    }
}
