package unnamed;

/** The component that outlives an activity's configuration changes; see ActivityRetainedComponentManager. */
public interface RetainedComponent {
}
