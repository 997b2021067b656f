/*
 * Holds a shared provider of type 5, which builds enabled MetricConfigBuilder configs.
 */
package unnamed;

public final class TaskBuilderHolder {
  public static final SconeSwitchingProvider supplier;
  
  static{
      supplier=new SconeSwitchingProvider(5);
  }
}
