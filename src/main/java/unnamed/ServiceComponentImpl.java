package unnamed;

/**
 * The older graph's service component, as InjectingService2 reads it: the application component
 * it hangs from.
 */
public final class ServiceComponentImpl {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
