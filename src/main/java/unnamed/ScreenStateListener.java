/*
 * Reports keep-alive state from the screen. While its state is entered it listens for screen on
 * and off broadcasts through ScreenStateListenerReceiver; otherwise the receiver stays
 * unregistered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Listener for Screen ON/OFF events.
 */
public final class ScreenStateListener extends KeepAliveListener {

  public static final kko TAG = kko.m(
      "com/google/android/apps/scone/satellite/keepalive/listener/impl/ScreenStateListener");

  private final Context context;
  private final BroadcastReceiver screenStateReceiver;

  public ScreenStateListener(Context context) {
    this.context = context;
    // Created once and reused, so onStateExited unregisters the same instance that onStateEntered
    // registered.
    screenStateReceiver = new ScreenStateListenerReceiver(this);
  }

  @Override
  public final void onStateEntered() {
    ((kkm) ((kkm) TAG.c()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j("com/google/android/apps/scone/satellite/keepalive/listener/impl/ScreenStateListener",
            "startListening", 44, "ScreenStateListener.java"))
        .s("startListening");
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    context.registerReceiver(screenStateReceiver, filter);
    PowerManager powerManager = context.getSystemService(PowerManager.class);
    // Seeds the state from PowerManager.isInteractive, because the broadcasts only report later
    // changes.
    setState(powerManager.isInteractive() ? KeepAliveState.ACTIVE : KeepAliveState.INACTIVE);
  }

  @Override
  public final void onStateExited() {
    ((kkm) ((kkm) TAG.c()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j("com/google/android/apps/scone/satellite/keepalive/listener/impl/ScreenStateListener",
            "stopListening", 57, "ScreenStateListener.java"))
        .s("stopListening");
    try {
      context.unregisterReceiver(screenStateReceiver);
    } catch (IllegalArgumentException e) {
      ErrorLogger.logWithCause(TAG.h()
              .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"),
          "Failed to unregister receiver",
          "com/google/android/apps/scone/satellite/keepalive/listener/impl/ScreenStateListener",
          "stopListening", '=', "ScreenStateListener.java", e);
    }
  }
}
