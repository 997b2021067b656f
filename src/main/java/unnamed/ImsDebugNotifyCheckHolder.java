/*
 * Keeps one ConfigFactory, built with 18 when the class first loads.
 */
package unnamed;

public final class ImsDebugNotifyCheckHolder {

  public static final ConfigFactory factory = new ConfigFactory(18);
}
