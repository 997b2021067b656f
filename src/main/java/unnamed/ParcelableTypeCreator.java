/*
 * Decodes parcels into one of twenty parcelable types and creates typed arrays of them, with the
 * type picked by an integer index fixed when the creator is built. Indices 0 to 19 each name one
 * type, and any other index falls to the last type, InProductHelp. createFromParcel and newArray
 * switch on the same index with the same mapping, so one instance always yields objects and arrays
 * of one type. Every decode branch reads an object header, loops over tagged fields until the
 * object's end offset, skips ids it does not list, and then calls the constructor.
 * writeGetServiceRequest is the encoding side of index 1, and readErrorReport is the long decoding
 * branch for index 15.
 */
package unnamed;

import android.accounts.Account;
import android.app.ApplicationErrorReport;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceRegistrationStub;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.FenceStateImpl;
import com.google.android.gms.contextmanager.fence.internal.FenceStateMapImpl;
import com.google.android.gms.contextmanager.fence.internal.FenceUpdateRequestImpl;
import com.google.android.gms.contextmanager.fence.internal.UpdateFenceOperation;
import com.google.android.gms.contextmanager.internal.ContextManagerClientInfo;
import com.google.android.gms.contextmanager.internal.WriteBatchImpl;
import com.google.android.gms.feedback.AdditionalConsentConfig;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ServiceDump;
import com.google.android.gms.feedback.ServiceDumpRequest;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.FRDProductSpecificDataEntry;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.InProductHelp;

import java.util.ArrayList;

/** Parcelable creator that builds one of several safe-parcelable types, selected by the index given at construction. */
public final class ParcelableTypeCreator implements Parcelable.Creator {
    /** The safe-parcel reader and writer, which this creator calls by the name ParcelCodec. */
    private static final class ParcelCodec extends com.google.android.gms.common.internal.safeparcel.SafeParcelReader {}


    /**
     * Encodes a GetServiceRequest as one tagged object, using the same field ids that
     * createFromParcel reads back under index 1. The int i is passed unchanged to each nested
     * parcelable or array write as its write flags. Ids are written in ascending order, but the
     * reader matches them by id in a switch, so order alone does not break decoding; the id
     * numbers must stay paired with the reader's cases.
     */
    public static void writeGetServiceRequest(
            GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // Opens the object's header and keeps the returned position, which finishHeader needs at
        // the end to close this object; any field written after finishHeader would fall outside
        // the object the reader sees.
        int beginObjectHeader = ParcelCodec.beginObjectHeader(parcel);
        // Ids 1 to 3 are plain ints and arrive in createFromParcel case 1 as the first three
        // constructor arguments.
        ParcelCodec.writeInt(parcel, 1, getServiceRequest.c);
        ParcelCodec.writeInt(parcel, 2, getServiceRequest.d);
        ParcelCodec.writeInt(parcel, 3, getServiceRequest.e);
        // Ids 4 and 5 carry a string and a binder, which the reader takes back with readString and
        // readBinder under the same ids.
        ParcelCodec.writeString(parcel, 4, getServiceRequest.f);
        ParcelCodec.writeBinder(parcel, 5, getServiceRequest.g);
        // Id 6 is decoded on the other side with Scope.CREATOR, so the array written here has to
        // hold Scope elements for the read to rebuild it.
        ParcelCodec.writeParcelableArray(parcel, 6, getServiceRequest.h, i);
        // Id 7 is read back as a Bundle; if this id is missing, the reader falls back to a new
        // empty Bundle, not to null.
        ParcelCodec.writeBundle(parcel, 7, getServiceRequest.i);
        // Id 8 is read back with Account.CREATOR, so this value must be an Account or null.
        ParcelCodec.writeParcelable(parcel, 8, getServiceRequest.j, i);
        // The numbering jumps from 8 to 10. Id 9 is neither written here nor listed in the
        // reader's case 1, so a parcel from another writer that carries id 9 is skipped on decode.
        // Ids 10 and 11 are both read back with Feature.CREATOR.
        ParcelCodec.writeParcelableArray(parcel, 10, getServiceRequest.k, i);
        ParcelCodec.writeParcelableArray(parcel, 11, getServiceRequest.l, i);
        // Ids 12 to 15 (boolean, int, boolean, string) match, in the same order, the last four
        // constructor arguments that createFromParcel case 1 passes.
        ParcelCodec.writeBoolean(parcel, 12, getServiceRequest.m);
        ParcelCodec.writeInt(parcel, 13, getServiceRequest.n);
        ParcelCodec.writeBoolean(parcel, 14, getServiceRequest.o);
        ParcelCodec.writeString(parcel, 15, getServiceRequest.p);
        // Closes the object opened above with the saved header position, so a reader can find
        // where this object ends and jump past it.
        ParcelCodec.finishHeader(parcel, beginObjectHeader);
    }

    /**
     * Decodes one ErrorReport from the tagged field format, covering ids 2 through 71.
     * createFromParcel calls it for index 15. Any id not listed, including id 1, is skipped, and
     * every field that never appears keeps its default: null for objects, 0 for ints and false for
     * booleans. The constructor gets all seventy values in ascending field-id order.
     */
    public static final ErrorReport readErrorReport(Parcel parcel) {
        // readHeader consumes this object's header and returns the parcel offset at which the
        // object ends; the loop below uses that offset as its stop point.
        int readHeader = ParcelCodec.readHeader(parcel);
        // Each local holds one field until the loop ends. Starting them at null lets a parcel that
        // omits a field still build an ErrorReport, with null in that position.
        ApplicationErrorReport applicationErrorReport = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        String[] strArr = null;
        String[] strArr2 = null;
        String[] strArr3 = null;
        String str15 = null;
        String str16 = null;
        byte[] bArr = null;
        String str17 = null;
        String str18 = null;
        String str19 = null;
        Bundle bundle = null;
        String str20 = null;
        String str21 = null;
        String str22 = null;
        String str23 = null;
        String str24 = null;
        String str25 = null;
        String str26 = null;
        String str27 = null;
        String str28 = null;
        BitmapTeleporter bitmapTeleporter = null;
        String str29 = null;
        FileTeleporter[] fileTeleporterArr = null;
        String[] strArr4 = null;
        String str30 = null;
        ThemeSettings themeSettings = null;
        LogOptions logOptions = null;
        String str31 = null;
        Bundle bundle2 = null;
        ArrayList arrayList = null;
        Bitmap bitmap = null;
        String str32 = null;
        ArrayList arrayList2 = null;
        String[] strArr5 = null;
        String[] strArr6 = null;
        String[] strArr7 = null;
        AdditionalConsentConfig additionalConsentConfig = null;
        ServiceDump[] serviceDumpArr = null;
        // The primitive fields default to 0 and false. For example, a parcel that carries only id
        // 3 yields an ErrorReport whose ints are all 0 and whose booleans are all false.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        boolean z = false;
        int i7 = 0;
        int i8 = 0;
        boolean z2 = false;
        int i9 = 0;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        int i10 = 0;
        int i11 = 0;
        boolean z6 = false;
        boolean z7 = false;
        // Each read call advances the parcel position past one field, so the loop stops once the
        // fields have consumed the object up to its end offset. Data after that offset belongs to
        // whatever follows this object in the parcel.
        while (parcel.dataPosition() < readHeader) {
            // The field header is read through readFieldHeader here, while the branches of
            // createFromParcel read it with parcel.readInt directly; in both cases the value is
            // then passed whole to each read call and to toChar, which gives the field id.
            int readInt = ParcelCodec.readFieldHeader(parcel);
            // Dispatch is by id, not by position, so fields can arrive in any order. If an id
            // occurs twice, the later value overwrites the earlier one.
            switch (ParcelCodec.toChar(readInt)) {
                case 2:
                    // A nested ApplicationErrorReport is rebuilt with the platform's own CREATOR
                    // for that class.
                    applicationErrorReport =
                            (ApplicationErrorReport)
                                    ParcelCodec.readParcelable(
                                            parcel,
                                            readInt,
                                            ApplicationErrorReport.CREATOR);
                    break;
                case 3:
                    str = ParcelCodec.readString(parcel, readInt);
                    break;
                case 4:
                    // Id 4 is the first int field; ints and strings interleave by id, so the local
                    // names (str, i, str2, and so on) do not follow the id numbers one to one.
                    i = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 5:
                    str2 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 6:
                    str3 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 7:
                    str4 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 8:
                    str5 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 9:
                    str6 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 10:
                    str7 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 11:
                    str8 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 12:
                    i2 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 13:
                    str9 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 14:
                    str10 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 15:
                    str11 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 16:
                    str12 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 17:
                    str13 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 18:
                    // Ids 18 to 20 are string arrays, while ids 21 and 22 go back to single
                    // strings.
                    strArr = ParcelCodec.readStringArray(parcel, readInt);
                    break;
                case 19:
                    strArr2 = ParcelCodec.readStringArray(parcel, readInt);
                    break;
                case 20:
                    strArr3 = ParcelCodec.readStringArray(parcel, readInt);
                    break;
                case 21:
                    str14 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 22:
                    str15 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 23:
                    // Id 23 is the only raw byte array in this object; it reaches the constructor
                    // right after the two strings from ids 21 and 22.
                    bArr = ParcelCodec.readByteArray(parcel, readInt);
                    break;
                case 24:
                    i3 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 25:
                    i4 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 26:
                    i5 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 27:
                    i6 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 28:
                    str16 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 29:
                    str17 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 30:
                    str18 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 31:
                    // Id 31 is a Bundle; a second Bundle comes at id 56. Both stay null when
                    // absent.
                    bundle = ParcelCodec.readBundle(parcel, readInt);
                    break;
                case 32:
                    z = ParcelCodec.readBoolean(parcel, readInt);
                    break;
                case 33:
                    i7 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 34:
                    i8 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 35:
                    z2 = ParcelCodec.readBoolean(parcel, readInt);
                    break;
                case 36:
                    str19 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 37:
                    str20 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 38:
                    i9 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 39:
                    str21 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 40:
                    str22 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 41:
                    str23 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 42:
                    str24 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 43:
                    str25 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 44:
                    str26 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 45:
                    str27 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 46:
                    // Id 46 is rebuilt through BitmapTeleporter.CREATOR; an actual Bitmap comes
                    // separately at id 59.
                    bitmapTeleporter =
                            (BitmapTeleporter)
                                    ParcelCodec.readParcelable(
                                            parcel,
                                            readInt,
                                            BitmapTeleporter.CREATOR);
                    break;
                case 47:
                    str28 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 48:
                    // Id 48 is an array of FileTeleporter. FileTeleporter is also the type that
                    // index 16 of this creator decodes, though this call goes through
                    // FileTeleporter.CREATOR.
                    fileTeleporterArr =
                            (FileTeleporter[])
                                    ParcelCodec.readTypedArray(
                                            parcel,
                                            readInt,
                                            FileTeleporter.CREATOR);
                    break;
                case 49:
                    strArr4 = ParcelCodec.readStringArray(parcel, readInt);
                    break;
                case 50:
                    z3 = ParcelCodec.readBoolean(parcel, readInt);
                    break;
                case 51:
                    str29 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 52:
                    // Ids 52 and 53 nest ThemeSettings and LogOptions, which indices 18 and 17 of
                    // this creator also decode, each through its own CREATOR here.
                    themeSettings =
                            (ThemeSettings)
                                    ParcelCodec.readParcelable(
                                            parcel, readInt, ThemeSettings.CREATOR);
                    break;
                case 53:
                    logOptions =
                            (LogOptions)
                                    ParcelCodec.readParcelable(
                                            parcel, readInt, LogOptions.CREATOR);
                    break;
                case 54:
                    str30 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 55:
                    z4 = ParcelCodec.readBoolean(parcel, readInt);
                    break;
                case 56:
                    bundle2 = ParcelCodec.readBundle(parcel, readInt);
                    break;
                case 57:
                    // Id 57 is a typed list whose elements are rebuilt with the platform RectF
                    // creator.
                    arrayList = ParcelCodec.readTypedList(parcel, readInt, RectF.CREATOR);
                    break;
                case 58:
                    z5 = ParcelCodec.readBoolean(parcel, readInt);
                    break;
                case 59:
                    // Id 59 is a Bitmap rebuilt with the platform Bitmap creator.
                    bitmap =
                            (Bitmap)
                                    ParcelCodec.readParcelable(
                                            parcel, readInt, Bitmap.CREATOR);
                    break;
                case 60:
                    str31 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 61:
                    // Id 61 is a list of strings, unlike ids 18 to 20, 49 and 64 to 66, which are
                    // string arrays.
                    arrayList2 = ParcelCodec.readStringList(parcel, readInt);
                    break;
                case 62:
                    i10 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 63:
                    i11 = ParcelCodec.readIntField(parcel, readInt);
                    break;
                case 64:
                    strArr5 = ParcelCodec.readStringArray(parcel, readInt);
                    break;
                case 65:
                    strArr6 = ParcelCodec.readStringArray(parcel, readInt);
                    break;
                case 66:
                    strArr7 = ParcelCodec.readStringArray(parcel, readInt);
                    break;
                case 67:
                    z6 = ParcelCodec.readBoolean(parcel, readInt);
                    break;
                case 68:
                    z7 = ParcelCodec.readBoolean(parcel, readInt);
                    break;
                case 69:
                    str32 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 70:
                    // Id 70 nests an AdditionalConsentConfig through its CREATOR.
                    additionalConsentConfig =
                            (AdditionalConsentConfig)
                                    ParcelCodec.readParcelable(
                                            parcel,
                                            readInt,
                                            AdditionalConsentConfig.CREATOR);
                    break;
                case 71:
                    // Id 71 is the highest id this reader knows. It is an array of ServiceDump and
                    // becomes the constructor's last argument.
                    serviceDumpArr =
                            (ServiceDump[])
                                    ParcelCodec.readTypedArray(
                                            parcel,
                                            readInt,
                                            ServiceDump.CREATOR);
                    break;
                default:
                    // Unlisted ids, such as id 1 or anything above 71, are skipped using the field
                    // header, so extra fields do not stop the decode.
                    ParcelCodec.skipField(parcel, readInt);
                    break;
            }
        }
        // Receives the end offset once the loop has stopped. A field read that ran past that
        // offset leaves the position beyond it, and this call is given the offset to check
        // against.
        ParcelCodec.ensureFullyRead(parcel, readHeader);
        // The arguments run in strict field-id order from 2 to 71 (id 2, then 3, 4, ... 71). A new
        // field therefore needs a local, a case and an argument at the matching position, and
        // reordering any of them shifts values into the wrong constructor parameter.
        return new ErrorReport(
                applicationErrorReport,
                str,
                i,
                str2,
                str3,
                str4,
                str5,
                str6,
                str7,
                str8,
                i2,
                str9,
                str10,
                str11,
                str12,
                str13,
                strArr,
                strArr2,
                strArr3,
                str14,
                str15,
                bArr,
                i3,
                i4,
                i5,
                i6,
                str16,
                str17,
                str18,
                bundle,
                z,
                i7,
                i8,
                z2,
                str19,
                str20,
                i9,
                str21,
                str22,
                str23,
                str24,
                str25,
                str26,
                str27,
                bitmapTeleporter,
                str28,
                fileTeleporterArr,
                strArr4,
                z3,
                str29,
                themeSettings,
                logOptions,
                str30,
                z4,
                bundle2,
                arrayList,
                z5,
                bitmap,
                str31,
                arrayList2,
                i10,
                i11,
                strArr5,
                strArr6,
                strArr7,
                z6,
                z7,
                str32,
                additionalConsentConfig,
                serviceDumpArr);
    }

    /**
     * The type index chosen at construction. It never changes afterward, and both createFromParcel
     * and newArray switch on it.
     */
    private final int type;

    /**
     * The index is not range-checked. Any value outside 0 to 19, such as 20 or -1, reaches the
     * default branches and makes this an InProductHelp creator.
     */
    public ParcelableTypeCreator(int type) {
        this.type = type;
    }

    /**
     * Builds one object of the type chosen by the index. Each branch owns its own locals and loop,
     * so the branches share nothing but the parcel position, which each one advances past exactly
     * one object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            // Index 0 decodes a MethodInvocation with field ids 1 to 9.
            case 0:
                int readHeader = ParcelCodec.readHeader(parcel);
                // The field with id 9 defaults to -1, not 0, so a parcel that omits id 9 gives the
                // constructor -1 as its last argument.
                int i = -1;
                long j = 0;
                long j2 = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < readHeader) {
                    // The field header is read as a raw int; the same value is then passed to
                    // toChar for the id and to each read call for its size.
                    int readInt = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt)) {
                        case 1:
                            i2 = ParcelCodec.readIntField(parcel, readInt);
                            break;
                        case 2:
                            i3 = ParcelCodec.readIntField(parcel, readInt);
                            break;
                        case 3:
                            i4 = ParcelCodec.readIntField(parcel, readInt);
                            break;
                        case 4:
                            j = ParcelCodec.readLong(parcel, readInt);
                            break;
                        case 5:
                            j2 = ParcelCodec.readLong(parcel, readInt);
                            break;
                        case 6:
                            str = ParcelCodec.readString(parcel, readInt);
                            break;
                        case 7:
                            str2 = ParcelCodec.readString(parcel, readInt);
                            break;
                        case 8:
                            i5 = ParcelCodec.readIntField(parcel, readInt);
                            break;
                        case 9:
                            i = ParcelCodec.readIntField(parcel, readInt);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader);
                // The arguments follow ids 1 to 9 in order: the three ints from ids 1 to 3, the
                // longs from 4 and 5, the strings from 6 and 7, then ids 8 and 9.
                return new MethodInvocation(i2, i3, i4, j, j2, str, str2, i5, i);
            // Index 1 decodes a GetServiceRequest, the reverse of writeGetServiceRequest, with the
            // same ids (1 to 8 and 10 to 15).
            case 1:
                int readHeader2 = ParcelCodec.readHeader(parcel);
                // The scope array starts as the static GetServiceRequest.a and keeps that value
                // unless id 6 is present.
                Scope[] scopeArr = GetServiceRequest.a;
                // The Bundle defaults to a new empty Bundle rather than null, so a request without
                // id 7 still passes a non-null Bundle to the constructor.
                Bundle bundle = new Bundle();
                Feature[] featureArr = GetServiceRequest.b;
                // Both feature arrays start as the same static GetServiceRequest.b. Ids 10 and 11
                // each replace only their own local. For example, a parcel with id 10 but no id 11
                // passes the decoded array first and GetServiceRequest.b second.
                Feature[] featureArr2 = featureArr;
                int i6 = 0;
                int i7 = 0;
                int i8 = 0;
                boolean z = false;
                int i9 = 0;
                boolean z2 = false;
                String str3 = null;
                IBinder iBinder = null;
                Account account = null;
                String str4 = null;
                while (parcel.dataPosition() < readHeader2) {
                    int readInt2 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt2)) {
                        case 1:
                            i6 = ParcelCodec.readIntField(parcel, readInt2);
                            break;
                        case 2:
                            i7 = ParcelCodec.readIntField(parcel, readInt2);
                            break;
                        case 3:
                            i8 = ParcelCodec.readIntField(parcel, readInt2);
                            break;
                        case 4:
                            str3 = ParcelCodec.readString(parcel, readInt2);
                            break;
                        case 5:
                            // Id 5 holds a binder, read directly as an IBinder and not through a
                            // creator.
                            iBinder = ParcelCodec.readBinder(parcel, readInt2);
                            break;
                        case 6:
                            scopeArr =
                                    (Scope[])
                                            ParcelCodec.readTypedArray(
                                                    parcel,
                                                    readInt2,
                                                    Scope.CREATOR);
                            break;
                        case 7:
                            bundle =
                                    ParcelCodec.readBundle(
                                            parcel, readInt2);
                            break;
                        case 8:
                            account =
                                    (Account)
                                            ParcelCodec.readParcelable(
                                                    parcel, readInt2, Account.CREATOR);
                            break;
                        // There is no case 9 here, matching the writer, which skips id 9; a 9 in
                        // the parcel goes to skipField.
                        case 10:
                            featureArr =
                                    (Feature[])
                                            ParcelCodec.readTypedArray(
                                                    parcel,
                                                    readInt2,
                                                    Feature.CREATOR);
                            break;
                        case 11:
                            featureArr2 =
                                    (Feature[])
                                            ParcelCodec.readTypedArray(
                                                    parcel,
                                                    readInt2,
                                                    Feature.CREATOR);
                            break;
                        case 12:
                            z = ParcelCodec.readBoolean(parcel, readInt2);
                            break;
                        case 13:
                            i9 = ParcelCodec.readIntField(parcel, readInt2);
                            break;
                        case 14:
                            z2 = ParcelCodec.readBoolean(parcel, readInt2);
                            break;
                        case 15:
                            str4 = ParcelCodec.readString(parcel, readInt2);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt2);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader2);
                // The constructor gets the values in id order 1 to 15 (without 9), the same order
                // in which writeGetServiceRequest writes them.
                return new GetServiceRequest(
                        i6,
                        i7,
                        i8,
                        str3,
                        iBinder,
                        scopeArr,
                        bundle,
                        account,
                        featureArr,
                        featureArr2,
                        z,
                        i9,
                        z2,
                        str4);
            // Index 2 decodes a ResolveAccountRequest from ids 1 to 4. The constructor takes them
            // in id order: int, Account, int, GoogleSignInAccount. Either nested object stays null
            // when its id is absent.
            case 2:
                int readHeader3 = ParcelCodec.readHeader(parcel);
                int i10 = 0;
                int i29 = 0;
                Account account2 = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < readHeader3) {
                    int readInt3 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt3)) {
                        case 1:
                            i10 = ParcelCodec.readIntField(parcel, readInt3);
                            break;
                        case 2:
                            account2 =
                                    (Account)
                                            ParcelCodec.readParcelable(
                                                    parcel, readInt3, Account.CREATOR);
                            break;
                        case 3:
                            i29 = ParcelCodec.readIntField(parcel, readInt3);
                            break;
                        case 4:
                            googleSignInAccount =
                                    (GoogleSignInAccount)
                                            ParcelCodec.readParcelable(
                                                    parcel, readInt3,
                                                    GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt3);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader3);
                return new ResolveAccountRequest(i10, account2, i29, googleSignInAccount);
            // Index 3 decodes a ResolveAccountResponse: an int, a binder, a nested
            // ConnectionResult and two booleans, for ids 1 to 5.
            case 3:
                int readHeader4 = ParcelCodec.readHeader(parcel);
                int i11 = 0;
                boolean z3 = false;
                boolean z4 = false;
                IBinder iBinder2 = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < readHeader4) {
                    int readInt4 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt4)) {
                        case 1:
                            i11 = ParcelCodec.readIntField(parcel, readInt4);
                            break;
                        case 2:
                            iBinder2 = ParcelCodec.readBinder(parcel, readInt4);
                            break;
                        case 3:
                            connectionResult =
                                    (ConnectionResult)
                                            ParcelCodec.readParcelable(
                                                    parcel,
                                                    readInt4,
                                                    ConnectionResult.CREATOR);
                            break;
                        case 4:
                            z3 = ParcelCodec.readBoolean(parcel, readInt4);
                            break;
                        case 5:
                            z4 = ParcelCodec.readBoolean(parcel, readInt4);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt4);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader4);
                return new ResolveAccountResponse(
                        i11, iBinder2, connectionResult, z3, z4);
            // Index 4 decodes a RootTelemetryConfiguration from five fields: int, boolean,
            // boolean, int, int, passed in id order 1 to 5.
            case 4:
                int readHeader5 = ParcelCodec.readHeader(parcel);
                int i12 = 0;
                boolean z5 = false;
                boolean z6 = false;
                int i13 = 0;
                int i14 = 0;
                while (parcel.dataPosition() < readHeader5) {
                    int readInt5 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt5)) {
                        case 1:
                            i12 = ParcelCodec.readIntField(parcel, readInt5);
                            break;
                        case 2:
                            z5 = ParcelCodec.readBoolean(parcel, readInt5);
                            break;
                        case 3:
                            z6 = ParcelCodec.readBoolean(parcel, readInt5);
                            break;
                        case 4:
                            i13 = ParcelCodec.readIntField(parcel, readInt5);
                            break;
                        case 5:
                            i14 = ParcelCodec.readIntField(parcel, readInt5);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt5);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader5);
                return new RootTelemetryConfiguration(i12, z5, z6, i13, i14);
            // Index 5 decodes TelemetryData with two ids. The nested ifs dispatch the same way as
            // a switch: id 1 goes to the int, id 2 to the list, and anything else is skipped.
            case 5:
                int readHeader6 = ParcelCodec.readHeader(parcel);
                int i30 = 0;
                ArrayList list = null;
                while (parcel.dataPosition() < readHeader6) {
                    int readInt6 = parcel.readInt();
                    int c = ParcelCodec.toChar(readInt6);
                    if (c != 1) {
                        if (c != 2) {
                            ParcelCodec.skipField(parcel, readInt6);
                        } else {
                            // Id 2 is a typed list of MethodInvocation, which index 0 of this
                            // creator also decodes. The list stays null when the id is absent.
                            list =
                                    ParcelCodec.readTypedList(
                                            parcel,
                                            readInt6,
                                            MethodInvocation.CREATOR);
                        }
                    } else {
                        i30 = ParcelCodec.readIntField(parcel, readInt6);
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader6);
                return new TelemetryData(i30, list);
            // Index 6 decodes ContextData. Only id 2, a byte array, is read; every other id,
            // including 1, is skipped, and a parcel without id 2 gives ContextData a null array.
            case 6:
                int readHeader7 = ParcelCodec.readHeader(parcel);
                byte[] bArr = null;
                while (parcel.dataPosition() < readHeader7) {
                    int readInt7 = parcel.readInt();
                    if (ParcelCodec.toChar(readInt7) != 2) {
                        ParcelCodec.skipField(parcel, readInt7);
                    } else {
                        bArr = ParcelCodec.readByteArray(parcel, readInt7);
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader7);
                return new ContextData(bArr);
            // Index 7 decodes a ContextFenceRegistrationStub: a string under id 2, a nested
            // ContextFenceStub under id 3 and a long under id 4.
            case 7:
                int readHeader8 = ParcelCodec.readHeader(parcel);
                String str5 = null;
                ContextFenceStub contextFenceStub = null;
                long j3 = 0;
                while (parcel.dataPosition() < readHeader8) {
                    int readInt8 = parcel.readInt();
                    int c2 = ParcelCodec.toChar(readInt8);
                    if (c2 != 2) {
                        if (c2 != 3) {
                            if (c2 != 4) {
                                ParcelCodec.skipField(parcel, readInt8);
                            } else {
                                j3 = ParcelCodec.readLong(parcel, readInt8);
                            }
                        } else {
                            // The nested stub goes through ContextFenceStub.CREATOR;
                            // ContextFenceStub is also the type that index 8 decodes.
                            contextFenceStub =
                                    (ContextFenceStub)
                                            ParcelCodec.readParcelable(
                                                    parcel,
                                                    readInt8,
                                                    ContextFenceStub
                                                            .CREATOR);
                        }
                    } else {
                        str5 = ParcelCodec.readString(parcel, readInt8);
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader8);
                return new ContextFenceRegistrationStub(str5, contextFenceStub, j3);
            // Index 8 decodes a ContextFenceStub with the same shape as index 6: one byte array
            // under id 2, with all other ids skipped.
            case 8:
                int readHeader9 = ParcelCodec.readHeader(parcel);
                byte[] bArr2 = null;
                while (parcel.dataPosition() < readHeader9) {
                    int readInt9 = parcel.readInt();
                    if (ParcelCodec.toChar(readInt9) != 2) {
                        ParcelCodec.skipField(parcel, readInt9);
                    } else {
                        bArr2 = ParcelCodec.readByteArray(parcel, readInt9);
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader9);
                return new ContextFenceStub(bArr2);
            // Index 9 decodes a FenceStateImpl from ids 2 to 6; id 1 is not listed and is skipped.
            case 9:
                int readHeader10 = ParcelCodec.readHeader(parcel);
                long j4 = 0;
                int i15 = 0;
                int i16 = 0;
                String str6 = null;
                ArrayList list2 = null;
                while (parcel.dataPosition() < readHeader10) {
                    int readInt10 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt10)) {
                        case 2:
                            i15 = ParcelCodec.readIntField(parcel, readInt10);
                            break;
                        case 3:
                            j4 = ParcelCodec.readLong(parcel, readInt10);
                            break;
                        case 4:
                            str6 = ParcelCodec.readString(parcel, readInt10);
                            break;
                        case 5:
                            i16 = ParcelCodec.readIntField(parcel, readInt10);
                            break;
                        case 6:
                            // Id 6 is a typed list of ContextData, the type that index 6 decodes.
                            list2 =
                                    ParcelCodec.readTypedList(
                                            parcel, readInt10,
                                            ContextData.CREATOR);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt10);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader10);
                // The constructor order (int, long, string, int, list) follows ids 2 to 6. The
                // local names do not: i15 comes from id 2, and j4 from id 3.
                return new FenceStateImpl(i15, j4, str6, i16, list2);
            // Index 10 decodes a FenceStateMapImpl from a Bundle under id 2. Unlike the
            // GetServiceRequest branch, a missing Bundle here stays null.
            case 10:
                int readHeader11 = ParcelCodec.readHeader(parcel);
                Bundle bundle2 = null;
                while (parcel.dataPosition() < readHeader11) {
                    int readInt11 = parcel.readInt();
                    if (ParcelCodec.toChar(readInt11) != 2) {
                        ParcelCodec.skipField(parcel, readInt11);
                    } else {
                        bundle2 = ParcelCodec.readBundle(parcel, readInt11);
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader11);
                return new FenceStateMapImpl(bundle2);
            // Index 11 decodes a FenceUpdateRequestImpl, whose only field is a typed list of
            // UpdateFenceOperation under id 2, the type that index 12 decodes.
            case 11:
                int readHeader12 = ParcelCodec.readHeader(parcel);
                ArrayList list3 = null;
                while (parcel.dataPosition() < readHeader12) {
                    int readInt12 = parcel.readInt();
                    if (ParcelCodec.toChar(readInt12) != 2) {
                        ParcelCodec.skipField(parcel, readInt12);
                    } else {
                        list3 = ParcelCodec.readTypedList(
                                parcel, readInt12, UpdateFenceOperation.CREATOR);
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader12);
                return new FenceUpdateRequestImpl(list3);
            // Index 12 decodes an UpdateFenceOperation from ids 2 to 8: an int, a nested
            // registration stub, a binder, a PendingIntent, a string and two longs, passed to the
            // constructor in that order.
            case 12:
                int readHeader13 = ParcelCodec.readHeader(parcel);
                int i17 = 0;
                ContextFenceRegistrationStub contextFenceRegistrationStub = null;
                IBinder iBinder3 = null;
                PendingIntent pendingIntent = null;
                String str7 = null;
                long j5 = 0;
                long j6 = 0;
                while (parcel.dataPosition() < readHeader13) {
                    int readInt13 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt13)) {
                        case 2:
                            i17 = ParcelCodec.readIntField(parcel, readInt13);
                            break;
                        case 3:
                            // The nested registration stub goes through
                            // ContextFenceRegistrationStub.CREATOR; index 7 of this creator
                            // decodes the same type.
                            contextFenceRegistrationStub =
                                    (ContextFenceRegistrationStub)
                                            ParcelCodec.readParcelable(
                                                    parcel,
                                                    readInt13,
                                                    ContextFenceRegistrationStub
                                                            .CREATOR);
                            break;
                        case 4:
                            iBinder3 = ParcelCodec.readBinder(parcel, readInt13);
                            break;
                        case 5:
                            // The PendingIntent is rebuilt with the platform PendingIntent
                            // creator.
                            pendingIntent =
                                    (PendingIntent)
                                            ParcelCodec.readParcelable(
                                                    parcel,
                                                    readInt13,
                                                    PendingIntent
                                                            .CREATOR);
                            break;
                        case 6:
                            str7 = ParcelCodec.readString(parcel, readInt13);
                            break;
                        case 7:
                            j5 = ParcelCodec.readLong(parcel, readInt13);
                            break;
                        case 8:
                            j6 = ParcelCodec.readLong(parcel, readInt13);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt13);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader13);
                return new UpdateFenceOperation(
                        i17,
                        contextFenceRegistrationStub,
                        iBinder3,
                        pendingIntent,
                        str7,
                        j5,
                        j6);
            // Index 13 decodes a ContextManagerClientInfo from eleven fields, ids 2 to 12, mixing
            // strings and ints.
            case 13:
                int readHeader14 = ParcelCodec.readHeader(parcel);
                String str8 = null;
                String str9 = null;
                int i18 = 0;
                String str10 = null;
                int i19 = 0;
                int i20 = 0;
                String str11 = null;
                String str12 = null;
                int i21 = 0;
                int i22 = 0;
                String str13 = null;
                while (parcel.dataPosition() < readHeader14) {
                    int readInt14 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt14)) {
                        case 2:
                            str8 = ParcelCodec.readString(parcel, readInt14);
                            break;
                        case 3:
                            str9 = ParcelCodec.readString(parcel, readInt14);
                            break;
                        case 4:
                            i18 = ParcelCodec.readIntField(parcel, readInt14);
                            break;
                        case 5:
                            str10 = ParcelCodec.readString(parcel, readInt14);
                            break;
                        case 6:
                            i19 = ParcelCodec.readIntField(parcel, readInt14);
                            break;
                        case 7:
                            i20 = ParcelCodec.readIntField(parcel, readInt14);
                            break;
                        case 8:
                            str11 = ParcelCodec.readString(parcel, readInt14);
                            break;
                        case 9:
                            str12 = ParcelCodec.readString(parcel, readInt14);
                            break;
                        case 10:
                            i21 = ParcelCodec.readIntField(parcel, readInt14);
                            break;
                        case 11:
                            i22 = ParcelCodec.readIntField(parcel, readInt14);
                            break;
                        case 12:
                            str13 = ParcelCodec.readString(parcel, readInt14);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt14);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader14);
                // The arguments follow ids 2 to 12 in order; for example, the int from id 4 comes
                // third, between the strings from ids 3 and 5.
                return new ContextManagerClientInfo(
                        str8, str9, i18, str10, i19, i20, str11, str12, i21, i22, str13);
            // Index 14 decodes a WriteBatchImpl. Its list is read only under id 3; ids 1 and 2 are
            // skipped, so a list written under id 2 would come out null.
            case 14:
                int readHeader15 = ParcelCodec.readHeader(parcel);
                ArrayList list4 = null;
                while (parcel.dataPosition() < readHeader15) {
                    int readInt15 = parcel.readInt();
                    if (ParcelCodec.toChar(readInt15) != 3) {
                        ParcelCodec.skipField(parcel, readInt15);
                    } else {
                        list4 = ParcelCodec.readTypedList(
                                parcel, readInt15, ContextData.CREATOR);
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader15);
                return new WriteBatchImpl(list4);
            case 15:
                // Index 15 hands the whole parcel to readErrorReport, which reads the header
                // itself; no header may be read here first, or that call would start inside the
                // object.
                return readErrorReport(parcel);
            // Index 16 decodes a FileTeleporter: a ParcelFileDescriptor under id 2 and strings
            // under ids 3 and 4.
            case 16:
                int readHeader16 = ParcelCodec.readHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                String str14 = null;
                String str15 = null;
                while (parcel.dataPosition() < readHeader16) {
                    int readInt16 = parcel.readInt();
                    int c3 = ParcelCodec.toChar(readInt16);
                    if (c3 != 2) {
                        if (c3 != 3) {
                            if (c3 != 4) {
                                ParcelCodec.skipField(parcel, readInt16);
                            } else {
                                str15 = ParcelCodec.readString(parcel, readInt16);
                            }
                        } else {
                            str14 = ParcelCodec.readString(parcel, readInt16);
                        }
                    } else {
                        // The descriptor is rebuilt with the platform ParcelFileDescriptor
                        // creator.
                        parcelFileDescriptor =
                                (ParcelFileDescriptor)
                                        ParcelCodec.readParcelable(
                                                parcel, readInt16,
                                                ParcelFileDescriptor.CREATOR);
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader16);
                // The constructor takes the descriptor first, then the strings from ids 3 and 4 in
                // that order; all three are null if absent.
                return new FileTeleporter(parcelFileDescriptor, str14, str15);
            // Index 17 decodes a LogOptions: a string, four booleans and an array of
            // ServiceDumpRequest, under ids 2 to 7.
            case 17:
                int readHeader17 = ParcelCodec.readHeader(parcel);
                String str16 = null;
                ServiceDumpRequest[] serviceDumpRequestArr = null;
                boolean z7 = false;
                boolean z8 = false;
                boolean z9 = false;
                boolean z10 = false;
                while (parcel.dataPosition() < readHeader17) {
                    int readInt17 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt17)) {
                        case 2:
                            str16 = ParcelCodec.readString(parcel, readInt17);
                            break;
                        case 3:
                            z7 = ParcelCodec.readBoolean(parcel, readInt17);
                            break;
                        case 4:
                            z8 = ParcelCodec.readBoolean(parcel, readInt17);
                            break;
                        case 5:
                            z9 = ParcelCodec.readBoolean(parcel, readInt17);
                            break;
                        case 6:
                            z10 = ParcelCodec.readBoolean(parcel, readInt17);
                            break;
                        case 7:
                            serviceDumpRequestArr =
                                    (ServiceDumpRequest[])
                                            ParcelCodec.readTypedArray(
                                                    parcel,
                                                    readInt17,
                                                    ServiceDumpRequest
                                                            .CREATOR);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt17);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader17);
                // The request array comes from id 7 but is passed last, after the four booleans
                // from ids 3 to 6; the string from id 2 is first.
                return new LogOptions(
                        str16, z7, z8, z9, z10, serviceDumpRequestArr);
            // Index 18 decodes a ThemeSettings from two ints. Id 2 becomes the first argument and
            // id 3 the second; both default to 0.
            case 18:
                int readHeader18 = ParcelCodec.readHeader(parcel);
                int i23 = 0;
                int i24 = 0;
                while (parcel.dataPosition() < readHeader18) {
                    int readInt18 = parcel.readInt();
                    int c4 = ParcelCodec.toChar(readInt18);
                    if (c4 != 2) {
                        if (c4 != 3) {
                            ParcelCodec.skipField(parcel, readInt18);
                        } else {
                            i24 = ParcelCodec.readIntField(parcel, readInt18);
                        }
                    } else {
                        i23 = ParcelCodec.readIntField(parcel, readInt18);
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader18);
                return new ThemeSettings(i23, i24);
            // Index 19 decodes a FRDProductSpecificDataEntry from ids 2 to 9. Its last field is a
            // boxed Boolean, so it can be null as well as true or false.
            case 19:
                int readHeader19 = ParcelCodec.readHeader(parcel);
                int i25 = 0;
                Boolean bool = null;
                int i26 = 0;
                ArrayList list5 = null;
                ArrayList list6 = null;
                ArrayList list7 = null;
                ArrayList list8 = null;
                // Id 8 is an array of byte arrays, read as one field.
                byte[][] bArr3 = null;
                while (parcel.dataPosition() < readHeader19) {
                    int readInt19 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt19)) {
                        case 2:
                            i25 = ParcelCodec.readIntField(parcel, readInt19);
                            break;
                        case 3:
                            i26 = ParcelCodec.readIntField(parcel, readInt19);
                            break;
                        case 4:
                            list5 = ParcelCodec.readStringList(parcel, readInt19);
                            break;
                        case 5:
                            // Ids 5 and 7 are lists of binders, and ids 4 and 6 are lists of
                            // strings; they alternate string list, binder list, string list,
                            // binder list.
                            list6 = ParcelCodec.readBinderList(parcel, readInt19);
                            break;
                        case 6:
                            list7 = ParcelCodec.readStringList(parcel, readInt19);
                            break;
                        case 7:
                            list8 = ParcelCodec.readBinderList(parcel, readInt19);
                            break;
                        case 8:
                            bArr3 =
                                    ParcelCodec.readByteArrayArray(
                                            parcel, readInt19);
                            break;
                        case 9:
                            // A zero-size field encodes a null Boolean.
                            int readSize =
                                    ParcelCodec.readSize(parcel, readInt19);
                            // A size of 0 is the only case that yields null here. For example, a
                            // field with size 0 leaves bool null, and a field with size 4 holding
                            // 2 sets it to true.
                            if (readSize == 0) {
                                bool = null;
                                break;
                            } else {
                                // A nonzero size is passed to checkFieldSize together with 4, the
                                // size of the one int read next; the value is read only after this
                                // call.
                                ParcelCodec.checkFieldSize(parcel, readSize, 4);
                                // Any nonzero int becomes true, not only 1; 0 becomes false.
                                bool = parcel.readInt() != 0;
                                break;
                            }
                        default:
                            ParcelCodec.skipField(parcel, readInt19);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader19);
                // The arguments follow ids 2 to 9 in order, ending with the Boolean from id 9.
                return new FRDProductSpecificDataEntry(
                        i25,
                        i26,
                        list5,
                        list6,
                        list7,
                        list8,
                        bArr3,
                        bool);
            // The default branch decodes InProductHelp. It serves index 20 and every index outside
            // 0 to 19, including negative ones.
            default:
                int readHeader20 = ParcelCodec.readHeader(parcel);
                GoogleHelp googleHelp = null;
                String str17 = null;
                String str18 = null;
                int i27 = 0;
                String str19 = null;
                int i28 = 0;
                String str20 = null;
                while (parcel.dataPosition() < readHeader20) {
                    int readInt20 = parcel.readInt();
                    switch (ParcelCodec.toChar(readInt20)) {
                        case 1:
                            // Id 1 nests a GoogleHelp through its CREATOR. This is the only branch
                            // in this method that reads an object under id 1.
                            googleHelp =
                                    (GoogleHelp)
                                            ParcelCodec.readParcelable(
                                                    parcel, readInt20,
                                                    GoogleHelp.CREATOR);
                            break;
                        case 2:
                            str17 = ParcelCodec.readString(parcel, readInt20);
                            break;
                        case 3:
                            str18 = ParcelCodec.readString(parcel, readInt20);
                            break;
                        case 4:
                            i27 = ParcelCodec.readIntField(parcel, readInt20);
                            break;
                        case 5:
                            str19 = ParcelCodec.readString(parcel, readInt20);
                            break;
                        case 6:
                            i28 = ParcelCodec.readIntField(parcel, readInt20);
                            break;
                        case 7:
                            str20 = ParcelCodec.readString(parcel, readInt20);
                            break;
                        default:
                            ParcelCodec.skipField(parcel, readInt20);
                            break;
                    }
                }
                ParcelCodec.ensureFullyRead(parcel, readHeader20);
                // The arguments follow ids 1 to 7: GoogleHelp, two strings, an int, a string, an
                // int and a string.
                return new InProductHelp(
                        googleHelp,
                        str17,
                        str18,
                        i27,
                        str19,
                        i28,
                        str20);
        }
    }

    /**
     * Creates an array of length i for the same type that createFromParcel builds for this index.
     * For example, index 5 with i = 3 returns a TelemetryData array of three nulls. i is passed
     * straight to the array creation, so a negative i fails there.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            // Indices 0 to 19 map to the same types, in the same order, as the branches of
            // createFromParcel; changing one mapping without the other would make the arrays not
            // match the objects decoded into them.
            case 0:
                return new MethodInvocation[i];
            case 1:
                return new GetServiceRequest[i];
            case 2:
                return new ResolveAccountRequest[i];
            case 3:
                return new ResolveAccountResponse[i];
            case 4:
                return new RootTelemetryConfiguration[i];
            case 5:
                return new TelemetryData[i];
            case 6:
                return new ContextData[i];
            case 7:
                return new ContextFenceRegistrationStub[i];
            case 8:
                return new ContextFenceStub[i];
            case 9:
                return new FenceStateImpl[i];
            case 10:
                return new FenceStateMapImpl[i];
            case 11:
                return new FenceUpdateRequestImpl[i];
            case 12:
                return new UpdateFenceOperation[i];
            case 13:
                return new ContextManagerClientInfo[i];
            case 14:
                return new WriteBatchImpl[i];
            case 15:
                return new ErrorReport[i];
            case 16:
                return new FileTeleporter[i];
            case 17:
                return new LogOptions[i];
            case 18:
                return new ThemeSettings[i];
            case 19:
                return new FRDProductSpecificDataEntry[i];
            // As in createFromParcel, every index outside 0 to 19 falls here and yields
            // InProductHelp arrays.
            default:
                return new InProductHelp[i];
        }
    }
}
