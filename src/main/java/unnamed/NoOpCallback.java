/*
 * Implements Callback5 with an ignore() that does nothing.
 */
package unnamed;

public final class NoOpCallback implements Callback5 {
    @Override
    public final void ignore() {}
}
