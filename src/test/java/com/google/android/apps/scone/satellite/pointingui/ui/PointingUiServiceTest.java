package com.google.android.apps.scone.satellite.pointingui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.satellite.SatelliteManager;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.scone.R;
import com.google.android.apps.scone.satellite.pointingui.ui.connectionstatusview.ConnectionStatusView;
import com.google.android.apps.scone.satellite.pointingui.ui.messagedeliveryview.MessageDeliveryView;
import com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview.PointingAreaView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PointingState3;
import unnamed.PointingUiViewModel;
import unnamed.SatelliteConnectionState;
import unnamed.SessionMode;
import unnamed.TransferState;

/**
 * Started from the pointing flow, the service goes to the foreground with its notification; on a
 * locked device the pointing activity, unable to show the UI full screen, takes the session mode
 * from its intent and starts that service.
 */
@RunWith(RobolectricTestRunner.class)
public class PointingUiServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startShowsForegroundNotificationOnItsChannel() {
    PointingUiService service =
        Robolectric.buildService(PointingUiService.class, new Intent()).create().startCommand(0, 1).get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2131362372, shadowOf(service).getLastForegroundNotificationId());
    assertNotNull(shadowOf(service).getLastForegroundNotification());
    assertNotNull(
        service.getSystemService(NotificationManager.class)
            .getNotificationChannel("PointToSatelliteChannel"));
  }

  /** Runs the main looper until the condition holds (background answers come in between). */
  private static void idleUntil(java.util.function.BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  @Test
  public void systemRestartWithSatelliteEnabledShowsTheNotificationAgain() throws Exception {
    SatelliteManagerWrapper satellite = SatelliteManagerWrapper.getInstance(app);
    satellite.setSupported(true);
    satellite.setEnabled(true);
    try {
      PointingUiService service = Robolectric.buildService(PointingUiService.class).create().get();
      // The system restarts a sticky service with no intent; the service asks whether satellite is
      // still enabled and restarts its UI.
      service.onStartCommand(null, 0, 1);
      idleUntil(() -> shadowOf(service).getLastForegroundNotification() != null);
      assertNotNull(shadowOf(service).getLastForegroundNotification());
    } finally {
      SatelliteManagerWrapper.reset();
    }
  }

  /** Opens the pointing screen on a locked device; the session mode it took. */
  private Object lockedModeFor(Intent extras) {
    shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
    shadowOf(app).clearStartedServices();
    // A running service (left by another test) would count the device as unlocked.
    PointingUiService.isRunning = false;
    Intent intent = new Intent(app, PointingUiActivity.class).putExtra("needFullScreen", false)
        .putExtras(extras);
    PointingUiActivity activity =
        Robolectric.buildActivity(PointingUiActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity.pointingController.getViewModel().sessionMode.getValue();
  }

  @Test
  public void lockedDeviceActivityTakesEmergencyByDefaultAndStartsTheService() {
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_EMERGENCY, lockedModeFor(new Intent()));
    // The pointing controller also binds the satellite config service on the way.
    assertTrue(shadowOf(app).getAllStartedServices().stream()
        .anyMatch(started -> PointingUiService.class.getName().equals(started.getComponent().getClassName())));
  }

  @Test
  public void demoWinsOverEmergencyAndNotEmergencyIsNormal() {
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_DEMO,
        lockedModeFor(new Intent().putExtra("isDemoMode", true).putExtra("isEmergency", true)));
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_NORMAL,
        lockedModeFor(new Intent().putExtra("isEmergency", false)));
  }

  @Test
  public void theScreensOwnIntentKeepsTheMode() {
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_UNSPECIFIED,
        lockedModeFor(new Intent().putExtra("fromSelf", true).putExtra("isDemoMode", true)));
  }

  @Test
  public void fullScreenStartWithSatelliteEnabledTakesTheModeFromItsIntent() throws Exception {
    SatelliteManagerWrapper satellite = SatelliteManagerWrapper.getInstance(app);
    satellite.setSupported(true);
    satellite.setEnabled(true);
    // Locked, as in lockedModeFor: the screen starts the overlay service.
    shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
    PointingUiService.isRunning = false;
    try {
      // needFullScreen is absent, so the screen first asks whether satellite is enabled; the
      // answer comes on a background thread and the intent is then read on the main thread.
      PointingUiActivity activity = Robolectric.buildActivity(PointingUiActivity.class,
          new Intent(app, PointingUiActivity.class).putExtra("isDemoMode", true)).setup().get();
      PointingUiViewModel viewModel = activity.pointingController.getViewModel();
      idleUntil(() -> viewModel.sessionMode.getValue() == SessionMode.SATELLITE_SESSION_MODE_DEMO);
      assertEquals(SessionMode.SATELLITE_SESSION_MODE_DEMO, viewModel.sessionMode.getValue());
    } finally {
      SatelliteManagerWrapper.reset();
    }
  }

  @Test
  public void fullScreenDemoShowsTheConnectionAndAFailedSend() throws Exception {
    SatelliteManagerWrapper satellite = SatelliteManagerWrapper.getInstance(app);
    satellite.setSupported(true);
    satellite.setEnabled(true);
    shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(true);
    try {
      PointingUiActivity activity = Robolectric.buildActivity(PointingUiActivity.class,
          new Intent(app, PointingUiActivity.class).putExtra("isDemoMode", true)).setup().get();
      idleUntil(() -> activity.findViewById(R.id.pointing_ui_view) != null);
      ConnectionStatusView status = activity.findViewById(R.id.connection_status_view);
      PointingAreaView area = activity.findViewById(R.id.pointing_area_view);
      MessageDeliveryView delivery = activity.findViewById(R.id.message_delivery_view);
      assertEquals(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_FINDING_SATELLITE,
          status.satelliteConnectionState);
      assertEquals(PointingState3.FINDING_SATELLITE, area.state);

      satellite.setModemState(SatelliteManager.SATELLITE_MODEM_STATE_CONNECTED);
      idleUntil(() -> area.pendingState == PointingState3.GOOD_CONNECTION);
      assertEquals(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_CONNECTED_TO_SATELLITE,
          status.satelliteConnectionState);
      // The pointing area moves to the new state through its transition.
      assertEquals(PointingState3.GOOD_CONNECTION, area.pendingState);

      satellite.notifySendDatagramStateChanged(SatelliteManager.DATAGRAM_TYPE_SOS_MESSAGE,
          SatelliteManager.SATELLITE_DATAGRAM_TRANSFER_STATE_SEND_FAILED, 0, 0);
      idleUntil(() -> status.isConnectionLost);
      assertEquals(TransferState.TRANSFER_STATE_SEND_FAILED, status.transferState);
      assertEquals(app.getString(R.string.message_delivery_send_failed),
          ((TextView) delivery.findViewById(R.id.message_delivery_text)).getText().toString());
      // A failed send marks the connection lost, so the pointing area shows no connection.
      assertEquals(PointingState3.NO_CONNECTION, area.pendingState);
    } finally {
      SatelliteManagerWrapper.reset();
    }
  }

  @Test
  public void lockedDeviceShowsTheOverlayAndItsTitleFollowsTheModem() throws Exception {
    SatelliteManagerWrapper satellite = SatelliteManagerWrapper.getInstance(app);
    satellite.setSupported(true);
    satellite.setEnabled(true);
    try {
      Intent start = new Intent(app, PointingUiService.class);
      PointingUiService service =
          Robolectric.buildService(PointingUiService.class, start).create().startCommand(0, 1).get();
      // The screen binds the service it starts to show the overlay; Robolectric hands it this one.
      shadowOf(app).setComponentNameAndServiceForBindService(
          new ComponentName(app, PointingUiService.class), service.onBind(start));
      lockedModeFor(new Intent().putExtra("isEmergency", false));
      idleUntil(() -> service.overlayController.isPresent());
      View overlay = (View) service.overlayController.get().view;
      ConnectionStatusView status = overlay.findViewById(R.id.connection_status_view);
      TextView title = overlay.findViewById(R.id.title);
      assertEquals(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_FINDING_SATELLITE,
          status.satelliteConnectionState);
      // In a normal session the modem's first connection marks the overlay's title connected.
      satellite.setModemState(SatelliteManager.SATELLITE_MODEM_STATE_CONNECTED);
      idleUntil(() -> app.getString(R.string.pointing_overlay_title_connected)
          .equals(title.getText().toString()));
      assertEquals(app.getString(R.string.pointing_overlay_title_connected), title.getText().toString());
    } finally {
      SatelliteManagerWrapper.reset();
    }
  }
}
