/*
 * One Parcelable.Creator class serves many parcelable types, chosen by the kind number given at
 * construction. createFromParcel maps kinds 0 to 18 to a type and mostly hands the parcel to that
 * type's Parcel constructor; newArray maps the same kinds to typed arrays. Any other kind,
 * negatives included, falls to a tagged-field reader that returns a ParcelBundle. Each record
 * class holds a static instance: ParcelPair's CREATOR is new ParcelableFactory(3), so its
 * createFromParcel builds a ParcelPair.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gril.RadioLinkConditionInfo$BlerInd;
import com.google.android.gril.RadioLinkConditionInfo$RadioLinkDegradation;
import com.google.android.setupcompat.logging.MetricKey;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Fixed per instance; both switches must use the same mapping, or newArray would make arrays
     * of a different type than createFromParcel returns.
     */
    private final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                return new ParcelRecord(source);
            case 1:
                return new ParcelStatus(source);
            case 2:
                return new ParcelValue(source);
            case 3:
                return new ParcelPair(source);
            case 4:
                return new MarginalCoverageInfo(source);
            case 5:
                return new RadioConfig(source);
            case 6:
                return new ImsEventInfo(source);
            case 7:
                return new RadioLinkConditionInfo(source);
            case 8:
                return new RadioLinkConditionInfo$BlerInd(source);
            case 9:
                return new RadioLinkConditionInfo$RadioLinkDegradation(source);
            case 10:
                return new RtpEvent(source);
            case 11:
                return new ParcelableRecordSix(source);
            case 12:
                return new TrafficStatsConfig(source);
            case 13:
                return new GrilNotification(source);
            case 14:
                return new UpdateValidationResult(source);
            case 15:
                return new WifiTwtConfig(source);
            case 16:
                {
                    // The string is read before the file descriptor, so the writer must put them
                    // in that order; the descriptor is rebuilt through
                    // ParcelFileDescriptor.CREATOR.
                    String name = source.readString();
                    ParcelFileDescriptor fd = ParcelFileDescriptor.CREATOR.createFromParcel(source);
                    return new WifiUpdatingFileInfo(name, fd);
                }
            case 17:
                return new ModemPayload(source);
            case 18:
                // Java evaluates arguments left to right, so the first string in the parcel
                // becomes the first constructor argument.
                return new MetricKey(source.readString(), source.readString());
            default: {
                // readHeader's result is used as the parcel position where this object's fields
                // end; the loop reads fields until dataPosition reaches it.
                int endPos = ParcelCodec.readHeader(source);
                Bundle bundle = null;

                while (source.dataPosition() < endPos) {
                    // Each field starts with one int; the value ParcelCodec.toChar derives from it
                    // selects the handling, and the full int is passed on to the reader or
                    // skipper.
                    int tagAndType = source.readInt();
                    int type = ParcelCodec.toChar(tagAndType);
                    // Only a field of type 2 is kept as the bundle; every other field is skipped.
                    // If two such fields appear, the later one wins; if none does, bundle stays
                    // null and ParcelBundle is built with null.
                    if (type == 2) {
                        bundle = ParcelCodec.readBundle(source, tagAndType);
                    } else {
                        ParcelCodec.skipField(source, tagAndType);
                    }
                }

                ParcelCodec.ensureFullyRead(source, endPos);

                return new ParcelBundle(bundle);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ParcelRecord[size];
            case 1:
                return new ParcelStatus[size];
            case 2:
                return new ParcelValue[size];
            case 3:
                return new ParcelPair[size];
            case 4:
                return new MarginalCoverageInfo[size];
            case 5:
                return new RadioConfig[size];
            case 6:
                return new ImsEventInfo[size];
            case 7:
                return new RadioLinkConditionInfo[size];
            case 8:
                return new RadioLinkConditionInfo$BlerInd[size];
            case 9:
                return new RadioLinkConditionInfo$RadioLinkDegradation[size];
            case 10:
                return new RtpEvent[size];
            case 11:
                return new ParcelableRecordSix[size];
            case 12:
                return new TrafficStatsConfig[size];
            case 13:
                return new GrilNotification[size];
            case 14:
                return new UpdateValidationResult[size];
            case 15:
                return new WifiTwtConfig[size];
            case 16:
                return new WifiUpdatingFileInfo[size];
            case 17:
                return new ModemPayload[size];
            case 18:
                return new MetricKey[size];
            // Mirrors createFromParcel's default, so any kind outside 0 to 18 yields ParcelBundle
            // arrays.
            default:
                return new ParcelBundle[size];
        }
    }
}
