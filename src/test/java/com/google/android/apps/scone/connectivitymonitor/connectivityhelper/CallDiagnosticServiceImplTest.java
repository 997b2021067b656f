/*
 * Checks that CallDiagnosticServiceImpl, with its enabling flag on, joins the listener set of the
 * shared ConnectivityMonitorEventDispatcher.INSTANCE when bound and leaves it when unbound; flags
 * are cleared after the test.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhelper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.ConnectivityMonitorEventDispatcher;
import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class CallDiagnosticServiceImplTest {
    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    @Test
    public void anEnabledServiceHearsConnectivityEventsWhileBound() {
        FlagStore.put("ConnectivityMonitor__enable_call_diagnostic_service", true);
        ServiceController<CallDiagnosticServiceImpl> controller =
                Robolectric.buildService(CallDiagnosticServiceImpl.class, new Intent()).create().bind();
        CallDiagnosticServiceImpl service = controller.get();
        assertTrue(ConnectivityMonitorEventDispatcher.INSTANCE.listeners.contains(service));

        // Unbinding must remove this same instance from the dispatcher's listeners.
        controller.unbind();
        assertFalse(ConnectivityMonitorEventDispatcher.INSTANCE.listeners.contains(service));
    }
}
