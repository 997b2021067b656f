package unnamed;

import java.util.Map;

/**
 * A view model component (MapProvider) under the other version's names: a gives the map of
 * assisted view model factories, b the map of view model providers keyed by class name.
 */
public interface man extends MapProvider {
    Map a();

    Map b();

    @Override
    default Map primaryMap() {
        return a();
    }

    @Override
    default Map secondaryMap() {
        return b();
    }
}
