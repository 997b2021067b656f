package unnamed;

import android.util.Log;

/**
 * The logger a ServiceHolder writes its connection steps with: printf-style messages under its
 * tag, written only when Android finds their priority loggable for that tag.
 */
public final class ConnectionLogger {
  public final String tag;

  public ConnectionLogger(String tag) {
    this.tag = tag;
  }

  public final void info(String format, Object... args) {
    if (Log.isLoggable(tag, Log.INFO)) {
      kkm.write(Log.INFO, tag, kkm.format(format, args), null);
    }
  }
}
