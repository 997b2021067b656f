package unnamed;

import android.app.Activity;
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;
import java.lang.reflect.Method;

/**
 * The embedding extension as the backend uses it. Built from the extensions' class loader, the
 * adapter and the window extensions, loadComponent fetches their embedding component (null when
 * they offer none); built from a component, the translator and the adapter, it asks that component
 * whether an activity is embedded.
 */
public final class EmbeddingCompatLayer {
    private final ClassLoader loader;
    private final WindowExtensions windowExtensions;
    private final ActivityEmbeddingComponent component;
    private final EmbeddingTranslator translator;
    private final ReflectionAdapter adapter;

    public EmbeddingCompatLayer(ClassLoader loader, ReflectionAdapter adapter, WindowExtensions windowExtensions) {
        this.loader = loader;
        this.adapter = adapter;
        this.windowExtensions = windowExtensions;
        this.component = null;
        this.translator = null;
    }

    public EmbeddingCompatLayer(ActivityEmbeddingComponent component, EmbeddingTranslator translator, ReflectionAdapter adapter) {
        this.loader = null;
        this.windowExtensions = null;
        this.component = component;
        this.translator = translator;
        this.adapter = adapter;
    }

    /** The extensions' embedding component, or null when they have none or it cannot be loaded. */
    public ActivityEmbeddingComponent loadComponent() {
        if (windowExtensions == null) {
            return null;
        }
        try {
            Method getter = WindowExtensions.class.getMethod("getActivityEmbeddingComponent");
            return (ActivityEmbeddingComponent) getter.invoke(windowExtensions);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }

    /** Whether the component shows the activity embedded; false when it cannot tell. */
    public boolean isActivityEmbedded(Activity activity) {
        if (component == null) {
            return false;
        }
        try {
            Method query = component.getClass().getMethod("isActivityEmbedded", Activity.class);
            return (Boolean) query.invoke(component, activity);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return false;
        }
    }
}
