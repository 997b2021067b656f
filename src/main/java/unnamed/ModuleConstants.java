/*
 * Holds one shared ConfigFactory built with argument 19, exposed as the default rule.
 */
package unnamed;

public final class ModuleConstants {

  public static final ConfigFactory DEFAULT_RULE = new ConfigFactory(19);

}
