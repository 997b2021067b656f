/*
 * Interface requiring one onShutdown method, which, unlike Releasable's, has no default.
 */
package unnamed;

public interface Shutdownable {
  void onShutdown();
}
