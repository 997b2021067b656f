/*
 * Action bar backed by a Toolbar through a ToolbarWrapper. The constructor wires the window
 * callback, the item click listener and the title into the wrapper and toolbar. Display-option
 * setters go through updateDisplayOptions, which changes only the masked bits. Menu callbacks are
 * installed lazily on the first getMenu call, and the shared menuUpdater runnable is posted on the
 * next animation frame and removed again by dismissPopups.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Preconditions;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;

public final class ToolbarActionBar extends ActionBarHost {
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    public final AwarenessInput menuCallback;
    private final Runnable menuUpdater;
    private boolean menuVisible;
    boolean menuInitialized;
    /**
     * Iterated by setHomeButtonEnabled, where each element is cast to
     * ActionBar.OnMenuVisibilityListener.
     */
    private final ArrayList menuListeners;
    /**
     * Set by getMenu so the toolbar's menu callbacks are installed once only.
     */
    private boolean menuCreated;
    private final AwarenessInput toolbarListener;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        this.menuListeners = new ArrayList();
        // The same instance is both posted and removed, so removeCallbacks can cancel a pending
        // post.
        this.menuUpdater = new Activity2(this, 7, null);
        this.toolbarListener = new AwarenessInput(this);
        ToolbarWrapper toolbarWrapper = new ToolbarWrapper(toolbar, false);
        this.toolbarWrapper = toolbarWrapper;
        // A null callback throws here, before the wrapper or the toolbar is given it.
        Preconditions.checkNotNull(windowCallback);
        this.windowCallback = windowCallback;
        toolbarWrapper.setWindowCallback(windowCallback);
        toolbar.setOnMenuItemClickListener(this.toolbarListener);
        toolbarWrapper.setWindowTitle(title);
        this.menuCallback = new AwarenessInput(this);
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.getDisplayOptions();
    }

    @Override
    public final Context getContext() {
        return this.toolbarWrapper.getContext();
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {
        // Listeners are told only on a real change; calling twice with the same value notifies
        // once.
        if (enabled != this.menuVisible) {
            this.menuVisible = enabled;
            ArrayList menuListeners = this.menuListeners;
            int size = menuListeners.size();
            for (int i = 0; i < size; i++) {
                ((ActionBar.OnMenuVisibilityListener) menuListeners.get(i)).onMenuVisibilityChanged(enabled);
            }
        }
    }

    @Override
    public final void dismissPopups() {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        ((Toolbar) toolbarWrapper.toolbar).removeCallbacks(this.menuUpdater);
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean enabled) {
    }

    @Override
    public final void setBackgroundEnabled(boolean enabled) {
        // For example, true gives updateDisplayOptions(4, 4), which sets bit 4, and false clears
        // it; other bits stay as they were.
        updateDisplayOptions(true != enabled ? 0 : 4, 4);
    }

    @Override
    public final void setDisplayShowTitleEnabled(boolean enable) {
        updateDisplayOptions(true != enable ? 0 : 8, 8);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
    }

    @Override
    public final void setNavigationMode(int index) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // The int is used as a string resource id and resolved through the wrapper's context; an
        // unknown id throws Resources.NotFoundException.
        toolbarWrapper.setTitle(toolbarWrapper.getContext().getText(index));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.toolbarWrapper.setWindowTitle(title);
    }

    @Override
    public final boolean hasExpandedActionView() {
        return this.toolbarWrapper.hideOverflowMenu();
    }

    @Override
    public final boolean isShowing() {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Collapses only when the wrapper allows it and reports whether a collapse happened.
        if (toolbarWrapper.canCollapse()) {
            toolbarWrapper.collapse();
            return true;
        }
        return false;
    }

    @Override
    public final boolean collapseActionView() {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        ((Toolbar) toolbarWrapper.toolbar).removeCallbacks(this.menuUpdater);
        // loads the view helper class before posting
        int[] actionIds = ViewSupport.actionIds;
        ((Toolbar) toolbarWrapper.toolbar).postOnAnimation(this.menuUpdater);
        return true;
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        Menu menu = getMenu();
        if (menu != null) {
            // With no event, -1 loads the virtual keyboard's map; qwerty mode is used unless the
            // keyboard type is 1, the numeric type.
            int deviceId = -1;
            if (event != null) {
                deviceId = event.getDeviceId();
            }
            menu.setQwertyMode(KeyCharacterMap.load(deviceId).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent event) {
        // Action 1 is key up; hasNonEmbeddedTabs is called for its effect and its result is
        // ignored, and the event is reported handled for every action.
        if (event.getAction() == 1) {
            hasNonEmbeddedTabs();
        }
        return true;
    }

    @Override
    public final boolean hasNonEmbeddedTabs() {
        return this.toolbarWrapper.hasNonEmbeddedTabs();
    }

    @Override
    public final void invalidateMenu() {
    }

    @Override
    public final void hide() {
        // Clears bit 16 and keeps all other display options.
        updateDisplayOptions(0, 16);
    }

    public final Menu getMenu() {
        // Installs the presenter and builder callbacks before the first menu fetch so that the
        // toolbar's menu reports back to this bar.
        if (!this.menuCreated) {
            ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
            MenuPresenterCallback actionMenuPresenterCallback = new MenuPanelCallback(this);
            ToolbarMenuCallback menuBuilderCallback = new ToolbarMenuCallback(this, 1);
            Toolbar toolbar = (Toolbar) toolbarWrapper.toolbar;
            toolbar.setMenuCallbacks(actionMenuPresenterCallback, menuBuilderCallback);
            this.menuCreated = true;
        }
        return ((Toolbar) this.toolbarWrapper.toolbar).getMenu();
    }

    public final void updateDisplayOptions(int newValues, int mask) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Keeps the unmasked old bits and takes the masked new ones; for example, current 28 with
        // newValues 0 and mask 16 gives (0 & 16) | (28 & ~16) = 12.
        toolbarWrapper.setDisplayOptions((newValues & mask) | (toolbarWrapper.getDisplayOptions() & (~mask)));
    }
}
