/*
 * Exposes one shared ServiceFactory built with the value 19.
 */
package unnamed;

/** Constants container. */
public final class ConstantsHolder19 {

  public static final ServiceFactory DEFAULTS = new ServiceFactory(19);
}
