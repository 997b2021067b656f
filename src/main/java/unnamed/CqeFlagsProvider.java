package unnamed;

public final class CqeFlagsProvider implements ConfigHolder2 {
  public static final CqeFlagsProvider instance = new CqeFlagsProvider();
  private final ConfigHolder2 delegate;

  public CqeFlagsProvider() {
    CqeFlagsDefaults cqeFlagsDefaults = new CqeFlagsDefaults();
    this.delegate = new ConfigHolderImpl(cqeFlagsDefaults);
  }

  public static long getCqeMode() {
    return instance.get().getCqeMode();
  }

  @Override
  public final CqeFlagsConfig get() {
    // get() relies on delegate always being the ConfigHolderImpl built in the constructor. Its
    // value field is cast to CqeFlagsConfig.
    return (CqeFlagsConfig) ((ConfigHolderImpl) this.delegate).value;
  }
}
