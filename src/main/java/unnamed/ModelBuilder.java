package unnamed;

/** The builder a model's building block is handed (SupportUtils.buildWithBuilder) before the model is made from it. */
public final class ModelBuilder {
    /** The marker arrays only pick this constructor; they are not kept. */
    public ModelBuilder(char[] marker, byte[] marker2) {
    }
}
