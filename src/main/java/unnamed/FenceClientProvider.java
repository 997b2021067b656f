package unnamed;

import android.content.Context;

/**
 * A factory of the graph for one binding.
 */
public final class FenceClientProvider implements jnd {
    private final jni a;

    public FenceClientProvider(jni a) {
        this.a = a;
    }

    @Override
    public Object get() {
        // The orientation monitor's Play services client (its API descriptor is not in the tree).
        return new FenceClient((Context) ((jnd) a).get(), null, NoApiOptions.INSTANCE, ApiSettings.DEFAULT);
    }
}
