package unnamed;

/** A card background's two measures: first its corner radius, second its shadow size. */
public final class RoundRectDimensions {
    public float first;
    public float second;
}
