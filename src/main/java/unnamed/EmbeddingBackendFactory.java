package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Where the shared embedding backend is handed out: decorator wraps the backend before its users
 * get it; it hands the backend on unchanged unless a test replaces it.
 */
public final class EmbeddingBackendFactory {
    public static volatile Function1<ActivityEmbeddingBackend, ActivityEmbeddingBackend> decorator =
            backend -> backend;

    private EmbeddingBackendFactory() {
    }
}
