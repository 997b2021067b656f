/*
 * Holds a shared static lock object, a boolean flag and an int counter.
 */
package unnamed;

public final class InitState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static int initCount;
}
