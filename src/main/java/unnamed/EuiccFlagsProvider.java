/*
 * Wraps an EuiccFlagsDefaults in a ConfigHolderImpl held by a shared static instance. The static
 * getters go through instance.get(), which casts the holder's value field back to EuiccFlagsApi.
 */
package unnamed;

public final class EuiccFlagsProvider implements ConfigHolder2 {
  public static final EuiccFlagsProvider instance = new EuiccFlagsProvider();
  private final ConfigHolder2 delegate;

  public EuiccFlagsProvider() {
    EuiccFlagsDefaults euiccFlagsDefaults = new EuiccFlagsDefaults();
    this.delegate = new ConfigHolderImpl(euiccFlagsDefaults);
  }

  public static long getMepDeveloperSettingsFlag() {
    return instance.get().getMepDeveloperSettingsFlag();
  }

  public static long getMepState() {
    return instance.get().getMepState();
  }

  public static ValueList getModemMepSupportRegistries() {
    return instance.get().getModemMepSupportRegistries();
  }

  @Override
  public final EuiccFlagsApi get() {
    // The cast holds only while delegate is the ConfigHolderImpl set up in the constructor.
    return (EuiccFlagsApi) ((ConfigHolderImpl) this.delegate).value;
  }
}
