/*
 * Stand-in for SettingsLib's theme helper check of the Expressive settings theme (bundled AOSP
 * SettingsLib code; no registry serves it), under the name its callers use. The Expressive theme
 * comes with Android 16 (API 36), so on earlier platforms the check is false.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ExpressiveThemes {
    private ExpressiveThemes() {
    }

    public static boolean isEnabled(Context context) {
        return Build.VERSION.SDK_INT >= 36;
    }
}
