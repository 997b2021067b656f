/*
 * Moves each received broadcast onto one dedicated background thread so onReceive returns at once.
 */
package com.google.android.apps.scone.connectivitymonitor.pixelcare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import unnamed.BackgroundTask;

/**
 * Pixel Care的广播接收器
 */
public final class PixelCareBroadcastReceiver extends BroadcastReceiver {

  private Handler handler;
  final HandlerThread handlerThread;

  /** 唯一构造方法 */
  public PixelCareBroadcastReceiver() {
    handlerThread = new HandlerThread("PixelCareBroadcastReceiver");
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // The thread starts on the first broadcast and its handler is then reused. Checking isAlive
    // stops start() from being called twice, which would throw.
    if (handler == null) {
      // 开启handlerThread实例
      HandlerThread handlerThreadRef = handlerThread;
      if (!handlerThreadRef.isAlive()) {
        handlerThreadRef.start();
      }
      handler = new Handler(handlerThreadRef.getLooper());
    }
    handler.post(new BackgroundTask(intent, 19));
  }

}
