package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Optional;

/**
 * The Wi-Fi config updater's store of the updated config it pushed. The record is kept in shared
 * preferences, so a later job reads what an earlier one wrote. Before the first write there is no
 * record; once written, (-1, -1) stands for a removed config.
 */
public final class ConfigStore {
    private static final String PREFS_NAME = "wifi_config_store";
    private static final String KEY_UPDATING_VERSION = "updating_version";
    private static final String KEY_CONFIG_VERSION = "config_version";

    private final SharedPreferences preferences;

    public ConfigStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, 0);
    }

    public final Optional<UpdatedConfigInfo> getUpdatedConfig() {
        if (!preferences.contains(KEY_CONFIG_VERSION)) {
            return Optional.empty();
        }
        return Optional.of(new UpdatedConfigInfo(preferences.getInt(KEY_UPDATING_VERSION, -1),
                preferences.getInt(KEY_CONFIG_VERSION, -1)));
    }

    public final void setUpdatedConfig(int updatingVersion, int configVersion) {
        preferences.edit()
                .putInt(KEY_UPDATING_VERSION, updatingVersion)
                .putInt(KEY_CONFIG_VERSION, configVersion)
                .apply();
    }
}
