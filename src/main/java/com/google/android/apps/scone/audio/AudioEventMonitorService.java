/*
 * Runs as a started, unbindable service that watches audio playback, call state and a private
 * update broadcast while it is alive. onCreate builds one background HandlerThread and delivers
 * the playback callback, the telephony callback and the notifier's work on its Handler. onDestroy
 * stops that thread and unregisters everything it registered, then releases the notifier. The
 * three public manager and notifier fields are never assigned here, so they must already hold
 * values when onCreate runs.
 */
package com.google.android.apps.scone.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;

import unnamed.HandlerScheduler;
import unnamed.AudioEventNotifier;
import unnamed.PlaybackCallback;
import unnamed.AudioBroadcastReceiver;
import unnamed.BaseService;
import unnamed.CallStateCallback;
import unnamed.BuildFlags;

public final class AudioEventMonitorService extends BaseService {
    public static final String TAG = "AudioEventMonitorService";

    /**
     * Must be non-null before onCreate and onDestroy, which call it without a check.
     */
    public TelephonyManager telephonyManager;

    public AudioManager audioManager;

    public AudioEventNotifier monitor;

    private HandlerThread handlerThread;
    private Handler handler;

    private CallStateCallback telephonyCallback;
    private AudioManager.AudioPlaybackCallback playbackCallback;
    private BroadcastReceiver receiver;

    /**
     * Writes only when BuildFlags.isDebugBuild is set, so these messages are absent from other
     * builds.
     */
    public static void log(String str) {
        if (BuildFlags.isDebugBuild) {
            Log.d(TAG, str);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is refused, so the service can only be started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        log("onCreate");

        // Each callback is handed this service, and all of them exist before any registration
        // below can deliver an event.
        telephonyCallback = new CallStateCallback(this, 1);
        playbackCallback = new PlaybackCallback(this);
        receiver = new AudioBroadcastReceiver(this);

        // A single looper serializes playback callbacks, telephony callbacks and whatever the
        // notifier posts, so they never run at the same time.
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // The notifier gets the same handler, keeping its work on the thread the callbacks use.
        monitor.setHandler(handler);

        audioManager.registerAudioPlaybackCallback(playbackCallback, handler);

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        registerReceiver(
                receiver,
                new IntentFilter("com.google.android.apps.scone.audio.ACTION_PHENOTYPE_UPDATE"),
                Context.RECEIVER_NOT_EXPORTED);

        // Without the needed permission this throws SecurityException, and the service keeps
        // running without call-state events.
        try {
            telephonyManager.registerTelephonyCallback(
                    new HandlerScheduler(1, handler, null),
                    telephonyCallback);
        } catch (SecurityException e) {
            Log.w(TAG, "registerTelephonyCallback failed!", e);
        }
    }

    @Override
    public final void onDestroy() {
        log("onDestroy");
        // quit() discards messages still queued, so callbacks pending at teardown are dropped.
        handlerThread.quit();
        audioManager.unregisterAudioPlaybackCallback(playbackCallback);

        try {
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
        } catch (Exception e) {
            Log.w(TAG, "unregisterTelephonyCallback failed!", e);
        }

        monitor.release();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and that case is ignored.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
        }
        super.onDestroy();
    }
}
