package unnamed;

/**
 * Notification with no arguments and no result, so the callee receives no event data.
 */
public interface StatsCallback {
  void onEvent();

}
