/*
 * Exposes ProtoFlags through a shared instance whose ConfigHolderImpl wraps a ModemFlags2. The
 * static helpers forward to instance.get(), which casts the holder's value to ProtoFlags, so
 * ModemFlags2 must implement ProtoFlags or every call throws ClassCastException.
 */
package unnamed;

public final class ProtoFlagsProvider implements ConfigHolder2 {
  public static final ProtoFlagsProvider instance = new ProtoFlagsProvider();
  private final ConfigHolder2 delegate;

  public ProtoFlagsProvider() {
    ModemFlags2 modemFlags = new ModemFlags2();
    this.delegate = new ConfigHolderImpl(modemFlags);
  }

  public static DetailList getSettings() {
    return instance.get().getSettings();
  }

  public static String getName() {
    return instance.get().getName();
  }

  public static boolean isEnabled() {
    return instance.get().isEnabled();
  }

  public static boolean isActive() {
    return instance.get().isActive();
  }

  public static boolean isDebugEnabled() {
    return instance.get().isDebugEnabled();
  }

  @Override
  public final ProtoFlags get() {
    return (ProtoFlags) ((ConfigHolderImpl) this.delegate).value;
  }
}
