/*
 * Checks that ResultCallbackDispatcher sends an error code to the one callback method that matches
 * the kind it was given. Kind 0 reaches onApnTypeChanged of the last-validated APN callback
 * through a binder proxy, kind 2 reaches onValueChanged of the UI settings callback, and another
 * kind such as 7 reaches onStatusChanged. Each anonymous callback stores the code it receives in
 * its own Integer field, which stays null until called, so a wrong route shows up as a null or a
 * value in the wrong field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data health service's error codes reach the callback the dispatcher's kind names. */
@RunWith(RobolectricTestRunner.class)
public class ResultCallbackDispatcherTest {
    private Integer apnType;
    private Integer uiValue;
    private Integer status;

    private final LastValidatedApnCallbackStub apnStub = new LastValidatedApnCallbackStub() {
        @Override
        public void onApnTypeChanged(int i) {
            apnType = i;
        }

        @Override
        public void onLastValidatedApnChanged(byte[] bytes) {}
    };

    private final DataConnectionUiSettingsCallback uiCallback = new DataConnectionUiSettingsCallback() {
        @Override
        public void onDataReceived(byte[] data) {}

        @Override
        public void onValueChanged(int value) {
            uiValue = value;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };

    private final CurrentInternetConnectionStatusCallback statusCallback =
            new CurrentInternetConnectionStatusCallback() {
                @Override
                public void onDataReceived(byte[] data) {}

                @Override
                public void onStatusChanged(int s) {
                    status = s;
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            };

    @Test
    public void anErrorForTheApnCallbackCrossesTheBinderAsItsApnTypeCall() throws Exception {
        // The proxy wraps the stub's own binder, so the error code travels through the proxy and
        // the stub's binder before reaching onApnTypeChanged.
        new ResultCallbackDispatcher(new LastValidatedApnCallbackProxy(apnStub.asBinder()), 0).onError(4);

        assertEquals(Integer.valueOf(4), apnType);
    }

    @Test
    public void kindTwoGoesToTheUiSettingsCallbackAndAnyOtherKindToTheStatusCallback() throws Exception {
        new ResultCallbackDispatcher(uiCallback, 2).onError(3);
        new ResultCallbackDispatcher(statusCallback, 7).onError(5);

        assertEquals(Integer.valueOf(3), uiValue);
        assertEquals(Integer.valueOf(5), status);
        // The APN field is still null, so neither kind 2 nor kind 7 was routed to the APN
        // callback.
        assertNull(apnType);
    }
}
