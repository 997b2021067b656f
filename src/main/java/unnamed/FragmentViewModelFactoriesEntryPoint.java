/*
 * An entry point interface whose obtain returns a ViewModelFactories.
 */
package unnamed;

public interface FragmentViewModelFactoriesEntryPoint {
    ViewModelFactories obtain();
}
