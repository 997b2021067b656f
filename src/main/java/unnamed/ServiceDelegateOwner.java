package unnamed;

/** A service whose parts run through a {@link ServiceDelegate}. */
public interface ServiceDelegateOwner {
    ServiceDelegate getServiceDelegate();
}
