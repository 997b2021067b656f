package unnamed;

public final class Constants2 {

  /**
   * Despite its name, this holds a SwitchingProvider2 created with index 11, shared as a static.
   */
  public static final SwitchingProvider2 logger = new SwitchingProvider2(11);
}
