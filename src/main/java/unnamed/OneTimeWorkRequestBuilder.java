/*
 * Work request builder whose buildInternal wraps the builder itself in a new SatelliteHelper.
 */
package unnamed;

public final class OneTimeWorkRequestBuilder extends WorkRequestBuilder {
    public OneTimeWorkRequestBuilder(Class cls) {
        super(cls);
    }

    @Override
    public final SatelliteHelper buildInternal() {
        return new SatelliteHelper(this);
    }
}
