/*
 * Stand-in for the result a JobHandler step is handed in the older download steps
 * (SwitchingAsyncFunction's kinds past 19); nothing shows its fields.
 */
package unnamed;

public final class JobResult {
    private JobResult() {}
}
