/*
 * Forwards every lifecycle event unchanged to a delegate set once in the constructor, so the
 * observer keeps no state of its own. The argument's type, one adapter or an array, decides which
 * delegate is made.
 */
package unnamed;

import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

/**
 * The served androidx observers over generated adapters under one name: mode 2 wraps one
 * adapter (SingleGeneratedAdapterObserver), mode 1 several (CompositeGeneratedAdaptersObserver).
 */
public final class GeneratedAdapterObserver implements LifecycleEventObserver {
    private final LifecycleEventObserver delegate;

    public GeneratedAdapterObserver(GeneratedAdapter adapter, int mode) {
        this.delegate = new SingleGeneratedAdapterObserver(adapter);
    }

    public GeneratedAdapterObserver(GeneratedAdapter[] adapters, int mode) {
        this.delegate = new CompositeGeneratedAdaptersObserver(adapters);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The delegate calls the adapters' generated methods for event; owner is passed on as the
        // event source.
        delegate.onStateChanged(owner, event);
    }
}
