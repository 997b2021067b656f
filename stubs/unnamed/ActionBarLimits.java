/*
 * Stand-in for AppCompat's ActionBarPolicy as the bundled action menu host view copy calls it:
 * how many action buttons fit, from the served policy for the context.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.ActionBarPolicy;

public final class ActionBarLimits {
    private ActionBarLimits() {
    }

    public static int maxActionButtons(Context context) {
        return ActionBarPolicy.get(context).getMaxActionButtons();
    }
}
