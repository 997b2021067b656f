package unnamed;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

/** Joins the extensions' embedding callbacks (from extension version 8) to the translator. */
public final class EmbeddingCallbackBridge {
    public final ActivityEmbeddingComponent component;
    public final EmbeddingTranslator translator;

    public EmbeddingCallbackBridge(ActivityEmbeddingComponent component, EmbeddingTranslator translator) {
        this.component = component;
        this.translator = translator;
    }
}
