/*
 * Exposes a public shared instance whose getFlags unwraps the FlagsHolder2 that the constructor
 * builds around a new PrivateNetworkConfigImpl, and casts the value it holds to ActionFlags.
 */
package unnamed;

public final class ActionFlagsProvider implements ConfigProvider {
  public static final ActionFlagsProvider instance = new ActionFlagsProvider();
  private final ConfigProvider flagsProvider;

  @Override
  public final ActionFlags getFlags() {
    return (ActionFlags) ((FlagsHolder2) flagsProvider).value;
  }

  public ActionFlagsProvider() {
    PrivateNetworkConfigImpl impl = new PrivateNetworkConfigImpl();
    flagsProvider = new FlagsHolder2(impl);
  }
}
