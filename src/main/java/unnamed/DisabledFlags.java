/*
 * Exposes one shared ConfigFactory instance, constructed with the argument 0.
 */
package unnamed;

public final class DisabledFlags {

  public static final ConfigFactory INSTANCE = new ConfigFactory(0);
}
