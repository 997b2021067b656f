package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The step that follows a written result, by kind.
 *
 * <p>Kind 0 follows the Geller sync client's fetch for the corpora of a request (target the
 * GellerSyncClient, the subscription id, the corpora and the RequestMessage); what it makes of the
 * fetch result is not shown, and it throws.
 *
 * <p>Kind 1 follows applyPendingDelta once the rollback configs and the pending total delta are
 * written (target the ParisUpdateHandler, the subscription id, the target version and the current
 * version): it queues the modem config update for that delta as a recovery, the way the prepare
 * step's callback queues it (expedited job 104). The update goes back from the current to the
 * target version, as the rollback retry does (isUpgrade false).
 */
public final class ConnectivityTask implements Function2 {
    private final Object target;
    private final int subscriptionId;
    private final Object first;
    private final Object second;
    private final int kind;

    public ConnectivityTask(Object target, int subscriptionId, Object first, Object second, int kind) {
        this.target = target;
        this.subscriptionId = subscriptionId;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ConnectivityTask kind " + kind + ": the step is not shown");
        }
        ParisUpdateHandler handler = (ParisUpdateHandler) target;
        String targetVersion = (String) first;
        String currentVersion = (String) second;
        Intent intent =
                handler.buildUpdateParisModemConfigIntent(
                        false,
                        true,
                        subscriptionId,
                        ModemVersion.fromString(currentVersion),
                        ModemVersion.fromString(targetVersion),
                        0);
        Context context = handler.context;
        JobInfo info =
                new JobInfo.Builder(104, new ComponentName(context, context.getClass()))
                        .setExpedited(true)
                        .build();
        context.getSystemService(JobScheduler.class).enqueue(info, new JobWorkItem(intent));
        return null;
    }
}
