package unnamed;

/**
 * Holds one SwitchingProvider2 built with argument 1, created once at class initialization.
 */
public final class DispatcherHolder {
  public static final SwitchingProvider2 dispatcher = new SwitchingProvider2(1);
}
