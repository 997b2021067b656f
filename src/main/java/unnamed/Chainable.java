package unnamed;

/**
 * One step of the chain that PlayEventLogger runs before an event is logged. A null result stops
 * the chain and drops the event.
 */
public interface Chainable {
  /**
   * Each step replaces the previous one, so earlier non-null results are discarded.
   */
  public abstract PlayEventLogger getNext();
}
