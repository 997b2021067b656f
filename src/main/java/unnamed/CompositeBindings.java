/*
 * Gives a fragment its view model factories by handing the request to the activity bindings it was
 * built with, so fragment and activity share one factory set.
 */
package unnamed;

public final class CompositeBindings implements FragmentViewModelFactoriesEntryPoint, Component {
  public final SatelliteComponent appHolder;

  private final ActivityBindings bindings;

  public CompositeBindings() {
    throw null;
  }

  public CompositeBindings(final SatelliteComponent appHolder, final ActivityBindings bindings) {
    this.appHolder = appHolder;
    this.bindings = bindings;
  }

  @Override public final ViewModelFactories obtain() {
    return bindings.supply();
  }
}
