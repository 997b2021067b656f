/*
 * The creator of Play services' auth token record
 * (com.google.android.gms.auth.TokenData, kind 19) under the name they call it by (new
 * CoreParcelableCreator(kind)). The kind picks the class, and each case
 * reads the fields under the ids that class's writeToParcel writes them; a field that never comes
 * keeps 0, false or null, and an unknown id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CoreParcelableCreator implements Parcelable.Creator {
    /**
     * Picks the class to build; only 19 is handled, so with any other value both methods throw
     * IllegalStateException.
     */
    private final int type;

    public CoreParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 19: {
                // Reads this object's header and returns the parcel position where its data ends;
                // the field loop stops there, so bytes of a following object are never read as
                // fields.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String token = null;
                // Boxed so that a parcel without field 3 yields null rather than 0.
                Long expiration = null;
                boolean flag = false;
                boolean otherFlag = false;
                ArrayList values = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    // Each field begins with an int header carrying its id and size; the id picks
                    // the case and the reader uses the size to consume exactly that field.
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            token = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            expiration = SafeParcelReader.readLongObject(parcel, header);
                            break;
                        case 4:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            otherFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            values = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 7:
                            extra = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            // Uses the size in the header to step past a field with an id not
                            // listed here, so a parcel with extra ids still parses.
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws if the loop did not stop exactly on the end position, as when a field's
                // size runs past it.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order follows field ids 1 to 7.
                return new TokenData(version, token, expiration, flag, otherFlag, values, extra);
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 19:
                // Typed as TokenData so Parcel can store the created items in it.
                return new TokenData[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }
}
