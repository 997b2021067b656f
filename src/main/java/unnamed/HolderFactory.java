package unnamed;

/**
 * An entry point of an activity's component: provideCache gives a new holder bound to the
 * application's component and to this activity's component.
 */
public interface HolderFactory {
    ComponentHolder provideCache();
}
