package unnamed;

/**
 * Owns the application's component: it is made once, on first use, from the module that holds
 * the application context, and every later call gives the same one.
 */
public final class AppComponentManager implements ComponentSource {
    private final AppContextModule module;
    private final Object lock = new Object();
    private volatile Object component;

    public AppComponentManager(AppContextModule module) {
        this.module = module;
    }

    @Override
    public Object generatedComponent() {
        Object made = component;
        if (made == null) {
            synchronized (lock) {
                made = component;
                if (made == null) {
                    made = new SatelliteComponent(module);
                    component = made;
                }
            }
        }
        return made;
    }

    @Override
    public Object getComponent() {
        return generatedComponent();
    }

    @Override
    public Object getGeneratedComponent() {
        return generatedComponent();
    }

    @Override
    public Object c() {
        return generatedComponent();
    }
}
