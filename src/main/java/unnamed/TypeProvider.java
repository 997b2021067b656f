/*
 * Contract whose single method, supply, returns a ViewModelFactories instance.
 */
package unnamed;

public interface TypeProvider {
    ViewModelFactories supply();
}
