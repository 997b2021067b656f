/*
 * Implements an action mode whose title, subtitle, title-optional flag and custom view live in the
 * owner's context view rather than in this object. Menu events from its own MenuBuilder are routed
 * through this class to the ActionModeCallback. finish hands teardown to the owner and clears the
 * callback. After finish, the callback-dependent methods become no-ops, and the owner-guarded
 * methods return early once the owner no longer points at this mode.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends androidx.appcompat.view.ActionMode implements ActionModeMenuCallback {
    private final Context context;
    public final MenuBuilder menu;
    final LayoutHost owner;
    /**
     * Weakly held, so getCustomView returns null both before any view is set and after the view
     * has been garbage-collected.
     */
    private WeakReference customView;
    /**
     * Nulled by finish. A null callback makes item clicks return false and turns
     * onDestroyActionMode into a no-op.
     */
    public ActionModeCallback callback;

    /**
     * The menu defaults every item to SHOW_AS_ACTION_IF_ROOM and registers this object as its
     * callback, so menu clicks reach onActionItemClicked.
     */
    public ActionModeImpl(final LayoutHost owner, final Context context, final ActionModeCallback callback) {
        super();
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        final MenuBuilder menu = new MenuBuilder(context);
        menu.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        (this.menu = menu).setCallback(this);
    }

    @Override
    public final void onDestroyActionMode(final MenuBuilder menuBuilder) {
        // Once finish has run, the callback is null and this hook does nothing.
        if (this.callback == null) {
            return;
        }
        // Re-runs onPrepareActionMode through invalidate before the owner's context view shows its
        // overflow menu.
        this.invalidate();
        this.owner.contextView.showOverflowMenu();
    }

    @Override
    public final boolean onActionItemClicked(final MenuBuilder menuBuilder, final MenuItem item) {
        final ActionModeCallback callback = this.callback;
        // Returns false after finish, so the click is reported as not handled.
        return callback != null && callback.onActionItemClicked(this, item);
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on every call, bound to the context given to the constructor.
        return new androidx.appcompat.view.SupportMenuInflater(this.context);
    }

    @Override
    public final View getCustomView() {
        final WeakReference customView = this.customView;
        if (customView != null) {
            return (View) customView.get();
        }
        return null;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void finish() {
        final LayoutHost owner = this.owner;
        // Only the owner's current mode may finish. A second call returns here because actionMode
        // is cleared at the end of the first call.
        if (owner.actionMode != this) {
            return;
        }
        // When checkShowingFlags rejects the current hiddenByApp state, destruction is deferred.
        // This mode and its callback are parked on the owner instead of onDestroyActionMode being
        // called now.
        if (!LayoutHost.checkShowingFlags(owner.hiddenByApp, false)) {
            owner.deferredActionMode = this;
            owner.deferredCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Cleared before the owner's teardown, so later menu callbacks see no callback.
        this.callback = null;
        owner.animateToMode(false);
        final ActionBarContextView contextView = owner.contextView;
        contextView.closeMode();
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        // Cleared last, so later finish or invalidate calls hit their early return.
        owner.actionMode = null;
    }

    @Override
    public final void invalidate() {
        // Does nothing unless this is the owner's active mode, which also keeps the null callback
        // after finish from being reached.
        if (this.owner.actionMode != this) {
            return;
        }
        final MenuBuilder menu = this.menu;
        // Item-change dispatch is paused while onPrepareActionMode edits the menu. The finally
        // block resumes it even if the callback throws.
        menu.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menu);
        } finally {
            menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final void setCustomView(final View view) {
        this.owner.contextView.setCustomView(view);
        this.customView = new WeakReference<>(view);
    }

    @Override
    public final void setSubtitle(final int resId) {
        // Resolves the string through the owner's context, not the context passed to this mode.
        this.setSubtitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(final CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(final int resId) {
        this.setTitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(final CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(final boolean titleOptional) {
        // The superclass records the hint, the context view applies it, and isTitleOptional reads
        // it back from the context view.
        super.setTitleOptionalHint(titleOptional);
        this.owner.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.isTitleOptional();
    }
}
