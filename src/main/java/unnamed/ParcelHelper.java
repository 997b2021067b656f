package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** ParcelUtils under the name other stubs and proxies use, with the write names only they call. */
public final class ParcelHelper extends ParcelUtils {

    private ParcelHelper() {
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }
}
