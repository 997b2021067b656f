package unnamed;

public class RegistryFactory extends RegistryBase
{
    /**
     * Each call returns a new ClassNameExtensionRegistry rather than a shared one.
     */
    @Override
    protected final ExtensionRegistry createRegistry()
    {
        return new ClassNameExtensionRegistry();
    }
}
