/*
 * Keeps device radio and sensor state current: it listens to platform services (audio, telephony,
 * Wi-Fi, USB, display, location, calls) and to a sensor-hub nanoapp, turns each change into a
 * setting on a DeviceStateTask, and runs that task. onCreate starts a worker HandlerThread, builds
 * the SAR controller set and the shared DeviceStateTask, then runs initializeServices either
 * directly or through a posted BackgroundTask; every listener registered there is bound to the
 * worker handler. registerMotion and registerCapSensors open one ContextHubClient to a single
 * nanoapp id, and onContextHubEvent decodes its replies into motion, hall-effect and cap-sensor
 * state. onDestroy undoes the registrations and quits the worker thread last.
 * updateRegulatoryDomain maps a country code to a domain string.
 */
package com.google.android.apps.scone.coex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.hardware.location.ContextHubClient;
import android.hardware.location.ContextHubInfo;
import android.hardware.location.ContextHubIntentEvent;
import android.hardware.location.ContextHubManager;
import android.hardware.location.ContextHubTransaction;
import android.hardware.location.NanoAppMessage;
import android.hardware.location.NanoAppState;
import android.hardware.usb.UsbManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.thread.ThreadNetworkController;
import android.net.thread.ThreadNetworkManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telecom.Call;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.time.Instant;
import j$.util.Collection$_EL;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ErrorLogger;
import unnamed.ContextCompatHelper;
import unnamed.DeferredTask;
import unnamed.DispatchFunction;
import unnamed.CbrsPredicate;
import unnamed.HandlerExecutor;
import unnamed.DelayedTask;
import unnamed.DeviceStateHelper;
import unnamed.DeviceStateTask;
import unnamed.InCallServiceBase;
import unnamed.ByteCodes;
import unnamed.StateBroadcastTask;
import unnamed.BackgroundTask;
import unnamed.DisplayStateListener;
import unnamed.CommunicationDeviceListener;
import unnamed.AudioModeListener;
import unnamed.AudioRecordingMonitor;
import unnamed.CallDetailsCallback;
import unnamed.CameraAvailabilityMonitor;
import unnamed.CountryCodeCallback;
import unnamed.NetworkMonitor;
import unnamed.DisplayPortListener;
import unnamed.GpsRequestListener;
import unnamed.MediaPlaybackCallback;
import unnamed.CellularStateCallback;
import unnamed.SoftApInfoListener;
import unnamed.FrequencyController;
import unnamed.BluetoothSarController;
import unnamed.ThreadSarController;
import unnamed.CallbackDispatcher;
import unnamed.ConnectivityMonitorManager;
import unnamed.RadioStateDispatcher;
import unnamed.PostureSensorListener;
import unnamed.DebugConfig;
import unnamed.WifiScorerUtil;
import unnamed.BuildInfo;
import unnamed.ConnectionListener;
import unnamed.GrilManager;
import unnamed.RadioEventListener;
import unnamed.GrilListeners;
import unnamed.PendingIntentFactory;
import unnamed.StringUtils;
import unnamed.ImmutableMapBuilder;
import unnamed.CountedList;
import unnamed.ControllerProvider;
import unnamed.CoexFlagsProvider;
import unnamed.ListenerSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class StateService extends InCallServiceBase {
    /**
     * Country codes that updateRegulatoryDomain maps to "US"; the other sets below are read the
     * same way, checked in the order US/IN, EU, JP, CA, then MX.
     */
    private static final ImmutableSet US_IN_COUNTRIES = ImmutableSet.of("us", "in");
    private static final ImmutableSet EU_COUNTRIES;
    private static final ImmutableSet JP_COUNTRIES;
    private static final ImmutableSet CA_COUNTRIES;
    private static final ImmutableSet MX_COUNTRIES;
    /**
     * Values compared against Build.BOARD: a board in this set turns a CA or MX country into "US",
     * while OTHER_US_BOARDS only affects MX.
     */
    private static final ImmutableSet US_BOARDS;
    private static final ImmutableSet OTHER_US_BOARDS;
    /**
     * One hour, the delay between now and the aliveness alarm set by scheduleAlivenessCheck.
     */
    private static final long ALIVENESS_INTERVAL_MS = 3600000L;
    /**
     * About 1.70: sin(10°) ≈ 0.1736 times 9.81, the part of a 9.81 gravity reading that falls on
     * an axis tilted 10 degrees.
     */
    public static final double ANGLE_THRESHOLD = Math.sin(Math.toRadians(10.0)) * 9.81;
    public static final long DEBOUNCE_MS = 2000L;
    /**
     * Built once in onCreate and handed to every DeviceStateTask; it always holds a
     * BluetoothSarController and also a ThreadSarController when the Thread SAR flag is on.
     */
    public ImmutableSet nanoAppSet;
    /**
     * Not assigned in this class, so it must be set before onCreate runs, since onCreate calls
     * get() on it to build the first DeviceStateTask.
     */
    public ControllerProvider deviceStateProvider;
    public AudioManager audioManager;
    public TelephonyManager telephonyManager;
    public GrilManager sensorHubStore;
    public SensorManager sensorManager;
    public Sensor gravitySensor;
    public Map pendingListeners;
    public PostureSensorListener gravityListener;
    private boolean hasCoarseLocation;
    private boolean hasUsbPermission;
    private boolean fallbackEnabled;
    private boolean softApRegistered;
    /**
     * Single client shared by motion, hall-effect and cap-sensor registration; it is null until
     * createMotionClient succeeds, and unregisterMotion closes it and sets it back to null.
     */
    public ContextHubClient motionAppClient;
    private TestReceiver testReceiver;
    /**
     * Created and started in onCreate; getDeviceStateTask compares the current looper with this
     * thread's looper, so any call before onCreate would fail.
     */
    private HandlerThread workerThread;
    /**
     * The one task reused by code running on the worker thread; other threads get a fresh task
     * from getDeviceStateTask.
     */
    private DeviceStateTask deviceStateTask;
    private CellularStateCallback telephonyCallback;
    private CommunicationDeviceListener communicationDeviceListener;
    private AudioModeListener audioModeListener;
    private CountryCodeCallback countryCodeCallback;
    private DisplayPortListener usbAltModeListener;
    private AlarmManager alarmManager;
    private DisplayManager displayManager;
    private LocationManager locationManager;
    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;
    private UsbManager usbManager;
    /**
     * Built in the constructor from two empty sets and passed to both SAR controllers, so they
     * share one instance.
     */
    private final ConnectivityMonitorManager threadNetworkClient;
    /**
     * Stays null when the platform lacks the Thread feature, has no manager or controller, or
     * denies access.
     */
    private ConnectivityMonitorManager threadController;
    public boolean isWatch;
    public boolean motionRegistered;
    boolean hallRegistered;
    boolean hall2Registered;
    public boolean capWifiRegistered;
    public boolean capCellRegistered;
    public boolean isWifiCalling;
    public boolean hallEffectSupported;
    public boolean inVoiceCall;
    public boolean hasGravitySensor;
    public boolean gravityListening;
    /**
     * False until the first motion event (type 32771) arrives; while false, cap-sensor events of
     * type 32777 are dropped. initializeServices resets it.
     */
    boolean firstMotionUpdate;
    public byte lastGravityX;
    public byte lastGravityY;
    public long lastGravityTime;
    /**
     * Handler of the worker thread; executors for platform callbacks and posted tasks all run on
     * it.
     */
    public Handler handler;
    public FrequencyController deviceStateHelper;
    public final CameraAvailabilityMonitor cameraCallback;
    private final NetworkMonitor networkCallback;
    private final CallDetailsCallback callCallback;
    public final MediaPlaybackCallback audioPlaybackCallback;
    private final BackgroundTask deferredInit;
    public final GrilListeners eventBus;
    private final StateChangeReceiver stateChangeReceiver;
    public final AudioRecordingMonitor audioRecordingCallback;
    private final SoftApInfoListener softApCallback;
    private final GpsRequestListener providerRequestListener;
    /**
     * Both names refer to one ListenerSet instance created in the constructor.
     */
    public final Set listeners, activeSet;
    private final ConnectionListener stateCallback;
    public final RadioEventListener nanoAppListener;
    private final DisplayManager.DisplayListener displayListener;
    /**
     * Starts empty; only updateRegulatoryDomain changes it.
     */
    public String regulatoryDomain;
    public ImmutableList domainPolicy;

    static {
        EU_COUNTRIES = ImmutableSet.of("uk", "fr", "es", "de", "it", "ie", new String[]{"no", "se", "dk", "nl", "sg", "au", "tw", "gb"});

        JP_COUNTRIES = ImmutableSet.of("jp");

        CA_COUNTRIES = ImmutableSet.of("ca");

        MX_COUNTRIES = ImmutableSet.of("mx");

        US_BOARDS = ImmutableSet.of("redfin", "bramble", "barbet", "raven", "oriole", "bluejay", new String[0]);

        OTHER_US_BOARDS = ImmutableSet.of("panther", "cheetah", "lynx", "tangorpro", "felix", "shiba", new String[]{"husky", "akita", "tokay", "caiman", "komodo", "comet"});
    }

    /**
     * Builds the callback objects that the register calls later hand to platform services; no
     * system service is touched here, as onCreate and initializeServices do that.
     */
    public StateService() {
        HashSet set = new HashSet();
        HashSet hashSet = new HashSet();
        this.threadNetworkClient = new ConnectivityMonitorManager(set, hashSet);
        this.cameraCallback = new CameraAvailabilityMonitor(this);
        this.networkCallback = new NetworkMonitor(this);
        this.callCallback = new CallDetailsCallback(this);
        this.audioPlaybackCallback = new MediaPlaybackCallback(this);
        this.deferredInit = new BackgroundTask(this, 3, null);
        this.eventBus = new GrilListeners();
        this.stateChangeReceiver = new StateChangeReceiver();
        this.audioRecordingCallback = new AudioRecordingMonitor(this);
        this.softApCallback = new SoftApInfoListener(this);
        this.providerRequestListener = new GpsRequestListener(this);
        this.activeSet = this.listeners = new ListenerSet();
        this.regulatoryDomain = "";
        int i = ImmutableList.of().size();
        this.domainPolicy = CountedList.EMPTY;
        this.stateCallback = new CallbackDispatcher(this, 1);
        this.nanoAppListener = new RadioStateDispatcher(this, 1);
        this.displayListener = new DisplayStateListener(this, 0);
    }

    /**
     * Nanoapp message builders: all address the same nanoapp id, cap-sensor messages use type
     * 32775 and hall messages type 32772, and each register/unregister pair differs only in its
     * ByteCodes payload.
     */
    private static NanoAppMessage wifiCapUnregisterMessage() {
        return NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32775, ByteCodes.secondaryTripleCopy);
    }

    /**
     * Sets the motion state and runs the task at once on the calling thread, rather than posting
     * it to the handler.
     */
    private final void dispatchState(byte b) {
        DeviceStateTask task = getDeviceStateTask();
        task.setMotionState(b);
        task.run();
    }

    /**
     * Blocks the caller for up to five seconds while the hub lists its nanoapps, then returns true
     * only if one has this service's nanoapp id. A timeout or interrupt is logged and gives false,
     * as does an empty list.
     */
    public final boolean isNanoAppLoaded(ContextHubInfo info) {
        List contents;
        ContextHubTransaction<List<NanoAppState>> transaction = getSystemService(ContextHubManager.class).queryNanoApps(info);
        try {
            contents = transaction.waitForResponse(5L, TimeUnit.SECONDS).getContents();
            Iterator iterator = contents.iterator();
            while (iterator.hasNext()) {
                if (((NanoAppState)iterator.next()).getNanoAppId() == 5147455389092024342L) {
                    return true;
                }
            }
        } catch (InterruptedException | TimeoutException e) {
            String exc = e.toString();
            if (DebugConfig.enabled) {
                android.util.Log.d("StateService", "Failed to query nano app: ".concat(exc));
            }
        }
        return false;
    }

    /**
     * Opens motionAppClient for the nanoapp on the given hub. Hub events come back through the
     * PendingIntent from motionStatusIntent, and onContextHubEvent decodes intents of that kind.
     * Returns false if creation throws or yields null.
     */
    public final boolean createMotionClient(ContextHubInfo info) {
        try {
            ContextHubManager systemService = getSystemService(ContextHubManager.class);
            // With neither cap-sensor flag on, the overload without a Context is used; with either
            // flag on, the overload that takes a Context is called with null.
            if (!CoexFlagsProvider.isCapSensorsFixRegisterUnregister() && !CoexFlagsProvider.isEnableCapSensorsUnfoldedFolded()) {
                motionAppClient = systemService.createClient(info, motionStatusIntent(), 5147455389092024342L);
            } else {
                motionAppClient = systemService.createClient(null, info, motionStatusIntent(), 5147455389092024342L);
            }
        } catch (IllegalArgumentException | IllegalStateException | NullPointerException e) {
            String exc = e.toString();
            if (DebugConfig.enabled) {
                android.util.Log.d("StateService", "Unable to create client of nano app: ".concat(exc));
            }
            return false;
        }
        return motionAppClient != null;
    }

    /**
     * Maps 1 to 0 and every other value to 1, so 0 becomes 1 and so does 2.
     */
    private static final byte invertStateByte(byte b) {
        return b == 1 ? (byte)0 : (byte)1;
    }

    /**
     * Replaces a null store, monitor or nanoapp set with a fresh GrilManager, a fresh
     * FrequencyController or an empty set; the helper is passed through unchanged.
     */
    private static final DeviceStateTask createDeviceStateTask(Context context, GrilManager store, DeviceStateHelper helper, FrequencyController monitor, Set nanoAppList) {
        if (DebugConfig.enabled) {
            android.util.Log.d("StateService", "New DeviceStateTask created");
        }
        return new DeviceStateTask(context, store == null ? new GrilManager(context) : store, helper, monitor == null ? new FrequencyController(context) : monitor, nanoAppList == null ? ImmutableSet.of() : nanoAppList);
    }

    public static void logDebug(String message) {
        if (DebugConfig.enabled) android.util.Log.d("StateService", message);
    }

    public static NanoAppMessage cellCapRegisterMessage() {
        return NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32775, ByteCodes.primaryAltTripleCopy);
    }

    private static NanoAppMessage cellCapUnregisterMessage() {
        return NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32775, ByteCodes.secondaryAltTripleCopy);
    }

    /**
     * First hall sensor (index 0) and second hall sensor (index 1) use separate payloads of the
     * same message type; onContextHubEvent resends these pairs when the nanoapp reports a sensor
     * as already registered.
     */
    private static NanoAppMessage hallRegisterMessage() {
        return NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32772, ByteCodes.primaryTriple);
    }

    private static NanoAppMessage hall2RegisterMessage() {
        return NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32772, ByteCodes.primaryAltTriple);
    }

    private static NanoAppMessage hall2UnregisterMessage() {
        return NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32772, ByteCodes.secondaryAltTriple);
    }

    private static NanoAppMessage hallUnregisterMessage() {
        return NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32772, ByteCodes.secondaryTriple);
    }

    public static NanoAppMessage wifiCapRegisterMessage() {
        return NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32775, ByteCodes.primaryTripleCopy);
    }

    /**
     * Intent aimed at this service with the MOTION_STATUS_CHANGED action; the same intent is built
     * on every call, so each client created from it reports through one action.
     */
    final PendingIntent motionStatusIntent() {
        return PendingIntentFactory.create(this, new Intent(this, StateService.class).setAction("com.google.android.apps.scone.coex.MOTION_STATUS_CHANGED"), 33554432, 1);
    }

    /**
     * On the worker looper this returns the shared deviceStateTask. From any other thread it
     * builds a new task from the same store, helper, controller and nanoapp set, so callers off
     * the worker thread never change the shared instance.
     */
    public final DeviceStateTask getDeviceStateTask() {
        Looper looper = Looper.myLooper();
        if (looper == this.workerThread.getLooper()) return this.deviceStateTask;
        return createDeviceStateTask(getApplicationContext(), this.sensorHubStore, (DeviceStateHelper) this.deviceStateProvider.get(), this.deviceStateHelper, this.nanoAppSet);
    }
    /**
     * Same as getDeviceStateTask; on the worker thread it does not create a new task.
     */
    public final DeviceStateTask newDeviceStateTask() { return getDeviceStateTask(); }

    /**
     * Recomputes isWifiCalling and posts a Wi-Fi state update only when the value flips. Example:
     * false before and a call now on Wi-Fi gives true, so setWifiState(1) is posted; true before
     * and now false posts setWifiState(2).
     */
    public final void updateWifiCalling() {
        boolean wasWifiCalling = this.isWifiCalling;
        boolean deviceInCall = ((DeviceStateHelper) this.deviceStateProvider.get()).isInCall();
        int voiceCallType = 1;
        // During a call, only a call found by isVoiceCallOnWifi counts. With no call, audio mode 3
        // together with transport type 1 also counts; anything else leaves the value false.
        if (deviceInCall) {
            deviceInCall = isVoiceCallOnWifi();
        } else if (((DeviceStateHelper) this.deviceStateProvider.get()).getAudioMode() == 3 && ((DeviceStateHelper) this.deviceStateProvider.get()).getTransportTypes().contains(Integer.valueOf(1))) {
            deviceInCall = true;
        }
        this.isWifiCalling = deviceInCall;
        if (deviceInCall != wasWifiCalling) {
            if (true != this.isWifiCalling) {
                voiceCallType = 2;
            }
            Handler handler = this.handler;
            DeviceStateTask task = getDeviceStateTask();
            task.setWifiState(voiceCallType);
            handler.post(task);
        }
    }

    /**
     * Decodes one hub intent. Only event type 5 from this service's nanoapp id is handled, and the
     * message type selects the branch: 32771 motion, 32769 motion register reply, 32774 hall
     * value, 32773 hall register reply, and, with a cap-sensor flag on, 32777 cap value and 32776
     * cap register reply. Each branch runs a DeviceStateTask on the calling thread.
     */
    public final void onContextHubEvent(Intent intent) {
        ContextHubIntentEvent event = ContextHubIntentEvent.fromIntent(intent);
        // Only event type 5 is handled, the type whose payload is read here as a nanoapp message;
        // every other event is ignored.
        if (event.getEventType() == 5) {
            try {
                long nanoAppId = event.getNanoAppId();
                NanoAppMessage nanoAppMessage = event.getNanoAppMessage();
                if (nanoAppId == 5147455389092024342L) {
                    int messageType = nanoAppMessage.getMessageType();
                    byte[] messageBody = nanoAppMessage.getMessageBody();
                    byte state = 1;
                    boolean pushing = false;
                    // The first type-32771 message opens the gate. Before that, type 32777 returns
                    // early and all other types continue.
                    if (!this.firstMotionUpdate) {
                        if (messageType == 32771) {
                            this.firstMotionUpdate = true;
                            if (DebugConfig.enabled) {
                                android.util.Log.d("StateService", "First motion update");
                            }
                        } else if (messageType == 32777) {
                            return;
                        }
                    }
                    // Little-endian copy of the body, flipped so absolute get(index) calls read
                    // from offset 0; the 32777 and 32776 branches read from it.
                    int length = messageBody.length;
                    ByteBuffer buffer = ByteBuffer.allocate(length);
                    buffer.put(nanoAppMessage.getMessageBody());
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    buffer.flip();
                    // Byte 0 is inverted before dispatch: raw 1 gives motion state 0 and raw 0
                    // gives 1.
                    if (messageType == 32771) {
                        if (messageBody == null) {
                            android.util.Log.d("StateService", "No EventState from nano app event");
                            return;
                        }
                        byte rawState = messageBody[0];
                        byte motionState = invertStateByte(rawState);
                        dispatchState(motionState);
                        // A motion state of 0 pushes the hourly aliveness alarm one hour forward
                        // again.
                        if (motionState == 0) {
                            scheduleAlivenessCheck();
                        }
                    } else if (messageType == 32769) {
                        if (messageBody != null && length == 3) {
                            byte status = messageBody[1];
                            byte rawState = messageBody[2];
                            // Status 2 is accepted like 0 here, while the hall and cap branches
                            // treat 2 as already registered and resend unregister and register.
                            if (status != 0 && status != 2) {
                                android.util.Log.d("StateService", ErrorLogger.concatInt(status, "Failed to register motion update: "));
                                this.motionRegistered = false;
                            } else {
                                if (DebugConfig.enabled) {
                                    android.util.Log.d("StateService", ErrorLogger.concatInt(rawState, "Received register response for motion update: "));
                                }
                                state = invertStateByte(rawState);
                                this.motionRegistered = true;
                            }
                            dispatchState(state);
                            return;
                        }
                        android.util.Log.d("StateService", "No EventState from nano app response: " + messageBody.length);
                        return;
                    } else if (messageType == 32774) {
                        if (messageBody == null || length != 15) {
                            android.util.Log.d("StateService", "No value from nano app event");
                            return;
                        } else {
                            ByteBuffer byteBuffer = ByteBuffer.wrap(messageBody).order(ByteOrder.LITTLE_ENDIAN);
                            final byte index = byteBuffer.get(14);
                            // Sensor 0 thresholds: above 0.9 gives 0, below 0.1 keeps the default
                            // 1, and anything in between gives -1; for example, 0.5 sets
                            // cap-sensor state -1.
                            if (index == 0) {
                                double value = byteBuffer.getFloat(10);
                                if (value > 0.9) {
                                    state = 0;
                                } else if (!(value < 0.1)) {
                                    state = -1;
                                }
                                if (DebugConfig.enabled) {
                                    android.util.Log.d("StateService", "Received hall effect: " + byteBuffer.getFloat(10));
                                }
                                final DeviceStateTask task = getDeviceStateTask();
                                task.setCapSensorState(state);
                                task.run();
                                return;
                            } else if (index == 1) {
                                double value2 = byteBuffer.getFloat(10);
                                if (!(value2 > 0.9)) {
                                    if (value2 < 0.1) {
                                        state = 2;
                                    } else {
                                        state = 0;
                                    }
                                }
                                if (DebugConfig.enabled) {
                                    android.util.Log.d("StateService", "Received hall effect 2: " + byteBuffer.getFloat(10));
                                }
                                final DeviceStateTask task = getDeviceStateTask();
                                task.setDisplayState(state);
                                task.run();
                                return;
                            } else {
                                if (DebugConfig.enabled) {
                                    android.util.Log.d("StateService", ErrorLogger.concatInt(index, "Unrecognized motionapp hall effect event index: "));
                                }
                                return;
                            }
                        }
                    } else if (messageType == 32773) {
                        if (messageBody != null && length == 3) {
                            final ByteBuffer byteBuffer = ByteBuffer.wrap(messageBody).order(ByteOrder.LITTLE_ENDIAN);
                            final byte status = byteBuffer.get(1);
                            final byte index = byteBuffer.get(2);
                            if (index == 0) {
                                if (status == 0) {
                                    if (DebugConfig.enabled) {
                                        android.util.Log.d("StateService", "Successfully registered first hall effect sensor.");
                                    }
                                    this.hallRegistered = true;
                                    return;
                                }
                                // Status 2 with an open client resends unregister then register.
                                // The registered flag is left as is until the next reply arrives
                                // with status 0.
                                if (status == 2 && this.motionAppClient != null) {
                                    if (DebugConfig.enabled) {
                                        android.util.Log.d("StateService", "Hall effect sensor already registered, re-registering");
                                    }
                                    this.motionAppClient.sendMessageToNanoApp(hallUnregisterMessage());
                                    this.motionAppClient.sendMessageToNanoApp(hallRegisterMessage());
                                    return;
                                }
                                // Any other status, or status 2 with no client, marks the sensor
                                // unregistered and forces its state to 0.
                                android.util.Log.d("StateService", ErrorLogger.concatInt(status, "Failed to register first hall effect: "));
                                this.hallRegistered = false;
                                final DeviceStateTask task = getDeviceStateTask();
                                task.setCapSensorState((byte)0);
                                task.run();
                                return;
                            }
                            if (index == 1) {
                                if (status == 0) {
                                    if (DebugConfig.enabled) {
                                        android.util.Log.d("StateService", "Successfully registered second hall effect sensor.");
                                    }
                                    this.hall2Registered = true;
                                    return;
                                }
                                if (status == 2 && this.motionAppClient != null) {
                                    if (DebugConfig.enabled) {
                                        android.util.Log.d("StateService", "Second hall effect sensor already registered, re-registering");
                                    }
                                    this.motionAppClient.sendMessageToNanoApp(hall2UnregisterMessage());
                                    this.motionAppClient.sendMessageToNanoApp(hall2RegisterMessage());
                                    return;
                                }
                                android.util.Log.d("StateService", ErrorLogger.concatInt(status, "Failed to register second hall effect: "));
                                this.hall2Registered = false;
                                final DeviceStateTask task = getDeviceStateTask();
                                task.setDisplayState((byte)0);
                                task.run();
                                return;
                            }
                            if (DebugConfig.enabled) {
                                android.util.Log.d("StateService", ErrorLogger.concatInt(index, "Unrecognized motionapp hall effect response index: "));
                            }
                            return;
                        }
                    } else if ((CoexFlagsProvider.isCapSensorsFixRegisterUnregister() || CoexFlagsProvider.isEnableCapSensorsUnfoldedFolded()) && messageType == 32777) {
                        // Byte 10 is the cap value, read as a signed byte, so only 1 to 127 count
                        // as near, giving state 2; 0 and bytes of 128 and above give 3.
                        final byte capValue = buffer.get(10);
                        if (capValue > 0) pushing = true;
                        final byte capIndex = buffer.get(11);
                        // Index 0 feeds setSscState (logged as wifi) and index 1 feeds
                        // setBluetoothState (logged as cell); other indexes are only logged.
                        if (capIndex == 0) {
                            if (DebugConfig.enabled) {
                                android.util.Log.d("StateService", ErrorLogger.concatBoolean(pushing, "Received cap sensor (wifi) event - isNear: "));
                            }
                            final DeviceStateTask task = getDeviceStateTask();
                            task.setSscState(capValue > 0 ? (byte)2 : (byte)3);
                            task.run();
                        } else if (capIndex == 1) {
                            if (DebugConfig.enabled) {
                                android.util.Log.d("StateService", ErrorLogger.concatBoolean(pushing, "Received cap sensor (cell) event - isNear: "));
                            }
                            final DeviceStateTask task = getDeviceStateTask();
                            task.setBluetoothState(capValue > 0 ? (byte)2 : (byte)3);
                            task.run();
                        } else {
                            if (DebugConfig.enabled) {
                                android.util.Log.d("StateService", ErrorLogger.concatInt(capIndex, "Unrecognized motionapp cap sensor event index: "));
                            }
                        }
                    } else if ((CoexFlagsProvider.isCapSensorsFixRegisterUnregister() || CoexFlagsProvider.isEnableCapSensorsUnfoldedFolded()) && messageType == 32776) {
                        // Cap register reply of three bytes (status at 1, index at 2); on failure,
                        // state 1 goes to the same setter that index uses for cap events.
                        if (messageBody == null || length != 3) {
                            android.util.Log.d("StateService", "No EventState from nano app response: " + messageBody.length);
                            return;
                        } else {
                            final byte status = buffer.get(1);
                            final byte index = buffer.get(2);
                            if (index == 0) {
                                if (status == 0) {
                                    if (DebugConfig.enabled) {
                                        android.util.Log.d("StateService", "Successfully registered/unregistered cap sensor (wifi)");
                                    }
                                    this.capWifiRegistered = true;
                                    // The test-mode update runs only when the second of the two
                                    // cap sensors confirms, whichever of the two arrives last.
                                    if (this.capCellRegistered) {
                                        final DeviceStateTask task = getDeviceStateTask();
                                        task.requestTestModeUpdate();
                                        task.run();
                                        return;
                                    }
                                    return;
                                }
                                if (status == 2 && this.motionAppClient != null) {
                                    if (DebugConfig.enabled) {
                                        android.util.Log.d("StateService", "Cap sensor (wifi) already registered, re-registering");
                                    }
                                    this.motionAppClient.sendMessageToNanoApp(wifiCapUnregisterMessage());
                                    this.motionAppClient.sendMessageToNanoApp(wifiCapRegisterMessage());
                                    return;
                                }
                                android.util.Log.d("StateService", ErrorLogger.concatInt(status, "Failed to register cap sensor (wifi): "));
                                this.capWifiRegistered = false;
                                final DeviceStateTask task = getDeviceStateTask();
                                task.setSscState((byte)1);
                                task.run();
                                return;
                            }
                            if (index == 1) {
                                if (status == 0) {
                                    if (DebugConfig.enabled) {
                                        android.util.Log.d("StateService", "Successfully registered/unregistered cap sensor (cell)");
                                    }
                                    this.capCellRegistered = true;
                                    if (this.capWifiRegistered) {
                                        final DeviceStateTask task = getDeviceStateTask();
                                        task.requestTestModeUpdate();
                                        task.run();
                                        return;
                                    }
                                    return;
                                }
                                if (status == 2 && this.motionAppClient != null) {
                                    if (DebugConfig.enabled) {
                                        android.util.Log.d("StateService", "Cap sensor (cell) already registered, re-registering");
                                    }
                                    this.motionAppClient.sendMessageToNanoApp(cellCapUnregisterMessage());
                                    this.motionAppClient.sendMessageToNanoApp(cellCapRegisterMessage());
                                    return;
                                }
                                android.util.Log.d("StateService", ErrorLogger.concatInt(status, "Failed to register cap sensor (cell): "));
                                this.capCellRegistered = false;
                                final DeviceStateTask task = getDeviceStateTask();
                                task.setBluetoothState((byte)1);
                                task.run();
                                return;
                            }
                            return;
                        }
                    } else {
                        if (DebugConfig.enabled) {
                            android.util.Log.d("StateService", ErrorLogger.concatInt(messageType, "Unrecognized motionapp event type: "));
                        }
                    }
                }
            } catch (final UnsupportedOperationException e) {
                if (DebugConfig.enabled) {
                    android.util.Log.d("StateService", "Failed to parse from ContextHub Intent: ".concat(e.toString()));
                }
            }
        }
    }

    /**
     * Registers every platform listener and receiver on the worker handler, so handler,
     * sensorHubStore and deviceStateHelper from onCreate must already exist. It finishes by
     * posting DelayedTask 19 and setting the first aliveness alarm.
     */
    public final void initializeServices() {
        this.audioManager = (AudioManager) getSystemService(AudioManager.class);
        this.wifiManager = (WifiManager) getSystemService(WifiManager.class);
        this.sensorManager = (SensorManager) getSystemService(SensorManager.class);
        this.usbManager = (UsbManager) getSystemService(UsbManager.class);
        // Looks up the default Sensor.TYPE_GRAVITY sensor; a PostureSensorListener is created only
        // when one exists, though it is not registered here.
        Sensor defaultSensor = this.sensorManager.getDefaultSensor(9);
        this.gravitySensor = defaultSensor;
        if (defaultSensor != null) {
            this.hasGravitySensor = defaultSensor.getType() == 9;
        }
        this.gravityListening = false;
        this.lastGravityX = 0;
        this.lastGravityY = 0;
        this.lastGravityTime = 0L;
        this.softApRegistered = false;
        this.firstMotionUpdate = false;
        if (this.hasGravitySensor) {
            this.gravityListener = new PostureSensorListener(this, 1);
        }
        this.locationManager = (LocationManager) getSystemService(LocationManager.class);
        this.inVoiceCall = false;
        checkSelfPermission("android.permission.BLUETOOTH");
        // Flags are only ever set to true here; a denied permission leaves the field false, which
        // later skips country-code or USB setup.
        if (checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
            this.hasCoarseLocation = true;
        }
        if (checkSelfPermission("android.permission.MANAGE_USB") == 0) {
            this.hasUsbPermission = true;
        }
        this.isWatch = getPackageManager().hasSystemFeature("android.hardware.type.watch");
        // Enabled by the resource boolean, or by a supported device together with the Wi-Fi
        // country-code flag.
        this.fallbackEnabled = getResources().getBoolean(2131034147) || WifiScorerUtil.isSupportedDevice() && CoexFlagsProvider.INSTANCE.getCoexFlags().getWifiCountryCodeForPhoneEnabled();
        IntentFilter intentFilter = new IntentFilter();
        // USB actions, and the DisplayPort listener behind its flag, are added only with
        // MANAGE_USB; usbAltModeListener stays null otherwise, which onDestroy checks.
        if (this.hasUsbPermission) {
            intentFilter.addAction("android.hardware.usb.action.USB_PORT_CHANGED");
            intentFilter.addAction("android.hardware.usb.action.USB_ACCESSORY_ATTACHED");
            intentFilter.addAction("android.hardware.usb.action.USB_ACCESSORY_DETACHED");
            intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
            intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
            if (CoexFlagsProvider.INSTANCE.getCoexFlags().getDisplayPortListener()) {
                this.usbAltModeListener = new DisplayPortListener(this);
                UsbManager usbManager = this.usbManager;
                Handler usbHandler = this.handler;
                HandlerExecutor usbExecutor = new HandlerExecutor(usbHandler, 9);
                DisplayPortListener dpInfoListener = this.usbAltModeListener;
                usbManager.registerDisplayPortAltModeInfoListener(usbExecutor, dpInfoListener);
            }
        }
        intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        intentFilter.addAction("android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED");
        intentFilter.addAction("android.bluetooth.action.TETHERING_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
        this.registerReceiver(this.stateChangeReceiver, intentFilter);
        if (DebugConfig.enabled) {
            // The test receiver exists only when DebugConfig.enabled and is registered as not
            // exported; onDestroy unregisters it under the same condition.
            this.testReceiver = new TestReceiver();
            IntentFilter testFilter = new IntentFilter();
            testFilter.addAction("com.google.android.apps.scone.coex.SET_TEST_MODE");
            testFilter.addAction("com.google.android.apps.scone.coex.SIMULATE_STATE");
            testFilter.addAction("com.google.android.apps.scone.coex.SIMULATE_DYNAMIC_FREQUENCY");
            this.registerReceiver(this.testReceiver, testFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        // Telephony and connectivity services come from this derived context, not from the service
        // itself.
        Context context = WifiScorerUtil.withoutLocationPermissions(this);
        this.telephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
        this.audioModeListener = new AudioModeListener(this, 0);
        AudioManager audioManager = this.audioManager;
        Handler modeHandler = this.handler;
        HandlerExecutor modeExecutor = new HandlerExecutor(modeHandler, 9);
        AudioModeListener modeListener = this.audioModeListener;
        audioManager.addOnModeChangedListener(modeExecutor, modeListener);
        this.communicationDeviceListener = new CommunicationDeviceListener(this);
        AudioManager deviceAudioManager = this.audioManager;
        Handler deviceHandler = this.handler;
        HandlerExecutor deviceExecutor = new HandlerExecutor(deviceHandler, 9);
        CommunicationDeviceListener deviceListener = this.communicationDeviceListener;
        deviceAudioManager.addOnCommunicationDeviceChangedListener(deviceExecutor, deviceListener);
        // With the flag on, registration is skipped only when all three permissions are denied, so
        // any one granted permission is enough. softApRegistered records the result for onDestroy.
        if (CoexFlagsProvider.INSTANCE.getCoexFlags().getEnableSoftapcallbackPermissionCheck()) {
            if (ContextCompatHelper.a(this, "android.permission.NETWORK_SETTINGS") != 0 && 
                ContextCompatHelper.a(this, "android.permission.MAINLINE_NETWORK_STACK") != 0 && 
                ContextCompatHelper.a(this, "android.permission.OVERRIDE_WIFI_CONFIG") != 0) {
                android.util.Log.e("StateService", "Permissions DENIED, skipping SoftApCallback registration. (Flag ON)");
            } else {
                android.util.Log.i("StateService", "Permissions GRANTED, registering SoftApCallback (Flag ON)");
                WifiManager wifiManager = this.wifiManager;
                Handler apHandler = this.handler;
                HandlerExecutor apExecutor = new HandlerExecutor(apHandler, 9);
                SoftApInfoListener apListener = this.softApCallback;
                wifiManager.registerSoftApCallback(apExecutor, apListener);
                this.softApRegistered = true;
            }
        } else {
            android.util.Log.i("StateService", "Permission check flag OFF, registering SoftApCallback without check");
            WifiManager wifiManager = this.wifiManager;
            Handler apHandler = this.handler;
            HandlerExecutor apExecutor = new HandlerExecutor(apHandler, 9);
            SoftApInfoListener apListener = this.softApCallback;
            wifiManager.registerSoftApCallback(apExecutor, apListener);
            this.softApRegistered = true;
        }
        this.telephonyCallback = new CellularStateCallback(this);
        TelephonyManager telephonyManager = this.telephonyManager;
        Handler telephonyHandler = this.handler;
        HandlerExecutor telephonyExecutor = new HandlerExecutor(telephonyHandler, 9);
        CellularStateCallback cellularCallback = this.telephonyCallback;
        telephonyManager.registerTelephonyCallback(telephonyExecutor, cellularCallback);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        try {
            // A failure here is logged and the rest of initialization goes on.
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback, this.handler);
        } catch (RuntimeException e) {
            android.util.Log.e("StateService", "onCreate(): Exception during registerDefaultNetworkCallback()");
        }
        // The country-code callback needs both fallbackEnabled and coarse location;
        // countryCodeCallback stays null otherwise, which onDestroy checks.
        if (this.fallbackEnabled && this.hasCoarseLocation) {
            this.countryCodeCallback = new CountryCodeCallback(this);
            WifiManager wifiManager = this.wifiManager;
            Handler countryHandler = this.handler;
            HandlerExecutor countryExecutor = new HandlerExecutor(countryHandler, 9);
            CountryCodeCallback codeCallback = this.countryCodeCallback;
            wifiManager.registerActiveCountryCodeChangedCallback(countryExecutor, codeCallback);
        }
        // Hands stateCallback, a CallbackDispatcher bound to this service, to the sensor-hub
        // store.
        this.sensorHubStore.setServiceListener(this.stateCallback);
        // Watches skip the display listener; onDestroy uses the same isWatch test, so the two stay
        // paired.
        if (!this.isWatch) {
            this.displayManager = (DisplayManager) getSystemService(DisplayManager.class);
            this.displayManager.registerDisplayListener(this.displayListener, this.handler);
        }
        if (context.getPackageManager().hasSystemFeature("com.google.android.feature.PIXEL_WATCH_2025_EXPERIENCE")) {
            android.util.Log.d("StateService", "Send Wifi Setting and GPS status enabled");
            Handler watchHandler = this.handler;
            DelayedTask watchTask = new DelayedTask(this, 20);
            watchHandler.post(watchTask);
        }
        // Posts radio power state 0 before adding the provider-request listener, so the first
        // update on the worker thread comes from this post.
        if (CoexFlagsProvider.INSTANCE.getCoexFlags().getGpsStatusFeatureEnabled()) {
            android.util.Log.d("StateService", "GPS status enabled");
            Handler gpsHandler = this.handler;
            DeviceStateTask gpsTask = getDeviceStateTask();
            gpsTask.setRadioPowerState((byte)0);
            gpsHandler.post(gpsTask);
            LocationManager locationManager = this.locationManager;
            Handler locationHandler = this.handler;
            HandlerExecutor locationExecutor = new HandlerExecutor(locationHandler, 9);
            GpsRequestListener requestListener = this.providerRequestListener;
            locationManager.addProviderRequestChangedListener(locationExecutor, requestListener);
        }
        this.alarmManager = (AlarmManager) getSystemService(AlarmManager.class);
        DelayedTask task = new DelayedTask(this, 19);
        this.handler.post(task);
        scheduleAlivenessCheck();
        if (DebugConfig.enabled) {
            android.util.Log.d("StateService", "StateService created");
        }
    }

    /**
     * Posts deferredInit five seconds out unless it is already pending, so repeated calls merge:
     * calls at 0 s and 2 s give a single run at 5 s.
     */
    public final void scheduleDeferredInit() {
        if (!this.handler.hasCallbacks(this.deferredInit)) {
            this.handler.postDelayed(this.deferredInit, 5000L);
        }
    }

    /**
     * Sets a wall-clock alarm at now plus one hour that may fire during idle; its PendingIntent
     * carries the ALIVENESS_TIMER_EXPIRED action back to this service.
     */
    public final void scheduleAlivenessCheck() {
        long epochMilli = Instant.now().toEpochMilli();
        this.alarmManager.setAndAllowWhileIdle(0, epochMilli + ALIVENESS_INTERVAL_MS, PendingIntentFactory.create(this, new Intent(this, StateService.class).setAction("com.google.android.apps.scone.coex.ALIVENESS_TIMER_EXPIRED"), 67108864, 0));
        if (DebugConfig.enabled) {
            android.util.Log.d("StateService", ErrorLogger.concatLong(ALIVENESS_INTERVAL_MS, "Scheduled aliveness check after ", "ms."));
        }
    }

    /**
     * Does nothing unless a cap-sensor flag is on and a client is open. It sends an unregister
     * only for a sensor whose flag is set and then clears that flag, so a second call sends
     * nothing.
     */
    public final void unregisterCapSensors() {
        if (!CoexFlagsProvider.isCapSensorsFixRegisterUnregister() && !CoexFlagsProvider.isEnableCapSensorsUnfoldedFolded()) {
            return;
        }
        if (this.motionAppClient == null) {
            if (DebugConfig.enabled) {
                android.util.Log.d("StateService", "motionAppClient is null");
            }
            return;
        }
        if (this.capWifiRegistered) {
            this.motionAppClient.sendMessageToNanoApp(wifiCapUnregisterMessage());
            this.capWifiRegistered = false;
        }
        if (this.capCellRegistered) {
            this.motionAppClient.sendMessageToNanoApp(cellCapUnregisterMessage());
            this.capCellRegistered = false;
        }
        if (DebugConfig.enabled) {
            android.util.Log.d("StateService", "Cap sensors unregistered");
        }
    }

    /**
     * Besides unregistering, it resets the stored X, Y and time readings to zero, so the next
     * listening period starts from a clean state.
     */
    public final void unregisterGravityListener() {
        android.util.Log.d("StateService", "Unregister gravity listener.");
        this.sensorManager.unregisterListener(this.gravityListener, this.gravitySensor);
        this.gravityListening = false;
        this.lastGravityX = 0;
        this.lastGravityY = 0;
        this.lastGravityTime = 0L;
    }

    /**
     * Sends unregister messages only for what is marked registered (hall 2 only under its flag),
     * then closes and clears motionAppClient. Anything still using the client, such as
     * unregisterCapSensors, must run first.
     */
    public final void unregisterMotion() {
        if (this.motionAppClient == null) {
            return;
        }
        if (this.motionRegistered) {
            this.motionAppClient.sendMessageToNanoApp(NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32770, ByteCodes.emptyBytes));
            this.motionRegistered = false;
        }
        if (this.hallRegistered) {
            this.motionAppClient.sendMessageToNanoApp(hallUnregisterMessage());
            this.hallRegistered = false;
        }
        if (CoexFlagsProvider.isHallSensorVersionTwoEnabled() && this.hall2Registered) {
            this.motionAppClient.sendMessageToNanoApp(hall2UnregisterMessage());
            this.hall2Registered = false;
        }
        // Closing ends the link for motion, hall and cap sensors alike, since all three share this
        // client.
        this.motionAppClient.close();
        this.motionAppClient = null;
        if (DebugConfig.enabled) {
            android.util.Log.d("StateService", "Motion unregistered");
        }
    }

    /**
     * Unlike updateWifiCalling, this always posts a Wi-Fi state (1 for a Wi-Fi call, 2 otherwise)
     * and leaves isWifiCalling unchanged.
     */
    public final void updateVoiceCallType() {
        int type = (true != isVoiceCallOnWifi()) ? 2 : 1;
        Handler handler = this.handler;
        DeviceStateTask task = getDeviceStateTask();
        task.setWifiState(type);
        handler.post(task);
        android.util.Log.d("StateService", "updateVoiceCallType: voiceCallType => ".concat((type == 1) ? "WIFI" : "OTHER"));
    }

    /**
     * Each new call gets callCallback, which runs on the worker handler.
     */
    @Override
    public final void onCallAdded(Call call) {
        call.registerCallback(this.callCallback, this.handler);
        android.util.Log.d("StateService", "onCallAdded: ".concat(String.valueOf(String.valueOf(call))));
    }

    /**
     * After detaching the callback, the voice call type is recomputed from the calls that remain.
     */
    @Override
    public final void onCallRemoved(Call call) {
        call.unregisterCallback(this.callCallback);
        android.util.Log.d("StateService", "onCallRemoved: ".concat(String.valueOf(String.valueOf(call))));
        updateVoiceCallType();
    }

    /**
     * Creates the worker thread and handler before anything else, because getDeviceStateTask and
     * every listener executor depend on them. It then builds the Thread controller, the SAR
     * controller set and the shared task, and starts initialization.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        this.workerThread = new HandlerThread("StateService");
        this.workerThread.start();
        this.handler = new Handler(this.workerThread.getLooper());
        this.sensorHubStore = new GrilManager(this.getApplicationContext());
        this.deviceStateHelper = new FrequencyController(this.getApplicationContext());
        ConnectivityMonitorManager controller = null;
        Context context = this.getApplicationContext();
        Executor executor = this.getApplicationContext().getMainExecutor();
        // Each failure path here (no feature, null manager, empty list, SecurityException) only
        // logs and leaves controller null.
        if (!context.getPackageManager().hasSystemFeature("android.hardware.thread_network")) {
            android.util.Log.e("ThreadNetworkController", "Platform does not support Thread Network Feature! (SdkLevel=" + Build.VERSION.SDK_INT + ")");
        } else {
            ThreadNetworkManager systemService = context.getSystemService(ThreadNetworkManager.class);
            if (systemService == null) {
                android.util.Log.e("ThreadNetworkController", "ThreadNetworkManager is null! (SdkLevel=" + Build.VERSION.SDK_INT + ")");
            } else {
                try {
                    List<ThreadNetworkController> controllers = systemService.getAllThreadNetworkControllers();
                    if (controllers.isEmpty()) {
                        android.util.Log.e("ThreadNetworkController", "No ThreadNetworkController found.");
                    } else {
                        Object[] args = new Object[1];
                        // Only the first controller in the list is used.
                        ThreadNetworkController controllerList = controllers.get(0);
                        int threadVersion = controllerList.getThreadVersion();
                        args[0] = threadVersion;
                        android.util.Log.i("ThreadNetworkController", String.format("Got ThreadNetworkController, Thread Version = %s", args));
                        controller = new ConnectivityMonitorManager(controllerList, executor);
                    }
                } catch (SecurityException se) {
                    android.util.Log.e("ThreadNetworkController", "Failed to get ThreadNetworkController from system service.", se);
                }
            }
        }
        this.threadController = controller;
        ImmutableSet.Builder builder = new ImmutableSet.Builder();
        builder.add(new BluetoothSarController(getApplicationContext(), this.sensorHubStore, this.threadNetworkClient));
        if (CoexFlagsProvider.isThreadSarFeatureEnabled()) {
            builder.add(new ThreadSarController(getApplicationContext(), this.threadNetworkClient, this.threadController));
        }
        this.nanoAppSet = builder.build();
        // Built after nanoAppSet and deviceStateHelper are ready, since the task holds both.
        this.deviceStateTask = createDeviceStateTask(this.getApplicationContext(), this.sensorHubStore, (DeviceStateHelper) this.deviceStateProvider.get(), this.deviceStateHelper, this.nanoAppSet);
        // With the flag on, a BackgroundTask is posted to the worker thread and onCreate returns
        // without calling initializeServices itself.
        if (CoexFlagsProvider.INSTANCE.getCoexFlags().getInitStateServiceOnBackgroundThread()) {
            BackgroundTask task = new BackgroundTask(this, 1);
            this.handler.post(task);
            return;
        }
        this.initializeServices();
    }

    /**
     * Releases resources roughly in the reverse order of setup. Guards on null fields and on
     * softApRegistered skip listeners that initializeServices never registered; the worker thread
     * quits only after all unregistration is done.
     */
    @Override
    public final void onDestroy() {
        GrilManager sensorHub = this.sensorHubStore;
        if (sensorHub != null) {
            sensorHub.disconnect();
        }
        if (this.telephonyCallback != null) {
            this.telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
            this.telephonyCallback = null;
        }
        if (this.audioModeListener != null) {
            this.audioManager.removeOnModeChangedListener(this.audioModeListener);
        }
        if (this.communicationDeviceListener != null) {
            this.audioManager.removeOnCommunicationDeviceChangedListener(this.communicationDeviceListener);
        }
        if (this.softApRegistered) {
            this.wifiManager.unregisterSoftApCallback(this.softApCallback);
        }
        if (this.countryCodeCallback != null) {
            this.wifiManager.unregisterActiveCountryCodeChangedCallback(this.countryCodeCallback);
            this.countryCodeCallback = null;
        }
        this.audioManager.unregisterAudioPlaybackCallback(this.audioPlaybackCallback);
        this.audioManager.unregisterAudioRecordingCallback(this.audioRecordingCallback);
        try {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            android.util.Log.e("StateService", "onDestroy(): IllegalArgumentException during unregisterNetworkCallback()", e);
        }
        // Cap sensors are unregistered before unregisterMotion closes the shared client, because
        // unregisterCapSensors returns early once the client is null.
        this.unregisterCapSensors();
        this.unregisterMotion();
        this.getSystemService(CameraManager.class).unregisterAvailabilityCallback(this.cameraCallback);
        this.unregisterReceiver(this.stateChangeReceiver);
        if (DebugConfig.enabled) {
            this.unregisterReceiver(this.testReceiver);
        }
        if (!this.isWatch) {
            this.displayManager.unregisterDisplayListener(this.displayListener);
        }
        if (this.gravityListening) {
            this.unregisterGravityListener();
        }
        if (CoexFlagsProvider.isCapSensorsFixRegisterUnregister() || CoexFlagsProvider.isEnableCapSensorsUnfoldedFolded()) {
            if (this.capWifiRegistered || this.capCellRegistered) {
                this.unregisterCapSensors();
            }
        }
        if (this.usbAltModeListener != null) {
            this.usbManager.unregisterDisplayPortAltModeInfoListener(this.usbAltModeListener);
        }
        if (this.providerRequestListener != null) {
            this.locationManager.removeProviderRequestChangedListener(this.providerRequestListener);
        }
        // Posted tasks still pending on the worker thread are dropped when it quits.
        this.workerThread.quit();
        super.onDestroy();
        if (DebugConfig.enabled) {
            android.util.Log.d("StateService", "StateService destroyed");
        }
    }

    /**
     * Hands intents to the worker thread. On a watch with the wear SAR flag on, a DeferredTask
     * gets the intent even when device state is off.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (this.isWatch && CoexFlagsProvider.isBluetoothSarFeatureForWearEnabled() && intent != null) {
            DeferredTask task = new DeferredTask(this, intent, 19);
            this.handler.post(task);
        }
        // Without the device-state flag it returns START_NOT_STICKY (2); otherwise it posts a
        // StateBroadcastTask for a non-null intent and returns START_STICKY (1).
        if (!CoexFlagsProvider.isDeviceState()) {
            if (DebugConfig.enabled) {
                android.util.Log.d("StateService", "Device state is not enabled");
            }
            return 2;
        }
        if (intent != null) {
            StateBroadcastTask task = new StateBroadcastTask(this, intent);
            this.handler.post(task);
        }
        return 1;
    }

    /**
     * Maps each current call with DispatchFunction(16) and tests it with CbrsPredicate(17); true
     * if any call matches, false when there are no calls.
     */
    final boolean isVoiceCallOnWifi() {
        return Collection$_EL.stream(this.getCalls()).map(new DispatchFunction(16)).anyMatch(new CbrsPredicate(17));
    }

    /**
     * Starts cap-sensor registration through the shared client and returns true once both register
     * messages have been attempted. The registered flags become true only later, when a type-32776
     * reply with status 0 arrives. Returns false with both cap flags off.
     */
    public final boolean registerCapSensors() {
        if (CoexFlagsProvider.isCapSensorsFixRegisterUnregister() || CoexFlagsProvider.isEnableCapSensorsUnfoldedFolded()) {
            // Stops only when both permissions are denied. Each early exit clears both cap flags
            // and pushes state 1 to both setters right away.
            if (checkSelfPermission("android.permission.ACCESS_CONTEXT_HUB") != 0 && checkSelfPermission("android.permission.LOCATION_HARDWARE") != 0) {
                android.util.Log.d("StateService", "Missing ACCESS_CONTEXT_HUB or LOCATION_HARDWARE permission");
                this.capWifiRegistered = false;
                this.capCellRegistered = false;
                final DeviceStateTask task = getDeviceStateTask();
                task.setSscState((byte)1);
                task.setBluetoothState((byte)1);
                task.run();
                return false;
            }
            final ContextHubManager systemService = getSystemService(ContextHubManager.class);
            if (systemService == null) {
                android.util.Log.d("StateService", "ContextHubManager is null");
                this.capWifiRegistered = false;
                this.capCellRegistered = false;
                final DeviceStateTask task = getDeviceStateTask();
                task.setSscState((byte)1);
                task.setBluetoothState((byte)1);
                task.run();
                return false;
            }
            final List<ContextHubInfo> contextHubs = systemService.getContextHubs();
            if (contextHubs.isEmpty()) {
                this.capWifiRegistered = false;
                this.capCellRegistered = false;
                final DeviceStateTask task = getDeviceStateTask();
                task.setSscState((byte)1);
                task.setBluetoothState((byte)1);
                task.run();
                return false;
            }
            final ContextHubInfo info = contextHubs.get(0);
            // An existing client, for example one opened by registerMotion, is reused; otherwise
            // the nanoapp must be loaded and a new client created.
            if (this.motionAppClient == null && (!this.isNanoAppLoaded(info) || !this.createMotionClient(info))) {
                this.capWifiRegistered = false;
                this.capCellRegistered = false;
                final DeviceStateTask task = getDeviceStateTask();
                task.setSscState((byte)1);
                task.setBluetoothState((byte)1);
                task.run();
                return false;
            }
            // A non-zero send result is handled as a failure, and only the sensor whose send
            // failed is reset to state 1.
            if (this.motionAppClient.sendMessageToNanoApp(wifiCapRegisterMessage()) != 0) {
                if (DebugConfig.enabled) {
                    android.util.Log.d("StateService", "Unable to send register message for Wifi Cap Sensor update");
                }
                this.capWifiRegistered = false;
                final DeviceStateTask task = getDeviceStateTask();
                task.setSscState((byte)1);
                task.run();
            }
            if (this.motionAppClient.sendMessageToNanoApp(cellCapRegisterMessage()) != 0) {
                if (DebugConfig.enabled) {
                    android.util.Log.d("StateService", "Unable to send register message for Cell Cap Sensor update");
                }
                this.capCellRegistered = false;
                final DeviceStateTask task = getDeviceStateTask();
                task.setBluetoothState((byte)1);
                task.run();
            }
            // True here even if one or both sends failed.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates a new client on every call, then asks the nanoapp for motion updates and, if
     * hallEffectSupported, hall updates; hall 2 also needs its flag. The registered flags are set
     * true only by the later 32769 and 32773 replies. Returns true once the client exists, even if
     * sends fail.
     */
    public final boolean registerMotion() {
        if (this.checkSelfPermission("android.permission.ACCESS_CONTEXT_HUB") != 0 && this.checkSelfPermission("android.permission.LOCATION_HARDWARE") != 0) {
            android.util.Log.d("StateService", "Missing ACCESS_CONTEXT_HUB or LOCATION_HARDWARE permission");
            this.motionRegistered = false;
            this.hallRegistered = false;
            this.hall2Registered = false;
            return false;
        }
        final ContextHubManager systemService = this.getSystemService(ContextHubManager.class);
        if (systemService == null) {
            android.util.Log.d("StateService", "ContextHubManager is null");
            this.motionRegistered = false;
            this.hallRegistered = false;
            this.hall2Registered = false;
            return false;
        }
        final List contextHubs = systemService.getContextHubs();
        if (contextHubs.isEmpty()) {
            this.motionRegistered = false;
            this.hallRegistered = false;
            this.hall2Registered = false;
            return false;
        }
        final ContextHubInfo info = (ContextHubInfo)contextHubs.get(0);
        // Either a missing nanoapp or a failed client creation clears all three motion and hall
        // flags and returns false.
        if (!this.isNanoAppLoaded(info) || !this.createMotionClient(info)) {
            this.motionRegistered = false;
            this.hallRegistered = false;
            this.hall2Registered = false;
            return false;
        }
        if (this.motionAppClient.sendMessageToNanoApp(NanoAppMessage.createMessageToNanoApp(5147455389092024342L, 32768, ByteCodes.enabledPair)) != 0) {
            if (DebugConfig.enabled) {
                android.util.Log.d("StateService", "Unable to send register message for motion update");
            }
            this.motionRegistered = false;
        }
        // When hallEffectSupported is false, no hall message is sent, and hallRegistered is left
        // as it was.
        if (this.hallEffectSupported && this.motionAppClient.sendMessageToNanoApp(hallRegisterMessage()) != 0) {
            if (DebugConfig.enabled) {
                android.util.Log.d("StateService", "Unable to send register message for hall effect");
            }
            this.hallRegistered = false;
        }
        if (CoexFlagsProvider.isHallSensorVersionTwoEnabled() && this.hallEffectSupported && this.motionAppClient.sendMessageToNanoApp(hall2RegisterMessage()) != 0) {
            if (DebugConfig.enabled) {
                android.util.Log.d("StateService", "Unable to send register message for hall effect 2");
            }
            this.hall2Registered = false;
        }
        // With the unfolded/folded flag on, cap sensors are registered over the client just
        // created.
        if (CoexFlagsProvider.isEnableCapSensorsUnfoldedFolded()) {
            logDebug("registerCapSensorsUpdate: " + this.registerCapSensors());
        }
        return true;
    }

    /**
     * Returns true only when the derived domain differs from the stored one, and then stores it.
     * Example: "FR" lowercases to "fr", which is in EU_COUNTRIES, so "EU"; if the stored value was
     * already "EU", nothing changes and false is returned. An empty or null code, or an unmatched
     * one, gives "".
     */
    public final boolean updateRegulatoryDomain(String countryCode) {
        String domain = "";
        if (!TextUtils.isEmpty(countryCode)) {
            android.util.Log.d("StateService", "Country ISO: ".concat(String.valueOf(StringUtils.toLowerCase(countryCode))));
            String iso = StringUtils.toLowerCase(countryCode);
            if (US_IN_COUNTRIES.contains(iso)) {
                domain = (String)"US";
            } else if (EU_COUNTRIES.contains(iso)) {
                domain = (String)"EU";
            } else if (JP_COUNTRIES.contains(iso)) {
                domain = (String)"JP";
            } else if (CA_COUNTRIES.contains(iso)) {
                // A CA code gives "US" on a board in US_BOARDS and "CA" on any other board.
                domain = (String)(US_BOARDS.contains(Build.BOARD) ? "US" : "CA");
            } else {
                // MX is matched only with its flag on and then gives "US" on a board in either
                // board set; with the flag off a Mexican code falls through to "".
                if (CoexFlagsProvider.INSTANCE.getCoexFlags().getAddMexicoRegulatoryDomain() && MX_COUNTRIES.contains(iso)) {
                    domain = (String)((US_BOARDS.contains(Build.BOARD) || OTHER_US_BOARDS.contains(Build.BOARD)) ? "US" : "MX");
                }
            }
        }
        String previous = this.regulatoryDomain;
        // Equal strings, including "" against "", leave the field untouched and log nothing.
        if (!domain.equals(previous)) {
            android.util.Log.d("StateService", ErrorLogger.concatPair(domain, previous, "Regulatory domain: ", " > "));
            this.regulatoryDomain = domain;
            return true;
        }
        return false;
    }
}
