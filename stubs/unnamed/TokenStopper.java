/*
 * Stand-in for the part of a bundled WorkManager copy that stops work by its token
 * (DispatchRunnable kind 17): only its launcher (WorkManager's WorkLauncher) is read.
 */
package unnamed;

import androidx.work.impl.WorkLauncher;

public class TokenStopper {
    public WorkLauncher launcher;
}
