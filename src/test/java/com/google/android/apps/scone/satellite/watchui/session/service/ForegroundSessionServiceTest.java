/*
 * Builds the service with its start intent, then drives create and the start command as separate
 * steps so emergency state can be set between them.
 */
package com.google.android.apps.scone.satellite.watchui.session.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** A start asking to cancel the ongoing activity ends the session: emergency off, service stopped. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundSessionServiceTest {
  @Test
  public void cancelExtraEndsTheSession() {
    Intent intent = new Intent().putExtra("EXTRA_CANCEL_NOTIFICATION", true);
    ServiceController<ForegroundSessionService> controller =
        Robolectric.buildService(ForegroundSessionService.class, intent).create();
    ForegroundSessionService service = controller.get();
    // Emergency is set active after create and before the start command, so the false read
    // afterwards can only come from handling the cancel extra.
    service.getPersistenceStorage().setEmergencyActive(true);
    controller.startCommand(0, 1);
    assertEquals(Boolean.FALSE, service.getPersistenceStorage().emergencyActive.getValue());
    // isStoppedBySelf is Robolectric's record that the service called stopSelf.
    assertTrue(shadowOf(service).isStoppedBySelf());
  }
}
