/*
 * Builds objects from a Parcel for one of twenty-one branches, picked by the kind given to the
 * constructor. Kinds 0 to 8 read a size-prefixed block field by field and then jump the parcel to
 * the block's end. Kinds 9 to 18 hand the parcel to the target type's Parcel constructor, or for
 * kind 14 to ResultReceiver.CREATOR. Kind 19 and the default branch read their fields inline.
 * newArray uses the same switch, so createTypedArray gets arrays whose element type matches what
 * createFromParcel returns. The kind is set once and is the only state.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import java.time.Duration;
import java.time.Instant;

/**
 * One Parcelable.Creator whose behaviour is chosen by kind. Kinds 0 to 19 each map to one type,
 * and any other value, including a negative one, falls to the IntentSenderRequest branch.
 * createFromParcel and newArray must map every kind to the same type.
 */
public final class Codec implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray; being final, one Codec instance
     * always decodes the same type.
     */
    private final int kind;

    public Codec(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object for this kind, starting at the parcel's current position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {

            case 0: {
                ParcelableRecord record = new ParcelableRecord();
                // position is taken before the size int is read, so the declared size counts the
                // 4-byte size field itself; this is why any size below 4 is rejected, since the
                // block could not even hold its own header.
                int position = parcel.dataPosition();
                int size = parcel.readInt();
                // end is fixed before any field is read and is where the finally block puts the
                // parcel, whether fields were read, skipped or an exception was thrown.
                int end = position + size;
                // Size-prefixed block: fields past the declared size keep their defaults,
                // and the parcel is always moved to the end of the block.
                try {
                    // Throwing here still runs the finally block, so the parcel is moved to end
                    // before the exception leaves, unless the overflow check there throws first.
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    // Worked case with a declared size of 12: after the size int 4 < 12, so intA
                    // is read (8 bytes used); 8 < 12, so intB is read (12 used); 12 < 12 fails, so
                    // flag and label stay at their defaults and the parcel jumps to position + 12.
                    if ((parcel.dataPosition() - position) < size) {
                        record.intA = parcel.readInt();
                        if ((parcel.dataPosition() - position) < size) {
                            record.intB = parcel.readInt();
                            if ((parcel.dataPosition() - position) < size) {
                                record.flag = parcel.readByte();
                                if ((parcel.dataPosition() - position) < size) {
                                    record.label = parcel.readString();
                                }
                            }
                        }
                    }
                    return record;
                } finally {
                    // Checked in finally so it covers both the return path and the exception path:
                    // position + size must fit in an int, since end was computed from that sum and
                    // would otherwise have wrapped to a negative value. An exception thrown here
                    // replaces the return value or any earlier exception.
                    if (position > (2147483647 - size)) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    // Moving to end skips any bytes the sender wrote beyond the fields read here,
                    // so the next read from the parcel starts after this block.
                    parcel.setDataPosition(end);
                }
            }

            case 1: {
                TaggedParcelable tagged = new TaggedParcelable();
                int position = parcel.dataPosition();
                int size = parcel.readInt();
                int end = position + size;
                // Same size-prefixed layout as kind 0: code, then tag, then value, each read only
                // while the bytes used so far are below the declared size.
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if ((parcel.dataPosition() - position) < size) {
                        tagged.code = parcel.readInt();
                        if ((parcel.dataPosition() - position) < size) {
                            tagged.tag = parcel.readString();
                            if ((parcel.dataPosition() - position) < size) {
                                tagged.value = parcel.readString();
                            }
                        }
                    }
                    return tagged;
                } finally {
                    if (position > (2147483647 - size)) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(end);
                }
            }

            case 2: {
                CountRecord sized = new CountRecord();
                int position = parcel.dataPosition();
                int size = parcel.readInt();
                int end = position + size;
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if ((parcel.dataPosition() - position) < size) {
                        sized.count = parcel.readInt();
                        if ((parcel.dataPosition() - position) < size) {
                            // With a declared size of 8, only count is read, because 4 + 4 = 8 is
                            // not below 8, and timestamp stays at its default.
                            sized.timestamp = parcel.readLong();
                        }
                    }
                    return sized;
                } finally {
                    if (position > (2147483647 - size)) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(end);
                }
            }

            case 3: {
                MetricsParcel metrics = new MetricsParcel();
                int position = parcel.dataPosition();
                int size = parcel.readInt();
                int end = position + size;
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if ((parcel.dataPosition() - position) < size) {
                        metrics.flags = parcel.readInt();
                        if ((parcel.dataPosition() - position) < size) {
                            // The long is taken as milliseconds since the epoch and wrapped as an
                            // Instant, while duration just below is stored as the raw long.
                            metrics.timestamp = Instant.ofEpochMilli(parcel.readLong());
                            if ((parcel.dataPosition() - position) < size) {
                                metrics.duration = parcel.readLong();
                                if ((parcel.dataPosition() - position) < size) {
                                    // Elements are read through CountRecord.CREATOR. A
                                    // negative length written by the sender yields a null array.
                                    metrics.entries = (CountRecord[]) parcel.createTypedArray(CountRecord.CREATOR);
                                }
                            }
                        }
                    }
                    return metrics;
                } finally {
                    if (position > (2147483647 - size)) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(end);
                }
            }

            case 4: {
                SatelliteTimingParcel timing = new SatelliteTimingParcel();
                int position = parcel.dataPosition();
                int size = parcel.readInt();
                int end = position + size;
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if ((parcel.dataPosition() - position) < size) {
                        timing.format = parcel.readInt();
                        if ((parcel.dataPosition() - position) < size) {
                            timing.startTime = Instant.ofEpochMilli(parcel.readLong());
                            if ((parcel.dataPosition() - position) < size) {
                                // Unlike metrics.duration, this field is converted from
                                // milliseconds into a java.time.Duration, and timestamp below
                                // stays a raw long.
                                timing.duration = Duration.ofMillis(parcel.readLong());
                                if ((parcel.dataPosition() - position) < size) {
                                    timing.timestamp = parcel.readLong();
                                }
                            }
                        }
                    }
                    return timing;
                } finally {
                    if (position > (2147483647 - size)) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(end);
                }
            }

            case 5: {
                CodeListParcel list = new CodeListParcel();
                int position = parcel.dataPosition();
                int size = parcel.readInt();
                int end = position + size;
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if ((parcel.dataPosition() - position) < size) {
                        list.code = parcel.readInt();
                        if ((parcel.dataPosition() - position) < size) {
                            list.name = parcel.readString();
                            if ((parcel.dataPosition() - position) < size) {
                                // Elements are built through CodeParcel.CREATOR, and the array
                                // itself comes from that creator's newArray.
                                list.items = (CodeParcel[]) parcel.createTypedArray(CodeParcel.CREATOR);
                            }
                        }
                    }
                    return list;
                } finally {
                    if (position > (2147483647 - size)) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(end);
                }
            }

            case 6: {
                CodeParcel codeParcel = new CodeParcel();
                int position = parcel.dataPosition();
                int size = parcel.readInt();
                int end = position + size;
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if ((parcel.dataPosition() - position) < size) {
                        codeParcel.code = parcel.readInt();
                        if ((parcel.dataPosition() - position) < size) {
                            codeParcel.name = parcel.readString();
                        }
                    }
                    return codeParcel;
                } finally {
                    if (position > (2147483647 - size)) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(end);
                }
            }

            case 7: {
                TimedParcel timed = new TimedParcel();
                int position = parcel.dataPosition();
                int size = parcel.readInt();
                int end = position + size;
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if ((parcel.dataPosition() - position) < size) {
                        timed.id = parcel.readInt();
                        if ((parcel.dataPosition() - position) < size) {
                            // window is read as milliseconds into a Duration, count stays a raw
                            // long, and timestamp is read as epoch milliseconds into an Instant.
                            timed.window = Duration.ofMillis(parcel.readLong());
                            if ((parcel.dataPosition() - position) < size) {
                                timed.count = parcel.readLong();
                                if ((parcel.dataPosition() - position) < size) {
                                    timed.timestamp = Instant.ofEpochMilli(parcel.readLong());
                                }
                            }
                        }
                    }
                    return timed;
                } finally {
                    if (position > (2147483647 - size)) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(end);
                }
            }

            case 8: {
                NestedParcel nested = new NestedParcel();
                int position = parcel.dataPosition();
                int size = parcel.readInt();
                int end = position + size;
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if ((parcel.dataPosition() - position) < size) {
                        nested.id = parcel.readInt();
                        if ((parcel.dataPosition() - position) < size) {
                            // The children array is read through TimedParcel.CREATOR; wherever
                            // that read stops, the finally block sets the parcel to end, which can
                            // move it forward or back.
                            nested.children = (TimedParcel[]) parcel.createTypedArray(TimedParcel.CREATOR);
                        }
                    }
                    return nested;
                } finally {
                    if (position > (2147483647 - size)) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(end);
                }
            }

            case 9: {
                // Kinds 9 to 18, apart from 14, leave the whole wire layout to the target type's
                // Parcel constructor; no size prefix is read and no jump to an end position is
                // made here.
                return new StatusParcel(parcel);
            }

            case 10: {
                return new DataParcel(parcel);
            }

            case 11: {
                return new EventParcel(parcel);
            }

            case 12: {
                return new ResponseParcel(parcel);
            }

            case 13: {
                return new RequestParcel(parcel);
            }

            case 14: {
                // ResultReceiver is rebuilt through its own CREATOR rather than through a
                // constructor.
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            }

            case 15: {
                return new ConfigParcel(parcel);
            }

            case 16: {
                return new jp(parcel);
            }

            case 17: {
                return new StateParcel(parcel);
            }

            case 18: {
                return new ChangeParcel(parcel);
            }

            case 19: {
                // The first int becomes ActivityResult's result code. A presence int follows: zero
                // gives a result with a null Intent, and any other value means an Intent is read
                // through Intent.CREATOR.
                int id = parcel.readInt();
                Intent intent = null;
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(id, intent);
            }

            default: {
                Parcelable senderParcel = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing IntentSender is rejected with NullPointerException before the cast;
                // the Intent read next may be null and is passed on as is.
                if (null == senderParcel) {
                    throw new NullPointerException();
                }
                IntentSender intentSender = (IntentSender) senderParcel;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // flagsMask comes before flagsValues on the wire, and both are passed to
                // IntentSenderRequest's constructor in that order.
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(intentSender, intent, flagsMask, flagsValues);
            }

        }
    }

    /**
     * Allocates an array of size null slots whose element type is the one createFromParcel returns
     * for the same kind; a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {

            case 0: {
                return new ParcelableRecord[size];
            }

            case 1: {
                return new TaggedParcelable[size];
            }

            case 2: {
                return new CountRecord[size];
            }

            case 3: {
                return new MetricsParcel[size];
            }

            case 4: {
                return new SatelliteTimingParcel[size];
            }

            case 5: {
                return new CodeListParcel[size];
            }

            case 6: {
                return new CodeParcel[size];
            }

            case 7: {
                return new TimedParcel[size];
            }

            case 8: {
                return new NestedParcel[size];
            }

            case 9: {
                return new StatusParcel[size];
            }

            case 10: {
                return new DataParcel[size];
            }

            case 11: {
                return new EventParcel[size];
            }

            case 12: {
                return new ResponseParcel[size];
            }

            case 13: {
                return new RequestParcel[size];
            }

            case 14: {
                return new ResultReceiver[size];
            }

            case 15: {
                return new ConfigParcel[size];
            }

            case 16: {
                return new jp[size];
            }

            case 17: {
                return new StateParcel[size];
            }

            case 18: {
                return new ChangeParcel[size];
            }

            case 19: {
                return new ActivityResult[size];
            }

            default: {
                return new IntentSenderRequest[size];
            }

        }
    }
}
