package com.google.android.apps.scone.connectivitymonitor.diagnostic.service;

import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.FlagStore;

/**
 * The diagnostic service, bound: in test mode (no caller checks) a client asks whether a feature is
 * available, and every feature is.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticServiceTest {
  @After
  public void clearFlags() {
    FlagStore.clear();
  }

  @Test
  public void featureAvailabilityRequestIsAnswered() throws Exception {
    FlagStore.put("ConnectivityDiagnostic__enable_test_mode", true);
    IBinder binder =
        Robolectric.buildService(DiagnosticService.class, new Intent()).create().bind().get().onBind(new Intent());
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(
        "com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.IDiagnosticService");
    data.writeByteArray(new byte[0]);
    binder.transact(2, data, reply, 0);
    reply.setDataPosition(0);
    reply.readException();
    byte[] answer = reply.createByteArray();
    // The feature status message with its first field (available) true.
    assertArrayEquals(new byte[] {8, 1}, answer);
  }
}
