/*
 * Collects settable references to executors, stores, a context and Optional suppliers, which are
 * assigned field by field after construction. The constructor gives every Optional field the
 * shared AbsentOptional.a value, starts pendingCallbacks empty and creates a StateManager. The
 * remaining references stay null until they are set.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

public final class ServiceComponents {
    public DownloadTask flagSupplier;

    public ListeningExecutorService fileStore;

    public ProtoStoreFactory taskScheduler;

    public final List pendingCallbacks;

    public Optional fileGroupsSupplier;

    public Optional downloadFilesSupplier;

    public Optional connectivitySupplier;

    public Optional storageSupplier;

    public Optional clockSupplier;

    public Optional loggerSupplier;

    public Optional networkSupplier;

    public NetworkUsageTracker networkUsageMonitor;

    public Optional policySupplier;

    public Optional backoffSupplier;

    public Optional retrySupplier;

    public Optional timeoutSupplier;

    public Optional expirySupplier;

    public ConfigProvider clock;

    public Context context;

    public ServiceComponents() {
        this.pendingCallbacks = new ArrayList();

        // One value is shared by the twelve supplier fields and by emptySupplier, so all fifteen
        // Optional fields start out holding it.
        Optional absentSupplier = AbsentOptional.a;
        this.fileGroupsSupplier = absentSupplier;
        this.downloadFilesSupplier = absentSupplier;
        this.connectivitySupplier = absentSupplier;
        this.storageSupplier = absentSupplier;
        this.clockSupplier = absentSupplier;
        this.loggerSupplier = absentSupplier;
        this.networkSupplier = absentSupplier;
        this.policySupplier = absentSupplier;
        this.backoffSupplier = absentSupplier;
        this.retrySupplier = absentSupplier;
        this.timeoutSupplier = absentSupplier;
        this.expirySupplier = absentSupplier;
        this.emptySupplier = absentSupplier;
        // emptySupplier is final and is read here, so its assignment must stay above these two
        // lines; defaultSupplier and fallbackSupplier can be reassigned later.
        this.defaultSupplier = this.emptySupplier;
        this.fallbackSupplier = this.emptySupplier;
        this.stateManager = new StateManager();
    }

    public final Optional emptySupplier;

    public Optional defaultSupplier;

    public Optional fallbackSupplier;

    public final StateManager stateManager;
}
