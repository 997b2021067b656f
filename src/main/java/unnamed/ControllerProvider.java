package unnamed;

/**
 * A provider handed to a class instead of a value (javax.inject.Provider, as the generated code
 * passes it): each get asks the binding again. ProviderUtil makes one from a binding.
 */
public interface ControllerProvider<T> extends Provider3<T> {
}
