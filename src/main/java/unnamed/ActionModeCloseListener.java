/*
 * Cleans up after the action mode's close animation finishes: it resets the content and container
 * offsets when the content was animated, hides the container and clears the running animator. It
 * then delivers any deferred destroy callback once and re-requests window insets on the overlay
 * layout.
 */
package unnamed;

import android.view.View;

/** Listener to be notified when ActionMode is closed  */
final class ActionModeCloseListener extends AnimatorListenerBase {

  final DecorActionBar
      actionModeOwner;

  public ActionModeCloseListener(
      DecorActionBar actionModeOwner) {
    this.actionModeOwner = actionModeOwner;
  }

  @Override
  public final void onAnimationEnd() {
    DecorActionBar actionMode = this.actionModeOwner;
    if (actionMode.contentAnimated) {
      View  v = actionMode.contentView;
      if (v != null) {
        v.setTranslationY(0);
        actionMode.containerView.setTranslationY(0);
      }
    }
    // 8 is View.GONE, so the hidden container also stops taking layout space.
    actionMode.containerView.setVisibility(8);
    actionMode.containerView.setAnimating(false);
    actionMode.currentAnimator = null;
    ActionModeCallback  callback = actionMode.deferredCallback;
    if (callback != null) {
      callback.onDestroyActionMode(actionMode.deferredActionMode);
      // Both deferred fields are cleared after the call, so a later animation end cannot destroy
      // the same action mode twice.
      actionMode.deferredActionMode = null;
      actionMode.deferredCallback = null;
    }
    if (actionMode.overlayLayout != null) {
      ViewUtils.requestApplyInsets(actionMode.overlayLayout);
    }
  }
}
