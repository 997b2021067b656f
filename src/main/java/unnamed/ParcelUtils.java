package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The AIDL stubs' and proxies' parcel helpers. A nullable parcelable travels as an int flag, 0 for
 * null and 1 followed by its fields; a boolean as an int, 1 for true and 0 for false; an interface
 * as its binder. A stub checks after reading its arguments that nothing is left unread.
 */
public class ParcelUtils {

    /** The class loader the stubs read maps and lists with. */
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    protected ParcelUtils() {
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Some proxies write their callback stub under this name: it goes as its binder. */
    public static void writeParcelable(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeCallback(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** The listener stubs read a boolean argument they do not use under this name. */
    public static boolean readException(Parcel parcel) {
        return readBoolean(parcel);
    }

    /** Throws when bytes remain after the expected arguments. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException(
                    "Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void finishReading(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
