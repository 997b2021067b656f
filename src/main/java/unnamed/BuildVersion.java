package unnamed;

import android.os.Build;

/** The platform's API level, read once, as the radio state monitors ask for it. */
public final class BuildVersion {
  public static final int sdkInt = Build.VERSION.SDK_INT;

  private BuildVersion() {}
}
