/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as WorkerContinuation (case 1, bring-into-view) makes it over the coordinates (kind 15): the rectangle of the coordinates' size; how it is
 * computed is not shown, so invoke throws.
 */
package unnamed;

public final class CoordinatesLambda implements AccessorValidator {
    public final LayoutCoords coordinates;
    public final int kind;

    public CoordinatesLambda(LayoutCoords coordinates, int kind) {
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("coordinates rectangle: not shown");
    }
}
