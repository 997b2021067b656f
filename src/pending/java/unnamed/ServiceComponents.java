package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ServiceComponents {
    public DownloadTask flagSupplier;

    public ListeningExecutorService fileStore;

    public ProtoStoreFactory taskScheduler;

    public final List pendingCallbacks;

    public ConfigHolder fileGroupsSupplier;

    public ConfigHolder downloadFilesSupplier;

    public ConfigHolder connectivitySupplier;

    public ConfigHolder storageSupplier;

    public ConfigHolder clockSupplier;

    public ConfigHolder loggerSupplier;

    public ConfigHolder networkSupplier;

    public NetworkUsageTracker networkUsageMonitor;

    public ConfigHolder policySupplier;

    public ConfigHolder backoffSupplier;

    public ConfigHolder retrySupplier;

    public ConfigHolder timeoutSupplier;

    public ConfigHolder expirySupplier;

    public ConfigProvider clock;

    public Context context;

    public ServiceComponents() {
        this.pendingCallbacks = new ArrayList();

        AbsentOptional absentSupplier = AbsentOptional.a;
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
        this.defaultSupplier = this.emptySupplier;
        this.fallbackSupplier = this.emptySupplier;
        this.stateManager = new StateManager();
    }

    public final ConfigHolder emptySupplier;

    public ConfigHolder defaultSupplier;

    public ConfigHolder fallbackSupplier;

    public final StateManager stateManager;
}
