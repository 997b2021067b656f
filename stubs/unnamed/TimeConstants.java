/*
 * Stand-in for a shrunk library constants class (no registry serves it): the merged supplier
 * SwitchSupplier's kind 13 reads its static field only to load the class.
 */
package unnamed;

public final class TimeConstants {
    public static long interval;

    private TimeConstants() {}
}
