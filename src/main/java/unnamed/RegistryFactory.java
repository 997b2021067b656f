package unnamed;

public class RegistryFactory extends RegistryBase
{
    /**
     * Each call returns a new ExtensionRegistry2 rather than a shared one.
     */
    @Override
    protected final ExtensionRegistry createRegistry()
    {
        return new ExtensionRegistry2();
    }
}
