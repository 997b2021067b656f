package unnamed;

/** The binding of the service config the older graph's service registry takes. */
public interface ConfigSourceProvider extends Provider2 {
    @Override
    ServiceConfig get();
}
