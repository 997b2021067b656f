/*
 * Package-private contract for attaching one availability callback and later detaching it.
 */
package unnamed;

interface P2pAvailabilityListener {
  void register(P2pAvailabilityCallback callback);

  void unregister();
}
