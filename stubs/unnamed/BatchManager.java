/*
 * Stand-in for Play services' SafeParcelWriter under the other name the bundled parcelables call it
 * by, where beginHeader(parcel) starts the object; no registry serves it.
 */
package unnamed;

public class BatchManager extends ParcelWriter {

    protected BatchManager() {
    }

    public static int beginHeader(android.os.Parcel parcel) {
        return beginObjectHeader(parcel);
    }
}
