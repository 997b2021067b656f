package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Told when the request that drops every fence registered with the fence pending intent completes
 * (kind 1, the only kind made): logs whether Play services took it.
 */
public final class FenceResultCallback implements TaskListenerQueue.Listener {
    public FenceResultCallback(Context context, int kind) {
    }

    @Override
    public final void onComplete(PhenotypeTask task) {
        if (task.isSuccessful()) {
            Log.d("SconeAwareness", "Fences removed");
        } else {
            Log.e("SconeAwareness", "Failed to remove fences", task.getException());
        }
    }
}
