package unnamed;

/**
 * Holds one shared static instance, created when the class loads.
 */
public final class CbrsConstants {
  public static final ServiceFactory CACHE = new ServiceFactory(5);
}
