package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer without a target whose reaction is selected by the kind given at construction; the
 * pointing UI view binds one view model value with kind 0. Nothing in the tree shows what that
 * kind does with the value.
 */
public final class SimpleSwitchingObserver implements Observer {
    private final int kind;

    public SimpleSwitchingObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            default:
                throw null;
        }
    }
}
