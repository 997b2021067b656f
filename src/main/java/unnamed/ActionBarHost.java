/*
 * Abstract base for an action-bar host: subclasses must supply display options, background, title
 * visibility, navigation mode and hiding, while most other calls fall back to fixed defaults.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBarHost {
    public abstract int getDisplayOptions();

    public abstract void setBackgroundEnabled(boolean enabled);

    public abstract void setDisplayShowTitleEnabled(boolean showTitle);

    public abstract void setNavigationMode(int mode);

    public abstract void hide();

    /**
     * By default no action mode is started and null is returned, so callers must handle null
     * unless a subclass overrides this.
     */
    public androidx.appcompat.view.ActionMode startActionMode(final unnamed.ActionModeCallback action_mode_callback) {
        return null;
    }

    public void setHomeButtonEnabled(boolean enabled) {
        throw null;
    }

    public void dismissPopups() {
    }

    public void setShowHideAnimationEnabled(boolean enabled) {
        throw null;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        throw null;
    }

    public void setTitle(CharSequence title) {
        throw null;
    }

    /**
     * Defaults report that no action view is expanded.
     */
    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean isShowing() {
        throw null;
    }

    /**
     * Returning false reports that nothing was collapsed.
     */
    public boolean collapseActionView() {
        return false;
    }

    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        throw null;
    }

    /**
     * Returning false leaves the menu key event unconsumed, so it keeps its normal handling.
     */
    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean hasNonEmbeddedTabs() {
        return false;
    }

    public void invalidateMenu() {
    }

    public Context getContext() {
        throw null;
    }
}
