/*
 * Stand-in for a shrunk library constants class (no registry serves it): the merged supplier
 * SwitchSupplier reads its static field only to load the class before its kind 5 computes the
 * frame interval.
 */
package unnamed;

public final class FileConstants {
    public static int initFlag;

    private FileConstants() {}
}
