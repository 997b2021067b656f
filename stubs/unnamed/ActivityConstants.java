/*
 * Stand-in for a constant the bundled copy of core's ComponentActivity reads in onCreate only to
 * load its class; the value is never used, and nothing shows it.
 */
package unnamed;

public final class ActivityConstants {
    public static final int FLAGS = 0;

    private ActivityConstants() {
    }
}
