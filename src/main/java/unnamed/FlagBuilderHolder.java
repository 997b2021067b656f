/*
 * Holds a shared provider of type 4, which builds MetricConfigBuilder configs with mode 3.
 */
package unnamed;

public final class FlagBuilderHolder {
  public static final SconeSwitchingProvider supplier;
  
  static{
      supplier=new SconeSwitchingProvider(4);
  }
}
