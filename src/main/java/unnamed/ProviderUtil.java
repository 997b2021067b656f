package unnamed;

/**
 * The generated code's helpers that hand a binding to a class: as a provider asked on each get
 * (toControllerProvider and its other names controllerOf, wrap, get and b), or as a lazy value made
 * once on first use (lazy, unwrap).
 */
public final class ProviderUtil {
    private ProviderUtil() {}

    public static <T> ControllerProvider<T> toControllerProvider(jni<T> binding) {
        binding.getClass();
        return new BindingProvider<>(binding);
    }

    public static <T> ControllerProvider<T> controllerOf(jni<T> binding) {
        return toControllerProvider(binding);
    }

    public static <T> ControllerProvider<T> wrap(jni<T> binding) {
        return toControllerProvider(binding);
    }

    public static <T> ControllerProvider<T> get(jni<T> binding) {
        return toControllerProvider(binding);
    }

    public static <T> ControllerProvider<T> b(jni<T> binding) {
        return toControllerProvider(binding);
    }

    public static <T> LazyProvider<T> lazy(jni<T> binding) {
        return DoubleCheckBinding.a(binding);
    }

    public static <T> LazyProvider<T> unwrap(jni<T> binding) {
        return DoubleCheckBinding.a(binding);
    }

    private static final class BindingProvider<T> implements ControllerProvider<T> {
        private final jni<T> binding;

        BindingProvider(jni<T> binding) {
            this.binding = binding;
        }

        @Override
        public T get() {
            return binding.b();
        }
    }
}
