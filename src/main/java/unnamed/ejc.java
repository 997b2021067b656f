package unnamed;

/**
 * A factory of the graph for one binding.
 */
public final class ejc implements jnd {
    private final jni a;

    public ejc(jni a) {
        this.a = a;
    }

    @Override
    public Object get() {
        // The communication-allowed helper's config: its config task reads it as the package table.
        return new PackageRegistry(((ContextProvider) a).getContext());
    }
}
