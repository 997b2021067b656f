package unnamed;

/** Adapts the extensions' callback types through the class loader that loaded them. */
public final class ReflectionAdapter {
    public final ClassLoader loader;

    public ReflectionAdapter(ClassLoader loader) {
        this.loader = loader;
    }
}
