/*
 * Tests for the compass calibration screen. The first starts it with nothing set up: it binds the
 * config service through a CbrsConnectionCallbacks connection, asks for portrait, and finishes.
 * The second fakes satellite support, two active subscriptions, an isub binder service, and
 * per-subscription TelephonyManager subclasses that record their callbacks. It then checks that
 * the view model's TelephonyStateMonitor registers one callback per subscription plus a
 * subscriptions-changed listener, and that destroying a PointingUiService removes them all. The
 * finally block undoes every static change so later tests do not see the proxy or the faked
 * satellite state.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.compasscalibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Binder;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;
import com.android.internal.telephony.ISub;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.util.ReflectionHelpers;
import unnamed.CbrsConnectionCallbacks;
import unnamed.TelephonyStateMonitor;

@RunWith(RobolectricTestRunner.class)
public class CompassCalibrationActivityTest {
  @Test
  public void itBindsTheConfigServiceForTheHeadingAndWithNoCalibrationNeededClosesInPortrait()
      throws Exception {
    CompassCalibrationActivity activity =
        Robolectric.buildActivity(CompassCalibrationActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Polls the shadow's list of bound connections up to 500 times at 20 ms, about 10 s, until the
    // bind shows up.
    List<ServiceConnection> bound = shadowOf(activity.getApplication()).getBoundServiceConnections();
    for (int i = 0; i < 500 && bound.isEmpty(); i++) {
      Thread.sleep(20);
    }

    // The first connection bound must be the screen's CbrsConnectionCallbacks.
    assertTrue(bound.get(0) instanceof CbrsConnectionCallbacks);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    assertTrue(activity.isFinishing());
  }

  /**
   * The screen's view model registers its callbacks; the telephony step adds the subscriptions
   * listener, whose first call registers a callback with each active subscription's telephony.
   * The pointing UI service's end clears the view model, which removes them and the listener.
   */
  @Test
  public void itRegistersATelephonyCallbackPerActiveSubscriptionUntilTheViewModelIsCleared()
      throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SatelliteManagerWrapper satellite = SatelliteManagerWrapper.getInstance(app);
    satellite.setSupported(true);
    satellite.setEnabled(true);
    SubscriptionManager subscriptions = app.getSystemService(SubscriptionManager.class);
    // Two active subscriptions with IDs 1 and 2, so two telephony callbacks are expected.
    shadowOf(subscriptions).setActiveSubscriptionInfos(
        SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
        SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
    // The subscription service tells the unregistering step that both are still active.
    // Robolectric has none; the test's is removed after it, with telephony's cached handle to it.
    Map<String, Object> services =
        ReflectionHelpers.getStaticField(ShadowServiceManager.class, "binderServices");
    // The proxy answers asBinder with a fresh Binder and isActiveSubId with true, and every other
    // call with the default for its return type (null, 0 or false).
    ShadowServiceManager.addBinderService("isub", ISub.class, (ISub) Proxy.newProxyInstance(
        ISub.class.getClassLoader(), new Class<?>[] {ISub.class},
        (proxy, method, args) -> method.getName().equals("asBinder") ? new Binder()
            : method.getName().equals("isActiveSubId") ? (Object) true
            : ReflectionHelpers.defaultValueForType(method.getReturnType().getName())));
    SubscriptionTelephony telephony1 = new SubscriptionTelephony(app);
    SubscriptionTelephony telephony2 = new SubscriptionTelephony(app);
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    // Robolectric then hands these recording instances back when telephony is created for
    // subscription 1 or 2.
    shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony1);
    shadowOf(telephony).setTelephonyManagerForSubscriptionId(2, telephony2);
    try {
      CompassCalibrationActivity activity =
          Robolectric.buildActivity(CompassCalibrationActivity.class).setup().get();
      TelephonyStateMonitor monitor =
          activity.viewModelProvider.getViewModel().pointingInfoUpdater.pointingListener;
      // callbacks is keyed by subscription ID: a size of 2 with entries at keys 1 and 2 means one
      // callback for each subscription.
      waitFor(() -> monitor.callbacks.size() == 2);
      // Each subscription's telephony must hold exactly the monitor's callback for that
      // subscription and no other.
      assertEquals(List.of(monitor.callbacks.get(1)), telephony1.callbacks);
      assertEquals(List.of(monitor.callbacks.get(2)), telephony2.callbacks);
      SubscriptionManager.OnSubscriptionsChangedListener listener = monitor.pendingHandler.get();
      assertTrue(shadowOf(subscriptions).hasOnSubscriptionsChangedListener(listener));

      // Creating and destroying a fresh service is enough, since its end clears the screen's view
      // model.
      Robolectric.buildService(PointingUiService.class).create().destroy();
      // Removing the listener is the last observable step, so the callback lists are checked only
      // after it is gone.
      waitFor(() -> !shadowOf(subscriptions).hasOnSubscriptionsChangedListener(listener));
      assertTrue(monitor.callbacks.isEmpty());
      assertTrue(telephony1.callbacks.isEmpty());
      assertTrue(telephony2.callbacks.isEmpty());
    } finally {
      SatelliteManagerWrapper.reset();
      services.remove("isub");
      // TelephonyManager caches its isub handle in this static field; clearing it keeps later
      // tests from reaching the removed proxy.
      ReflectionHelpers.setStaticField(TelephonyManager.class, "sISub", null);
    }
  }

  /** One subscription's telephony: the callbacks registered with it. */
  private static final class SubscriptionTelephony extends TelephonyManager {
    /**
     * Callbacks in registration order, so equality with List.of checks both content and count.
     */
    final List<TelephonyCallback> callbacks = new CopyOnWriteArrayList<>();

    SubscriptionTelephony(Application app) {
      super(app);
    }

    @Override
    public void registerTelephonyCallback(Executor executor, TelephonyCallback callback) {
      // The executor is ignored: callbacks are only recorded and never invoked.
      callbacks.add(callback);
    }

    @Override
    public void unregisterTelephonyCallback(TelephonyCallback callback) {
      callbacks.remove(callback);
    }
  }

  /**
   * Up to 1500 rounds of idling plus 20 ms each, about 30 s, then the assertion fails if the
   * condition still does not hold.
   */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }
}
