/*
 * Turns safe-parcel bytes back into one of twenty-one wearable parcelable types, chosen by the
 * index fixed at construction. Indexes 0 through 19 each map to one class, and every other index,
 * negative ones included, falls to GetBackupSettingsSupportedResponse. Each branch reads an object
 * header to learn where the object ends, then walks the field headers up to that point. It stores
 * each recognised field id in a local, skips the rest, checks that it stopped exactly at the end,
 * and calls the class constructor. newArray follows the same index-to-class mapping, so reading
 * and array creation agree.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.internal.AccountConsentRecordParcelable;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.AppParcelable;
import com.google.android.gms.wearable.internal.AppRecommendationsResponse;
import com.google.android.gms.wearable.internal.AppWearDetailsParcelable;
import com.google.android.gms.wearable.internal.BooleanResponse;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.ChannelImpl;
import com.google.android.gms.wearable.internal.ChannelReceiveFileResponse;
import com.google.android.gms.wearable.internal.ChannelSendFileResponse;
import com.google.android.gms.wearable.internal.CloseChannelResponse;
import com.google.android.gms.wearable.internal.ConnectionStateEventParcelable;
import com.google.android.gms.wearable.internal.ConsentResponse;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;
import com.google.android.gms.wearable.internal.DataItemParcelable;
import com.google.android.gms.wearable.internal.DeleteDataItemsResponse;
import com.google.android.gms.wearable.internal.FastPairAccountKeyParcelable;
import com.google.android.gms.wearable.internal.GetAllCapabilitiesResponse;
import com.google.android.gms.wearable.internal.GetAppThemeResponse;
import com.google.android.gms.wearable.internal.GetBackupSettingsSupportedResponse;
import com.google.android.gms.wearable.internal.NodeParcelable;
import com.google.android.gms.wearable.internal.WebIconParcelable;

import java.util.ArrayList;

/**
 * Creator shared by several wearable parcelables; the type index picks which one is read.
 */
public final class TypedParcelCreator2 implements Parcelable.Creator {
    /** The safe-parcel reader, which this creator calls by the name BuildInfo. */
    private static final class BuildInfo extends com.google.android.gms.common.internal.safeparcel.SafeParcelReader {}

    /**
     * Selects the branch in both createFromParcel and newArray; it never changes after
     * construction, so one instance always builds the same class.
     */
    private final int parcelType;

    /**
     * Any int is accepted without a range check, and values outside 0 to 19 quietly select the
     * default branch.
     */
    public TypedParcelCreator2(int i) {
        this.parcelType = i;
    }

    /**
     * Reads from the parcel's current position, which must sit on an object header. On return, the
     * position is just past that object, so data following it in the same parcel can still be
     * read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared by several branches for their first int or byte field; it starts at 0, so a
        // branch whose field never appears passes 0 to the constructor.
        int i = 0;
        switch (this.parcelType) {
            case 0: {
                // validateObjectHeader reads the header and returns the absolute position where
                // this object's fields end; every loop below stops there, so fields of a following
                // object are never consumed.
                int end = BuildInfo.validateObjectHeader(parcel);
                int i2 = 0;
                byte b = 0;
                byte b2 = 0;
                byte b3 = 0;
                byte b4 = 0;
                String str = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                // Fields may arrive in any order. A field id seen twice overwrites the earlier
                // value, and a field that never appears keeps its default of 0, false or null.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Field ids 2 to 13 are read. Id 1, like any other unknown id, goes to
                    // skipUnknownField, which moves past the field using the size in its header.
                    switch (BuildInfo.getFieldId(readInt)) {
                        case 2:
                            i2 = BuildInfo.readInt(parcel, readInt);
                            break;
                        case 3:
                            str = BuildInfo.createString(parcel, readInt);
                            break;
                        case 4:
                            str2 = BuildInfo.createString(parcel, readInt);
                            break;
                        case 5:
                            str3 = BuildInfo.createString(parcel, readInt);
                            break;
                        case 6:
                            str4 = BuildInfo.createString(parcel, readInt);
                            break;
                        case 7:
                            str5 = BuildInfo.createString(parcel, readInt);
                            break;
                        case 8:
                            str6 = BuildInfo.createString(parcel, readInt);
                            break;
                        case 9:
                            b = BuildInfo.readByte(parcel, readInt);
                            break;
                        case 10:
                            b2 = BuildInfo.readByte(parcel, readInt);
                            break;
                        case 11:
                            b3 = BuildInfo.readByte(parcel, readInt);
                            break;
                        case 12:
                            b4 = BuildInfo.readByte(parcel, readInt);
                            break;
                        case 13:
                            str7 = BuildInfo.createString(parcel, readInt);
                            break;
                        default:
                            BuildInfo.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // ensureAtEnd rejects the parcel when the read position is not exactly at end, for
                // example when a field claimed a size that ran past the object.
                BuildInfo.ensureAtEnd(parcel, end);
                // Constructor order departs from id order at the end: the four bytes from ids 9 to
                // 12 come before the string from id 13.
                return new AncsNotificationParcelable(i2, str, str2, str3, str4, str5, str6, b, b2, b3, b4, str7);
            }
            // Reads two bytes and a string. The byte of field 2 is held in the shared int i and
            // cast back with (byte) i, which keeps its sign: a stored byte of -1 becomes int -1
            // and then byte -1 again.
            case 1: {
                int end = BuildInfo.validateObjectHeader(parcel);
                byte b = 0;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 2) {
                        if (h != 3) {
                            if (h != 4) {
                                BuildInfo.skipUnknownField(parcel, readInt);
                            } else {
                                str = BuildInfo.createString(parcel, readInt);
                            }
                        } else {
                            b = BuildInfo.readByte(parcel, readInt);
                        }
                    } else {
                        i = BuildInfo.readByte(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new AmsEntityUpdateParcelable((byte) i, b, str);
            }
            // Reads four strings, two nested parcelables and an optional Float. Nested fields 3
            // and 7 are handed to the CREATOR of their own class through createParcelable.
            case 2: {
                int end = BuildInfo.validateObjectHeader(parcel);
                String str = null;
                String str2 = null;
                WebIconParcelable webIconParcelable = null;
                String str3 = null;
                String str4 = null;
                Float f = null;
                AppWearDetailsParcelable appWearDetailsParcelable = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (BuildInfo.getFieldId(readInt)) {
                        case 1:
                            str = BuildInfo.createString(parcel, readInt);
                            break;
                        case 2:
                            str2 = BuildInfo.createString(parcel, readInt);
                            break;
                        case 3:
                            webIconParcelable = (WebIconParcelable) BuildInfo.createParcelable(parcel, readInt, WebIconParcelable.CREATOR);
                            break;
                        case 4:
                            str3 = BuildInfo.createString(parcel, readInt);
                            break;
                        case 5:
                            str4 = BuildInfo.createString(parcel, readInt);
                            break;
                        case 6:
                            // Field 6 is a nullable float: readSize gives the size recorded in the
                            // field header, and a size of 0 means the float was written as null.
                            int k = BuildInfo.readSize(parcel, readInt);
                            if (k != 0) {
                                // A nonzero size must match the 4 bytes of a float before one is
                                // read, so a header claiming size 8 is rejected rather than
                                // half-read.
                                BuildInfo.validateSize(parcel, k, 4);
                                f = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                // Assigning null explicitly means a repeated field 6 with size 0
                                // clears a float read earlier.
                                f = null;
                                break;
                            }
                        case 7:
                            appWearDetailsParcelable = (AppWearDetailsParcelable) BuildInfo.createParcelable(parcel, readInt, AppWearDetailsParcelable.CREATOR);
                            break;
                        default:
                            BuildInfo.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                // Argument order follows ids 1 to 7, with the Float null when id 6 is absent or
                // was written with size 0.
                return new AppParcelable(str, str2, webIconParcelable, str3, str4, f, appWearDetailsParcelable);
            }
            // Field 1 fills the shared int, field 2 a list built from AppParcelable.CREATOR, and
            // field 3 an icon; an absent list stays null rather than empty.
            case 3: {
                int end = BuildInfo.validateObjectHeader(parcel);
                WebIconParcelable webIconParcelable = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 1) {
                        if (h != 2) {
                            if (h != 3) {
                                BuildInfo.skipUnknownField(parcel, readInt);
                            } else {
                                webIconParcelable = (WebIconParcelable) BuildInfo.createParcelable(parcel, readInt, WebIconParcelable.CREATOR);
                            }
                        } else {
                            // createTypedList reads an element count and then that many elements
                            // through the given creator.
                            arrayList = BuildInfo.createTypedList(parcel, readInt, AppParcelable.CREATOR);
                        }
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new AppRecommendationsResponse(i, arrayList, webIconParcelable);
            }
            // Reads a boolean flag at id 1 and a list of strings at id 2; absent values reach the
            // constructor as false and null.
            case 4: {
                int end = BuildInfo.validateObjectHeader(parcel);
                boolean z = false;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 1) {
                        if (h != 2) {
                            BuildInfo.skipUnknownField(parcel, readInt);
                        } else {
                            arrayList = BuildInfo.createStringList(parcel, readInt);
                        }
                    } else {
                        z = BuildInfo.readBoolean(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new AppWearDetailsParcelable(z, arrayList);
            }
            // Same layout as the default branch below, an int at id 1 and a boolean at id 2, but
            // the result is a BooleanResponse.
            case 5: {
                int end = BuildInfo.validateObjectHeader(parcel);
                boolean z = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 1) {
                        if (h != 2) {
                            BuildInfo.skipUnknownField(parcel, readInt);
                        } else {
                            z = BuildInfo.readBoolean(parcel, readInt);
                        }
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new BooleanResponse(i, z);
            }
            // A string at id 2 and a list of NodeParcelable at id 3; id 1 is not read and is
            // skipped if present.
            case 6: {
                int end = BuildInfo.validateObjectHeader(parcel);
                String str = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 2) {
                        if (h != 3) {
                            BuildInfo.skipUnknownField(parcel, readInt);
                        } else {
                            arrayList = BuildInfo.createTypedList(parcel, readInt, NodeParcelable.CREATOR);
                        }
                    } else {
                        str = BuildInfo.createString(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new CapabilityInfoParcelable(str, arrayList);
            }
            // A nested ChannelImpl at id 2 followed by three ints at ids 3, 4 and 5. The
            // constructor receives them in id order, with id 3 carried in the shared int.
            case 7: {
                int end = BuildInfo.validateObjectHeader(parcel);
                ChannelImpl channelImpl = null;
                int i3 = 0;
                int i4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 2) {
                        if (h != 3) {
                            if (h != 4) {
                                if (h != 5) {
                                    BuildInfo.skipUnknownField(parcel, readInt);
                                } else {
                                    i4 = BuildInfo.readInt(parcel, readInt);
                                }
                            } else {
                                i3 = BuildInfo.readInt(parcel, readInt);
                            }
                        } else {
                            i = BuildInfo.readInt(parcel, readInt);
                        }
                    } else {
                        channelImpl = (ChannelImpl) BuildInfo.createParcelable(parcel, readInt, ChannelImpl.CREATOR);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new ChannelEventParcelable(channelImpl, i, i3, i4);
            }
            // Three strings at ids 2, 3 and 4, passed to the constructor in id order; any of them
            // is null if absent.
            case 8: {
                int end = BuildInfo.validateObjectHeader(parcel);
                String str = null;
                String str2 = null;
                String str3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 2) {
                        if (h != 3) {
                            if (h != 4) {
                                BuildInfo.skipUnknownField(parcel, readInt);
                            } else {
                                str3 = BuildInfo.createString(parcel, readInt);
                            }
                        } else {
                            str2 = BuildInfo.createString(parcel, readInt);
                        }
                    } else {
                        str = BuildInfo.createString(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new ChannelImpl(str, str2, str3);
            }
            // Branches 9, 10 and 11 share one layout, a single int at id 2 held in the shared
            // variable, and differ only in the class constructed. A parcel lacking id 2 yields 0.
            case 9: {
                int end = BuildInfo.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (BuildInfo.getFieldId(readInt) != 2) {
                        BuildInfo.skipUnknownField(parcel, readInt);
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new ChannelReceiveFileResponse(i);
            }
            // Identical reading to branch 9; only the result class differs.
            case 10: {
                int end = BuildInfo.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (BuildInfo.getFieldId(readInt) != 2) {
                        BuildInfo.skipUnknownField(parcel, readInt);
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new ChannelSendFileResponse(i);
            }
            // Identical reading to branch 9, producing a CloseChannelResponse.
            case 11: {
                int end = BuildInfo.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (BuildInfo.getFieldId(readInt) != 2) {
                        BuildInfo.skipUnknownField(parcel, readInt);
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new CloseChannelResponse(i);
            }
            // Id 1 fills the shared int and id 2 a string, passed in that order.
            case 12: {
                int end = BuildInfo.validateObjectHeader(parcel);
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 1) {
                        if (h != 2) {
                            BuildInfo.skipUnknownField(parcel, readInt);
                        } else {
                            str = BuildInfo.createString(parcel, readInt);
                        }
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new ConnectionStateEventParcelable(i, str);
            }
            // Reads eight fields with ids 1 to 8: an int, four booleans, a list built from
            // AccountConsentRecordParcelable.CREATOR, a string and a boxed Long. This branch keeps
            // its int in a local i2 instead of the shared i, and the constructor takes all eight
            // in id order.
            case 13: {
                int end = BuildInfo.validateObjectHeader(parcel);
                Long l = null;
                String str = null;
                ArrayList arrayList = null;
                boolean z = false;
                boolean z2 = false;
                boolean z3 = false;
                boolean z4 = false;
                int i2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (BuildInfo.getFieldId(readInt)) {
                        case 1:
                            i2 = BuildInfo.readInt(parcel, readInt);
                            break;
                        case 2:
                            z = BuildInfo.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            z2 = BuildInfo.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            z3 = BuildInfo.readBoolean(parcel, readInt);
                            break;
                        case 5:
                            z4 = BuildInfo.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            arrayList = BuildInfo.createTypedList(parcel, readInt, AccountConsentRecordParcelable.CREATOR);
                            break;
                        case 7:
                            str = BuildInfo.createString(parcel, readInt);
                            break;
                        case 8:
                            // readLongObject gives a Long that is null when the field was written
                            // as null, unlike the primitive reads elsewhere.
                            l = BuildInfo.readLongObject(parcel, readInt);
                            break;
                        default:
                            BuildInfo.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new ConsentResponse(i2, z, z2, z3, z4, arrayList, str, l);
            }
            // Two strings at ids 2 and 3, passed in that order.
            case 14: {
                int end = BuildInfo.validateObjectHeader(parcel);
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 2) {
                        if (h != 3) {
                            BuildInfo.skipUnknownField(parcel, readInt);
                        } else {
                            str2 = BuildInfo.createString(parcel, readInt);
                        }
                    } else {
                        str = BuildInfo.createString(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new DataItemAssetParcelable(str, str2);
            }
            // A Uri at id 2 via Uri.CREATOR, a Bundle at id 4 and a byte array at id 5. Id 3 is
            // not among the read ids and is skipped like any unknown field.
            case 15: {
                int end = BuildInfo.validateObjectHeader(parcel);
                Bundle bundle = null;
                Uri uri = null;
                byte[] bArr = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 2) {
                        if (h != 4) {
                            if (h != 5) {
                                BuildInfo.skipUnknownField(parcel, readInt);
                            } else {
                                bArr = BuildInfo.createByteArray(parcel, readInt);
                            }
                        } else {
                            bundle = BuildInfo.createBundle(parcel, readInt);
                        }
                    } else {
                        uri = (Uri) BuildInfo.createParcelable(parcel, readInt, Uri.CREATOR);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new DataItemParcelable(uri, bundle, bArr);
            }
            // Two ints: id 2 goes into the shared i and id 3 into a local i2, passed in that
            // order.
            case 16: {
                int end = BuildInfo.validateObjectHeader(parcel);
                int i2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 2) {
                        if (h != 3) {
                            BuildInfo.skipUnknownField(parcel, readInt);
                        } else {
                            i2 = BuildInfo.readInt(parcel, readInt);
                        }
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new DeleteDataItemsResponse(i, i2);
            }
            // A single byte array at id 1; without that field the constructor receives null.
            case 17: {
                int end = BuildInfo.validateObjectHeader(parcel);
                byte[] bArr = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (BuildInfo.getFieldId(readInt) != 1) {
                        BuildInfo.skipUnknownField(parcel, readInt);
                    } else {
                        bArr = BuildInfo.createByteArray(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new FastPairAccountKeyParcelable(bArr);
            }
            // An int at id 2 and a list at id 3 built from CapabilityInfoParcelable.CREATOR, the
            // class that branch 6 also produces.
            case 18: {
                int end = BuildInfo.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 2) {
                        if (h != 3) {
                            BuildInfo.skipUnknownField(parcel, readInt);
                        } else {
                            arrayList = BuildInfo.createTypedList(parcel, readInt, CapabilityInfoParcelable.CREATOR);
                        }
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new GetAllCapabilitiesResponse(i, arrayList);
            }
            // An int at id 2 and a nested AppTheme at id 3 read through AppTheme.CREATOR; if id 3
            // is absent, the theme is null.
            case 19: {
                int end = BuildInfo.validateObjectHeader(parcel);
                AppTheme appTheme = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 2) {
                        if (h != 3) {
                            BuildInfo.skipUnknownField(parcel, readInt);
                        } else {
                            appTheme = (AppTheme) BuildInfo.createParcelable(parcel, readInt, AppTheme.CREATOR);
                        }
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new GetAppThemeResponse(i, appTheme);
            }
            // Catches every index other than 0 to 19 and reads an int at id 1 and a boolean at id
            // 2. A wrong index therefore builds a GetBackupSettingsSupportedResponse from whatever
            // bytes follow, unless the header or end check fails.
            default: {
                int end = BuildInfo.validateObjectHeader(parcel);
                boolean z = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    int h = BuildInfo.getFieldId(readInt);
                    if (h != 1) {
                        if (h != 2) {
                            BuildInfo.skipUnknownField(parcel, readInt);
                        } else {
                            z = BuildInfo.readBoolean(parcel, readInt);
                        }
                    } else {
                        i = BuildInfo.readInt(parcel, readInt);
                    }
                }
                BuildInfo.ensureAtEnd(parcel, end);
                return new GetBackupSettingsSupportedResponse(i, z);
            }
        }
    }

    /**
     * Allocates an array typed to the same class that createFromParcel builds for this index, so
     * storing objects from createFromParcel into it never throws ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.parcelType) {
            case 0:
                return new AncsNotificationParcelable[i];
            case 1:
                return new AmsEntityUpdateParcelable[i];
            case 2:
                return new AppParcelable[i];
            case 3:
                return new AppRecommendationsResponse[i];
            case 4:
                return new AppWearDetailsParcelable[i];
            case 5:
                return new BooleanResponse[i];
            case 6:
                return new CapabilityInfoParcelable[i];
            case 7:
                return new ChannelEventParcelable[i];
            case 8:
                return new ChannelImpl[i];
            case 9:
                return new ChannelReceiveFileResponse[i];
            case 10:
                return new ChannelSendFileResponse[i];
            case 11:
                return new CloseChannelResponse[i];
            case 12:
                return new ConnectionStateEventParcelable[i];
            case 13:
                return new ConsentResponse[i];
            case 14:
                return new DataItemAssetParcelable[i];
            case 15:
                return new DataItemParcelable[i];
            case 16:
                return new DeleteDataItemsResponse[i];
            case 17:
                return new FastPairAccountKeyParcelable[i];
            case 18:
                return new GetAllCapabilitiesResponse[i];
            case 19:
                return new GetAppThemeResponse[i];
            // Mirrors the default branch of createFromParcel.
            default:
                return new GetBackupSettingsSupportedResponse[i];
        }
    }
}
