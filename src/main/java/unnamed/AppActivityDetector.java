package unnamed;

/**
 * Started and stopped by AppActivityTracker as listeners come and go.
 */
public interface AppActivityDetector {

  /**
   * Starts the detector.
   *
   * @param tracker The tracker to report updates to.
   * @return true if the detector is available, false otherwise.
   */
  boolean start(AppActivityTracker tracker);

  /** Stops the detector and cleans up resources. */
  void stop();
}
