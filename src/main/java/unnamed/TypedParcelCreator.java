/*
 * Rebuilds one of twenty parcelable classes from a Parcel, picking the class by an integer fixed
 * when the creator is built. createFromParcel first reads the object header to learn where the
 * object's payload ends. It then loops over tagged fields, storing each recognised field id in a
 * local and skipping the rest, checks that reading stopped exactly at that end, and passes the
 * locals to the target constructor. Fields that never appear keep their zero, false or null
 * defaults, and an id seen twice keeps its last value. newArray switches on the same index, so
 * both switches must map each index to the same class.
 */
package unnamed;

import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.feedback.ServiceDumpRequest;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.usagereporting.ConsentInformation;
import com.google.android.gms.usagereporting.ConsentInformation$AccountConsentInformation;
import com.google.android.gms.usagereporting.ElCapitanOptions;
import com.google.android.gms.usagereporting.SafetyOptions;
import com.google.android.gms.usagereporting.UsageReportingOptInOptions;
import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.AppTheme$CallToAction;
import com.google.android.gms.wearable.AppTheme$Description;
import com.google.android.gms.wearable.AppTheme$Headline;
import com.google.android.gms.wearable.AppTheme$Icon;
import com.google.android.gms.wearable.ConnectionDelayFilters;
import com.google.android.gms.wearable.ConnectionRestrictions;
import com.google.android.gms.wearable.DataItemFilter;
import com.google.android.gms.wearable.Term;
import com.google.android.gms.wearable.internal.AccountConsentRecordParcelable;
import com.google.android.gms.wearable.internal.AddListenerRequest;
import com.google.android.gms.wearable.internal.AddLocalCapabilityResponse;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so results come back as Object and Object[]. Because the
 * type index is final, one instance only ever builds one class.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /** The safe-parcel reader, which this creator calls by the name BuildInfo. */
    private static final class BuildInfo extends com.google.android.gms.common.internal.safeparcel.SafeParcelReader {}

    /**
     * Indexes 0 to 19 pick specific classes in both switches. Any other value, negative ones
     * included, falls to the default branch, which builds AddLocalCapabilityResponse.
     */
    private final int type;

    /**
     * The index is stored without a range check; an out-of-range value simply selects the default
     * branch later.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Every branch consumes exactly one object: its header, all of its fields, and nothing past
     * its end. The caller can therefore read whatever follows in the parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The cases differ only in which field ids they accept, how each field is decoded and the
        // order in which the locals reach the constructor.
        switch (this.type) {
            case 0: {
                // Consumes this object's header and returns the absolute position just past its
                // payload. The loop below stops at that position, and ensureAtEnd checks it.
                int end = BuildInfo.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String[] stringArray = null;
                int intValue = 0;
                boolean flag = false;
                // Fields may arrive in any order, since each pass reads one header and dispatches
                // on its id alone.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The header carries both the field id and the payload size. The read helpers
                    // and skipUnknownField use that size to move past the field.
                    int field = BuildInfo.getFieldId(header);
                    // Only ids 2 to 6 are read here. Ids 2 and 6 both hold strings but go to
                    // different constructor arguments, so swapping their branches would silently
                    // exchange the two values.
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                if (field != 5) {
                                    if (field != 6) {
                                        // An unknown id is skipped by its declared size rather
                                        // than rejected, so the loop stays aligned with the next
                                        // header and the unknown value is dropped.
                                        BuildInfo.skipUnknownField(parcel, header);
                                    } else {
                                        secondString = BuildInfo.createString(parcel, header);
                                    }
                                } else {
                                    flag = BuildInfo.readBoolean(parcel, header);
                                }
                            } else {
                                intValue = BuildInfo.readInt(parcel, header);
                            }
                        } else {
                            stringArray = BuildInfo.createStringArray(parcel, header);
                        }
                    } else {
                        firstString = BuildInfo.createString(parcel, header);
                    }
                }
                // Throws if the position is not exactly at end, which catches a field whose
                // declared size disagreed with what its reader consumed.
                BuildInfo.ensureAtEnd(parcel, end);
                // When fields are absent, the constructor receives null strings, a null array, 0
                // and false.
                return new ServiceDumpRequest(firstString, secondString, stringArray, intValue, flag);
            }

            case 1: {
                int end = BuildInfo.validateObjectHeader(parcel);
                ArrayList list = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    if (field != 1) {
                        if (field != 2) {
                            BuildInfo.skipUnknownField(parcel, header);
                        } else {
                            text = BuildInfo.createString(parcel, header);
                        }
                    } else {
                        // Field 1 is a list of strings and field 2 a single string. Either stays
                        // null when its field is missing.
                        list = BuildInfo.createStringList(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new RecordConsentByConsentResultResponse(list, text);
            }

            case 2: {
                int end = BuildInfo.validateObjectHeader(parcel);
                int version = 0;
                ResolveAccountRequest request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    if (field != 1) {
                        if (field != 2) {
                            BuildInfo.skipUnknownField(parcel, header);
                        } else {
                            // createParcelable hands the field's bytes to
                            // ResolveAccountRequest.CREATOR, which reads its own header. The
                            // position then moves to the end of this field by its declared size.
                            request = (ResolveAccountRequest) BuildInfo.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
                        }
                    } else {
                        // Field 1 is an int passed first to the constructor; if it is absent, the
                        // constructor receives 0.
                        version = BuildInfo.readInt(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new SignInRequest(version, request);
            }

            case 3: {
                int end = BuildInfo.validateObjectHeader(parcel);
                int version = 0;
                ConnectionResult result = null;
                ResolveAccountResponse response = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    if (field == 1) {
                        version = BuildInfo.readInt(parcel, header);
                    } else if (field == 2) {
                        // Field 2 is a nested ConnectionResult and field 3 a nested
                        // ResolveAccountResponse, each decoded by its own CREATOR. Either may be
                        // null if the writer left it out.
                        result = (ConnectionResult) BuildInfo.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (field != 3) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        response = (ResolveAccountResponse) BuildInfo.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new SignInResponse(version, result, response);
            }

            case 4: {
                int end = BuildInfo.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList integers = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    if (field == 1) {
                        // Field 1 is a string, field 2 a byte array, and field 3 a list of ints
                        // that is read by hand below.
                        text = BuildInfo.createString(parcel, header);
                    } else if (field == 2) {
                        bytes = BuildInfo.createByteArray(parcel, header);
                    } else if (field != 3) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        // Integer list stored as a count followed by the values
                        int size = BuildInfo.readSize(parcel, header);
                        // readSize has already consumed the size, so start marks the first payload
                        // byte and start + size is the first byte after this field.
                        int start = parcel.dataPosition();
                        // A zero size yields a null list rather than an empty one. No position
                        // move is needed, because start + 0 is already the field's end.
                        if (size == 0) {
                            integers = null;
                        } else {
                            integers = new ArrayList<>();
                            // The payload opens with an element count followed by one int per
                            // element. For example, size 12 holds the count 2 and two ints, 4 + 4
                            // + 4 bytes.
                            int count = parcel.readInt();
                            // A count of zero or below adds nothing, leaving an empty but non-null
                            // list.
                            for (int index = 0; index < count; index++) {
                                integers.add(Integer.valueOf(parcel.readInt()));
                            }
                            // Jumping to start + size, rather than trusting the reads, puts the
                            // next header read exactly after this field. With start 40 and size
                            // 12, the loop resumes at 52.
                            parcel.setDataPosition(start + size);
                        }
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new ConsentInformation$AccountConsentInformation(text, bytes, integers);
            }

            case 5: {
                int end = BuildInfo.validateObjectHeader(parcel);
                ArrayList list = null;
                boolean secondFlag = false;
                boolean thirdFlag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    if (field == 1) {
                        // Field 1 is a list whose elements are decoded by
                        // AccountConsentInformation.CREATOR. createTypedList leaves the position
                        // at the end of the field.
                        list = BuildInfo.createTypedList(parcel, header, ConsentInformation$AccountConsentInformation.CREATOR);
                    } else if (field == 2) {
                        secondFlag = BuildInfo.readBoolean(parcel, header);
                    } else if (field != 3) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        thirdFlag = BuildInfo.readBoolean(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // The list may be null when field 1 is absent; the two flags then default to
                // false.
                return new ConsentInformation(list, secondFlag, thirdFlag);
            }

            case 6: {
                int end = BuildInfo.validateObjectHeader(parcel);
                int intValue = 0;
                boolean flag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    // Only ids 2 and 3 are read. The boolean from id 2 and the int from id 3 reach
                    // the constructor in that order.
                    if (field == 2) {
                        flag = BuildInfo.readBoolean(parcel, header);
                    } else if (field != 3) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        intValue = BuildInfo.readInt(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new ElCapitanOptions(flag, intValue);
            }

            case 7: {
                int end = BuildInfo.validateObjectHeader(parcel);

                boolean firstFlag = false;
                boolean secondFlag = false;
                int intValue = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    // Ids 2 and 3 are booleans and id 4 is an int, passed to the constructor in id
                    // order.
                    if (field == 2) {
                        firstFlag = BuildInfo.readBoolean(parcel, header);
                    } else if (field == 3) {
                        secondFlag = BuildInfo.readBoolean(parcel, header);
                    } else if (field != 4) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        intValue = BuildInfo.readInt(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new SafetyOptions(firstFlag, secondFlag, intValue);
            }

            case 8: {
                int end = BuildInfo.validateObjectHeader(parcel);

                int firstInt = 0;
                boolean firstFlag = false;
                ArrayList list = null;
                int secondInt = 0;
                String text = null;
                boolean secondFlag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 7 map to six constructor arguments in id order. Id 1 and anything
                    // above 7 fall to the default branch and are skipped.
                    switch (BuildInfo.getFieldId(header)) {
                        case 2:
                            firstInt = BuildInfo.readInt(parcel, header);
                            break;
                        case 3:
                            firstFlag = BuildInfo.readBoolean(parcel, header);
                            break;
                        case 4:
                            // Field 4 is a string list and stays null when absent.
                            list = BuildInfo.createStringList(parcel, header);
                            break;
                        case 5:
                            secondInt = BuildInfo.readInt(parcel, header);
                            break;
                        case 6:
                            text = BuildInfo.createString(parcel, header);
                            break;
                        case 7:
                            secondFlag = BuildInfo.readBoolean(parcel, header);
                            break;
                        default:
                            BuildInfo.skipUnknownField(parcel, header);
                            break;
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // The two ints, two flags, list and string reach the constructor in the same order
                // as their ids.
                return new UsageReportingOptInOptions(firstInt, firstFlag, list, secondInt, text, secondFlag);
            }

            case 9: {
                int end = BuildInfo.validateObjectHeader(parcel);

                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                int fifth = 0;
                AppTheme$Icon icon = null;
                AppTheme$Headline headline = null;
                AppTheme$Description description = null;
                AppTheme$CallToAction callToAction = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 5 are plain ints. Ids 6 to 9 are nested objects, each read through
                    // the CREATOR of its own class.
                    switch (BuildInfo.getFieldId(header)) {
                        case 1:
                            first = BuildInfo.readInt(parcel, header);
                            break;
                        case 2:
                            second = BuildInfo.readInt(parcel, header);
                            break;
                        case 3:
                            third = BuildInfo.readInt(parcel, header);
                            break;
                        case 4:
                            fourth = BuildInfo.readInt(parcel, header);
                            break;
                        case 5:
                            fifth = BuildInfo.readInt(parcel, header);
                            break;
                        case 6:
                            // Each nested part carries its own header and is decoded
                            // independently. A missing part reaches the AppTheme constructor as
                            // null.
                            icon = (AppTheme$Icon) BuildInfo.createParcelable(parcel, header, AppTheme$Icon.CREATOR);
                            break;
                        case 7:
                            headline = (AppTheme$Headline) BuildInfo.createParcelable(parcel, header, AppTheme$Headline.CREATOR);
                            break;
                        case 8:
                            description = (AppTheme$Description) BuildInfo.createParcelable(parcel, header, AppTheme$Description.CREATOR);
                            break;
                        case 9:
                            callToAction = (AppTheme$CallToAction) BuildInfo.createParcelable(parcel, header, AppTheme$CallToAction.CREATOR);
                            break;
                        default:
                            BuildInfo.skipUnknownField(parcel, header);
                            break;
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 9: the five ints first, then icon, headline,
                // description and call to action.
                return new AppTheme(first, second, third, fourth, fifth, icon, headline, description, callToAction);
            }

            case 10: {
                int end = BuildInfo.validateObjectHeader(parcel);

                int first = 0;
                int second = 0;
                int third = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    // Ids 1, 2 and 3 are ints passed in that order; any other id is skipped.
                    if (field == 1) {
                        first = BuildInfo.readInt(parcel, header);
                    } else if (field == 2) {
                        second = BuildInfo.readInt(parcel, header);
                    } else if (field != 3) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        third = BuildInfo.readInt(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // Any missing int arrives as 0.
                return new AppTheme$CallToAction(first, second, third);
            }

            case 11: {
                int end = BuildInfo.validateObjectHeader(parcel);
                ArrayList filters = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This object has a single field, id 1, holding a list of DataItemFilter
                    // elements.
                    if (BuildInfo.getFieldId(header) != 1) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        // Each element is decoded by DataItemFilter.CREATOR. A missing field
                        // leaves the list null.
                        filters = BuildInfo.createTypedList(parcel, header, DataItemFilter.CREATOR);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new ConnectionDelayFilters(filters);
            }

            case 12: {
                int end = BuildInfo.validateObjectHeader(parcel);

                ArrayList filters = null;
                ArrayList firstStrings = null;
                ArrayList secondStrings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    if (field == 1) {
                        // Field 1 holds the filter list, while fields 2 and 3 hold two string
                        // lists kept apart only by their ids.
                        filters = BuildInfo.createTypedList(parcel, header, DataItemFilter.CREATOR);
                    } else if (field == 2) {
                        firstStrings = BuildInfo.createStringList(parcel, header);
                    } else if (field == 3) {
                        secondStrings = BuildInfo.createStringList(parcel, header);
                    } else {
                        BuildInfo.skipUnknownField(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // Arguments follow id order, so the string list from id 2 comes before the one
                // from id 3.
                return new ConnectionRestrictions(filters, firstStrings, secondStrings);
            }

            case 13: {
                int end = BuildInfo.validateObjectHeader(parcel);
                Uri uri = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    if (field == 1) {
                        // Field 1 is a Uri decoded as a nested parcelable through Uri.CREATOR;
                        // field 2 is an int.
                        uri = (Uri) BuildInfo.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (field != 2) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        intValue = BuildInfo.readInt(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // If field 1 is absent, the filter is built with a null Uri.
                return new DataItemFilter(uri, intValue);
            }

            case 14: {
                int end = BuildInfo.validateObjectHeader(parcel);

                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    // Two ints, ids 1 and 2, passed in id order; every other id is skipped.
                    if (field == 1) {
                        first = BuildInfo.readInt(parcel, header);
                    } else if (field == 2) {
                        second = BuildInfo.readInt(parcel, header);
                    } else {
                        BuildInfo.skipUnknownField(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new AppTheme$Description(first, second);
            }

            case 15: {
                int end = BuildInfo.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    // Three ints, ids 1 to 3, with the same layout as the call-to-action case but
                    // building a different class.
                    if (field == 1) {
                        first = BuildInfo.readInt(parcel, header);
                    } else if (field == 2) {
                        second = BuildInfo.readInt(parcel, header);
                    } else if (field != 3) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        third = BuildInfo.readInt(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new AppTheme$Headline(first, second, third);
            }

            case 16: {
                int end = BuildInfo.validateObjectHeader(parcel);
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is read; an absent field leaves the icon's value at 0.
                    if (BuildInfo.getFieldId(header) != 1) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        intValue = BuildInfo.readInt(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new AppTheme$Icon(intValue);
            }

            case 17: {
                int end = BuildInfo.validateObjectHeader(parcel);

                int firstInt = 0;
                String firstString = null;
                boolean flag = false;
                String secondString = null;
                String thirdString = null;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 6 map to an int, a string, a boolean, two strings and an int.
                    // Constructor arguments follow id order.
                    switch (BuildInfo.getFieldId(header)) {
                        case 1:
                            firstInt = BuildInfo.readInt(parcel, header);
                            break;
                        case 2:
                            firstString = BuildInfo.createString(parcel, header);
                            break;
                        case 3:
                            flag = BuildInfo.readBoolean(parcel, header);
                            break;
                        case 4:
                            secondString = BuildInfo.createString(parcel, header);
                            break;
                        case 5:
                            thirdString = BuildInfo.createString(parcel, header);
                            break;
                        case 6:
                            secondInt = BuildInfo.readInt(parcel, header);
                            break;
                        default:
                            BuildInfo.skipUnknownField(parcel, header);
                            break;
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // Unset strings arrive as null and unset numbers as 0 or false.
                return new Term(firstInt, firstString, flag, secondString, thirdString, secondInt);
            }

            case 18: {
                int end = BuildInfo.validateObjectHeader(parcel);

                String text = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    // Field 1 is a string and field 2 a boolean; anything else is skipped.
                    if (field == 1) {
                        text = BuildInfo.createString(parcel, header);
                    } else if (field != 2) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        flag = BuildInfo.readBoolean(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new AccountConsentRecordParcelable(text, flag);
            }

            case 19: {
                int end = BuildInfo.validateObjectHeader(parcel);

                IBinder binder = null;
                IntentFilter[] filters = null;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = BuildInfo.getFieldId(header);
                    // Field 2 holds a binder reference, read with readIBinder rather than as a
                    // nested parcelable.
                    if (field == 2) {
                        binder = BuildInfo.readIBinder(parcel, header);
                    } else if (field == 3) {
                        // createTypedArray builds its array through IntentFilter.CREATOR, and the
                        // cast relies on that creator's newArray producing an IntentFilter[].
                        filters = (IntentFilter[]) BuildInfo.createTypedArray(parcel, header, IntentFilter.CREATOR);
                    } else if (field == 4) {
                        // Fields 4 and 5 are both strings, and only their ids decide which
                        // constructor slot each fills.
                        firstString = BuildInfo.createString(parcel, header);
                    } else if (field != 5) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        secondString = BuildInfo.createString(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // Arguments follow id order: binder, filters, then the two strings.
                return new AddListenerRequest(binder, filters, firstString, secondString);
            }

            // Reached for index 20 and for any value outside 0 to 19. Only id 2 is read, as an
            // int.
            default: {
                int end = BuildInfo.validateObjectHeader(parcel);
                int status = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (BuildInfo.getFieldId(header) != 2) {
                        BuildInfo.skipUnknownField(parcel, header);
                    } else {
                        status = BuildInfo.readInt(parcel, header);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // A parcel that lacks field 2 yields a response built with 0.
                return new AddLocalCapabilityResponse(status);
            }
        }
    }

    /**
     * The size goes straight to the array allocation, so a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Must match createFromParcel case by case. Typed-array reads build their array here and
        // cast it to the element class, so a mismatched class would fail at that cast.
        switch (this.type) {
            case 0:
                return new ServiceDumpRequest[size];
            case 1:
                return new RecordConsentByConsentResultResponse[size];
            case 2:
                return new SignInRequest[size];
            case 3:
                return new SignInResponse[size];
            case 4:
                return new ConsentInformation$AccountConsentInformation[size];
            case 5:
                return new ConsentInformation[size];
            case 6:
                return new ElCapitanOptions[size];
            case 7:
                return new SafetyOptions[size];
            case 8:
                return new UsageReportingOptInOptions[size];
            case 9:
                return new AppTheme[size];
            case 10:
                return new AppTheme$CallToAction[size];
            case 11:
                return new ConnectionDelayFilters[size];
            case 12:
                return new ConnectionRestrictions[size];
            case 13:
                return new DataItemFilter[size];
            case 14:
                return new AppTheme$Description[size];
            case 15:
                return new AppTheme$Headline[size];
            case 16:
                return new AppTheme$Icon[size];
            case 17:
                return new Term[size];
            case 18:
                return new AccountConsentRecordParcelable[size];
            case 19:
                return new AddListenerRequest[size];
            // Matches createFromParcel's default branch, so an out-of-range index still yields
            // arrays of the class it creates.
            default:
                return new AddLocalCapabilityResponse[size];
        }
    }
}
