package unnamed;

/**
 * Component that can be asked to update itself
 */
public interface Updatable {
  /**
   * Asks the component to refresh itself. It takes no arguments and returns nothing.
   */
  void update();
}
