/*
 * Holds a shared provider of type 3, which builds enabled MetricConfigBuilder configs.
 */
package unnamed;

public final class ConfigBuilderHolder {
  public static final SconeSwitchingProvider supplier;
  
  static{
    supplier=new SconeSwitchingProvider(3);
  }
}
