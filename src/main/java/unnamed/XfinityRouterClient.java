package unnamed;

import java.time.Duration;

/** Client that fetches router speedboost info from xfinity router. */
final class XfinityRouterClient {
  /**
   * Logger for router request outcomes, shared with the speed boost manager, which runs the
   * request itself.
   */
  public static final Logger6 LOGGER =
      Logger6.forClassName("com/google/android/apps/scone/speedboost/xfinity/XfinityRouterClient");

  /** Timeout used for connecting, reading and writing. */
  public static final Duration TIMEOUT = Duration.ofSeconds(30);

  private final XfinitySpeedBoostRequestLogger requestLogger;

  public XfinityRouterClient(XfinitySpeedBoostRequestLogger requestLogger) {
    this.requestLogger = requestLogger;
  }

  /**
   * Logs the outcome of a router info request.
   *
   * @param httpCode the HTTP status code of the response, or 0 if the request failed
   * @param parseSucceeded whether the router info could be parsed
   */
  public final void logRequest(int httpCode, boolean parseSucceeded) {
    // Event type is always 2 here. A code of 0 with false means no response code was received.
    requestLogger.log(2, httpCode, parseSucceeded);
  }
}
