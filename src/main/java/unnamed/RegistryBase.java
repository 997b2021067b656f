package unnamed;

/**
 * The base of a generated extension registry loader: a subclass says which registry it makes.
 */
public abstract class RegistryBase {
    protected abstract ExtensionRegistry createRegistry();
}
