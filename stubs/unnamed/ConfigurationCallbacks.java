/*
 * Stand-in for the component callbacks of Compose's Android graphics context
 * (androidx.compose.ui.graphics.AndroidGraphicsContext) as the bundled copy (WindowAttachmentTracker)
 * registers them while its view is attached. Nothing in the tree shows what they release on a
 * memory trim, so they do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ConfigurationCallbacks implements ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
