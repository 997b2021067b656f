/*
 * Sends debug lines to Log.d with the same prefix handling the parent uses for other levels, since
 * the parent's own debug methods do nothing.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

public final class DebugLogger extends TaggedLogger {

  public DebugLogger(String tag, Map<String, String> prefix) {
    super(tag, prefix);
  }

  @Override
  public void debug(String detail) {
    Log.d(tag, withPrefix(detail));
  }

  @Override
  public void debugWithDetail(String tags, String detail) {
    Log.d(tag, withPrefixAndDetail(tags, detail));
  }
}
