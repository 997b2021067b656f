/*
 * Declares a callback with a single execute method that takes nothing and returns nothing.
 */
package unnamed;

public interface ScoreCallback {
  public void execute();
}
