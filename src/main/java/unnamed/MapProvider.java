/*
 * Contract for objects that expose two maps, a primary one and a secondary one.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
    Map primaryMap();
    Map secondaryMap();
}
