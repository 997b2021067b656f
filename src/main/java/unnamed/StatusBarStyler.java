/*
 * Styles an Android window edge to edge. Content is laid out behind the system bars, both bars are
 * made transparent, navigation bar contrast is enforced, and bar icon appearance is set through an
 * insets controller chosen by API level. The ViewGroup scan in between looks for a view tagged
 * with a four-element list whose first item is a TagMarker.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.Iterator;
import java.util.List;

public final class StatusBarStyler extends CutoutWindowPolicy {
    @Override
    public void applyWindowStyle(androidx.activity.SystemBarStyle statusBarStyle, androidx.activity.SystemBarStyle navigationBarStyle, Window window, View view, boolean isLightStatusBar, boolean isLightNavigationBar) {

        // Lets the content extend under the status and navigation bars, which the transparent
        // colours below then leave visible.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // The tag scan runs only when the given view is a ViewGroup; any other view skips straight
        // to the bar settings.
        ViewGroup group = (view instanceof ViewGroup) ? (ViewGroup) view : null;
        if (group != null) {
            Iterator iterator = new TagIterable(group, 1).iterator();
            while (iterator.hasNext()) {
                Object tag = ((View) iterator.next()).getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4 && list.get(0) instanceof TagMarker) {
                        for (Object o : (Iterable) tag) {
                            if ((o instanceof TagMarker ? (TagMarker) o : null) != null) {
                                int value = ((TagMarker) o).value;
                                throw null;
                            }
                        }
                        break;
                    }
                }
            }
        }

        window.setNavigationBarContrastEnforced(true);

        // API level 35 and above get InsetsControllerApi35, and older levels get the base
        // InsetsControllerCompat.
        InsetsControllerCompat windowInsetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) : new InsetsControllerCompat(window);

        // Passes the negated flags, so light bar appearance is requested when isLightStatusBar or
        // isLightNavigationBar is false.
        WindowAppearance.setAppearanceLightStatusBars(!isLightStatusBar, windowInsetsController);
        WindowAppearance.setAppearanceLightNavigationBars(!isLightNavigationBar, windowInsetsController);
    }
}
