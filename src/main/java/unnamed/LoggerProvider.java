package unnamed;

/** The binding of the logger the older graph's service registry takes. */
public interface LoggerProvider extends Provider2 {
    @Override
    ServiceLogger get();
}
