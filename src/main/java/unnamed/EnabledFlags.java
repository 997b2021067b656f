/*
 * Exposes one shared ConfigFactory instance, constructed with the argument 1.
 */
package unnamed;

public final class EnabledFlags {

  public static final ConfigFactory INSTANCE = new ConfigFactory(1);
}
