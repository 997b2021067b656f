package unnamed;

/**
 * A single-method interface, so a lambda can implement it.
 */
public interface Refreshable2 {
  void refresh();
}
