package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.UUID;

/**
 * Hears how an update of the satellite enablement state ended (kind 0, the only kind its owner
 * passes): a success cancels the update recovery for the subscription, a failure schedules one.
 */
public final class JobCompletionTask implements FutureCallback {
    private final UpdateRecoveryManager manager;
    private final UUID subscriptionUuid;
    private final int kind;

    public JobCompletionTask(UpdateRecoveryManager manager, UUID subscriptionUuid, int kind) {
        this.manager = manager;
        this.subscriptionUuid = subscriptionUuid;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        manager.cancelRecovery(subscriptionUuid);
    }

    @Override
    public final void onFailure(Throwable t) {
        manager.scheduleRecovery(subscriptionUuid);
    }
}
