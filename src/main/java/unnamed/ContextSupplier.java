package unnamed;

/**
 * The graph's binding of the application context, as the factories read it: get or getContext.
 */
public interface ContextSupplier extends ContextProvider {
}
