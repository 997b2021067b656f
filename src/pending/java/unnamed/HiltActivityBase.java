package unnamed;

import android.os.Bundle;

public class HiltActivityBase extends do_
        implements mcb {
    private volatile mar componentManager;
    private final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltActivityBase() {
        super();
        k(new ComponentInjector(this, 19));
    }

    @Override
    public final bvh J() {
        return mdk.k(this, super.J());
    }

    @Override
    public final Object c() {
        return ca().c();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ca().d();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        ca().b();
    }

    @Override
    public final mar ca() {
        // Double-checked locking: the volatile field and the lock ensure exactly one mar is
        // created and every thread sees it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new mar(this);
                }
            }
        }
        return componentManager;
    }
}
