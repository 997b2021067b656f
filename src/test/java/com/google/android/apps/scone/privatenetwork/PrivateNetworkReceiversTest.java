/*
 * Calls each private network receiver with its action, then reads the app's ConnectionController,
 * taken from the SatelliteComponent, until the matching setting turns true. Java reads the Kotlin
 * flows and suspend functions through runBlocking, passing the continuation by hand. The last test
 * starts a notifier request on an unconfined coroutine and checks that a confirmation broadcast
 * completes it.
 */
package com.google.android.apps.scone.privatenetwork;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.scone.SconeApplication;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ConnectionController;
import unnamed.NotificationIds;
import unnamed.NotificationTags;
import unnamed.PrivateNetworkNotifier;
import unnamed.SatelliteComponent;

/** Each private network broadcast stores the user's answer in the private network settings. */
@RunWith(RobolectricTestRunner.class)
public class PrivateNetworkReceiversTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private ConnectionController settings() {
    return ((SatelliteComponent) ((SconeApplication) app).getComponent()).settingsRepository();
  }

  /** Sends the broadcast and waits (5 s at most) for the setting to read true. */
  private boolean storedAfter(BroadcastReceiver receiver, String action, Flow<Boolean> setting)
      throws Exception {
    // The receiver is invoked directly on the test thread instead of by broadcast, so no looper
    // idling comes before the polling.
    receiver.onReceive(app, new Intent(action));
    for (int i = 0; i < 50; i++) {
      // FlowKt.first suspends until the flow emits and returns that value, and runBlocking makes
      // it a blocking call; the cast unboxes its Object result. Example: a stored false makes the
      // loop sleep 100 ms and read again, up to 50 times.
      if ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(setting, c))) {
        return true;
      }
      Thread.sleep(100);
    }
    // Returning false after about 5 s lets the caller's assertTrue fail instead of hanging.
    return false;
  }

  @Test
  public void suppressLocationNotificationStoresSuppressed() throws Exception {
    // suppressedState is the flow this action is expected to flip to true.
    assertTrue(storedAfter(new SuppressLocationNotificationReceiver(),
        "com.google.android.apps.scone.privatenetwork.SUPPRESS_LOCATION_NOTIFICATION", settings().suppressedState));
  }

  @Test
  public void connectAutomaticallyConfirmedStoresAutoConnect() throws Exception {
    // The auto-connect answer is read through the delegate flow.
    assertTrue(storedAfter(new AskConnectionNotificationReceiver(),
        "com.google.android.apps.scone.privatenetwork.ACTION_CONNECT_AUTOMATICALLY_CONFIRMED", settings().delegate));
  }

  @Test
  public void suppressDefaultDataSwitchCancelsTheNotificationAndOptsOut() throws Exception {
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    // Posts a notification under the same tag and id the receiver is expected to cancel, so the
    // empty list checked at the end shows the cancel reached it.
    manager.notify(NotificationTags.DefaultDataSwitchNotificationTag, NotificationIds.DefaultDataSwitchNotification,
        new Notification.Builder(app, "channel").build());

    new SuppressDefaultDataSwitchNotificationReceiver().onReceive(app,
        new Intent("com.google.android.apps.scone.privatenetwork.SUPPRESS_DEFAULT_DATA_SWITCH_NOTIFICATION"));
    boolean optedOut = false;
    // Unlike storedAfter, the sleep comes before each read, and isOptedOut is a suspend function
    // called directly instead of a flow.
    for (int i = 0; i < 50 && !optedOut; i++) {
      Thread.sleep(100);
      optedOut = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings().isOptedOut(c));
    }

    assertTrue(optedOut);
    // The shadow keeps every posted notification until it is cancelled, so an empty list means the
    // one posted above was removed.
    assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
  }

  @Test
  public void aConfirmationBroadcastAnswersTheGraphsWaitingNotifier() throws Exception {
    SatelliteComponent component = (SatelliteComponent) ((SconeApplication) app).getComponent();
    // The notifier is taken from the component's provider, so the test waits on the same graph
    // instance the broadcast is meant to answer.
    PrivateNetworkNotifier notifier = (PrivateNetworkNotifier) component.privateNetworkNotifierProvider.b();
    // With the unconfined dispatcher and DEFAULT start, showNotification runs on this thread at
    // once up to its first suspension, so it is already waiting before the broadcast goes out.
    Deferred<Boolean> answer = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(),
        CoroutineStart.DEFAULT, (scope, c) -> notifier.showNotification(false, c));

    // Sent through the system with the package set, unlike the direct calls above, so the
    // registered receiver resolves it; idling the main looper then delivers it.
    app.sendBroadcast(new Intent("com.google.android.apps.scone.privatenetwork.ACTION_CONNECT_CONFIRMED")
        .setPackage(app.getPackageName()));
    shadowOf(Looper.getMainLooper()).idle();
    // Up to 50 waits of 100 ms for the coroutine to finish.
    for (int i = 0; i < 50 && !answer.isCompleted(); i++) {
      Thread.sleep(100);
    }

    // getCompleted throws while the Deferred is still running, so a timeout fails here. Otherwise
    // it returns the notifier's answer, which must be true.
    assertTrue(answer.getCompleted());
  }
}
