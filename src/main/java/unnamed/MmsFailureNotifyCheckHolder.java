/*
 * Holds one static ConfigFactory, created when the class loads and shared.
 */
package unnamed;

public final class MmsFailureNotifyCheckHolder {
  public static final ConfigFactory factory = new ConfigFactory(16);
}
