/*
 * Holds one ConfigFactory, made with 15 once when the class initializes.
 */
package unnamed;

public final class SmsFailureNotifyCheckHolder {
  public static final ConfigFactory factory = new ConfigFactory(15);
}
