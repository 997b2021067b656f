/*
 * Holds one shared ServiceFactory built with the argument 18.
 */
package unnamed;

public final class ConnectivityMonitorConstants {
  public static final ServiceFactory factory = new ServiceFactory(18);
}
