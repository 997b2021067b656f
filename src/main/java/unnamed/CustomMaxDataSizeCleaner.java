package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.HashMap;

/**
 * The custom max data size cleaner of the connectivity event store (its log tag is
 * "CustomMaxDataSizeCleaner"). Its cleanups run on handler, the handler a kind-1 HandlerExecutor
 * also posts to. manager holds the per-category event counts, monitorManager the event database.
 * After a cleanup a category is on cooldown for the Nimbus cleanup cooldown; cooldownSet holds the
 * categories whose skip during cooldown was already logged.
 */
public final class CustomMaxDataSizeCleaner {
  public final Handler handler;
  public final Object manager;
  public final Object monitorManager;
  public final ListenerSet cooldownSet = new ListenerSet();
  /** Keyed by category, the elapsed-realtime millis of its last cleanup. */
  public final HashMap lastCleanupTimes = new HashMap();

  public CustomMaxDataSizeCleaner(Handler handler) {
    this(handler, null, null);
  }

  public CustomMaxDataSizeCleaner(
      Handler handler, Object manager, Object monitorManager) {
    this.handler = handler;
    this.manager = manager;
    this.monitorManager = monitorManager;
  }

  /** Prefixes a log message with the category's name in brackets, as "[NAME] message". */
  public static String formatMessage(ServiceStateChangeType category, String message) {
    return "[" + category.name() + "] " + message;
  }

  /** True while less than the cooldown has passed since the category's last cleanup. */
  public final boolean isCoolingDown(ServiceStateChangeType category) {
    Long lastCleanup = (Long) lastCleanupTimes.get(category);
    if (lastCleanup == null) {
      return false;
    }
    return SystemClock.elapsedRealtime() - lastCleanup
        < NimbusFlagsAccessor.INSTANCE.getConfig().getCustomMaxDataSizeCleanupCooldownMs();
  }
}
