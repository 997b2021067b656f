/*
 * Drives a contextual action bar. Titles, subtitles and the custom view go to an
 * ActionBarContextView, while menu events go to an ActionModeCallback. The mode owns a MenuBuilder
 * whose callback is this object, so a chosen item flows through onMenuItemSelected to the
 * callback. A menu mode change re-runs onPrepareActionMode before showing the overflow, and finish
 * reports destruction once.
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

public final class ContextualActionMode extends androidx.appcompat.view.ActionMode implements MenuBuilder.Callback {
    private final Context context;
    private final ActionBarContextView contextView;
    private final ActionModeCallback callback;
    public final MenuBuilder menu;
    /**
     * Weak, so this mode does not keep a custom view alive; getCustomView yields null once the
     * view is collected or when none was set.
     */
    private WeakReference viewRef;
    /**
     * Set by the first finish call, so later calls skip onDestroyActionMode.
     */
    private boolean finished;

    public ContextualActionMode(
            Context context,
            ActionBarContextView contextView,
            ActionModeCallback callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // Built on the context view's context, not the constructor's context, which is used only
        // to resolve string ids.
        MenuBuilder menuBuilder = new MenuBuilder(contextView.getContext());
        menuBuilder.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        this.menu = menuBuilder;
        // Registering this routes item clicks and mode changes from the menu back to the methods
        // below.
        this.menu.setCallback(this);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        invalidate();
        contextView.showOverflowMenu();
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final Menu getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Creates a new inflater on each call.
        return new androidx.appcompat.view.SupportMenuInflater(contextView.getContext());
    }

    @Override
    public final View getCustomView() {
        WeakReference ref = viewRef;
        return ref != null ? (View) ref.get() : null;
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final void finish() {
        if (!finished) {
            finished = true;
            callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        viewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resolves the id with the constructor context, then takes the CharSequence path;
        // setTitle(int) works the same way.
        setSubtitle(context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        // super keeps the hint, but isTitleOptional reads the view's flag instead.
        contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.isTitleOptional();
    }
}
