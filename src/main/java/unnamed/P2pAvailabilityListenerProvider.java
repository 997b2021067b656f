/*
 * Supplies the P2P availability listener. A positive int from the flags binding takes the listener
 * from the second binding; otherwise a new no-op listener is returned.
 */
package unnamed;

public final class P2pAvailabilityListenerProvider implements Provider2<P2pAvailabilityListener> {

  private final jni flagsProvider;

  private final jni listenerProvider;

  public P2pAvailabilityListenerProvider(jni flagsProvider, jni listenerProvider) {
    this.flagsProvider = flagsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final P2pAvailabilityListener get() {
    int enabled = ((fqz) flagsProvider).getValue();
    ControllerProvider factory = ProviderUtil.toControllerProvider(listenerProvider);
    P2pAvailabilityListener override;
    if (enabled > 0) {
      override = (P2pAvailabilityListener) factory.get();
    } else {
      override = new NoOpP2pAvailabilityListener();
    }
    // Throws NullPointerException when the chosen binding returns null.
    override.getClass();
    return override;
  }
}
