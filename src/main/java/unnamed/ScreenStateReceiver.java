/*
 * Tracks the screen state for PrerequisiteTracker from the broadcasts its constructor registers;
 * turning the screen off also triggers a recovery attempt.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    final PrerequisiteTracker owner;

    public ScreenStateReceiver(PrerequisiteTracker prerequisiteTracker) {
        super();
        this.owner = prerequisiteTracker;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            PrerequisiteTracker prerequisiteTracker = this.owner;
            prerequisiteTracker.screenOn = false;
            prerequisiteTracker.tryEnqueueRecovery();
            return;
        }
        // Any other action, here SCREEN_ON, sets the flag without an attempt, since a screen that
        // is on can only block actions.
        this.owner.screenOn = true;
    }
}
