package unnamed;

import android.net.Uri;

/**
 * Holds the single shared ManagerState, obtained when this class loads.
 */
public final class GrilManagerHolder {
  public static final ManagerState instance;

  static {
    // Loads the provider URI holder before the shared state is obtained.
    Uri contentUri = ProviderUris.contentUri;
    instance = GrilManagerSingleton.getInstance();
  }

}
