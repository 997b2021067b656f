package unnamed;

/**
 * A component the generated graph makes below the application's: a service's, an activity's, a
 * fragment's, a view model's, or a retained activity's.
 */
public interface Component {
}
