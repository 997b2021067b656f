package unnamed;

/**
 * The graph's binding of the application context under the name other factories read it by: b
 * gives the context. AppContextBinding is it.
 */
public interface mbw extends ContextProvider {
}
