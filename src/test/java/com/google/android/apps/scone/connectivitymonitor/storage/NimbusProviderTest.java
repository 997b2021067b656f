package com.google.android.apps.scone.connectivitymonitor.storage;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NimbusProviderTest {
  private static final String AUTHORITY = "com.google.android.apps.scone.connectivitymonitor.nimbusprovider";

  @Test
  public void callerWithoutReadPermissionIsRefused() {
    NimbusProvider provider = Robolectric.setupContentProvider(NimbusProvider.class, AUTHORITY);
    assertThrows(SecurityException.class, () -> provider.call("significantevents", null, null));
  }
}
