/*
 * Tracks screen, battery and thermal state and relays changes to RelayerJobIntentService. Start
 * commands and postIntent queue each intent on a private HandlerThread as a DeferredTask.
 * handleIntent treats RegisterEventAction as a rebuild of every listener: the broadcast receiver,
 * the thermal listener and, behind a flag, a display listener that feeds displayOnIds. Every other
 * intent is converted to a state value and compared with what is stored, and only a change is
 * relayed. Listeners registered here are removed again through unregisterAll, both on
 * re-registration and in onDestroy.
 */
package com.google.android.apps.scone.awareness;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.view.Display;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.ErrorLogger;
import unnamed.DeferredTask;
import unnamed.ChallengeParser;
import unnamed.ThermalStatsReporter;
import unnamed.ThermalStatusListener;
import unnamed.AwarenessServiceBase;
import unnamed.DisplayChangeListener;
import unnamed.LocalServiceBinder;
import unnamed.DisplayListenerRegistrar;
import unnamed.AwarenessInfoStore;
import unnamed.AwarenessFlags;

public final class AwarenessService extends AwarenessServiceBase {
    /**
     * Returned from onBind, so clients can bind as well as start the service.
     */
    private final IBinder binder = new LocalServiceBinder(this);
    public DisplayManager displayManager;
    private DisplayManager.DisplayListener displayListener;
    private boolean displayListenerRegistered = false;
    public Handler handler;
    private HandlerThread handlerThread;
    public Executor executor;
    /**
     * Concurrent set of IDs of displays seen in state 2 (Display.STATE_ON); updateScreenState
     * reads it, and an empty set means screen off.
     */
    public final Set displayOnIds = ConcurrentHashMap.newKeySet();
    public ThermalStatsReporter thermalController;
    public ChallengeParser batteryController;
    ThermalStatusListener thermalStatusListener;
    public ChallengeParser screenController;
    /**
     * Guards the receiver and the thermal listener together, because they are registered and
     * removed as a pair.
     */
    boolean receiverRegistered = false;
    private AwarenessReceiver receiver;

    /** Removes the receiver, the thermal listener and the display listener where registered. */
    private void unregisterAll() {
        if (this.receiverRegistered) {
            unregisterReceiver(this.receiver);
            this.receiverRegistered = false;
            ((PowerManager) getSystemService(PowerManager.class)).removeThermalStatusListener(this.thermalStatusListener);
        }
        if (this.displayListenerRegistered) {
            this.displayManager.unregisterDisplayListener(this.displayListener);
            this.displayListenerRegistered = false;
        }
    }

    public final void handleIntent(Intent intent) {
        Log.d("SconeAwareness", "handleIntent " + String.valueOf(intent.getAction()));
        if ("com.google.android.apps.scone.action.RegisterEventAction".equals(intent.getAction())) {
            // Everything is removed first, so a repeated register action never registers twice;
            // this also clears displayListenerRegistered before the check below.
            unregisterAll();
            if (AwarenessInfoStore.isSmartOosEnabled()) {
                IntentFilter intentFilter = new IntentFilter();
                // With the display-listener flag on, screen on/off comes from display callbacks
                // instead of these broadcasts.
                if (!AwarenessFlags.useDisplayListener()) {
                    intentFilter.addAction("android.intent.action.SCREEN_ON");
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                }
                intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                intentFilter.addAction("android.intent.action.BATTERY_LOW");
                intentFilter.addAction("android.intent.action.BATTERY_OKAY");
                registerReceiver(this.receiver, intentFilter);
                this.receiverRegistered = true;
                PowerManager powerManager = (PowerManager) getSystemService(PowerManager.class);
                ThermalStatusListener thermalStatusListener2 = this.thermalStatusListener;
                powerManager.addThermalStatusListener(thermalStatusListener2);
                if (AwarenessFlags.useDisplayListener() && !this.displayListenerRegistered) {
                    // On SDK 36 and later registration goes through DisplayListenerRegistrar with
                    // the executor; earlier versions deliver callbacks on handler.
                    if (Build.VERSION.SDK_INT >= 36) {
                        DisplayListenerRegistrar.register(this.displayManager, this.executor, 19, this.displayListener);
                    } else {
                        this.displayManager.registerDisplayListener(this.displayListener, this.handler);
                    }
                    this.displayListenerRegistered = true;
                    Set set = this.displayOnIds;
                    // The set is rebuilt from current displays, and updateScreenState then relays
                    // the initial screen value if it differs.
                    set.clear();
                    Display[] displays = this.displayManager.getDisplays();
                    if (displays != null) {
                        for (Display display : displays) {
                            if (display.getState() == 2) {
                                set.add(Integer.valueOf(display.getDisplayId()));
                            }
                        }
                    }
                    updateScreenState();
                }
            }
            // The register action itself is never relayed.
            return;
        } else {
            String action = intent.getAction();
            boolean changed = false;
            // Screen broadcasts count only while the display listener is off, matching the filter
            // built above.
            if (!AwarenessFlags.useDisplayListener() && (Objects.equals(action, "android.intent.action.SCREEN_ON") || Objects.equals(action, "android.intent.action.SCREEN_OFF"))) {
                ChallengeParser screenController2 = this.screenController;
                boolean equals = Objects.equals(intent.getAction(), "android.intent.action.SCREEN_ON");
                int screenState = true != equals ? 2 : 1;
                changed = screenController2.updateState(screenState);
            } else if (Objects.equals(action, "android.intent.action.ACTION_POWER_CONNECTED") || Objects.equals(action, "android.intent.action.ACTION_POWER_DISCONNECTED") || Objects.equals(action, "android.intent.action.BATTERY_LOW") || Objects.equals(action, "android.intent.action.BATTERY_OKAY")) {
                // A null receiver returns the current sticky BATTERY_CHANGED intent without
                // registering anything.
                Intent batteryStatus = registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (batteryStatus != null) {
                    ChallengeParser batteryController2 = this.batteryController;
                    // plugged 0 means unplugged, giving 3 when battery_low is set and 1 otherwise;
                    // any other plugged value, including the -1 default, gives 2. Example: plugged
                    // 1 gives 2.
                    int batteryState = 2;
                    if (batteryStatus.getIntExtra("plugged", -1) == 0) {
                        batteryState = batteryStatus.getBooleanExtra("battery_low", false) ? 3 : 1;
                    }
                    Context context = (Context) batteryController2.context;
                    if (batteryState != AwarenessInfoStore.getInfo(context, "scone_info_battery", 0)) {
                        AwarenessInfoStore.putInfo(context, "scone_info_battery", batteryState);
                        changed = true;
                    }
                }
            } else if (!intent.hasExtra("com.google.android.apps.scone.extra.THERMAL_STATE") || !Objects.equals(intent.getAction(), "com.google.android.apps.scone.action.THERMAL_EVENT")) {
                return;
            } else {
                ThermalStatsReporter thermalController2 = this.thermalController;
                int thermalExtra = intent.getIntExtra("com.google.android.apps.scone.extra.THERMAL_STATE", 0);
                // Extra values 0 and 1 map to 2, anything else to 1.
                int thermalState = 2;
                if (thermalExtra != 0 && thermalExtra != 1) {
                    thermalState = 1;
                }
                // The stored value is written only when it differs from the current thermal
                // setting.
                if (thermalState != thermalController2.getThermalSetting()) {
                    AwarenessInfoStore.putInfo((Context) thermalController2.service, "scone_info_thermal", thermalState);
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
        // The received intent, not a new one, is relayed.
        RelayerJobIntentService.enqueue(this, intent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        HandlerThread handlerThread2 = new HandlerThread("AwarenessService");
        this.handlerThread = handlerThread2;
        handlerThread2.start();
        this.handler = new Handler(this.handlerThread.getLooper());
        this.thermalStatusListener = new ThermalStatusListener(this);
        this.displayManager = (DisplayManager) getSystemService(DisplayManager.class);
        this.displayListener = new DisplayChangeListener(this, 1);
        this.receiver = new AwarenessReceiver();
    }

    @Override
    public final void onDestroy() {
        unregisterAll();
        // quitSafely still runs tasks already queued, and the listeners are removed before that.
        this.handlerThread.quitSafely();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // Posting to the handler runs intents one at a time on the service thread.
        this.handler.post(new DeferredTask(this, intent, 1));
        // START_NOT_STICKY (2): the service is not recreated after being killed.
        return 2;
    }

    public final void postIntent(Intent intent) {
        this.handler.post(new DeferredTask(this, intent, 1));
    }

    public final void updateScreenState() {
        Set set = this.displayOnIds;
        // Any on display gives 1 and none gives 2; for example, {0} gives 1.
        int screenValue = true != set.isEmpty() ? 1 : 2;
        Log.d("SconeAwareness", "updateScreenState displayOnIds: " + set + ", screenValue: " + screenValue);
        if (this.screenController.updateState(screenValue)) {
            Log.d("SconeAwareness", ErrorLogger.concat(screenValue, "Screen state changed to ", ", relaying info to radio"));
            Intent intent = new Intent();
            // A synthetic intent carries the same SCREEN_ON or SCREEN_OFF action as the broadcast
            // path, so the relayer sees one form.
            intent.setAction(screenValue == 1 ? "android.intent.action.SCREEN_ON" : "android.intent.action.SCREEN_OFF");
            RelayerJobIntentService.enqueue(this, intent);
        }
    }
}
