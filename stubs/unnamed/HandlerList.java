/*
 * Stand-in for the array-backed list in which a library copied into RunnableByTask (kind 1) keeps
 * its live MessageHandlers; the copied step reads its element array and size while holding the
 * list's own lock. Nothing in the app adds to it.
 */
package unnamed;

public final class HandlerList {
    public Object[] elements = new Object[0];
    public int size;
}
