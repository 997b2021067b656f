package com.google.android.gms.wearable.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A wearable response goes over binder IPC as a safe parcel: written by its writeToParcel and
 * read back by the app's merged creator, with its nested list read by the creator of its items.
 */
@RunWith(RobolectricTestRunner.class)
public class WearableResponseParcelTest {

  @Test
  public void accountKeysResponseReadsBackItsFieldsAndStopsAtItsEnd() {
    GetFastpairAccountKeysResponse sent = new GetFastpairAccountKeysResponse(7, Arrays.asList(
        new FastPairAccountKeyParcelable(new byte[] {1, 2}),
        new FastPairAccountKeyParcelable(new byte[] {3})));
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    parcel.writeInt(42);
    parcel.setDataPosition(0);

    GetFastpairAccountKeysResponse read =
        (GetFastpairAccountKeysResponse) GetFastpairAccountKeysResponse.CREATOR.createFromParcel(parcel);

    assertEquals(7, read.statusCode);
    assertEquals(2, read.accountKeys.size());
    assertArrayEquals(new byte[] {1, 2}, ((FastPairAccountKeyParcelable) read.accountKeys.get(0)).accountKey);
    assertArrayEquals(new byte[] {3}, ((FastPairAccountKeyParcelable) read.accountKeys.get(1)).accountKey);
    assertEquals(42, parcel.readInt());
    parcel.recycle();
  }
}
