/*
 * Receives the outcome of a submitted MINT pull. A success schedules a follow-up task carrying the
 * pull id after delaySeconds, and a failure fails the completer with the same throwable.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.TimeUnit;

final class PullResultCallback implements AsyncCallback {
    final long delaySeconds;
    final CallbackToFutureAdapter.Completer responder;
    final RelayMetricsCpMintPlugin plugin;

    public PullResultCallback(RelayMetricsCpMintPlugin plugin, long delaySeconds, CallbackToFutureAdapter.Completer responder) {
        this.delaySeconds = delaySeconds;
        this.responder = responder;
        this.plugin = plugin;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.responder.setException(throwable);
    }

    @Override
    public final void onSuccess(Object o) {
        Long pullId = (Long) o;
        TaskRunnable3 task = new TaskRunnable3(this, pullId, 13, null);
        long delay = this.delaySeconds;
        // The future returned by schedule is not kept, so the follow-up cannot be cancelled from
        // here.
        this.plugin.executor.schedule(task, delay, TimeUnit.SECONDS);
    }
}
