/*
 * The creator of Play services' wearable parcelables under the name they call it by
 * (new ParcelCreator(type)). One creator serves sixteen types: the type picks
 * the class, and each case reads the fields under the ids that class's writeToParcel writes them.
 * Type 2 has no class of its own and, like every other number outside 0 to 15, reads a
 * WearableListenerServiceInfo.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.Term;
import com.google.android.gms.wearable.internal.ChannelImpl;
import com.google.android.gms.wearable.internal.DataItemParcelable;
import com.google.android.gms.wearable.internal.GetRestoreSupportedResponse;
import com.google.android.gms.wearable.internal.GetTermsResponse;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeMigratedEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;
import com.google.android.gms.wearable.internal.OpenChannelResponse;
import com.google.android.gms.wearable.internal.PackageStorageInfo;
import com.google.android.gms.wearable.internal.ParcelableBackupDevice;
import com.google.android.gms.wearable.internal.PerformEapAkaResponse;
import com.google.android.gms.wearable.internal.PutDataResponse;
import com.google.android.gms.wearable.internal.RemoveLocalCapabilityResponse;
import com.google.android.gms.wearable.internal.RestoreCompletedEventParcelable;
import com.google.android.gms.wearable.internal.RpcResponse;
import com.google.android.gms.wearable.internal.SendMessageResponse;
import com.google.android.gms.wearable.internal.StorageInfoResponse;
import com.google.android.gms.wearable.internal.WearableListenerServiceInfo;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; createFromParcel and newArray switch on the same value, so a creator
     * made for one type reads and allocates only that type's class.
     */
    private final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object: its header gives the end; fields may come in any order, an unknown id is
     * skipped, and a field that never comes keeps 0, false or null.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position just past this object's fields; every
        // loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The branch is picked once per object, and every branch has the same shape: default
        // values, a loop over field headers, an end check, then one constructor call.
        switch (this.type) {
            // Type 0: field 1 is the status code and field 2 a list of Term; a parcel without
            // field 2 gives a response with a null list, not an empty one.
            case 0: {
                int statusCode = 0;
                ArrayList terms = null;
                // Each field is a header int followed by its payload, so the position grows until
                // it reaches end; a field id seen twice is read twice and the later value wins.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // getFieldId takes the id from the header's low 16 bits; the readers below use
                    // the same header to find the payload's size.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // createTypedList reads a count and then each element through
                            // Term.CREATOR, all inside this field's size.
                            terms = SafeParcelReader.createTypedList(parcel, header, Term.CREATOR);
                            break;
                        default:
                            // Skips by the size in the header, so a writer that adds new field ids
                            // still reads here.
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws when the position is not exactly at end, for example when a field's size
                // ran past the object, so a malformed parcel fails here instead of returning a
                // partly read response.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GetTermsResponse(statusCode, terms);
            }
            // Type 1: field 1 is the status code, field 2 whether restore is supported; a parcel
            // holding only field 1 yields restoreSupported false.
            case 1: {
                int statusCode = 0;
                boolean restoreSupported = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // readBoolean reads the field as an int, and any non-zero value counts
                            // as true.
                            restoreSupported = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GetRestoreSupportedResponse(statusCode, restoreSupported);
            }
            // Type 3 numbers its fields from 2; a field 1 in the parcel is not read but skipped by
            // the default branch, and a parcel with only fields 2 and 3 gives a message with null
            // data and a null source node.
            case 3: {
                int requestId = 0;
                String path = null;
                byte[] data = null;
                String sourceNodeId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            requestId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            path = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            data = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            // Same string reader as field 3; a path and a source node id are told
                            // apart only by their field id.
                            sourceNodeId = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MessageEventParcelable(requestId, path, data, sourceNodeId);
            }
            // Type 4: field 1 is a node id and field 2 a DataHolder built by DataHolder's own
            // creator; either may be missing and is then null in the event.
            case 4: {
                String nodeId = null;
                DataHolder dataHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            nodeId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            // The reader moves past the nested payload by the size in its field
                            // header, so this loop continues with the next field whatever the
                            // nested creator consumed.
                            dataHolder = (DataHolder) SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NodeMigratedEventParcelable(nodeId, dataHolder);
            }
            // Type 5: id, display name, hop count and nearby flag under fields 2 to 5; a parcel
            // with only fields 2 and 5 gives a node with its id, a null display name, 0 hops and
            // the nearby value read.
            case 5: {
                String id = null;
                String displayName = null;
                int hops = 0;
                boolean isNearby = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            displayName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // hops stays 0 when field 4 is absent, the same value a written 0
                            // gives, so the result cannot tell the two apart.
                            hops = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            isNearby = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NodeParcelable(id, displayName, hops, isNearby);
            }
            // Type 6: status code under field 2 and the channel under field 3; a parcel without
            // field 3 leaves channel null.
            case 6: {
                int statusCode = 0;
                ChannelImpl channel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            channel = (ChannelImpl) SafeParcelReader.createParcelable(parcel, header, ChannelImpl.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new OpenChannelResponse(statusCode, channel);
            }
            // Type 7: package name, label and size under fields 2 to 4; size is read as a long and
            // stays 0 when absent.
            case 7: {
                String packageName = null;
                String label = null;
                long size = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            label = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            size = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PackageStorageInfo(packageName, label, size);
            }
            // Type 8 has one field, id 1, the backup bytes; an empty object gives a device with
            // null data.
            case 8: {
                byte[] backupData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            backupData = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // A zero-field object still passes the end check, because the loop never runs and
                // the position already equals end.
                return new ParcelableBackupDevice(backupData);
            }
            // Type 9: status code under field 2 and a string result under field 3.
            case 9: {
                int statusCode = 0;
                String result = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            result = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Both values come straight from the parcel; nothing here ties the result to a
                // particular status code.
                return new PerformEapAkaResponse(statusCode, result);
            }
            // Type 10 reads the data item with DataItemParcelable's creator, so a parcel without
            // field 3 gives a response whose item is null.
            case 10: {
                int statusCode = 0;
                DataItemParcelable dataItem = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            dataItem = (DataItemParcelable) SafeParcelReader.createParcelable(parcel, header, DataItemParcelable.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PutDataResponse(statusCode, dataItem);
            }
            // Type 11 reads only a status code, under field 2; any other field id is skipped.
            case 11: {
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RemoveLocalCapabilityResponse(statusCode);
            }
            // Type 12 reads one string, the restore token, under field 1; when it is absent the
            // event is built with null.
            case 12: {
                String restoreToken = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            restoreToken = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RestoreCompletedEventParcelable(restoreToken);
            }
            // Type 13: status code under field 1, response code under field 2 and payload bytes
            // under field 3; both codes stay 0 when absent, which also matches a written 0.
            case 13: {
                int statusCode = 0;
                int responseCode = 0;
                byte[] payload = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            responseCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            payload = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RpcResponse(statusCode, responseCode, payload);
            }
            // Type 14: status code under field 2 and request id under field 3; a parcel holding
            // them in the reverse order reads the same, since the loop matches by id, not
            // position.
            case 14: {
                int statusCode = 0;
                int requestId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            requestId = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SendMessageResponse(statusCode, requestId);
            }
            // Type 15: status code, total bytes as a long, and a list of PackageStorageInfo under
            // fields 2 to 4.
            case 15: {
                int statusCode = 0;
                long totalBytes = 0L;
                ArrayList packages = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            totalBytes = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            // Each list element is read by PackageStorageInfo.CREATOR; a parcel
                            // without field 4 passes a null list to the response.
                            packages = SafeParcelReader.createTypedList(parcel, header, PackageStorageInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // totalBytes is passed as read; nothing here checks it against the sizes of the
                // listed packages.
                return new StorageInfoResponse(statusCode, totalBytes, packages);
            }
            // Field 1 is the service name, null if the parcel lacks it; this fallback is shared
            // with newArray's default, so both sides agree on the class for these types.
            default: {
                String serviceName = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            serviceName = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new WearableListenerServiceInfo(serviceName);
            }
        }
    }

    /**
     * Allocates an array of the same class createFromParcel returns for this type, so arrays the
     * platform fills from a parcel hold exactly these objects; a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new GetTermsResponse[size];
            case 1:
                return new GetRestoreSupportedResponse[size];
            case 3:
                return new MessageEventParcelable[size];
            case 4:
                return new NodeMigratedEventParcelable[size];
            case 5:
                return new NodeParcelable[size];
            case 6:
                return new OpenChannelResponse[size];
            case 7:
                return new PackageStorageInfo[size];
            case 8:
                return new ParcelableBackupDevice[size];
            case 9:
                return new PerformEapAkaResponse[size];
            case 10:
                return new PutDataResponse[size];
            case 11:
                return new RemoveLocalCapabilityResponse[size];
            case 12:
                return new RestoreCompletedEventParcelable[size];
            case 13:
                return new RpcResponse[size];
            case 14:
                return new SendMessageResponse[size];
            case 15:
                return new StorageInfoResponse[size];
            default:
                // Same fallback as createFromParcel, so a creator made with type 2 allocates
                // arrays that the objects it reads fit into.
                return new WearableListenerServiceInfo[size];
        }
    }
}
