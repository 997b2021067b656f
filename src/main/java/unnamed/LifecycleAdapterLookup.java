package unnamed;

import androidx.lifecycle.GeneratedAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter lookup of the served androidx Lifecycling, as the copy the callers inline names it.
 * The served class keeps its lookup to itself, so this one reports every class as reflective (1)
 * and leaves its generated-adapter list empty; the reflective wrapper (LifecyclingEventObserver)
 * then hands the observer to the served Lifecycling, which finds the generated adapters itself.
 */
public final class LifecycleAdapterLookup {
    public static final LifecycleAdapterLookup a = new LifecycleAdapterLookup();
    /** Generated adapter constructors per observer class; filled by nobody here. */
    public static final Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> b = new HashMap<>();

    private LifecycleAdapterLookup() {}

    /** 1 for reflective, 2 for generated adapters, as Lifecycling numbers them. */
    public final int a(Class<?> observerClass) {
        return 1;
    }

    /** Builds the generated adapter for observer with constructor, as Lifecycling does. */
    public static GeneratedAdapter b(Constructor constructor, Object observer) {
        try {
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
