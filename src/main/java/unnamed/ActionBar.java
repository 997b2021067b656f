/*
 * Abstract base for an action bar: subclasses must supply display options, home-as-up, navigation
 * mode, title visibility and invalidate, while the other methods have defaults. Those defaults do
 * nothing, return false or null, or run throw null, which raises a NullPointerException, so a
 * subclass must override any of those that callers reach.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBar {
    public abstract int getDisplayOptions();

    public abstract void setDisplayHomeAsUpEnabled(boolean z);

    public abstract void setNavigationMode(int i);

    public abstract void setShowingTitle(boolean z);

    public abstract void invalidate();

    public void onDestroy() {
    }

    public Context getThemedContext() {
        throw null;
    }

    public void setHideOnContentScrollEnabled(boolean hideOnContentScroll) {
        throw null;
    }

    public void dismissPopups() {
    }

    public boolean performKeyboardShortcut(int keyCode, KeyEvent event) {
        throw null;
    }

    public boolean collapseActionView() {
        return false;
    }

    public void setHomeButtonEnabled(boolean enable) {
        throw null;
    }

    public void setShowHideAnimationEnabled(boolean animation) {
        throw null;
    }

    public boolean isShowing() {
        return false;
    }

    public void setWindowTitle(CharSequence title) {
        throw null;
    }

    public boolean hasIcon() {
        throw null;
    }

    public boolean hasLogo() {
        return false;
    }

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    /**
     * Returns null by default, so callers must handle the case where no action mode is started.
     */
    public androidx.appcompat.view.ActionMode startActionMode(ActionModeCallback callback) {
        return null;
    }
}
