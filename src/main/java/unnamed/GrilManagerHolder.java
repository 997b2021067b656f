package unnamed;

import android.net.Uri;

/**
 * Holds the single shared flag reader (DefaultFlagReader), obtained when this class loads.
 */
public final class GrilManagerHolder {
  public static final DefaultFlagReader instance;

  static {
    // Loads the provider URI holder before the shared state is obtained.
    Uri contentUri = FlagUris.CONTENT_URI;
    instance = GrilManagerSingleton.getInstance();
  }

}
