/*
 * Stand-in for the base of a layout reset step of the bundled AppCompat copy (LayoutResetTask
 * extends it); nothing shows what runs the step, so it only declares it.
 */
package unnamed;

public abstract class LayoutTask {
    public abstract void resetAndRequestLayout();
}
