package unnamed;

import android.view.ViewGroup;

/** The controller of a fragment container's enter and exit effects, one per container view. */
public final class SpecialEffectsController {
    public final ViewGroup container;

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }
}
