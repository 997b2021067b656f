/*
 * Stand-in for a merged runnable of the bundled AppCompat copy, one class for several of its
 * lambdas chosen by kind (ToolbarActionBar and its copy ej post kind 7 as their menu updater;
 * VisibilityFadeListener reads the owner it was made for). What each kind runs is not shown by any
 * caller, so run throws.
 */
package unnamed;

public class Activity2 implements Runnable {
    /** The object the lambda was made for. */
    public final Object host;
    public final int kind;
    public final Object extra;

    public Activity2(Object host, int kind, Object extra) {
        this.host = host;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Activity2 kind " + kind);
    }
}
