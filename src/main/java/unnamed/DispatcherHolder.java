package unnamed;

/**
 * Holds one SconeSwitchingProvider built with argument 1, created once at class initialization.
 */
public final class DispatcherHolder {
  public static final SconeSwitchingProvider dispatcher = new SconeSwitchingProvider(1);
}
