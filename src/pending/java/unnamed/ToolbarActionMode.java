package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

/** An action mode shown in an {@link ActionBarContextView}. */
public final class ToolbarActionMode extends androidx.appcompat.view.ActionMode implements ActionModeCallback2 {

  private final Context context;
  private final ActionBarContextView contextView;
  private final ActionModeCallback callback;
  public final ActionMenu menu;

  /**
   * A weak reference, so the action mode does not keep a removed custom view alive.
   */
  private WeakReference customViewRef;
  private boolean finished;

  public ToolbarActionMode(
          Context context, ActionBarContextView contextView, ActionModeCallback callback) {
    this.context = context;
    this.contextView = contextView;
    this.callback = callback;
    ActionMenu menu = new ActionMenu(contextView.getContext());
    // The menu stops dispatching before this mode registers as its callback.
    menu.stopDispatching();
    this.menu = menu;
    // Makes menu item clicks reach onActionItemClicked in this mode.
    this.menu.callback = this;
  }

  @Override
  public final Menu getMenu() {
    return this.menu;
  }

  @Override
  public final MenuInflater getMenuInflater() {
    return new MenuInflaterImpl(this.contextView.getContext());
  }

  @Override
  public final View getCustomView() {
    return this.customViewRef != null ? (View) this.customViewRef.get() : null;
  }

  @Override
  public final CharSequence getTitle() {
    return this.contextView.h;
  }

  @Override
  public final CharSequence getSubtitle() {
    return this.contextView.g;
  }

  @Override
  public final void finish() {
    // Ensures the callback is told about finishing at most once, however often finish is called.
    if (!this.finished) {
      this.finished = true;
      this.callback.onActionModeFinished(this);
    }
  }

  @Override
  public final void invalidate() {
    this.callback.onInvalidate(this, this.menu);
  }

  @Override
  public final void setCustomView(View customView) {
    this.contextView.j(customView);
    // Passing null clears the stored reference, and getCustomView then returns null.
    this.customViewRef = customView != null ? new WeakReference(customView) : null;
  }

  @Override
  public final void setTitleFromResource(int resId) {
    // Resolves the string with this mode's context, not the view's context.
    this.setTitle(this.context.getString(resId));
  }

  @Override
  public final void setTitle(CharSequence title) {
    this.contextView.k(title);
  }

  @Override
  public final void setSubtitleFromResource(int resId) {
    setSubtitle(this.context.getString(resId));
  }

  @Override
  public final void setSubtitle(CharSequence subtitle) {
    this.contextView.l(subtitle);
  }

  @Override
  public final void setTitleOptional(boolean optional) {
    // The flag is stored here and also pushed to the view. isTitleOptional reads the value back
    // from the view.
    this.titleOptional = optional;
    this.contextView.m(optional);
  }

  @Override
  public final boolean isTitleOptional() {
    return this.contextView.j;
  }

  @Override
  public final void onDestroyActionMode(ActionMenu menu) {
    this.invalidate();
    this.contextView.o();
  }

  @Override
  public final boolean onActionItemClicked(ActionMenu menu, MenuItem item) {
    // Click handling is delegated entirely to the callback, and its result is returned unchanged.
    return this.callback.onActionItemClicked(this, item);
  }
}
