/*
 * Keeps a RecoveryPrerequisiteTracker's screenOn flag in step with screen broadcasts, and asks it
 * to try enqueuing recovery when the screen goes off.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Updates RecoveryPrerequisiteTracker's screen flag from broadcasts, as ScreenStateReceiver does
 * for PrerequisiteTracker.
 */
public final class ScreenStateReceiver2 extends BroadcastReceiver {
    final RecoveryPrerequisiteTracker owner;

    public ScreenStateReceiver2(RecoveryPrerequisiteTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            // The flag is cleared before tryEnqueueRecovery so the tracker sees the screen as off.
            owner.screenOn = false;
            owner.tryEnqueueRecovery();
            return;
        }
        // Any other action, not only SCREEN_ON, marks the screen on, and no recovery attempt
        // follows.
        owner.screenOn = true;
    }
}
