/*
 * Supplies the P2P notification policy. When the int read from the flags binding is positive, the
 * policy comes from the second binding; otherwise a new no-op grace period policy is returned.
 */
package unnamed;

public final class P2PNotificationManagerProvider implements Provider2<P2PNotificationManager> {

  private final jni flagsProvider;

  private final jni policyProvider;

  public P2PNotificationManagerProvider(jni flagsProvider, jni policyProvider) {
    this.flagsProvider = flagsProvider;
    this.policyProvider = policyProvider;
  }

  public static P2PNotificationManager createPolicy(
      int enableP2pNotificationPolicy, ControllerProvider p2pNotificationPolicyProvider) {
    P2PNotificationManager override;
    // Zero or any negative value, for example 0, selects the no-op policy.
    if (enableP2pNotificationPolicy > 0) {
      override = (P2PNotificationManager) p2pNotificationPolicyProvider.get();
    } else {
      override = new NoOpGracePeriodPolicy();
    }
    // Throws NullPointerException if the binding gave back null.
    override.getClass();
    return override;
  }

  @Override
  public final P2PNotificationManager get() {
    return createPolicy(
        ((fqz) flagsProvider).getValue(),
        ProviderUtil.toControllerProvider(policyProvider));
  }
}
