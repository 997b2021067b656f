/*
 * Exercises ParcelableRecord's size-prefixed parcel format through its CREATOR. A round trip
 * restores every field and leaves the parcel just past the record. A declared size smaller than
 * the written fields leaves the later fields at their defaults but still ends at the block's end.
 * A size too small to hold its own prefix is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The size-prefixed parcels that Codec reads back (ParcelableRecord, its kind 0). */
@RunWith(RobolectricTestRunner.class)
public class SizedBlockParcelTest {

    @Test
    public void recordReadsBackThroughItsOwnCreatorAndStopsAtItsBlockEnd() {
        ParcelableRecord record = new ParcelableRecord();
        record.intA = 7;
        record.intB = -3;
        record.flag = 1;
        record.label = "slot";
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // A trailing int after the record; reading 42 back afterwards shows createFromParcel
        // stopped exactly at the record's end.
        parcel.writeInt(42);
        parcel.setDataPosition(0);

        ParcelableRecord read = (ParcelableRecord) ParcelableRecord.CREATOR.createFromParcel(parcel);

        assertEquals(7, read.intA);
        assertEquals(-3, read.intB);
        assertEquals(1, read.flag);
        assertEquals("slot", read.label);
        assertEquals(42, parcel.readInt());
    }

    @Test
    public void fieldsPastTheDeclaredSizeKeepTheirDefaults() {
        Parcel parcel = Parcel.obtain();
        // A block size of 8 bytes covers the 4-byte size int plus one int, so only 5 is read, as
        // intA. The 6 lies past the block, and the position ends at 8.
        parcel.writeInt(8);
        parcel.writeInt(5);
        parcel.writeInt(6);
        parcel.setDataPosition(0);

        ParcelableRecord read = (ParcelableRecord) ParcelableRecord.CREATOR.createFromParcel(parcel);

        assertEquals(5, read.intA);
        assertEquals(0, read.intB);
        assertNull(read.label);
        assertEquals(8, parcel.dataPosition());
    }

    @Test
    public void aBlockTooSmallToHoldItsSizeIsRejected() {
        Parcel parcel = Parcel.obtain();
        // A declared size of 3 is smaller than the 4 bytes the size int itself takes.
        parcel.writeInt(3);
        parcel.setDataPosition(0);

        assertThrows(BadParcelableException.class, () -> ParcelableRecord.CREATOR.createFromParcel(parcel));
    }
}
