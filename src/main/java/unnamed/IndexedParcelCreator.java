/*
 * The creator of Play services' client throttling event
 * (com.google.android.gms.common.internal.ClientThrottlingTelemetryData$ClientThrottlingEventData,
 * kind 5) and DroidGuard request and reply (com.google.android.gms.droidguard, kinds 14 and 15)
 * under the name they call it by (new IndexedParcelCreator(kind)). The kind
 * picks the class, and each case reads the fields under the ids that class's writeToParcel writes
 * them; a field that never comes keeps 0, false or null, and an unknown id is skipped. The event
 * named another version's creator (ParcelableCreator(10), which here builds WifiUpdatingFileInfo)
 * and now names kind 5. ClientThrottlingTelemetryData (kind 4: its event list under id 1) joins
 * once it compiles.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientThrottlingTelemetryData$ClientThrottlingEventData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.droidguard.DroidGuardResultsRequest;
import com.google.android.gms.droidguard.internal.DroidGuardInitReply;

public final class IndexedParcelCreator implements Parcelable.Creator {
    private final int type;

    public IndexedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int eventType = 0;
                String packageName = null;
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            eventType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            resultCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ClientThrottlingTelemetryData$ClientThrottlingEventData(eventType, packageName, resultCode);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DroidGuardResultsRequest(bundle);
            }
            case 15: {
                // Not a safe parcel: the descriptor, then the payload, as writeToParcel writes them.
                ClassLoader loader = DroidGuardInitReply.class.getClassLoader();
                ParcelFileDescriptor pipe = parcel.readParcelable(loader);
                Parcelable payload = parcel.readParcelable(loader);
                return new DroidGuardInitReply(pipe, payload);
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 5:
                return new ClientThrottlingTelemetryData$ClientThrottlingEventData[size];
            case 14:
                return new DroidGuardResultsRequest[size];
            case 15:
                return new DroidGuardInitReply[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }
}
