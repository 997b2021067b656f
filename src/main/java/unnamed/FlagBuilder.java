/*
 * A ConfigBuilder whose every option hands back the same builder unchanged, so builders differ
 * only in their prefix.
 */
package unnamed;

/**
 * The ConfigBuilder that the other version's flag classes use; its options return a FlagBuilder.
 */
public final class FlagBuilder extends ConfigBuilder {
    public FlagBuilder() {
        this("");
    }

    FlagBuilder(String prefix) {
        super(prefix);
    }

    @Override
    public FlagBuilder withDefaults() {
        return this;
    }

    @Override
    public FlagBuilder withDefaultOverrides() {
        return this;
    }

    @Override
    public FlagBuilder configure() {
        return this;
    }

    @Override
    public FlagBuilder configured() {
        return this;
    }

    @Override
    public FlagBuilder prepare() {
        return this;
    }

    @Override
    public FlagBuilder build() {
        return this;
    }

    /**
     * This makes a new builder instead of changing this one, so a builder already handed out keeps
     * its prefix.
     */
    @Override
    public FlagBuilder withPrefix(String prefix) {
        return new FlagBuilder(prefix);
    }
}
