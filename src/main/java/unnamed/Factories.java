package unnamed;

/**
 * Shared {@link CommonFactory} of kind 0.
 */
public final class Factories {

  /**
   * Each create() call on it builds a new IntKeyedTable(1).
   */
  public static final CommonFactory factory = new CommonFactory(0);
}
