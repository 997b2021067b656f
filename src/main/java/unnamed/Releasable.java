/*
 * Release hook whose default does nothing, so implementers override it only when needed.
 */
package unnamed;

public interface Releasable {
  default void onRelease() {
  }
}
