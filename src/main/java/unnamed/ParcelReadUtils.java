package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ParcelUtils under the name a third version's stubs and proxies use: a reads a nullable
 * parcelable, b checks that nothing is left unread, f reads a boolean.
 */
public final class ParcelReadUtils extends ParcelUtils {

    private ParcelReadUtils() {
    }

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }

    public static void b(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static boolean f(Parcel parcel) {
        return readBoolean(parcel);
    }
}
