package unnamed;

import android.content.ComponentCallbacks;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Attach-state listener for two owners, with kind choosing the owner target is cast to: kind 0, a
 * CascadingMenuPopup, stops watching its anchor's layout once the anchor leaves the window; kind 3,
 * a WindowAttachmentTracker, registers its component callbacks while its view is attached.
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
      ((WindowAttachmentTracker) target).registerComponentCallbacks2(view.getContext());
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    if (kind == 3) {
      // Unregistered so a later attach registers them again.
      WindowAttachmentTracker tracker = (WindowAttachmentTracker) target;
      if (tracker.registered) {
        view.getContext().getApplicationContext()
            .unregisterComponentCallbacks((ComponentCallbacks) tracker.componentCallbacks);
        tracker.registered = false;
      }
      return;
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
