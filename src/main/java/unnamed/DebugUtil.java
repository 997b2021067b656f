package unnamed;

import android.os.Build;

/** Whether the radio state monitors log their debug lines: only on debuggable builds. */
public final class DebugUtil {
  private DebugUtil() {}

  public static boolean isDebugEnabled() {
    return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
  }
}
