/*
 * Stand-in for the parse options of the app's bundled phone number library copy (no registry
 * serves that copy): the default region a number without a country code is read for.
 */
package unnamed;

public final class RegionContext {
    public final RegionCode region;

    public RegionContext(RegionCode region) {
        this.region = region;
    }
}
