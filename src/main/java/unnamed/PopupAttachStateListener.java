package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Attach-state listener shared by several owners, with kind choosing the owner target is cast to.
 * Kind 0, a CascadingMenuPopup, stops watching its anchor's layout once the anchor leaves the
 * window. Kind 3 belongs to WindowAttachmentTracker: its component callbacks are registered while
 * the view is attached.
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
    if (kind == 3) {
      // The tracker registers its callbacks once, on the application context.
      ((WindowAttachmentTracker) target).registerComponentCallbacks2(view.getContext());
      return;
    }
    if (kind != 0) {
      throw null;
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    if (kind == 3) {
      // Detached: the callbacks go until the view is attached again.
      WindowAttachmentTracker tracker = (WindowAttachmentTracker) target;
      view.getContext().getApplicationContext().unregisterComponentCallbacks((android.content.ComponentCallbacks) tracker.componentCallbacks);
      tracker.registered = false;
      return;
    }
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
