/*
 * Rebuilds objects of twenty-one parcelable types from parcels written in the safe-parcel field
 * format, and makes typed arrays of those same types; the index passed to the constructor picks
 * the type. createFromParcel reads the object header to learn where the object ends. It then reads
 * one header int per field, sends each known field id to a typed read and skips ids it does not
 * know. At the end it checks the end position and passes the gathered values to that type's
 * constructor. newArray maps indices to types in the same way, so one index picks the same class
 * in both methods. Indices 0 to 19 each name a type, and any other int, negative ones included,
 * falls to the default branch.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.feedback.ServiceDump;
import com.google.android.gms.feedback.ServiceDumpRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.DeviceOrientationRequestInternal;
import com.google.android.gms.location.internal.DeviceOrientationRequestUpdateData;
import com.google.android.gms.location.internal.FusedLocationProviderResult;
import com.google.android.gms.location.internal.LocationReceiver;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverride;
import com.google.android.gms.phenotype.FlagOverrides;
import com.google.android.gms.phenotype.GenericDimension;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.usagereporting.ConsentInformation;
import com.google.android.gms.usagereporting.ConsentInformation$AccountConsentInformation;
import com.google.android.gms.usagereporting.ElCapitanOptions;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by several parcelable types; the type index
 * passed to the constructor selects which one is read or allocated.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    /** The safe-parcel reader and writer, which this creator calls by the name ParcelCodec. */
    private static final class ParcelCodec extends com.google.android.gms.common.internal.safeparcel.SafeParcelReader {}

    /**
     * Index that picks the target type in both createFromParcel and newArray; it is final, so the
     * type a creator produces cannot change after construction.
     */
    private final int type;

    /**
     * Any int is accepted: values outside 0 to 19 are not rejected here and simply select the
     * default branch later, so a mistyped index fails quietly as the default type rather than with
     * an exception.
     */
    public SwitchingParcelCreator(int type) {
        this.type = type;
    }

    /**
     * True only for exactly 0; for example isZero(0) is true, while isZero(-1) and isZero(1) are
     * both false.
     */
    public static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Compares the reference alone, so an empty string or an empty array counts as non-null and
     * returns false.
     */
    public static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Each branch rebuilds one object from the current parcel position and leaves the parcel
     * positioned at that object's end. Field values are kept in locals and start from the defaults
     * written in the branch. A field missing from the parcel therefore reaches the constructor as
     * that default, and a field id seen twice keeps the value read last.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object createFromParcel(Parcel parcel) {
        // The numbering here must match newArray; swapping two case numbers in only one method
        // would make arrays and elements of different classes.
        switch (this.type) {
            // ServiceDump: field 2 is a nested request read through its own CREATOR and field 3 is
            // raw bytes; ids 1 and 4 upward are skipped.
            case 0: {
                // The returned value is an absolute parcel position, not a length, which is why
                // the loop compares it directly with dataPosition().
                int end = ParcelCodec.readHeader(parcel);
                ServiceDumpRequest dumpRequest = null;
                byte[] dump = null;
                // The loop ends once the position reaches the object's end, so fields written
                // after this object in the same parcel are not touched. An object with no fields
                // leaves both locals null.
                while (parcel.dataPosition() < end) {
                    // This int is the field header. Each typed read below takes it so the read can
                    // find the field's extent, which is why it must be passed unchanged to the
                    // call that consumes the field.
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 2:
                            dumpRequest = (ServiceDumpRequest) ParcelCodec.readParcelable(parcel, header,
                                    ServiceDumpRequest.CREATOR);
                            break;
                        case 3:
                            dump = ParcelCodec.readByteArray(parcel, header);
                            break;
                        default:
                            // Skipping rather than failing on unknown ids lets a writer add new
                            // field numbers without breaking this reader; the skip moves the
                            // position past the field so the next readInt lands on the next
                            // header.
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop with the same end bound, so the object's extent is checked
                // only once all fields are consumed and before any object is built.
                ParcelCodec.ensureAtEnd(parcel, end);
                return new ServiceDump(dumpRequest, dump);
            }
            // DeviceOrientationRequestUpdateData: fields 1 to 4 map to the four constructor
            // arguments in the same order.
            case 1: {
                int end = ParcelCodec.readHeader(parcel);
                // Defaults to 1 rather than 0, so a parcel without field 1 still yields operation
                // 1; changing this default changes the meaning of parcels that omit it.
                int operation = 1;
                DeviceOrientationRequestInternal orientationRequest = null;
                IBinder listener = null;
                IBinder callback = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            operation = ParcelCodec.readInt(parcel, header);
                            break;
                        case 2:
                            orientationRequest = (DeviceOrientationRequestInternal) ParcelCodec.readParcelable(parcel,
                                    header, DeviceOrientationRequestInternal.CREATOR);
                            break;
                        case 3:
                            // Fields 3 and 4 both carry raw binders and differ only by id, so
                            // swapping the case numbers would silently exchange listener and
                            // callback.
                            listener = ParcelCodec.readBinder(parcel, header);
                            break;
                        case 4:
                            callback = ParcelCodec.readBinder(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new DeviceOrientationRequestUpdateData(operation, orientationRequest, listener, callback);
            }
            // FusedLocationProviderResult: only field 1 is recognised, so an if with continue
            // replaces a switch. A parcel without field 1 yields a result whose status is null.
            case 2: {
                int end = ParcelCodec.readHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // continue returns to the loop test after skipping, so the status read below
                    // runs only for field 1.
                    if (ParcelCodec.getFieldId(header) != 1) {
                        ParcelCodec.skipField(parcel, header);
                        continue;
                    }
                    status = (Status) ParcelCodec.readParcelable(parcel, header, Status.CREATOR);
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new FusedLocationProviderResult(status);
            }
            // LocationReceiver: ids 1 to 4 and 6 are read; id 5 has no case and goes through
            // skipField like any unknown id.
            case 3: {
                int end = ParcelCodec.readHeader(parcel);
                // The receiver type defaults to 0 when field 1 is absent, unlike the operation
                // defaults of 1 in the update-data branches.
                int receiverType = 0;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            receiverType = ParcelCodec.readInt(parcel, header);
                            break;
                        case 2:
                            firstBinder = ParcelCodec.readBinder(parcel, header);
                            break;
                        case 3:
                            secondBinder = ParcelCodec.readBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelCodec.readParcelable(parcel, header,
                                    PendingIntent.CREATOR);
                            break;
                        // The tag comes from field 6, not 5, so the field numbering has a gap that
                        // a writer must keep for the tag to be seen.
                        case 6:
                            tag = ParcelCodec.readString(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new LocationReceiver(receiverType, firstBinder, secondBinder, pendingIntent, tag);
            }
            // LocationRequestInternal: reads a nested LocationRequest, a typed list of
            // ClientIdentity, four booleans from ids 8, 9, 11 and 12, and a long from id 14.
            case 4: {
                int end = ParcelCodec.readHeader(parcel);
                // Long.MAX_VALUE is the value used when field 14 is missing; a parcel that omits
                // it therefore reaches the constructor with the largest long, not 0.
                long maxAge = Long.MAX_VALUE;
                boolean flag8 = false;
                boolean flag9 = false;
                boolean flag11 = false;
                boolean flag12 = false;
                LocationRequest locationRequest = null;
                // Remains null when field 5 is absent, so the constructor can see null instead of
                // an empty list.
                ArrayList clients = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            locationRequest = (LocationRequest) ParcelCodec.readParcelable(parcel, header,
                                    LocationRequest.CREATOR);
                            break;
                        case 5:
                            clients = ParcelCodec.readTypedList(parcel, header, ClientIdentity.CREATOR);
                            break;
                        case 8:
                            flag8 = ParcelCodec.readBoolean(parcel, header);
                            break;
                        case 9:
                            flag9 = ParcelCodec.readBoolean(parcel, header);
                            break;
                        case 11:
                            flag11 = ParcelCodec.readBoolean(parcel, header);
                            break;
                        case 12:
                            flag12 = ParcelCodec.readBoolean(parcel, header);
                            break;
                        // Unlike skipField, this goes through the string reader, so field 13 must
                        // really hold a string; the position still ends up after the field, and
                        // its value never reaches the constructor.
                        case 13:
                            // read and discarded
                            ParcelCodec.readString(parcel, header);
                            break;
                        case 14:
                            maxAge = ParcelCodec.readLong(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                // Booleans pass in id order 8, 9, 11, 12 and maxAge comes last, even though field
                // 14 may appear anywhere in the parcel.
                return new LocationRequestInternal(locationRequest, clients, flag8, flag9, flag11, flag12, maxAge);
            }
            // LocationRequestUpdateData: seven fields with ids 1 to 6 and 8; id 7 is not read and
            // is skipped.
            case 5: {
                int end = ParcelCodec.readHeader(parcel);
                // Same default of 1 as the orientation update branch, applied when field 1 is
                // absent.
                int operation = 1;
                LocationRequestInternal requestInternal = null;
                IBinder locationListener = null;
                IBinder locationCallback = null;
                PendingIntent pendingIntent = null;
                IBinder callback = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            operation = ParcelCodec.readInt(parcel, header);
                            break;
                        case 2:
                            requestInternal = (LocationRequestInternal) ParcelCodec.readParcelable(parcel, header,
                                    LocationRequestInternal.CREATOR);
                            break;
                        case 3:
                            locationListener = ParcelCodec.readBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelCodec.readParcelable(parcel, header,
                                    PendingIntent.CREATOR);
                            break;
                        // Field 5 is read after the pending intent of field 4 in parcel order but
                        // is passed before it to the constructor, so the argument order below does
                        // not follow the field ids.
                        case 5:
                            locationCallback = ParcelCodec.readBinder(parcel, header);
                            break;
                        case 6:
                            callback = ParcelCodec.readBinder(parcel, header);
                            break;
                        case 8:
                            tag = ParcelCodec.readString(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                // Argument order is operation, request, listener (id 3), callback binder (id 5),
                // pending intent (id 4), second binder (id 6), tag (id 8).
                return new LocationRequestUpdateData(operation, requestInternal, locationListener, locationCallback,
                        pendingIntent, callback, tag);
            }
            // Configuration: an int from id 2, a typed Flag array from id 3 that uses Flag's own
            // CREATOR, and a string array from id 4; id 1 is skipped.
            case 6: {
                int end = ParcelCodec.readHeader(parcel);
                int flagType = 0;
                Flag[] flags = null;
                String[] names = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 2:
                            flagType = ParcelCodec.readInt(parcel, header);
                            break;
                        case 3:
                            // Each element is rebuilt by Flag.CREATOR, so this array read starts a
                            // nested pass of the same header, loop and end check for every
                            // element.
                            flags = (Flag[]) ParcelCodec.readTypedArray(parcel, header, Flag.CREATOR);
                            break;
                        case 4:
                            names = ParcelCodec.readStringArray(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new Configuration(flagType, flags, names);
            }
            // Configurations: ids 2 to 7 map in order to the constructor's six arguments, with the
            // nested Configuration array read element by element by its CREATOR.
            case 7: {
                int end = ParcelCodec.readHeader(parcel);
                // 0 is kept when field 7 is absent, so a missing long and an explicit 0 cannot be
                // told apart after parsing.
                long timestamp = 0L;
                boolean flag = false;
                String first = null;
                String second = null;
                Configuration[] configurations = null;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 2:
                            first = ParcelCodec.readString(parcel, header);
                            break;
                        case 3:
                            second = ParcelCodec.readString(parcel, header);
                            break;
                        case 4:
                            configurations = (Configuration[]) ParcelCodec.readTypedArray(parcel, header,
                                    Configuration.CREATOR);
                            break;
                        case 5:
                            flag = ParcelCodec.readBoolean(parcel, header);
                            break;
                        case 6:
                            data = ParcelCodec.readByteArray(parcel, header);
                            break;
                        case 7:
                            timestamp = ParcelCodec.readLong(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new Configurations(first, second, configurations, flag, data, timestamp);
            }
            // DogfoodsToken: a single byte array at field 2, read with the same if and continue
            // shape as the status branch; without field 2 the token stays null.
            case 8: {
                int end = ParcelCodec.readHeader(parcel);
                byte[] token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelCodec.getFieldId(header) != 2) {
                        ParcelCodec.skipField(parcel, header);
                        continue;
                    }
                    token = ParcelCodec.readByteArray(parcel, header);
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new DogfoodsToken(token);
            }
            // ExperimentTokens: a string at 2, one byte array at 3, byte-array arrays at 4 to 7, 9
            // and 11, and int arrays at 8 and 10. Byte-array arrays and int arrays alternate at
            // the end, so each id must keep its own reader.
            case 9: {
                int end = ParcelCodec.readHeader(parcel);
                String name = null;
                byte[] direct = null;
                byte[][] tokens4 = null;
                byte[][] tokens5 = null;
                byte[][] tokens6 = null;
                byte[][] tokens7 = null;
                int[] ints8 = null;
                byte[][] tokens9 = null;
                int[] ints10 = null;
                byte[][] tokens11 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 2:
                            name = ParcelCodec.readString(parcel, header);
                            break;
                        case 3:
                            direct = ParcelCodec.readByteArray(parcel, header);
                            break;
                        case 4:
                            // readByteArrayArray and readByteArray consume different layouts, so
                            // sending a byte-array-array field to the single-array reader would
                            // desynchronise the parcel.
                            tokens4 = ParcelCodec.readByteArrayArray(parcel, header);
                            break;
                        case 5:
                            tokens5 = ParcelCodec.readByteArrayArray(parcel, header);
                            break;
                        case 6:
                            tokens6 = ParcelCodec.readByteArrayArray(parcel, header);
                            break;
                        case 7:
                            tokens7 = ParcelCodec.readByteArrayArray(parcel, header);
                            break;
                        case 8:
                            ints8 = ParcelCodec.readIntArray(parcel, header);
                            break;
                        case 9:
                            tokens9 = ParcelCodec.readByteArrayArray(parcel, header);
                            break;
                        case 10:
                            ints10 = ParcelCodec.readIntArray(parcel, header);
                            break;
                        case 11:
                            tokens11 = ParcelCodec.readByteArrayArray(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                // Constructor arguments follow the field ids 2 to 11 in order, one local per id.
                return new ExperimentTokens(name, direct, tokens4, tokens5, tokens6, tokens7, ints8, tokens9, ints10,
                        tokens11);
            }
            // Flag: one field per value kind (string, long, boolean, double, string, bytes) plus
            // three ints at ids 8 to 10. All of them start at zero, false or null, so absent
            // fields are indistinguishable from written defaults.
            case 10: {
                int end = ParcelCodec.readHeader(parcel);
                long longValue = 0L;
                double doubleValue = 0.0;
                boolean booleanValue = false;
                int int8 = 0;
                int int9 = 0;
                int int10 = 0;
                String name = null;
                String stringValue = null;
                byte[] bytesValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 2:
                            name = ParcelCodec.readString(parcel, header);
                            break;
                        case 3:
                            longValue = ParcelCodec.readLong(parcel, header);
                            break;
                        case 4:
                            booleanValue = ParcelCodec.readBoolean(parcel, header);
                            break;
                        case 5:
                            // The double comes from field 5 and the boolean from field 4, and the
                            // constructor takes them as boolean then double, matching id order.
                            doubleValue = ParcelCodec.readDouble(parcel, header);
                            break;
                        case 6:
                            stringValue = ParcelCodec.readString(parcel, header);
                            break;
                        case 7:
                            bytesValue = ParcelCodec.readByteArray(parcel, header);
                            break;
                        case 8:
                            int8 = ParcelCodec.readInt(parcel, header);
                            break;
                        case 9:
                            int9 = ParcelCodec.readInt(parcel, header);
                            break;
                        case 10:
                            int10 = ParcelCodec.readInt(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                // The name from field 2 comes first even though it is declared after the numeric
                // locals.
                return new Flag(name, longValue, booleanValue, doubleValue, stringValue, bytesValue, int8, int9, int10);
            }
            // FlagOverride: two strings at ids 2 and 3, a nested Flag at 4 rebuilt through
            // Flag.CREATOR, and a boolean at 5.
            case 11: {
                int end = ParcelCodec.readHeader(parcel);
                String first = null;
                String second = null;
                Flag flag = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 2:
                            first = ParcelCodec.readString(parcel, header);
                            break;
                        case 3:
                            second = ParcelCodec.readString(parcel, header);
                            break;
                        case 4:
                            flag = (Flag) ParcelCodec.readParcelable(parcel, header, Flag.CREATOR);
                            break;
                        case 5:
                            enabled = ParcelCodec.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new FlagOverride(first, second, flag, enabled);
            }
            // FlagOverrides: only field 2 is read, a typed list of FlagOverride, and each element
            // is rebuilt through FlagOverride.CREATOR.
            case 12: {
                int end = ParcelCodec.readHeader(parcel);
                ArrayList overrides = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelCodec.getFieldId(header) != 2) {
                        ParcelCodec.skipField(parcel, header);
                        continue;
                    }
                    // A second field 2 replaces the first list entirely; the lists are not merged.
                    overrides = ParcelCodec.readTypedList(parcel, header, FlagOverride.CREATOR);
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new FlagOverrides(overrides);
            }
            // GenericDimension: two ints from ids 1 and 2, each 0 when absent.
            case 13: {
                int end = ParcelCodec.readHeader(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            first = ParcelCodec.readInt(parcel, header);
                            break;
                        case 2:
                            second = ParcelCodec.readInt(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new GenericDimension(first, second);
            }
            // AuthAccountResult: ints at ids 1 and 2 and a nested Intent at 3, rebuilt through the
            // platform's Intent.CREATOR.
            case 14: {
                int end = ParcelCodec.readHeader(parcel);
                int version = 0;
                int connectionResultCode = 0;
                Intent resolutionIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            version = ParcelCodec.readInt(parcel, header);
                            break;
                        case 2:
                            connectionResultCode = ParcelCodec.readInt(parcel, header);
                            break;
                        case 3:
                            resolutionIntent = (Intent) ParcelCodec.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new AuthAccountResult(version, connectionResultCode, resolutionIntent);
            }
            // RecordConsentByConsentResultResponse: a string list at id 1 and a single string at
            // id 2, both null when absent.
            case 15: {
                int end = ParcelCodec.readHeader(parcel);
                ArrayList values = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            values = ParcelCodec.readStringList(parcel, header);
                            break;
                        case 2:
                            value = ParcelCodec.readString(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new RecordConsentByConsentResultResponse(values, value);
            }
            // SignInRequest: an int at id 1 and a nested ResolveAccountRequest at id 2.
            case 16: {
                int end = ParcelCodec.readHeader(parcel);
                int version = 0;
                ResolveAccountRequest resolveRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            version = ParcelCodec.readInt(parcel, header);
                            break;
                        case 2:
                            resolveRequest = (ResolveAccountRequest) ParcelCodec.readParcelable(parcel, header,
                                    ResolveAccountRequest.CREATOR);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new SignInRequest(version, resolveRequest);
            }
            // SignInResponse: an int at id 1, then two nested parcelables, each rebuilt by its own
            // CREATOR.
            case 17: {
                int end = ParcelCodec.readHeader(parcel);
                int version = 0;
                ConnectionResult connectionResult = null;
                ResolveAccountResponse resolveResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            version = ParcelCodec.readInt(parcel, header);
                            break;
                        case 2:
                            connectionResult = (ConnectionResult) ParcelCodec.readParcelable(parcel, header,
                                    ConnectionResult.CREATOR);
                            break;
                        case 3:
                            resolveResponse = (ResolveAccountResponse) ParcelCodec.readParcelable(parcel, header,
                                    ResolveAccountResponse.CREATOR);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new SignInResponse(version, connectionResult, resolveResponse);
            }
            // AccountConsentInformation: a string at id 1, bytes at id 2, and an integer list at
            // id 3 that is parsed by hand below instead of by a codec list reader.
            case 18: {
                int end = ParcelCodec.readHeader(parcel);
                String accountName = null;
                byte[] data = null;
                // Stays null both when field 3 is absent and when it is present with an empty
                // payload.
                ArrayList<Integer> values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            accountName = ParcelCodec.readString(parcel, header);
                            break;
                        case 2:
                            data = ParcelCodec.readByteArray(parcel, header);
                            break;
                        case 3: {
                            // integer list: element count followed by the values
                            int size = ParcelCodec.readSize(parcel, header);
                            // Remembered so the final repositioning is based on the payload start,
                            // not on wherever the element loop stops.
                            int start = parcel.dataPosition();
                            // A zero-length payload holds not even a count, so nothing is read,
                            // and the position already sits at start + 0. An earlier field 3 list
                            // is also discarded here.
                            if (size == 0) {
                                values = null;
                                // This break leaves only the inner switch, so the while loop goes
                                // on to the next field header.
                                break;
                            }
                            values = new ArrayList<>();
                            // The first int of the payload is the element count; for example, a
                            // 12-byte payload holds a count of 2 followed by two 4-byte values.
                            int count = parcel.readInt();
                            // Each readInt consumes 4 bytes, so with count 2 this loop advances
                            // the position by 8 bytes past the count.
                            for (int index = 0; index < count; index++) {
                                values.add(Integer.valueOf(parcel.readInt()));
                            }
                            // Jumps to the payload end, for example start + 12 in the case above,
                            // so the next header read lands right after this field whatever the
                            // loop consumed.
                            parcel.setDataPosition(start + size);
                            break;
                        }
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new ConsentInformation$AccountConsentInformation(accountName, data, values);
            }
            // ConsentInformation: a typed list of AccountConsentInformation at id 1, whose
            // elements go through that type's CREATOR and so through the hand-parsed list in the
            // branch above, plus booleans at ids 2 and 3.
            case 19: {
                int end = ParcelCodec.readHeader(parcel);
                ArrayList accountConsents = null;
                boolean second = false;
                boolean third = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 1:
                            accountConsents = ParcelCodec.readTypedList(parcel, header,
                                    ConsentInformation$AccountConsentInformation.CREATOR);
                            break;
                        case 2:
                            second = ParcelCodec.readBoolean(parcel, header);
                            break;
                        case 3:
                            third = ParcelCodec.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new ConsentInformation(accountConsents, second, third);
            }
            // Handles every index other than 0 to 19 as ElCapitanOptions: a boolean at id 2 and an
            // int at id 3, defaulting to false and 0.
            default: {
                int end = ParcelCodec.readHeader(parcel);
                boolean enabled = false;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelCodec.getFieldId(header)) {
                        case 2:
                            enabled = ParcelCodec.readBoolean(parcel, header);
                            break;
                        case 3:
                            value = ParcelCodec.readInt(parcel, header);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, header);
                            break;
                    }
                }
                ParcelCodec.ensureAtEnd(parcel, end);
                return new ElCapitanOptions(enabled, value);
            }
        }
    }

    /**
     * Returns an array whose runtime component type matches the class that createFromParcel builds
     * for the same index. Callers can therefore cast the result to that element type, and every
     * slot starts as null. A negative n throws NegativeArraySizeException, as in any Java array
     * creation.
     */
    @Override
    public final Object[] newArray(int n) {
        // Case numbers mirror createFromParcel one for one; an index added there needs a matching
        // case here, or arrays will fall back to the default type.
        switch (this.type) {
            case 0:
                return new ServiceDump[n];
            case 1:
                return new DeviceOrientationRequestUpdateData[n];
            case 2:
                return new FusedLocationProviderResult[n];
            case 3:
                return new LocationReceiver[n];
            case 4:
                return new LocationRequestInternal[n];
            case 5:
                return new LocationRequestUpdateData[n];
            case 6:
                return new Configuration[n];
            case 7:
                return new Configurations[n];
            case 8:
                return new DogfoodsToken[n];
            case 9:
                return new ExperimentTokens[n];
            case 10:
                return new Flag[n];
            case 11:
                return new FlagOverride[n];
            case 12:
                return new FlagOverrides[n];
            case 13:
                return new GenericDimension[n];
            case 14:
                return new AuthAccountResult[n];
            case 15:
                return new RecordConsentByConsentResultResponse[n];
            case 16:
                return new SignInRequest[n];
            case 17:
                return new SignInResponse[n];
            case 18:
                return new ConsentInformation$AccountConsentInformation[n];
            case 19:
                return new ConsentInformation[n];
            // Like the default parse branch, any index outside 0 to 19 yields the ElCapitanOptions
            // array type.
            default:
                return new ElCapitanOptions[n];
        }
    }
}
