package unnamed;

import android.os.Bundle;

public class HiltBaseActivity extends cvk implements mcb {
    private volatile mar componentManagerInstance;
    private final Object componentLock;
    public boolean injected;

    public HiltBaseActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.k(new ComponentInjector(this, 4));
    }

    @Override
    public final bvh J() {
        return mdk.k(this, super.J());
    }

    @Override
    public final Object c() {
        return this.ca().c();
    }

    @Override
    public final mar ca() {
        if(this.componentManagerInstance == null) {
            synchronized(this.componentLock) {
                if(this.componentManagerInstance == null) {
                    this.componentManagerInstance = new mar(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.ca().d();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        this.ca().b();
    }
}
