/*
 * Defers a call to the owner's azimuthProvider asking whether it is enabled, and the answer goes
 * to the given OutcomeReceiver. The executor that runs this Runnable decides which thread makes
 * the request.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class OutcomeRunnable implements Runnable {
    public final PointingInfoUpdater owner;
    public final OutcomeReceiver receiver;

    public OutcomeRunnable(PointingInfoUpdater owner, OutcomeReceiver receiver) {
        super();
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        PointingInfoUpdater pointingInfoUpdater = this.owner;
        OutcomeReceiver outcomeReceiver = receiver;
        pointingInfoUpdater.azimuthProvider.requestIsEnabled(outcomeReceiver);
    }
}
