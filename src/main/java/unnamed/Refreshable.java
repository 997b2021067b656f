package unnamed;

/**
 * Interface for an object that can be refreshed.
 */
public interface Refreshable {
  /**
   * A single no-argument refresh hook. What gets reloaded is up to the implementer.
   */
  public void refresh2();
}
