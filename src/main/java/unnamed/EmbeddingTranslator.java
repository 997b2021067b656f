package unnamed;

/** Translates between the library's embedding rules and the extensions' ones. */
public final class EmbeddingTranslator {

    public EmbeddingTranslator() {
    }
}
