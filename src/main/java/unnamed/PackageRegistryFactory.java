package unnamed;

/**
 * A factory of the graph for one binding.
 */
public final class PackageRegistryFactory implements jnd {
    private final jni a;

    public PackageRegistryFactory(jni a) {
        this.a = a;
    }

    @Override
    public Object get() {
        // The communication-allowed helper's config: its config task reads it as the package table.
        return new PackageRegistry(((ContextProvider) a).getContext());
    }
}
