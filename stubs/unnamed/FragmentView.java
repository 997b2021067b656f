/*
 * Stand-in for AppCompat's window delegate (androidx.appcompat.app.AppCompatDelegateImpl) as one
 * version of the bundled AppCompat copy names it: its listeners and the dialog content layout read
 * these fields and call these methods. The served delegate keeps them private, and the copy of the
 * delegate itself is not in the tree, so nothing makes one; the panel handling is not shown by any
 * caller and throws.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class FragmentView {
    /** The action mode view that fades in and out. */
    public View animatedView;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public boolean hasActionBar;
    public boolean destroyed;
    public Window.Callback windowCallback;

    public final Window.Callback getWindowCallback() {
        return windowCallback;
    }

    public boolean handleKeyEvent(KeyEvent event) {
        throw new UnsupportedOperationException("FragmentView.handleKeyEvent");
    }

    public FragmentState getPanel(int featureId) {
        throw new UnsupportedOperationException("FragmentView.getPanel");
    }

    public FragmentState findPanel(Menu menu) {
        throw new UnsupportedOperationException("FragmentView.findPanel");
    }

    public void closePanel(FragmentState panel, boolean doCallback) {
        throw new UnsupportedOperationException("FragmentView.closePanel");
    }

    public void onPanelClosed(int featureId, FragmentState panel, Menu menu) {
        throw new UnsupportedOperationException("FragmentView.onPanelClosed");
    }

    public void closeActionMenu(MenuBuilder menu) {
        throw new UnsupportedOperationException("FragmentView.closeActionMenu");
    }
}
