/*
 * Finishes hiding a layout's content view once its animation completes: it resets translations,
 * sets the view to GONE, clears the animation state, ends any action mode and asks the root view
 * to apply insets again.
 */
package unnamed;

import android.view.View;

final class ViewHideAnimatorListener extends Task {
  final LayoutHost layoutHost;

  public ViewHideAnimatorListener(LayoutHost layoutHost) {
    super();
    this.layoutHost = layoutHost;
  }

  @Override
  public final void onComplete() {
    LayoutHost layoutHost = this.layoutHost;
    // Translations are reset only when translateOnHide is set and a translated view exists;
    // otherwise both views keep their animated offset.
    if (layoutHost.translateOnHide) {
      View translatedView = layoutHost.translatedView;
      if (translatedView != null) {
        translatedView.setTranslationY(0.0f);
        layoutHost.contentView.setTranslationY(0.0f);
      }
    }
    // 8 is View.GONE, so the hidden view no longer takes layout space.
    layoutHost.contentView.setVisibility(8);
    layoutHost.contentView.setAnimating(false);
    layoutHost.pendingAnimator = null;
    ActionModeCallback callback = layoutHost.callback;
    if (callback != null) {
      // callback and actionMode are cleared after the callback runs, so a second completion does
      // not end the action mode again.
      callback.onDestroyActionMode(layoutHost.actionMode);
      layoutHost.actionMode = null;
      layoutHost.callback = null;
    }
    View rootView = layoutHost.rootView;
    if (rootView != null) {
      int[] insetTypes = ViewInsets.insetTypes;
      rootView.requestApplyInsets();
    }
  }
}
