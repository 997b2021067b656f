package unnamed;

/**
 * Keeps the component that outlives an activity's configuration changes, in the activity bases
 * that hand it back from onRetainNonConfigurationInstance (DebugActivityBase, ActivityBase). The
 * graph builds no such component (StaticBindings, the retained lifecycle's component, is made by
 * nothing) and no caller shows how one is made, so asking for it throws.
 */
public class ActivityRetainedComponentManager implements GeneratedComponentManager {
    @Override
    public final Object generatedComponent() {
        throw new UnsupportedOperationException("the graph builds no retained activity component");
    }

    @Override
    public final Object c() {
        return generatedComponent();
    }
}
