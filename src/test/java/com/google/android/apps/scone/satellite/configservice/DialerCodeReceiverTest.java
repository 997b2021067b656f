/*
 * Exercises DialerCodeReceiver and the progress screen it opens. The receiver must open the screen
 * for the known code with the testing flag on. It must not open it without the flag, for another
 * code, for another action or with no data. The last test sets the enablement conditions and
 * serves a registered answer from an in-process Stargate endpoint. It then runs the screen until
 * the screen has started Stargate's activity and is finishing. The shared flag store, the
 * satellite manager wrapper and the endpoint are reset after use.
 */
package com.google.android.apps.scone.satellite.configservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import com.google.android.apps.scone.satellite.StargateEndpoint;
import io.grpc.Server;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;
import unnamed.FlagStore;
import unnamed.MessageBuilder;
import unnamed.RegistrationResponse;

/**
 * A satellite secret code opens the progress screen only while code testing is switched on; the
 * screen starts Stargate once Stargate answers registered.
 */
@RunWith(RobolectricTestRunner.class)
public class DialerCodeReceiverTest {
  private static Intent code(String host) {
    return new Intent("android.telephony.action.SECRET_CODE")
        .setData(Uri.parse("android_secret_code://" + host));
  }

  @After
  public void clearFlags() {
    FlagStore.clear();
  }

  @Test
  public void knownCodeOpensProgressScreenOnlyWithTestingOn() {
    Application app = RuntimeEnvironment.getApplication();
    new DialerCodeReceiver().onReceive(app, code("3767"));
    // With the testing flag unset, the known code starts nothing.
    assertNull(shadowOf(app).getNextStartedActivity());

    FlagStore.put("Satellite__enable_secret_dialer_code_testing", true);
    new DialerCodeReceiver().onReceive(app, code("3767"));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(DialerCodeProgressActivity.class.getName(), started.getComponent().getClassName());
    // The screen must start in a new task that clears any existing one, and the flags must equal
    // exactly these two.
    assertEquals(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
  }

  @Test
  public void unknownCodeOrActionOpensNothing() {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Satellite__enable_secret_dialer_code_testing", true);
    // Three misses: another code, the known code under ACTION_VIEW, and the right action with no
    // data at all.
    new DialerCodeReceiver().onReceive(app, code("3768"));
    new DialerCodeReceiver().onReceive(app, code("3767").setAction(Intent.ACTION_VIEW));
    new DialerCodeReceiver().onReceive(app, new Intent("android.telephony.action.SECRET_CODE"));
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  /**
   * Registers a package with the given long version code in Robolectric's package manager.
   */
  private static void install(String packageName, long versionCode) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.setLongVersionCode(versionCode);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
  }

  @Test
  public void progressScreenStartsStargateOnceItAnswersRegistered() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Satellite__enable_secret_dialer_code_testing", true);
    // The enablement conditions: the config flag, Messages as the SMS app, the three apps at their
    // minimum versions, setup done; the device says satellite is supported and provisioned.
    FlagStore.put("Satellite__enable_satellite_config", true);
    ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.google.android.apps.messaging");
    // Messages and the dialer get these version codes here. Stargate gets its version below, after
    // the endpoint has installed it.
    install("com.google.android.apps.messaging", 241312063L);
    install("com.google.android.dialer", 17323158L);
    Settings.Global.putInt(app.getContentResolver(), "device_provisioned", 1);
    // The wrapper is one shared instance, so its supported and provisioned state is undone with
    // reset() in finally.
    SatelliteManagerWrapper.getInstance(app).setSupported(true);
    SatelliteManagerWrapper.getInstance(app).setProvisioned(true);
    new DialerCodeReceiver().onReceive(app, code("3767"));
    // Kept so the progress screen is launched with the exact intent the receiver chose.
    Intent progress = shadowOf(app).getNextStartedActivity();

    // The response is built from the default instance's builder, with its status field set by hand
    // on the message.
    MessageBuilder answer = RegistrationResponse.DEFAULT_INSTANCE.newBuilderForType();
    ((RegistrationResponse) answer.message).statusValue = 2; // registered
    // With a null failure, the endpoint answers the registration call with this response.
    Server stargate = StargateEndpoint.start(null, (RegistrationResponse) answer.build());
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    // The endpoint installs Stargate without a version code, so one is set here on the installed
    // record.
    packages.getInternalMutablePackageInfo("com.google.android.apps.stargate").setLongVersionCode(78378L);
    // Stargate's screen for the code's loopback action.
    ComponentName loopback = new ComponentName("com.google.android.apps.stargate", "EsosTestActivity");
    // The filter matches the progress intent's action in the default category, so an implicit
    // intent with that action resolves to the loopback activity.
    IntentFilter filter = new IntentFilter(progress.getAction());
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    packages.addActivityIfNotPresent(loopback);
    packages.addIntentFilterForActivity(loopback, filter);
    // The spinner animates for as long as the screen shows: its frames come as the clock moves,
    // and what its frames throw goes to the main thread's handler.
    ShadowChoreographer.setPaused(true);
    List<Throwable> mainThreadErrors = new ArrayList<>();
    // The current handler is saved and replaced so errors thrown by frame callbacks are collected;
    // finally puts it back.
    Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
    Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> mainThreadErrors.add(error));
    try {
      DialerCodeProgressActivity screen =
          Robolectric.buildActivity(DialerCodeProgressActivity.class, progress).setup().get();
      // The Stargate call runs over binder on gRPC's threads: allow a slow machine 20 s.
      Intent started = null;
      // Ends when Stargate's activity has started and the screen is finishing, or after 400 passes
      // of 50 ms.
      for (int i = 0; i < 400 && (started == null || !screen.isFinishing()); i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
        // getNextStartedActivity removes the intent it returns, so the first one seen is kept and
        // not read again.
        if (started == null) {
          started = shadowOf(app).getNextStartedActivity();
        }
      }
      // Stargate is started with the progress intent's action, the one the loopback filter
      // matches.
      assertEquals(progress.getAction(), started.getAction());
      assertTrue(screen.isFinishing());
      // No toast was shown during the run.
      assertNull(ShadowToast.getTextOfLatestToast());
      // Comparing with an empty list makes any collected throwable appear in the failure message.
      assertEquals(List.of(), mainThreadErrors);
    } finally {
      Thread.currentThread().setUncaughtExceptionHandler(handler);
      stargate.shutdownNow();
      // Undoes the supported and provisioned state set on the shared wrapper.
      SatelliteManagerWrapper.reset();
    }
  }
}
