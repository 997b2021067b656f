package unnamed;

/**
 * The scoped bindings of the components below the application's, under the name they call: provider
 * makes one scoped (see DoubleCheckBinding), so the binding is made once per component.
 */
public final class Singletons {
    private Singletons() {}

    @SuppressWarnings("unchecked")
    public static <T> Provider3<T> provider(jni<T> provider) {
        return (Provider3<T>) DoubleCheckBinding.c(provider);
    }
}
