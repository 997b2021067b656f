/*
 * Implements an ActionMode backed by its own MenuBuilder and an owning LayoutHost. Title,
 * subtitle, custom view and title-optional state are read from and written to the owner's
 * contextView, while menu item clicks and preparation go to the ActionModeCallback b. The mode is
 * live only while owner.actionMode refers to it. finish() ends it by notifying or deferring the
 * callback, clearing b, animating out and closing the context view; after that, invalidate() and
 * further finish() calls do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.ref.WeakReference;

public final class ei extends ActionMode implements MenuBuilder.Callback {
    final LayoutHost c;
    private final Context f;
    /**
     * Set to null by finish(); the menu callbacks check for null, so late menu events are dropped.
     */
    public ActionModeCallback b;
    /**
     * Weak reference to the custom view; null until setCustomView is called.
     */
    private WeakReference g;
    public final MenuBuilder a;
    
    public ei(final LayoutHost owner, final Context f, final ActionModeCallback b) {
        super();
        this.c = owner;
        this.f = f;
        this.b = b;
        final MenuBuilder menu;
        menu = new MenuBuilder(f);
        // Items without their own show-as-action setting appear in the bar only if there is room.
        menu.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.a = menu;
        // This instance is set as the menu's callback right after the menu is built.
        this.a.setCallback(this);
    }
    
    @Override
    public final void onMenuModeChange(final MenuBuilder menu) {
        // Once finish() clears b, menu callbacks do nothing here.
        if(this.b == null) {
            return;
        }
        // A menu mode change re-runs onPrepareActionMode through invalidate, then opens the
        // overflow menu.
        this.invalidate();
        this.c.contextView.showOverflowMenu();
    }
    
    @Override
    public final boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem menuItem) {
        final ActionModeCallback callback;
        boolean handled;
        callback = this.b;
        handled = false;
        if(callback != null) {
            handled = (callback.onActionItemClicked(this, menuItem));
        }
        return handled;
    }
    
    @Override
    public final Menu getMenu() {
        return this.a;
    }
    
    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on every call, bound to the context given at construction.
        return new SupportMenuInflater(this.f);
    }
    
    @Override
    public final View getCustomView() {
        final WeakReference customView;
        View view = null;
        customView = this.g;
        if(customView != null) {
            view = (View)customView.get();
        }
        return view;
    }
    
    @Override
    public final CharSequence getSubtitle() {
        return this.c.contextView.getSubtitle();
    }
    
    @Override
    public final CharSequence getTitle() {
        return this.c.contextView.getTitle();
    }
    
    @Override
    public final void finish() {
        final LayoutHost owner = c;
        // Ignored unless this is the owner's current mode, so a second finish() returns here.
        if(owner.actionMode != this) {
            return;
        }
        final boolean w;
        // When the showing check fails, this instance and its callback are stored on the owner
        // instead of calling onDestroyActionMode now.
        w = LayoutHost.checkShowingFlags(owner.hiddenByApp, false);
        if(w == false) {
            owner.deferredActionMode = this;
            owner.deferredCallback = this.b;
        } else {
            this.b.onDestroyActionMode(this);
        }
        // Cleared in both branches, after the callback has been notified or stored.
        this.b = null;
        owner.animateToMode(false);
        owner.contextView.closeMode();
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        // Cleared last; from here on, invalidate() and finish() on this instance return early.
        owner.actionMode = null;
    }
    
    @Override
    public final void invalidate() {
        final LayoutHost owner = this.c;
        if(owner.actionMode != this)
            return;
        final MenuBuilder menu = this.a;
        menu.stopDispatchingItemsChanged();
        // Item-change dispatch stops around the callback, and the finally block restarts it even
        // when the callback throws.
        try {
            this.b.onPrepareActionMode(this, menu);
        } finally {
            this.a.startDispatchingItemsChanged();
        }
    }
    
    @Override
    public final void setCustomView(final View view) {
        this.c.contextView.setCustomView(view);
        // Held weakly, so getCustomView() returns null once the view is collected.
        this.g = new WeakReference(view);
    }
    
    @Override
    public final void setSubtitle(final int n) {
        // Resolves the resource id through the owner's context and delegates to the CharSequence
        // overload.
        this.setSubtitle(this.c.context.getResources().getString(n));
    }
    
    @Override
    public final void setSubtitle(final CharSequence charSequence) {
        this.c.contextView.setSubtitle(charSequence);
    }
    
    @Override
    public final void setTitle(final int n) {
        this.setTitle(this.c.context.getResources().getString(n));
    }
    
    @Override
    public final void setTitle(final CharSequence charSequence) {
        this.c.contextView.setTitle(charSequence);
    }
    
    @Override
    public final void setTitleOptionalHint(final boolean titleOptional) {
        // The base class records the hint and the context view is updated to match;
        // isTitleOptional reads the value back from the view.
        super.setTitleOptionalHint(titleOptional);
        this.c.contextView.setTitleOptional(titleOptional);
    }
    
    @Override
    public final boolean isTitleOptional() {
        return this.c.contextView.isTitleOptional();
    }
}
