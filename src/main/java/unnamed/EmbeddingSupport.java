package unnamed;

import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import java.lang.reflect.Method;

/**
 * What the embedding backend asks of the device's window extensions: whether they offer activity
 * embedding, and the component it falls back to when they offer none.
 */
public final class EmbeddingSupport {
    private static final ActivityEmbeddingComponent EMPTY_COMPONENT = new ActivityEmbeddingComponent() {
    };

    private EmbeddingSupport() {
    }

    /**
     * Whether the window extensions hand out an activity embedding component. Extensions that
     * cannot be loaded, or that lack the component, count as none.
     */
    public static boolean isAvailable() {
        try {
            Method getter = WindowExtensions.class.getMethod("getActivityEmbeddingComponent");
            return getter.invoke(WindowExtensionsProvider.getWindowExtensions()) != null;
        } catch (ReflectiveOperationException | LinkageError | UnsupportedOperationException e) {
            return false;
        }
    }

    /** The component used when the extensions give none: it embeds nothing. */
    public static ActivityEmbeddingComponent defaultComponent() {
        return EMPTY_COMPONENT;
    }
}
