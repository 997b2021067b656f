/*
 * Declares a single callback, onSconeChanged, that takes no arguments and returns nothing.
 */
package unnamed;

public interface SconeListener {

  public abstract void onSconeChanged();
}
