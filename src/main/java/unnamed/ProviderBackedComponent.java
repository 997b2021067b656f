package unnamed;

/**
 * What the older graph factory (ServiceFactory4 kind 17) builds over its source provider. Nothing
 * reads it, so it only keeps the provider.
 */
public final class ProviderBackedComponent {

    public final mcl source;

    public ProviderBackedComponent(mcl source) {
        this.source = source;
    }
}
