/*
 * Rebuilds Wearable API response objects from a Parcel, with the result class chosen by an integer
 * fixed at construction. createFromParcel switches on that integer. Each branch reads header ints
 * in a loop, routes each by the number BuildInfo.h gives for it into one local per field, and then
 * passes those locals to the response's constructor. newArray builds an array of the same class
 * for the same integer. That integer is the only state, so one creator always yields one class,
 * and any value outside 0 to 19 gives GetRestoreStateResponse.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.DataItemParcelable;
import com.google.android.gms.wearable.internal.FastPairAccountKeyParcelable;
import com.google.android.gms.wearable.internal.GetCachedBackupsResponse;
import com.google.android.gms.wearable.internal.GetCapabilityResponse;
import com.google.android.gms.wearable.internal.GetChannelInputStreamResponse;
import com.google.android.gms.wearable.internal.GetChannelOutputStreamResponse;
import com.google.android.gms.wearable.internal.GetCloudSyncOptInOutDoneResponse;
import com.google.android.gms.wearable.internal.GetCloudSyncOptInStatusResponse;
import com.google.android.gms.wearable.internal.GetCloudSyncSettingResponse;
import com.google.android.gms.wearable.internal.GetCompanionPackageForNodeResponse;
import com.google.android.gms.wearable.internal.GetConfigResponse;
import com.google.android.gms.wearable.internal.GetConfigsResponse;
import com.google.android.gms.wearable.internal.GetConnectedNodesResponse;
import com.google.android.gms.wearable.internal.GetDataItemResponse;
import com.google.android.gms.wearable.internal.GetEapIdResponse;
import com.google.android.gms.wearable.internal.GetFastpairAccountKeyByAccountResponse;
import com.google.android.gms.wearable.internal.GetFastpairAccountKeysResponse;
import com.google.android.gms.wearable.internal.GetFdForAssetResponse;
import com.google.android.gms.wearable.internal.GetListenerServiceRequest;
import com.google.android.gms.wearable.internal.GetLocalCapabilitiesResponse;
import com.google.android.gms.wearable.internal.GetLocalNodeResponse;
import com.google.android.gms.wearable.internal.GetNodeIdResponse;
import com.google.android.gms.wearable.internal.GetRestoreStateResponse;
import com.google.android.gms.wearable.internal.NodeParcelable;
import com.google.android.gms.wearable.internal.ParcelableBackupDevice;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator type, so createFromParcel returns Object and callers cast
 * to the class that matches the index; counting the default branch, one instance of this class can
 * stand for any of twenty-one result classes.
 */
public final class ResponseCreator implements Parcelable.Creator {
    /** The safe-parcel reader, which this creator calls by the name BuildInfo. */
    private static final class BuildInfo extends com.google.android.gms.common.internal.safeparcel.SafeParcelReader {}


    /**
     * Index of the result class, read by both methods and never changed after construction. Values
     * 0 to 19 pick the numbered cases and every other value, negative ones included, falls to the
     * default branch; for example, a creator built with 25 produces GetRestoreStateResponse
     * objects and GetRestoreStateResponse arrays.
     */
    private final int type;

    /**
     * No range check is made, so an unexpected index is accepted here and only shows up later as
     * the default branch's class.
     */
    public ResponseCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object from the parcel's current position. Every branch keeps the same order: take
     * a bound from BuildInfo.l, loop over header ints while dataPosition is below that bound, call
     * BuildInfo.w with the same bound, then construct the result. Fields the parcel never names
     * keep their starting values: null for objects, arrays and lists, false for booleans and 0 for
     * ints.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.type;
        // Shared slot for the leading int argument in every branch except 0, which uses its own
        // i3. Because it starts at 0, a parcel that lacks that field yields 0 in the result.
        int i2 = 0;
        switch (i) {
            case 0:
                // This bound serves twice, as the loop limit and as the argument to BuildInfo.w
                // after the loop. Each branch keeps its own copy (l, l2, l3 and so on), so the
                // pairing never crosses branches.
                int l = BuildInfo.l(parcel);
                int i3 = 0;
                CapabilityInfoParcelable capabilityInfoParcelable = null;
                // The loop stops once the read position reaches the bound, so fields may arrive in
                // any order. If the same number comes twice, the later assignment overwrites the
                // earlier one.
                while (parcel.dataPosition() < l) {
                    // Parcel.readInt moves the position forward by four bytes. The header is kept
                    // in a local because every reader call below takes it together with the
                    // parcel.
                    int readInt = parcel.readInt();
                    // Only the number BuildInfo.h returns for the header picks the branch. In this
                    // case 2 and 3 are matched, and any other number sends the header to
                    // BuildInfo.x.
                    int h = BuildInfo.h(readInt);
                    if (h != 2) {
                        if (h != 3) {
                            BuildInfo.x(parcel, readInt);
                        } else {
                            // The value is cast to CapabilityInfoParcelable to match the CREATOR
                            // passed in. When number 3 never appears, the response is built with
                            // null.
                            capabilityInfoParcelable = (CapabilityInfoParcelable) BuildInfo.p(parcel, readInt, CapabilityInfoParcelable.CREATOR);
                        }
                    } else {
                        i3 = BuildInfo.j(parcel, readInt);
                    }
                }
                BuildInfo.w(parcel, l);
                // Argument order follows field number: the value from 2 comes first, then the one
                // from 3.
                return new GetCapabilityResponse(i3, capabilityInfoParcelable);
            case 1:
                int l2 = BuildInfo.l(parcel);
                ParcelableBackupDevice[] parcelableBackupDeviceArr = null;
                boolean z = false;
                while (parcel.dataPosition() < l2) {
                    int readInt2 = parcel.readInt();
                    int h2 = BuildInfo.h(readInt2);
                    if (h2 != 2) {
                        if (h2 != 3) {
                            if (h2 != 4) {
                                BuildInfo.x(parcel, readInt2);
                            } else {
                                // Number 4 fills the array here, yet the constructor below takes
                                // the boolean from number 3 before it.
                                parcelableBackupDeviceArr = (ParcelableBackupDevice[]) BuildInfo.B(parcel, readInt2, ParcelableBackupDevice.CREATOR);
                            }
                        } else {
                            z = BuildInfo.y(parcel, readInt2);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt2);
                    }
                }
                BuildInfo.w(parcel, l2);
                // Arguments follow numbers 2, 3 and 4. For example, a parcel carrying only number
                // 2 with the int 7 yields GetCachedBackupsResponse(7, false, null).
                return new GetCachedBackupsResponse(i2, z, parcelableBackupDeviceArr);
            case 2:
                int l3 = BuildInfo.l(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < l3) {
                    int readInt3 = parcel.readInt();
                    int h3 = BuildInfo.h(readInt3);
                    if (h3 != 2) {
                        if (h3 != 3) {
                            BuildInfo.x(parcel, readInt3);
                        } else {
                            // The file descriptor goes through the platform's public
                            // ParcelFileDescriptor.CREATOR, the same way the other branches'
                            // nested objects go through their classes' CREATOR fields.
                            parcelFileDescriptor = (ParcelFileDescriptor) BuildInfo.p(parcel, readInt3, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt3);
                    }
                }
                BuildInfo.w(parcel, l3);
                return new GetChannelInputStreamResponse(i2, parcelFileDescriptor);
            case 3:
                int l4 = BuildInfo.l(parcel);
                ParcelFileDescriptor parcelFileDescriptor2 = null;
                boolean z2 = false;
                while (parcel.dataPosition() < l4) {
                    int readInt4 = parcel.readInt();
                    int h4 = BuildInfo.h(readInt4);
                    if (h4 != 2) {
                        if (h4 != 3) {
                            if (h4 != 4) {
                                BuildInfo.x(parcel, readInt4);
                            } else {
                                // In this case number 4 carries the boolean and number 3 the
                                // descriptor, the reverse of case 1's layout.
                                z2 = BuildInfo.y(parcel, readInt4);
                            }
                        } else {
                            parcelFileDescriptor2 = (ParcelFileDescriptor) BuildInfo.p(parcel, readInt4, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt4);
                    }
                }
                BuildInfo.w(parcel, l4);
                // Constructor order is int, descriptor, boolean, which matches numbers 2, 3 and 4.
                return new GetChannelOutputStreamResponse(i2, parcelFileDescriptor2, z2);
            case 4:
                int l5 = BuildInfo.l(parcel);
                boolean z3 = false;
                while (parcel.dataPosition() < l5) {
                    int readInt5 = parcel.readInt();
                    int h5 = BuildInfo.h(readInt5);
                    if (h5 != 2) {
                        if (h5 != 3) {
                            BuildInfo.x(parcel, readInt5);
                        } else {
                            z3 = BuildInfo.y(parcel, readInt5);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt5);
                    }
                }
                BuildInfo.w(parcel, l5);
                // Two-field layout: number 2 for the int and 3 for the boolean. Case 6 reads the
                // same layout into a different class.
                return new GetCloudSyncOptInOutDoneResponse(i2, z3);
            case 5:
                int l6 = BuildInfo.l(parcel);
                boolean z4 = false;
                boolean z5 = false;
                while (parcel.dataPosition() < l6) {
                    int readInt6 = parcel.readInt();
                    int h6 = BuildInfo.h(readInt6);
                    if (h6 != 2) {
                        if (h6 != 3) {
                            if (h6 != 4) {
                                BuildInfo.x(parcel, readInt6);
                            } else {
                                // The local names cross over: number 4 lands in z4 and number 3 in
                                // z5.
                                z4 = BuildInfo.y(parcel, readInt6);
                            }
                        } else {
                            z5 = BuildInfo.y(parcel, readInt6);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt6);
                    }
                }
                BuildInfo.w(parcel, l6);
                // z5 is passed before z4, so arguments still follow numbers 3 then 4. For example,
                // number 3 true and number 4 false gives GetCloudSyncOptInStatusResponse(0, true,
                // false) when number 2 is absent.
                return new GetCloudSyncOptInStatusResponse(i2, z5, z4);
            case 6:
                int l7 = BuildInfo.l(parcel);
                boolean z6 = false;
                while (parcel.dataPosition() < l7) {
                    int readInt7 = parcel.readInt();
                    int h7 = BuildInfo.h(readInt7);
                    if (h7 != 2) {
                        if (h7 != 3) {
                            BuildInfo.x(parcel, readInt7);
                        } else {
                            z6 = BuildInfo.y(parcel, readInt7);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt7);
                    }
                }
                BuildInfo.w(parcel, l7);
                return new GetCloudSyncSettingResponse(i2, z6);
            case 7:
                int l8 = BuildInfo.l(parcel);
                String str = null;
                while (parcel.dataPosition() < l8) {
                    int readInt8 = parcel.readInt();
                    int h8 = BuildInfo.h(readInt8);
                    if (h8 != 2) {
                        if (h8 != 3) {
                            BuildInfo.x(parcel, readInt8);
                        } else {
                            // String from number 3; it stays null if that number is absent.
                            str = BuildInfo.s(parcel, readInt8);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt8);
                    }
                }
                BuildInfo.w(parcel, l8);
                return new GetCompanionPackageForNodeResponse(i2, str);
            case 8:
                int l9 = BuildInfo.l(parcel);
                ConnectionConfiguration connectionConfiguration = null;
                while (parcel.dataPosition() < l9) {
                    int readInt9 = parcel.readInt();
                    int h9 = BuildInfo.h(readInt9);
                    if (h9 != 2) {
                        if (h9 != 3) {
                            BuildInfo.x(parcel, readInt9);
                        } else {
                            connectionConfiguration = (ConnectionConfiguration) BuildInfo.p(parcel, readInt9, ConnectionConfiguration.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt9);
                    }
                }
                BuildInfo.w(parcel, l9);
                return new GetConfigResponse(i2, connectionConfiguration);
            case 9:
                int l10 = BuildInfo.l(parcel);
                ConnectionConfiguration[] connectionConfigurationArr = null;
                while (parcel.dataPosition() < l10) {
                    int readInt10 = parcel.readInt();
                    int h10 = BuildInfo.h(readInt10);
                    if (h10 != 2) {
                        if (h10 != 3) {
                            BuildInfo.x(parcel, readInt10);
                        } else {
                            // Same numbers as case 8, but number 3 here holds an array of
                            // ConnectionConfiguration rather than a single one.
                            connectionConfigurationArr = (ConnectionConfiguration[]) BuildInfo.B(parcel, readInt10, ConnectionConfiguration.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt10);
                    }
                }
                BuildInfo.w(parcel, l10);
                return new GetConfigsResponse(i2, connectionConfigurationArr);
            case 10:
                int l11 = BuildInfo.l(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < l11) {
                    int readInt11 = parcel.readInt();
                    int h11 = BuildInfo.h(readInt11);
                    if (h11 != 2) {
                        if (h11 != 3) {
                            BuildInfo.x(parcel, readInt11);
                        } else {
                            // The list comes back as a raw ArrayList, so the compiler does not
                            // check its element type against NodeParcelable.
                            list = BuildInfo.v(parcel, readInt11, NodeParcelable.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt11);
                    }
                }
                BuildInfo.w(parcel, l11);
                return new GetConnectedNodesResponse(i2, list);
            case 11:
                int l12 = BuildInfo.l(parcel);
                DataItemParcelable dataItemParcelable = null;
                while (parcel.dataPosition() < l12) {
                    int readInt12 = parcel.readInt();
                    int h12 = BuildInfo.h(readInt12);
                    if (h12 != 2) {
                        if (h12 != 3) {
                            BuildInfo.x(parcel, readInt12);
                        } else {
                            dataItemParcelable = (DataItemParcelable) BuildInfo.p(parcel, readInt12, DataItemParcelable.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt12);
                    }
                }
                BuildInfo.w(parcel, l12);
                return new GetDataItemResponse(i2, dataItemParcelable);
            case 12:
                int l13 = BuildInfo.l(parcel);
                String str2 = null;
                while (parcel.dataPosition() < l13) {
                    int readInt13 = parcel.readInt();
                    int h13 = BuildInfo.h(readInt13);
                    if (h13 != 2) {
                        if (h13 != 3) {
                            BuildInfo.x(parcel, readInt13);
                        } else {
                            str2 = BuildInfo.s(parcel, readInt13);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt13);
                    }
                }
                BuildInfo.w(parcel, l13);
                return new GetEapIdResponse(i2, str2);
            case 13:
                int l14 = BuildInfo.l(parcel);
                FastPairAccountKeyParcelable fastPairAccountKeyParcelable = null;
                while (parcel.dataPosition() < l14) {
                    int readInt14 = parcel.readInt();
                    int h14 = BuildInfo.h(readInt14);
                    // Unlike branches 0 to 12, this layout numbers from 1: number 1 fills the int
                    // and number 2 the FastPairAccountKeyParcelable. Changes must keep that
                    // offset.
                    if (h14 != 1) {
                        if (h14 != 2) {
                            BuildInfo.x(parcel, readInt14);
                        } else {
                            fastPairAccountKeyParcelable = (FastPairAccountKeyParcelable) BuildInfo.p(parcel, readInt14, FastPairAccountKeyParcelable.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt14);
                    }
                }
                BuildInfo.w(parcel, l14);
                return new GetFastpairAccountKeyByAccountResponse(i2, fastPairAccountKeyParcelable);
            case 14:
                int l15 = BuildInfo.l(parcel);
                ArrayList list2 = null;
                while (parcel.dataPosition() < l15) {
                    int readInt15 = parcel.readInt();
                    int h15 = BuildInfo.h(readInt15);
                    // Same numbering from 1 as case 13, but number 2 here is a list built with
                    // FastPairAccountKeyParcelable.CREATOR.
                    if (h15 != 1) {
                        if (h15 != 2) {
                            BuildInfo.x(parcel, readInt15);
                        } else {
                            list2 = BuildInfo.v(parcel, readInt15, FastPairAccountKeyParcelable.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt15);
                    }
                }
                BuildInfo.w(parcel, l15);
                return new GetFastpairAccountKeysResponse(i2, list2);
            case 15:
                int l16 = BuildInfo.l(parcel);
                ParcelFileDescriptor parcelFileDescriptor3 = null;
                while (parcel.dataPosition() < l16) {
                    int readInt16 = parcel.readInt();
                    int h16 = BuildInfo.h(readInt16);
                    if (h16 != 2) {
                        if (h16 != 3) {
                            BuildInfo.x(parcel, readInt16);
                        } else {
                            parcelFileDescriptor3 = (ParcelFileDescriptor) BuildInfo.p(parcel, readInt16, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt16);
                    }
                }
                BuildInfo.w(parcel, l16);
                return new GetFdForAssetResponse(i2, parcelFileDescriptor3);
            // No locals are declared in this case, so nothing read from the parcel can reach the
            // result.
            case 16:
                int l17 = BuildInfo.l(parcel);
                while (parcel.dataPosition() < l17) {
                    // Every header goes straight to BuildInfo.x with no branch on its number.
                    BuildInfo.x(parcel, parcel.readInt());
                }
                BuildInfo.w(parcel, l17);
                // The argument is the constant 0 whatever the parcel holds.
                return new GetListenerServiceRequest(0);
            case 17:
                int l18 = BuildInfo.l(parcel);
                ArrayList list3 = null;
                ArrayList list4 = null;
                while (parcel.dataPosition() < l18) {
                    int readInt17 = parcel.readInt();
                    int h17 = BuildInfo.h(readInt17);
                    // Numbers 1, 2 and 3 map to the int and two lists. Both lists come from
                    // BuildInfo.u, which takes no CREATOR.
                    if (h17 != 1) {
                        if (h17 != 2) {
                            if (h17 != 3) {
                                BuildInfo.x(parcel, readInt17);
                            } else {
                                // list4 comes from number 3 and list3 from number 2. The
                                // constructor passes list3 first, so order again follows field
                                // number.
                                list4 = BuildInfo.u(parcel, readInt17);
                            }
                        } else {
                            list3 = BuildInfo.u(parcel, readInt17);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt17);
                    }
                }
                BuildInfo.w(parcel, l18);
                return new GetLocalCapabilitiesResponse(i2, list3, list4);
            case 18:
                int l19 = BuildInfo.l(parcel);
                NodeParcelable nodeParcelable = null;
                while (parcel.dataPosition() < l19) {
                    int readInt18 = parcel.readInt();
                    int h18 = BuildInfo.h(readInt18);
                    if (h18 != 2) {
                        if (h18 != 3) {
                            BuildInfo.x(parcel, readInt18);
                        } else {
                            nodeParcelable = (NodeParcelable) BuildInfo.p(parcel, readInt18, NodeParcelable.CREATOR);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt18);
                    }
                }
                BuildInfo.w(parcel, l19);
                return new GetLocalNodeResponse(i2, nodeParcelable);
            case 19:
                int l20 = BuildInfo.l(parcel);
                String str3 = null;
                while (parcel.dataPosition() < l20) {
                    int readInt19 = parcel.readInt();
                    int h19 = BuildInfo.h(readInt19);
                    if (h19 != 2) {
                        if (h19 != 3) {
                            BuildInfo.x(parcel, readInt19);
                        } else {
                            str3 = BuildInfo.s(parcel, readInt19);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt19);
                    }
                }
                BuildInfo.w(parcel, l20);
                return new GetNodeIdResponse(i2, str3);
            // Catch-all for any index outside 0 to 19, so it also decides what a misconfigured
            // creator produces.
            default:
                int l21 = BuildInfo.l(parcel);
                byte[] bArr = null;
                // A second int local is needed because this layout carries two ints, at numbers 1
                // and 2.
                int i4 = 0;
                while (parcel.dataPosition() < l21) {
                    int readInt20 = parcel.readInt();
                    int h20 = BuildInfo.h(readInt20);
                    if (h20 != 1) {
                        if (h20 != 2) {
                            if (h20 != 3) {
                                BuildInfo.x(parcel, readInt20);
                            } else {
                                // Byte array from number 3, left null when absent.
                                bArr = BuildInfo.z(parcel, readInt20);
                            }
                        } else {
                            i4 = BuildInfo.j(parcel, readInt20);
                        }
                    } else {
                        i2 = BuildInfo.j(parcel, readInt20);
                    }
                }
                BuildInfo.w(parcel, l21);
                // Example: number 1 = 5 and number 2 = 9 with no number 3 gives
                // GetRestoreStateResponse(5, 9, null).
                return new GetRestoreStateResponse(i2, i4, bArr);
        }
    }

    /**
     * Returns an array whose component class matches the class createFromParcel builds for the
     * same index. Parcel's typed-array readers first ask the creator for such an array and then
     * fill it with objects from createFromParcel. If the two switches ever disagree, storing an
     * object into the array throws ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int i) {
        int i2 = this.type;
        switch (i2) {
            case 0:
                return new GetCapabilityResponse[i];
            case 1:
                return new GetCachedBackupsResponse[i];
            case 2:
                return new GetChannelInputStreamResponse[i];
            case 3:
                return new GetChannelOutputStreamResponse[i];
            case 4:
                return new GetCloudSyncOptInOutDoneResponse[i];
            case 5:
                return new GetCloudSyncOptInStatusResponse[i];
            case 6:
                return new GetCloudSyncSettingResponse[i];
            case 7:
                return new GetCompanionPackageForNodeResponse[i];
            case 8:
                return new GetConfigResponse[i];
            case 9:
                return new GetConfigsResponse[i];
            case 10:
                return new GetConnectedNodesResponse[i];
            case 11:
                return new GetDataItemResponse[i];
            case 12:
                return new GetEapIdResponse[i];
            case 13:
                return new GetFastpairAccountKeyByAccountResponse[i];
            case 14:
                return new GetFastpairAccountKeysResponse[i];
            case 15:
                return new GetFdForAssetResponse[i];
            // Index 16 maps to GetListenerServiceRequest here as well, matching the branch that
            // builds that class instead of a response.
            case 16:
                return new GetListenerServiceRequest[i];
            case 17:
                return new GetLocalCapabilitiesResponse[i];
            case 18:
                return new GetLocalNodeResponse[i];
            case 19:
                return new GetNodeIdResponse[i];
            // Same catch-all as in createFromParcel, so any index outside 0 to 19 gives
            // GetRestoreStateResponse arrays.
            default:
                return new GetRestoreStateResponse[i];
        }
    }
}
