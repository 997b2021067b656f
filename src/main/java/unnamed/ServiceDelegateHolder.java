package unnamed;

/**
 * Holds the {@link ServiceDelegate} of one service from the service's construction on, and starts
 * and stops it with the service's onCreate and onDestroy.
 */
public final class ServiceDelegateHolder {
    public final ServiceDelegateOwner owner;
    public final Object serviceDelegate = new ServiceDelegate();

    public ServiceDelegateHolder(ServiceDelegateOwner owner) {
        this.owner = owner;
    }

    public void onCreate() {
        ((ServiceDelegate) serviceDelegate).start();
    }

    public void onDestroy() {
        ((ServiceDelegate) serviceDelegate).stop();
    }
}
