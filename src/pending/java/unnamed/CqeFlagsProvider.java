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
  public final CqeFlags get() {
    // get() relies on delegate always being the ConfigHolderImpl built in the constructor. Its
    // value field is cast to CqeFlags.
    return (CqeFlags) ((ConfigHolderImpl) this.delegate).value;
  }
}
