/*
 * Holds the router client that the speed boost manager reads directly, plus the logger for router
 * detection messages.
 */
package unnamed;

public final class XfinityRouterDetectorImpl {
  public static final Logger6 LOGGER =
      Logger6.forClassName("com/google/android/apps/scone/speedboost/xfinity/XfinityRouterDetectorImpl");
  public final XfinityRouterClient client;

  public XfinityRouterDetectorImpl(XfinityRouterClient client) {
    this.client = client;
  }
}
