/*
 * Keeps a component-callback object registered at most once with the application context. The view
 * constructor registers it when the view is already attached and installs an attach-state listener
 * for later attachment. The second constructor reuses the same fields to hold rules, a provider
 * and a ListenerSet, and registers nothing.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Registers component callbacks once its view is attached to a window. */
public final class WindowAttachmentTracker {
  /**
   * Holds the ViewGroup or the ConnectivityRules, depending on the constructor.
   */
  public final Object viewGroup;
  /**
   * Holds a private lock object or the MetricsDatabaseProvider, depending on the constructor.
   */
  public final Object lock;
  public final Object componentCallbacks;
  public boolean registered;

  public WindowAttachmentTracker(final ViewGroup view) {
    this.viewGroup = view;
    this.lock = new Object();
    this.componentCallbacks = new ConfigurationCallbacks();
    // Registers right away when the view is already attached. The listener added below covers
    // attachment that happens later.
    if (view.isAttachedToWindow()) {
      this.registerComponentCallbacks2(view.getContext());
    }
    final PopupAttachStateListener onAttachStateChangeListener = new PopupAttachStateListener(this, 3);
    view.addOnAttachStateChangeListener(onAttachStateChangeListener);
  }

  public final ViewStateHolder getDrawingSnapshot() {
    // The snapshot is built while holding lock.
    final ViewStateHolder snapshot;
    synchronized (this.lock) {
      ((View) viewGroup).getUniqueDrawingId();
      final DrawingLayer viewState =
          new DrawingLayer(new CbrsSettings((byte[]) null, (byte[]) null, (byte[]) null), new ViewStateConfig());
      snapshot = new ViewStateHolder(viewState);
    }
    return snapshot;
  }

  public final void registerComponentCallbacks2(final Context context) {
    // The registered flag prevents a second registration of the same callbacks.
    if (!this.registered) {
      context.getApplicationContext().registerComponentCallbacks((ComponentCallbacks) this.componentCallbacks);
      this.registered = true;
    }
  }

  /**
   * Sets registered to false and registers no callbacks.
   */
  public WindowAttachmentTracker(ConnectivityRules connectivityRules, MetricsDatabaseProvider nimbusController) {
    this.componentCallbacks = new ListenerSet();
    this.registered = false;
    this.viewGroup = connectivityRules;
    this.lock = nimbusController;
  }

}
