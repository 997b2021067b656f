/*
 * Stand-in for the fragment library's strict mode policy (FragmentStrictMode) as the bundled
 * copy's merged runnable (DispatchRunnable kind 13) reads it: its flags, read only before it
 * rethrows a violation. No value is shown; 0 (no flags).
 */
package unnamed;

public final class StrictModeConfig {
    public static int flags;

    private StrictModeConfig() {
    }
}
