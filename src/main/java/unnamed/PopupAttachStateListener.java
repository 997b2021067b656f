package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Attach-state listener shared by several owners, with kind choosing the owner target is cast to.
 * Kind 0, a CascadingMenuPopup, stops watching its anchor's layout once the anchor leaves the
 * window. Kind 3 belongs to WindowAttachmentTracker (its component callbacks while attached); it is
 * not written here yet, so that the popup does not wait on that tracker's own missing classes.
 */
public final class PopupAttachStateListener implements View.OnAttachStateChangeListener {
  private final int kind;
  final Object target;

  public PopupAttachStateListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    if (kind != 0) {
      throw null;
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    if (kind != 0) {
      throw null;
    }
    CascadingMenuPopup popup = (CascadingMenuPopup) target;
    ViewTreeObserver treeObserver = popup.treeObserver;
    if (treeObserver != null) {
      // An observer that is no longer alive cannot remove listeners: the view's current one is
      // used instead.
      if (!treeObserver.isAlive()) {
        popup.treeObserver = view.getViewTreeObserver();
      }
      popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
    }
    view.removeOnAttachStateChangeListener(this);
  }
}
