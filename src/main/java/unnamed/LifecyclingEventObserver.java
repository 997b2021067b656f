package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

/**
 * The reflective lifecycle observer: events go to the observer through the
 * served Lifecycling, which calls its annotated methods (or its generated adapters).
 */
public final class LifecyclingEventObserver implements LifecycleEventObserver {
    private final LifecycleEventObserver delegate;

    public LifecyclingEventObserver(Object observer) {
        this.delegate = Lifecycling.lifecycleEventObserver(observer);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        delegate.onStateChanged(owner, event);
    }
}
