/*
 * Exposes one shared ServiceFactory built with the value 20.
 */
package unnamed;

/**
 * Constants container.
 */
public final class ConstantsHolder20 {

  public static final ServiceFactory DEFAULTS = new ServiceFactory(20);
}
