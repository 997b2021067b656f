/*
 * Stand-in for a class of the download library (MDD), a library of the maker that no registry
 * serves. The first commit only reads its static int a, and only to load the class before a
 * callable is submitted (AsyncTaskSwitch kind 4); nothing shows the value, so the field keeps
 * Java's default.
 */
package unnamed;

public final class iav {
    public static int a;

    private iav() {
    }
}
