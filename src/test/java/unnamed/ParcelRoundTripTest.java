/*
 * Exercises the last-validated-APN callback's binder proxy and stub in one process. The stub's
 * overrides copy each received argument into a field, and those fields stay unset until a call
 * reaches it. The first test goes through the proxy; the second builds a transaction parcel by
 * hand, hands it straight to the stub and reads the failure back out of the reply.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The last-validated-APN callback across its proxy and stub, as a binder call carries it. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    /**
     * Interface token written at the head of the hand-built transaction parcel.
     */
    private static final String DESCRIPTOR =
            "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.ILastValidatedApnCallback";

    /**
     * Boxed so that null means no call arrived; the rejection test relies on that.
     */
    private Integer apnType;
    private byte[] apn;

    private final LastValidatedApnCallbackStub stub = new LastValidatedApnCallbackStub() {
        @Override
        public void onApnTypeChanged(int i) {
            apnType = i;
        }

        @Override
        public void onLastValidatedApnChanged(byte[] bytes) {
            apn = bytes;
        }
    };

    @Test
    public void proxyCallsReachTheStubWithTheirArguments() throws Exception {
        // The proxy wraps the stub's own binder, so each transaction is handled in-process and the
        // fields are set by the time the asserts run.
        LastValidatedApnCallbackProxy proxy = new LastValidatedApnCallbackProxy(stub.asBinder());

        proxy.onApnTypeChanged(17);
        proxy.onLastValidatedApnChanged(new byte[] {1, 2, 3});

        assertEquals(Integer.valueOf(17), apnType);
        assertArrayEquals(new byte[] {1, 2, 3}, apn);
    }

    @Test
    public void argumentsFollowedByUnreadBytesAreRejectedBeforeTheCallback() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(17);
        // A second int that nothing reads, left over after the argument.
        data.writeInt(99);
        // Rewinds the parcel so the stub reads from the token onward.
        data.setDataPosition(0);

        Parcel reply = Parcel.obtain();
        // Transaction code 2 is handed to the stub directly, with no proxy in between.
        stub.transact(2, data, reply, 0);

        // The failure travels back in the reply, as it does to a remote caller.
        reply.setDataPosition(0);
        assertThrows(BadParcelableException.class, reply::readException);
        // A null field shows the callback never ran.
        assertNull(apnType);
    }
}
