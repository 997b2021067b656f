/*
 * Stand-in for the wear Compose screen-scaled size that the bundled dialog copy
 * (AmbientLifecycleObserverKt's HostContent) pads its row with; no registry serves that library.
 * scaled reads the fraction as a share of the screen's width, in dp.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Dimensions {
    private Dimensions() {}

    public static float scaled(float fraction, Composer composer) {
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenWidthDp * fraction;
    }
}
