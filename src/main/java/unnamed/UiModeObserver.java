package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer the pointing UI view (the target) binds a view model value with. Nothing in the tree
 * shows how the view applies the value.
 */
public final class UiModeObserver implements Observer {
    public final Object target;

    public UiModeObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        throw null;
    }
}
