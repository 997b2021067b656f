/*
 * Stand-in for the fragment library's special effects controller (SpecialEffectsController) as the
 * bundled copy's merged runnable (DispatchRunnable kinds 0-2) reads it: the container it animates
 * in and its pending and running operations. How an operation is finished is not shown, so
 * finishOperation throws.
 */
package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class EffectsController {
    public ViewGroup container;
    public final List pendingOperations = new ArrayList();
    public final List runningOperations = new ArrayList();

    public void finishOperation(EffectOperation operation) {
        throw new UnsupportedOperationException("special effects operation finish: not shown");
    }
}
