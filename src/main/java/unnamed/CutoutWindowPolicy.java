/*
 * Sets a window's cutout mode to ALWAYS by editing the LayoutParams object that getAttributes
 * returns.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class CutoutWindowPolicy extends WindowPolicy {
    @Override
    public void applyDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
