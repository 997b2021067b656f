/*
 * Rebuilds one of twenty Parcelable types from a safe-parcel encoding, choosing the type by an
 * index fixed when the creator is made. createFromParcel reads the object header to get the end
 * position, then loops over field headers. A per-type switch maps each field id to a local and
 * skips ids it does not know. After checking the end position, it passes the locals to the target
 * type's constructor. newArray uses the same index to allocate a typed array, so both methods must
 * keep the same index-to-type mapping: indices 0 to 19 each select one type, and every other value
 * falls to DeviceOrientationRequestInternal.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.Feature;
import com.google.android.gms.feedback.AdditionalConsentConfig;
import com.google.android.gms.googlehelp.ND4CSettings;
import com.google.android.gms.googlehelp.OfflineSuggestion;
import com.google.android.gms.googlehelp.internal.common.OverflowMenuItem;
import com.google.android.gms.googlehelp.internal.common.TogglingData;
import com.google.android.gms.googlehelp.trails.TrailsInteraction;
import com.google.android.gms.libs.identity.ClientIdentity;
import com.google.android.gms.location.ActivityRecognitionRequest;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.internal.DeviceOrientationRequestInternal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance serves a single type; all behaviour depends on typeIndex, so several instances with
 * different indices can share this class.
 */
public final class TypedParcelableCreator implements Parcelable.Creator {
    /** The safe-parcel reader and writer, which this creator calls by the name ParcelCodec. */
    private static final class ParcelCodec extends com.google.android.gms.common.internal.safeparcel.SafeParcelReader {}

    /**
     * Selects the target type for both createFromParcel and newArray; it is set once in the
     * constructor and is final, so an instance always decodes and allocates the same type.
     */
    private final int typeIndex;

    /**
     * Any int is accepted; values outside 0 to 19, including negatives, select the default branch
     * in both switches rather than failing.
     */
    public TypedParcelableCreator(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    /**
     * Every case follows the same protocol: readHeader gives the end position, each loop pass
     * reads one int header whose field id comes from toChar, the matching reader consumes that
     * field, and ensureFullyRead runs once the loop stops. A field id seen twice overwrites the
     * earlier value, because each read just reassigns its local, and a field never seen keeps the
     * default set at the top of its case.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int typeIndex = this.typeIndex;
        // These four locals are shared by several cases: intValue by 1, 3, 9, 10, 14 and 16,
        // longValue by 5, 10 and 16, list by 11 and 12, stringValue by 1 to 5. Only one case runs
        // per call, so no value leaks between types, but each of those cases gets zero or null
        // when its field is absent.
        long longValue = 0L;
        int intValue = 0;
        ArrayList list = null;
        String stringValue = null;
        switch (typeIndex) {
            // Field ids 2 to 6 are strings and 7 is a Bundle; id 1 has no slot here, so it is
            // skipped like any other unknown id. The six values reach the constructor in ascending
            // id order.
            case 0:
                {
                    // readHeader must come first, since the loop then reads field headers from the
                    // current position and stops at the end position it returns.
                    int end = ParcelCodec.readHeader(parcel);
                    String firstString = null;
                    String secondString = null;
                    String thirdString = null;
                    String fourthString = null;
                    String fifthString = null;
                    Bundle bundle = null;
                    // The loop is bounded by position, not by a field count, so fields may arrive
                    // in any order and any of them may be missing.
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch (ParcelCodec.toChar(header)) {
                            case 2:
                                firstString = ParcelCodec.readString(parcel, header);
                                continue;
                            case 3:
                                secondString = ParcelCodec.readString(parcel, header);
                                continue;
                            case 4:
                                thirdString = ParcelCodec.readString(parcel, header);
                                continue;
                            case 5:
                                fourthString = ParcelCodec.readString(parcel, header);
                                continue;
                            case 6:
                                fifthString = ParcelCodec.readString(parcel, header);
                                continue;
                            case 7:
                                bundle = ParcelCodec.readBundle(parcel, header);
                                continue;
                            // skipField has to consume the whole payload of an unknown field,
                            // because the next pass reads the following int as a header.
                            default:
                                ParcelCodec.skipField(parcel, header);
                                continue;
                        }
                    }
                    // Runs after the loop, so it sees the final position; the object is
                    // constructed only if this call returns normally.
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new AdditionalConsentConfig(firstString, secondString, thirdString, fourthString, fifthString, bundle);
                }
            // Field 2 is a boolean kept in the shared int as 1 or 0 and turned back with intValue
            // != 0 at construction; field 3 is a string. With neither field present the result is
            // built from false and null.
            case 1:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        // The nested ifs form a chain of equality tests: each != falls through to
                        // test the next id, and the innermost branch skips the field and loops.
                        if (field != 2) {
                            if (field != 3) {
                                ParcelCodec.skipField(parcel, header);
                                continue;
                            }
                            stringValue = ParcelCodec.readString(parcel, header);
                            continue;
                        }
                        intValue = ParcelCodec.readBoolean(parcel, header) ? 1 : 0;
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new ND4CSettings(intValue != 0, stringValue);
                }
            // Ids 2 to 5 are all strings, but the constructor takes them in the order 2, 3, 5, 4:
            // field 5 feeds the third argument and field 4 the fourth.
            case 2:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    String secondString = null;
                    String thirdString = null;
                    String fourthString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelCodec.skipField(parcel, header);
                                        continue;
                                    }
                                    thirdString = ParcelCodec.readString(parcel, header);
                                    continue;
                                }
                                fourthString = ParcelCodec.readString(parcel, header);
                                continue;
                            }
                            secondString = ParcelCodec.readString(parcel, header);
                            continue;
                        }
                        stringValue = ParcelCodec.readString(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new OfflineSuggestion(stringValue, secondString, thirdString, fourthString);
                }
            // Field 2 is an int, field 3 a string, and field 4 an Intent decoded through
            // Intent.CREATOR, with the result cast to Intent.
            case 3:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    Intent intent = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelCodec.skipField(parcel, header);
                                    continue;
                                }
                                intent = (Intent) ParcelCodec.readParcelable(parcel, header, Intent.CREATOR);
                                continue;
                            }
                            stringValue = ParcelCodec.readString(parcel, header);
                            continue;
                        }
                        intValue = ParcelCodec.readIntField(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new OverflowMenuItem(intValue, stringValue, intent);
                }
            // Three string fields, ids 2, 3 and 4, passed to the constructor in id order.
            case 4:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    String secondString = null;
                    String thirdString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelCodec.skipField(parcel, header);
                                    continue;
                                }
                                thirdString = ParcelCodec.readString(parcel, header);
                                continue;
                            }
                            secondString = ParcelCodec.readString(parcel, header);
                            continue;
                        }
                        stringValue = ParcelCodec.readString(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new TogglingData(stringValue, secondString, thirdString);
                }
            // Ids here start at 1: field 1 is a string, field 2 a long kept in the shared
            // longValue, and field 3 a string.
            case 5:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    // When field 3 is absent, the third argument keeps this initial value instead
                    // of null, unlike the other string locals in this method.
                    String transitionName = "";
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 1) {
                            if (field != 2) {
                                if (field != 3) {
                                    ParcelCodec.skipField(parcel, header);
                                    continue;
                                }
                                transitionName = ParcelCodec.readString(parcel, header);
                                continue;
                            }
                            longValue = ParcelCodec.readLong(parcel, header);
                            continue;
                        }
                        stringValue = ParcelCodec.readString(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new TrailsInteraction(stringValue, longValue, transitionName);
                }
            // Ids 1, 3, 4, 6, 7 and 8 are read; ids 2 and 5 have no slot and are skipped. Field 1
            // is an int, fields 3, 4 and 6 are strings, field 7 nests another ClientIdentity
            // through this same type's CREATOR, and field 8 is a typed list of Feature.
            case 6:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    int clientUid = 0;
                    String firstString = null;
                    String secondString = null;
                    String thirdString = null;
                    ArrayList features = null;
                    ClientIdentity identity = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 1) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 6) {
                                        if (field != 7) {
                                            if (field != 8) {
                                                ParcelCodec.skipField(parcel, header);
                                                continue;
                                            }
                                            features = ParcelCodec.readTypedList(parcel, header, Feature.CREATOR);
                                            continue;
                                        }
                                        identity = (ClientIdentity) ParcelCodec.readParcelable(parcel, header, ClientIdentity.CREATOR);
                                        continue;
                                    }
                                    thirdString = ParcelCodec.readString(parcel, header);
                                    continue;
                                }
                                secondString = ParcelCodec.readString(parcel, header);
                                continue;
                            }
                            firstString = ParcelCodec.readString(parcel, header);
                            continue;
                        }
                        clientUid = ParcelCodec.readIntField(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    // requireNonNull makes field 3 mandatory: if it never appeared, decoding
                    // throws NullPointerException here, after ensureFullyRead has already passed.
                    return new ClientIdentity(clientUid, Objects.requireNonNull(firstString), secondString, thirdString, features, identity);
                }
            // Nine fields with ids 1 to 9, each with its own local; the constructor takes them in
            // id order, so the two longs are ids 1 and 8 and the two flags are ids 2 and 6.
            case 7:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    long firstLong = 0L;
                    long secondLong = 0L;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    WorkSource source = null;
                    String firstString = null;
                    int[] intArray = null;
                    String secondString = null;
                    String thirdString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch (ParcelCodec.toChar(header)) {
                            case 1:
                                firstLong = ParcelCodec.readLong(parcel, header);
                                continue;
                            case 2:
                                firstFlag = ParcelCodec.readBoolean(parcel, header);
                                continue;
                            case 3:
                                // The WorkSource stays null when id 3 is absent, unlike case 13,
                                // which starts from a new empty WorkSource.
                                source = (WorkSource) ParcelCodec.readParcelable(parcel, header, WorkSource.CREATOR);
                                continue;
                            case 4:
                                firstString = ParcelCodec.readString(parcel, header);
                                continue;
                            case 5:
                                // Field 5 is an int array; it stays null when absent.
                                intArray = ParcelCodec.readIntArray(parcel, header);
                                continue;
                            case 6:
                                secondFlag = ParcelCodec.readBoolean(parcel, header);
                                continue;
                            case 7:
                                secondString = ParcelCodec.readString(parcel, header);
                                continue;
                            case 8:
                                secondLong = ParcelCodec.readLong(parcel, header);
                                continue;
                            case 9:
                                thirdString = ParcelCodec.readString(parcel, header);
                                continue;
                            default:
                                ParcelCodec.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new ActivityRecognitionRequest(firstLong, firstFlag, source, firstString, intArray, secondFlag, secondString, secondLong, thirdString);
                }
            // Field 1 is a typed list of DetectedActivity, fields 2 and 3 are longs, field 4 is an
            // int, and field 5 is a Bundle; the constructor takes the list first, matching id
            // order.
            case 8:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    long firstLong = 0L;
                    long secondLong = 0L;
                    int intField = 0;
                    ArrayList detectedActivities = null;
                    Bundle bundle = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 1) {
                            if (field != 2) {
                                if (field != 3) {
                                    if (field != 4) {
                                        if (field != 5) {
                                            ParcelCodec.skipField(parcel, header);
                                            continue;
                                        }
                                        bundle = ParcelCodec.readBundle(parcel, header);
                                        continue;
                                    }
                                    intField = ParcelCodec.readIntField(parcel, header);
                                    continue;
                                }
                                secondLong = ParcelCodec.readLong(parcel, header);
                                continue;
                            }
                            firstLong = ParcelCodec.readLong(parcel, header);
                            continue;
                        }
                        detectedActivities = ParcelCodec.readTypedList(parcel, header, DetectedActivity.CREATOR);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new ActivityRecognitionResult(detectedActivities, firstLong, secondLong, intField, bundle);
                }
            // Two int fields: id 1 goes into the shared intValue and id 2 into secondInt, both
            // defaulting to 0.
            case 9:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    int secondInt = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 1) {
                            if (field != 2) {
                                ParcelCodec.skipField(parcel, header);
                                continue;
                            }
                            secondInt = ParcelCodec.readIntField(parcel, header);
                            continue;
                        }
                        intValue = ParcelCodec.readIntField(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new ActivityTransition(intValue, secondInt);
                }
            // The same two ints as case 9, plus a long at id 3 held in the shared longValue.
            case 10:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    int secondInt = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 1) {
                            if (field != 2) {
                                if (field != 3) {
                                    ParcelCodec.skipField(parcel, header);
                                    continue;
                                }
                                longValue = ParcelCodec.readLong(parcel, header);
                                continue;
                            }
                            secondInt = ParcelCodec.readIntField(parcel, header);
                            continue;
                        }
                        intValue = ParcelCodec.readIntField(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new ActivityTransitionEvent(intValue, secondInt, longValue);
                }
            // Field 1 is a list of ActivityTransition kept in the shared list, field 2 a string,
            // field 3 a list decoded with the CREATOR of
            // com.google.android.gms.common.internal.ClientIdentity, and field 4 a string.
            case 11:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    String firstString = null;
                    ArrayList clientIdentities = null;
                    String secondString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 1) {
                            if (field != 2) {
                                if (field != 3) {
                                    if (field != 4) {
                                        ParcelCodec.skipField(parcel, header);
                                        continue;
                                    }
                                    secondString = ParcelCodec.readString(parcel, header);
                                    continue;
                                }
                                // This ClientIdentity is named by its full path because it is a
                                // different type from the imported ClientIdentity used in cases 6,
                                // 13 and 17.
                                clientIdentities = ParcelCodec.readTypedList(parcel, header,
                                        com.google.android.gms.common.internal.ClientIdentity.CREATOR);
                                continue;
                            }
                            firstString = ParcelCodec.readString(parcel, header);
                            continue;
                        }
                        list = ParcelCodec.readTypedList(parcel, header, ActivityTransition.CREATOR);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new ActivityTransitionRequest(list, firstString, clientIdentities, secondString);
                }
            // Field 1 is a list of ActivityTransitionEvent kept in the shared list, and field 2 is
            // a Bundle; both stay null if absent.
            case 12:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    Bundle bundle = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 1) {
                            if (field != 2) {
                                ParcelCodec.skipField(parcel, header);
                                continue;
                            }
                            bundle = ParcelCodec.readBundle(parcel, header);
                            continue;
                        }
                        list = ParcelCodec.readTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new ActivityTransitionResult(list, bundle);
                }
            // Several locals here start at non-zero defaults, so an absent field yields a new
            // empty WorkSource for id 6, 102 for id 3, and Long.MAX_VALUE for ids 1 and 4. Id 8
            // has no case and is skipped.
            case 13:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    WorkSource source = new WorkSource();
                    int secondInt = 102;
                    long firstLong = Long.MAX_VALUE;
                    long secondLong = Long.MAX_VALUE;
                    int firstInt = 0;
                    boolean flag = false;
                    int thirdInt = 0;
                    ClientIdentity identity = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch (ParcelCodec.toChar(header)) {
                            case 1:
                                firstLong = ParcelCodec.readLong(parcel, header);
                                continue;
                            case 2:
                                firstInt = ParcelCodec.readIntField(parcel, header);
                                continue;
                            case 3:
                                secondInt = ParcelCodec.readIntField(parcel, header);
                                continue;
                            case 4:
                                secondLong = ParcelCodec.readLong(parcel, header);
                                continue;
                            case 5:
                                flag = ParcelCodec.readBoolean(parcel, header);
                                continue;
                            case 6:
                                source = (WorkSource) ParcelCodec.readParcelable(parcel, header, WorkSource.CREATOR);
                                continue;
                            case 7:
                                thirdInt = ParcelCodec.readIntField(parcel, header);
                                continue;
                            case 9:
                                identity = (ClientIdentity) ParcelCodec.readParcelable(parcel, header, ClientIdentity.CREATOR);
                                continue;
                            default:
                                ParcelCodec.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    // The constructor order differs from id order: after the flag from id 5 it
                    // takes the int from id 7, then the WorkSource from id 6, then the
                    // ClientIdentity from id 9.
                    return new CurrentLocationRequest(firstLong, firstInt, secondInt, secondLong, flag, thirdInt, source, identity);
                }
            // Same shape as case 9: two ints at ids 1 and 2, the first held in the shared
            // intValue.
            case 14:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    int secondInt = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 1) {
                            if (field != 2) {
                                ParcelCodec.skipField(parcel, header);
                                continue;
                            }
                            secondInt = ParcelCodec.readIntField(parcel, header);
                            continue;
                        }
                        intValue = ParcelCodec.readIntField(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new DetectedActivity(intValue, secondInt);
                }
            // Ids 4, 5, 8 and 9 are floats, 6 is a long and 7 is a byte, while id 1 is a float
            // array read by hand below instead of through a codec helper; ids 2 and 3 are skipped.
            case 15:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    float firstFloat = 0.0F;
                    float secondFloat = 0.0F;
                    float thirdFloat = 0.0F;
                    float fourthFloat = 0.0F;
                    long firstLong = 0L;
                    byte byteValue = 0;
                    // The labelled loop serves only the empty-array path: continue outer restarts
                    // it, which declares floatArray as null again, and the inner loop then resumes
                    // from the current position with every other local kept. For example, field 1
                    // holding a non-empty array followed later by an empty field 1 leaves
                    // floatArray null at return.
                    outer: while (true) {
                        float[] floatArray = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            int field = ParcelCodec.toChar(header);
                            // Only field 1 falls past this if to the manual array read; every
                            // other id is handled in the switch and continues the inner loop.
                            if (field != 1) {
                                switch (field) {
                                    case 4:
                                        firstFloat = ParcelCodec.readFloat(parcel, header);
                                        continue;
                                    case 5:
                                        secondFloat = ParcelCodec.readFloat(parcel, header);
                                        continue;
                                    case 6:
                                        firstLong = ParcelCodec.readLong(parcel, header);
                                        continue;
                                    case 7:
                                        byteValue = ParcelCodec.readByte(parcel, header);
                                        continue;
                                    case 8:
                                        thirdFloat = ParcelCodec.readFloat(parcel, header);
                                        continue;
                                    case 9:
                                        fourthFloat = ParcelCodec.readFloat(parcel, header);
                                        continue;
                                    default:
                                        ParcelCodec.skipField(parcel, header);
                                        continue;
                                }
                            }
                            // size is the payload length, and the position right after readSize is
                            // saved as the payload start so that the read below can be bounded.
                            int size = ParcelCodec.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // An empty field leaves the float array null
                            if (size == 0) {
                                continue outer;
                            }
                            // createFloatArray reads the array, then the position is set to the
                            // saved start plus size, so the next header is read at the field's
                            // declared end however much the array read consumed.
                            floatArray = parcel.createFloatArray();
                            parcel.setDataPosition(dataPosition + size);
                        }
                        // The only way out of while (true): control reaches here once the inner
                        // loop ends, and it goes back to the top only through continue outer.
                        ParcelCodec.ensureFullyRead(parcel, end);
                        return new DeviceOrientation(floatArray, firstFloat, secondFloat, firstLong, byteValue, thirdFloat, fourthFloat);
                    }
                }
            // Field 2 is a long held in longValue, and field 6 is a boolean kept in intValue as 1
            // or 0; every other id, including 1, is skipped. With neither field present the result
            // uses 0 and false.
            case 16:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 2) {
                            if (field != 6) {
                                ParcelCodec.skipField(parcel, header);
                                continue;
                            }
                            intValue = ParcelCodec.readBoolean(parcel, header) ? 1 : 0;
                            continue;
                        }
                        longValue = ParcelCodec.readLong(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new DeviceOrientationRequest(longValue, intValue != 0);
                }
            // The long at id 1 defaults to Long.MAX_VALUE when absent, id 2 is an int, id 3 a
            // flag, and id 5 a ClientIdentity; id 4 has no case and is skipped.
            case 17:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    long firstLong = Long.MAX_VALUE;
                    int firstInt = 0;
                    boolean flag = false;
                    ClientIdentity identity = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 1) {
                            if (field != 2) {
                                if (field != 3) {
                                    if (field != 5) {
                                        ParcelCodec.skipField(parcel, header);
                                        continue;
                                    }
                                    identity = (ClientIdentity) ParcelCodec.readParcelable(parcel, header, ClientIdentity.CREATOR);
                                    continue;
                                }
                                flag = ParcelCodec.readBoolean(parcel, header);
                                continue;
                            }
                            firstInt = ParcelCodec.readIntField(parcel, header);
                            continue;
                        }
                        firstLong = ParcelCodec.readLong(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new LastLocationRequest(firstLong, firstInt, flag, identity);
                }
            // Only id 4 reaches the result, and it defaults to 1000 when absent.
            case 18:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    int intField = 1000;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int field = ParcelCodec.toChar(header);
                        if (field != 4) {
                            if (field != 6) {
                                ParcelCodec.skipField(parcel, header);
                                continue;
                            }
                            // The boolean at id 6 is read and discarded: it consumes the field but
                            // has no effect on the result.
                            ParcelCodec.readBoolean(parcel, header);
                            continue;
                        }
                        intField = ParcelCodec.readIntField(parcel, header);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new LocationAvailability(intField);
                }
            // Only id 1 is used, read as a typed list of Location; every other id is skipped.
            case 19:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    // If id 1 never appears, the result is built from LocationResult.a as it
                    // stands; an id 1 field replaces it with the decoded list.
                    List locations = LocationResult.a;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (ParcelCodec.toChar(header) != 1) {
                            ParcelCodec.skipField(parcel, header);
                            continue;
                        }
                        locations = ParcelCodec.readTypedList(parcel, header, Location.CREATOR);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new LocationResult(locations);
                }
            // Every typeIndex outside 0 to 19 lands here, with no check that the index is in
            // range. The single field, id 1, is a nested DeviceOrientationRequest read through its
            // CREATOR and cast.
            default:
                {
                    int end = ParcelCodec.readHeader(parcel);
                    // When id 1 is absent, the wrapped request is
                    // DeviceOrientationRequestInternal.a_2 as it stands.
                    DeviceOrientationRequest request = DeviceOrientationRequestInternal.a_2;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (ParcelCodec.toChar(header) != 1) {
                            ParcelCodec.skipField(parcel, header);
                            continue;
                        }
                        request = (DeviceOrientationRequest) ParcelCodec.readParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                    }
                    ParcelCodec.ensureFullyRead(parcel, end);
                    return new DeviceOrientationRequestInternal(request);
                }
        }
    }

    /**
     * Mirrors the createFromParcel mapping index for index, so an array allocated through this
     * creator has the element type that createFromParcel returns for the same index. count goes
     * straight to the allocation, so a negative count throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int count) {
        switch (typeIndex) {
            case 0:
                return new AdditionalConsentConfig[count];
            case 1:
                return new ND4CSettings[count];
            case 2:
                return new OfflineSuggestion[count];
            case 3:
                return new OverflowMenuItem[count];
            case 4:
                return new TogglingData[count];
            case 5:
                return new TrailsInteraction[count];
            case 6:
                return new ClientIdentity[count];
            case 7:
                return new ActivityRecognitionRequest[count];
            case 8:
                return new ActivityRecognitionResult[count];
            case 9:
                return new ActivityTransition[count];
            case 10:
                return new ActivityTransitionEvent[count];
            case 11:
                return new ActivityTransitionRequest[count];
            case 12:
                return new ActivityTransitionResult[count];
            case 13:
                return new CurrentLocationRequest[count];
            case 14:
                return new DetectedActivity[count];
            case 15:
                return new DeviceOrientation[count];
            case 16:
                return new DeviceOrientationRequest[count];
            case 17:
                return new LastLocationRequest[count];
            case 18:
                return new LocationAvailability[count];
            case 19:
                return new LocationResult[count];
            // Same fallback as createFromParcel: any index outside 0 to 19 allocates
            // DeviceOrientationRequestInternal.
            default:
                return new DeviceOrientationRequestInternal[count];
        }
    }
}
