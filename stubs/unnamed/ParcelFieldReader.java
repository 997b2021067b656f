/*
 * Stand-in for Play services' safe-parcelable serializer (obfuscated name in the first commit;
 * no registry serves it to this project): reads a parcelable back from the marshalled bytes a
 * location intent carries. Only the members the awareness service calls.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelFieldReader {
    private ParcelFieldReader() {}

    /** Unmarshals bytes and builds the object with creator. */
    public static Object fromBytes(byte[] bytes, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The object marshalled in the byte-array extra name, or null when the extra is absent. */
    public static Object fromIntentExtra(Intent intent, String name, Parcelable.Creator creator) {
        byte[] bytes = intent.getByteArrayExtra(name);
        if (bytes == null) {
            return null;
        }
        return fromBytes(bytes, creator);
    }
}
