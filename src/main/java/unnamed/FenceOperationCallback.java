package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Told when the registration of one configured fence completes (kind 1, the only kind made): logs
 * the fence's name and whether Play services took it.
 */
public final class FenceOperationCallback implements TaskListenerQueue.Listener {
    private final Map.Entry fence;

    public FenceOperationCallback(Context context, Map.Entry fence, int kind) {
        this.fence = fence;
    }

    @Override
    public final void onComplete(PhenotypeTask task) {
        if (task.isSuccessful()) {
            Log.d("SconeAwareness", "Fence registered: " + fence.getKey());
        } else {
            Log.e("SconeAwareness", "Failed to register fence " + fence.getKey(), task.getException());
        }
    }
}
