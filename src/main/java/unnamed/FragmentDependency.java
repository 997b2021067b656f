package unnamed;

/**
 * The dependency that the settings content fragments' bases (ComponentSettingsFragment,
 * AbstractPreferenceHostFragment) look up from the graph; they only cast the graph's value to it.
 * Nothing in the tree shows its members.
 */
public interface FragmentDependency {
}
