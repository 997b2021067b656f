/*
 * Implements an action mode whose title, subtitle, custom view and menu live in an
 * ActionBarContextView, and passes lifecycle events to an ActionModeCallback. The menu is created
 * with this object as its callback, so item clicks reach callback.onActionItemClicked. invalidate
 * asks the callback to prepare the menu again, and finish reports the mode as destroyed.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

/** An action mode shown in an {@link ActionBarContextView}. */
public final class ToolbarActionMode extends androidx.appcompat.view.ActionMode implements ActionModeMenuCallback {

  private final Context context;
  private final ActionBarContextView contextView;
  private final ActionModeCallback callback;
  public final MenuBuilder menu;

  /**
   * Held weakly, so the mode does not keep the view alive; getCustomView returns null once the
   * view has been collected.
   */
  private WeakReference customViewRef;
  private boolean finished;

  public ToolbarActionMode(
          Context context, ActionBarContextView contextView, ActionModeCallback callback) {
    this.context = context;
    this.contextView = contextView;
    this.callback = callback;
    MenuBuilder menu = new MenuBuilder(contextView.getContext());
    // The mode's items show in the bar when there is room.
    menu.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    this.menu = menu;
    this.menu.setCallback(this);
  }

  @Override
  public final Menu getMenu() {
    return this.menu;
  }

  @Override
  public final MenuInflater getMenuInflater() {
    // Each call makes a new inflater bound to the context view's context.
    return new androidx.appcompat.view.SupportMenuInflater(this.contextView.getContext());
  }

  @Override
  public final View getCustomView() {
    return this.customViewRef != null ? (View) this.customViewRef.get() : null;
  }

  @Override
  public final CharSequence getTitle() {
    return this.contextView.getTitle();
  }

  @Override
  public final CharSequence getSubtitle() {
    return this.contextView.getSubtitle();
  }

  @Override
  public final void finish() {
    // The finished flag means onDestroyActionMode reaches the callback at most once, however often
    // finish is called.
    if (!this.finished) {
      this.finished = true;
      this.callback.onDestroyActionMode(this);
    }
  }

  @Override
  public final void invalidate() {
    this.callback.onPrepareActionMode(this, this.menu);
  }

  @Override
  public final void setCustomView(View customView) {
    this.contextView.setCustomView(customView);
    this.customViewRef = customView != null ? new WeakReference(customView) : null;
  }

  @Override
  public final void setTitle(int resId) {
    // Resolves the string through the context given at construction, not through the view's
    // context.
    this.setTitle(this.context.getString(resId));
  }

  @Override
  public final void setTitle(CharSequence title) {
    this.contextView.setTitle(title);
  }

  @Override
  public final void setSubtitle(int resId) {
    setSubtitle(this.context.getString(resId));
  }

  @Override
  public final void setSubtitle(CharSequence subtitle) {
    this.contextView.setSubtitle(subtitle);
  }

  @Override
  public final void setTitleOptionalHint(boolean optional) {
    super.setTitleOptionalHint(optional);
    this.contextView.setTitleOptional(optional);
  }

  @Override
  public final boolean isTitleOptional() {
    return this.contextView.isTitleOptional();
  }

  @Override
  public final void onDestroyActionMode(MenuBuilder menu) {
    // Runs the prepare callback on the menu again, then shows the bar's overflow menu.
    this.invalidate();
    this.contextView.showOverflowMenu();
  }

  @Override
  public final boolean onActionItemClicked(MenuBuilder menu, MenuItem item) {
    return this.callback.onActionItemClicked(this, item);
  }
}
