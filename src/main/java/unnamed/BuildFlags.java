package unnamed;

import android.os.Build;

public final class BuildFlags {

  /**
   * True for every build type except "user", for example "userdebug" or "eng". It is fixed once at
   * class load.
   */
  public static final boolean isDebugBuild = !"user".equals(Build.TYPE);

  /** The platform's SDK level, which the metrics services read as they start. */
  public static final int level = Build.VERSION.SDK_INT;
}
