package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.apps.scone.satellite.pointingui.ui.pointinguiview.PointingUiView;

/**
 * Observer the pointing UI view (the target) binds the session mode with. The view shows the mode
 * only in its status text, whose forced (demo) title follows the same mode (SwitchingObserver 8),
 * so a new mode rewrites that text for the view's uiMode.
 */
public final class UiModeObserver implements Observer {
    public final Object target;

    public UiModeObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        ((PointingUiView) this.target).updateStatusText();
    }
}
