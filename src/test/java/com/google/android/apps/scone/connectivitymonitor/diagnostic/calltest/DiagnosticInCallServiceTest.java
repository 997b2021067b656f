/*
 * Builds two instances of the in-call service under Robolectric and checks that they share one
 * listener proxy. The proxy's inCallService reference is set when the controller binds the first
 * instance and cleared again when it unbinds it.
 */
package com.google.android.apps.scone.connectivitymonitor.diagnostic.calltest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.telecom.InCallService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Telecom binds the in-call service; the call test's proxy must then reach it, and lose it on unbind. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticInCallServiceTest {

    @Test
    public void bindPointsTheSharedProxyAtTheServiceAndUnbindClearsIt() {
        Intent intent = new Intent(InCallService.SERVICE_INTERFACE);
        ServiceController<DiagnosticInCallService> controller =
                Robolectric.buildService(DiagnosticInCallService.class, intent).create();
        DiagnosticInCallService service = controller.get();
        // A second instance, created separately, must return the very same listener object, so the
        // proxy is shared across instances rather than owned by one service.
        DiagnosticInCallService other = Robolectric.buildService(DiagnosticInCallService.class, intent).create().get();
        assertSame(service.getListener(), other.getListener());

        controller.bind();
        assertNotNull(service.getListener().inCallService);

        controller.unbind();
        assertNull(service.getListener().inCallService);
    }
}
