/*
 * Checks, through a raw binder transaction, that the system internals service answers with a
 * non-null binder once it is bound. The power stats HAL must be both registered and declared in
 * Robolectric's service manager.
 */
package com.google.android.apps.scone.perfstats.system;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.IInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SystemInternalsServiceTest {
    /** The HAL instance the device declares; its calls are not made here. */
    interface Hal extends IInterface {}

    @Test
    public void bindHandsOutThePowerStatsOfTheDeclaredHal() throws Exception {
        String hal = "android.hardware.power.stats.IPowerStats/default";
        // Casting Binder::new to Hal makes it the interface's asBinder method, so the registered
        // stub returns a fresh empty Binder.
        ShadowServiceManager.addBinderService(hal, Hal.class, (Hal) Binder::new);
        // In the shadow service manager, declared status is set apart from registration.
        ShadowServiceManager.setServiceDeclaredOrNot(hal, true);
        IBinder binder = Robolectric.buildService(SystemInternalsService.class).create().get().onBind(new Intent());

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.apps.scone.perfstats.system.ISystemInternals");
        // Transaction code 1 with flags 0 is a synchronous call. The token written first must
        // match the descriptor the generated stub enforces.
        binder.transact(1, data, reply, 0);
        // Must come before reading the result, because it consumes the reply's status header and
        // rethrows any exception the service wrote.
        reply.readException();
        assertNotNull(reply.readStrongBinder());
    }
}
