/*
 * Keeps a private singleton that wraps a SubpackageFlagsImpl in a FlagsHolder2. The static
 * isSubpackageRegistrationEnabled goes through that instance's getFlags, which casts the held
 * value to SubpackageFlags, and returns its isEnabled result.
 */
package unnamed;

public final class SubpackageFlagsProvider implements ConfigProvider {
  private static final SubpackageFlagsProvider instance = new SubpackageFlagsProvider();
  private final ConfigProvider flagsProvider;

  @Override
  public final SubpackageFlags getFlags() {
    return (SubpackageFlags) ((FlagsHolder2) flagsProvider).value;
  }

  public SubpackageFlagsProvider() {
    SubpackageFlagsImpl impl = new SubpackageFlagsImpl();
    flagsProvider = new FlagsHolder2(impl);
  }

  public static boolean isSubpackageRegistrationEnabled() {
    return instance.getFlags().isEnabled();
  }
}
