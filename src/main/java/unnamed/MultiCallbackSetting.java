/*
 * Reports whether the global setting "multi_cb" equals 1. The answer is cached under cacheLock, so
 * evaluate reads Settings only until a value has been cached, while refreshMultiCallbackSetting
 * always rereads and replaces the cache.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

final class MultiCallbackSetting implements ExperimentCondition {
  public final Context context;
  private final ContextHolder settingsProvider;
  private com.google.common.base.Optional cachedValue = AbsentOptional.ABSENT;
  private final Object cacheLock = new Object();
  public static volatile MultiCallbackSetting instance;
  public static final Object lock = new Object();

  public MultiCallbackSetting(Context context, ContextHolder settingsProvider) {
    // Stores the application context rather than the context passed in.
    this.context = context.getApplicationContext();
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final boolean evaluate() {
    synchronized (cacheLock) {
      if (cachedValue.isPresent()) {
        return ((Boolean) cachedValue.get()).booleanValue();
      }
      return refreshMultiCallbackSetting();
    }
  }

  public final boolean refreshMultiCallbackSetting() {
    synchronized (cacheLock) {
      try {
        int value = Settings.Global.getInt(((Context) settingsProvider.context)
            .getContentResolver(), "multi_cb");
        // Only exactly 1 enables; 0, 2 or any other stored number gives false.
        boolean enabled = value == 1;
        cachedValue = ConfigHolder.of(enabled);
        return enabled;
      } catch (Settings.SettingNotFoundException e) {
        // A missing setting returns false without caching, so the next evaluate reads Settings
        // again.
        return false;
      }
    }
  }
}
