package unnamed;

public final class Constants2 {

  /**
   * Despite its name, this holds a SconeSwitchingProvider created with index 11, shared as a static.
   */
  public static final SconeSwitchingProvider logger = new SconeSwitchingProvider(11);
}
