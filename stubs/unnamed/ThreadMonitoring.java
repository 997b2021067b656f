/*
 * Stand-in for the concurrency library's thread monitoring class (no registry serves it): the
 * merged supplier SwitchSupplier reads its static field only to load the class before naming it.
 */
package unnamed;

public final class ThreadMonitoring {
    public static int monitor;

    private ThreadMonitoring() {}
}
