package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * The saved state of one owner: the providers registered by key, the state restored from the last
 * save, and the flags that say whether it is attached to the owner's lifecycle (started), whether
 * it was restored, and whether saving is allowed (true between ON_START and ON_STOP, set by the
 * lifecycle listener that onStart adds).
 */
public final class StartStopFlag {
    public final SavedStateRegistryOwner lifecycle;
    private final Function0 onAttach;
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap();
    public boolean started;
    public boolean restored;
    public boolean savingAllowed;
    public Bundle restoredState;

    public StartStopFlag(SavedStateRegistryOwner owner, Function0 onAttach) {
        this.lifecycle = owner;
        this.onAttach = onAttach;
    }

    /** Attaches to the owner's lifecycle once: runs onAttach, then follows ON_START and ON_STOP. */
    public final void onStart() {
        onAttach.invoke();
        lifecycle.getLifecycle().addObserver(new LifecycleDispatcher(this, 4));
        started = true;
    }
}
