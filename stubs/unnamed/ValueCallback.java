/*
 * Stand-in for the callback that TaskDispatcher's run kind 14 hands a held value to (the first
 * commit names it Callback, a name the work-finished callback keeps). Nothing builds that kind and
 * no implementation shows, so only onValue is here.
 */
package unnamed;

public interface ValueCallback {
    void onValue(Object value);
}
