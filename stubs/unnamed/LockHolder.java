/*
 * Stand-in for the value holder of the bundled Play services client code that TaskDispatcher's run
 * kind 14 reads under a lock shared by all holders, handing a non-null value to its
 * ValueCallback. Nothing builds that kind; only the lock and the value it reads are here.
 */
package unnamed;

public final class LockHolder {
    public static final Object lock = new Object();

    public Object value;

    private LockHolder() {
    }
}
