package unnamed;

/** What SupportUtils.buildWithBuilder makes: the builder once its building block has run. */
public final class ModelResult {
    public final ModelBuilder builder;

    public ModelResult(ModelBuilder builder) {
        this.builder = builder;
    }
}
