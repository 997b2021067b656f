/*
 * The creator of Play services' SourceUserContext (com.google.android.gms.common.api,
 * kind 18) under the name they call it by (new SourceUserContextCreator(kind)).
 * The kind picks the class, and each case reads the fields under the ids that class's
 * writeToParcel writes them; a field that never comes keeps 0, false or null, and an unknown id is
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.SourceUserContext;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SourceUserContextCreator implements Parcelable.Creator {
    private final int type;

    public SourceUserContextCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long value = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            value = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SourceUserContext(value);
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 18:
                return new SourceUserContext[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }
}
