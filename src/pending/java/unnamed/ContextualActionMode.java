package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ContextualActionMode extends androidx.appcompat.view.ActionMode implements MenuCallback {
    private final Context context;
    private final ActionBarContextView contextView;
    private final ActionModeCallback callback;
    public final MenuBuilder menu;
    private WeakReference viewRef;
    private boolean finished;

    public ContextualActionMode(
            Context context,
            ActionBarContextView contextView,
            ActionModeCallback callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(contextView.getContext());
        menuBuilder.D();

        this.menu = menuBuilder;
        this.menu.b = this;
    }

    @Override
    public final void onMenuChanged(MenuBuilder menuBuilder) {
        finish();
        contextView.n();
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
        return new ActionMenuInflater(contextView.getContext());
    }

    @Override
    public final View getCustomView() {
        WeakReference ref = viewRef;
        return ref != null ? (View) ref.get() : null;
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.h;
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.g;
    }

    @Override
    public final void invalidate() {
        if (!finished) {
            finished = true;
            callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final void finish() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final void setCustomView(View view) {
        contextView.j(view);
        viewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitleResource(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        contextView.k(subtitle);
    }

    @Override
    public final void setTitleResource(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        contextView.l(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
        contextView.m(titleOptional);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.j;
    }
}
