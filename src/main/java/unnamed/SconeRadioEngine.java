/*
 * Gathers device state (mobility, thermal, screen and battery) into a pending record and compares
 * it with the last record the radio accepted. When they differ or the intent forces it, it tells
 * WifiManager the mobility state and sends the record to the radio through a GrilManager binder
 * call. All state is static and shared across calls. handleSconeEvent is the entry point and calls
 * refreshSconeInfo before sendSconeInfo, because sending reads pendingInfo and gives up without
 * retry when it is empty. A successful send logs the changed factors, appends to the
 * out-of-service timelines while that flag is set, and makes the pending record the sent one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.time.Instant;
import java.util.Optional;

public final class SconeRadioEngine {

    /**
     * Any other response code is an error. The working code starts at 6, so a missing service, a
     * missing radio or a thrown exception is handled as error 6 with a one-minute retry.
     */
    public static final int NO_ERROR = 0;

    // Latest info waiting to be sent
    static Optional pendingInfo = Optional.empty();
    // Info that was last sent successfully
    static Optional sentInfo = Optional.empty();
    // Whether a non-zero mobility state has been seen
    static boolean mobilityInitialized = false;
    // Last mobility state passed to WifiManager
    static int lastMobilityState = 0;

    /**
     * Every outcome is one of three results: success, a permanent failure with wait 0, or a
     * temporary failure carrying the milliseconds to wait before retrying.
     */
    static SendResult sendSconeInfo(Context applicationContext, GrilManager grilManager) {
        if (!SconeFlags.grilSendEnabled()) {
            Log.d("SconeRadioEngine", "GRIL send disabled, nothing sent");
            // Send has failed but will no longer retry.
            return new SendResult(/*sendSuccessful*/ false, /*isTemporaryError*/ false, /*waitTime*/ 0);
        }

        try {
            // A connect that returns false is treated as temporary (retry after 30000 ms), while
            // an IllegalArgumentException stops retries.
            if (!grilManager.blockingConnect(60000)) {
                Log.e("SconeRadioEngine", "GRilManager connect failed, re-attempting in 30 seconds.");
                // Send has failed and should retry
                return new SendResult(/*sendSuccessful*/ false, /*isTemporaryError*/ true, /*waitTime*/ 30000);
            }
        } catch (IllegalArgumentException e) {
            Log.e("SconeRadioEngine", "GRilManager error on connect, aborting further calls", e);
            // Send has failed but will no longer retry.
            return new SendResult(/*sendSuccessful*/ false, /*isTemporaryError*/ false, /*waitTime*/ 0);
        }

        // If refreshSconeInfo has not filled pendingInfo, there is nothing to send, and the
        // failure is permanent.
        if (SconeRadioEngine.pendingInfo.isEmpty()) {
            Log.e("SconeRadioEngine", "Tried sending empty SconeInfo");
            // Send has failed and will not retry.
            return new SendResult(/*sendSuccessful*/ false, /*isTemporaryError*/ false, /*waitTime*/ 0);
        }

        Object sconeInfo = SconeRadioEngine.pendingInfo.get();
        ParcelableRecordSix info = (ParcelableRecordSix) sconeInfo;
        GrilManager.log("updateSconeInfo mobility:" + info.mobility + " battery:" + info.battery
                + " thermal:" + info.thermal + " screen:" + info.screen);
        int errorMessage = 6;
        try {
            // Transaction code 5 carries the parcelled record, and the reply's first int becomes
            // the response code. The reply is recycled only after that int has been read.
            if (grilManager.service != null && grilManager.deviceHasRadio()) {
                GrilServiceProxy service = grilManager.service;
                Parcel request = service.obtainParcel();
                ParcelUtils.writeParcelable(request, (Parcelable) sconeInfo);
                Parcel reply = service.transact(5, request);
                int response = reply.readInt();
                reply.recycle();
                errorMessage = response;
            }
            GrilManager.log(ErrorLogger.appendCode(errorMessage, "updateSconeInfo response = "));
        } catch (RemoteException | NullPointerException e) {
            Log.e("GRIL-L", "updateSconeInfo exception ", e);
        }

        // If there was no error, remember the sent state
        if (errorMessage == NO_ERROR) {
            // Logged before sentInfo is replaced, so the changed factors compare the previous sent
            // record with the one just accepted.
            AwarenessUtils.logOosEvent(applicationContext, AwarenessUtils.getChangedFactors(SconeRadioEngine.sentInfo,
                                                                                            SconeRadioEngine.pendingInfo),
                                                                                            true,
                                                                                            1);
            // Append snapshot values to the timeline while out of service
            if (SconeRadioEngine.pendingInfo.isPresent()) {
                Object latest = SconeRadioEngine.pendingInfo.get();
                if (AwarenessUtils.isCurrentlyOos(applicationContext)) {
                    ParcelableRecordSix snapshot = (ParcelableRecordSix) latest;
                    AwarenessUtils.appendTimelineEvent(applicationContext, "mobility_timeline", snapshot.mobility);
                    AwarenessUtils.appendTimelineEvent(applicationContext, "battery_timeline", snapshot.battery);
                    AwarenessUtils.appendTimelineEvent(applicationContext, "thermal_timeline", snapshot.thermal);
                    AwarenessUtils.appendTimelineEvent(applicationContext, "screen_timeline", snapshot.screen);
                    AwarenessUtils.appendTimelineEvent(applicationContext, "duration_timeline", Instant.now().toEpochMilli());
                }
            }

            // sentInfo now shares the pending Optional. refreshSconeInfo replaces pendingInfo with
            // a new Optional rather than changing it, so the sent record stays as it is.
            SconeRadioEngine.sentInfo = SconeRadioEngine.pendingInfo;
            grilManager.disconnect2();
            return new SendResult(/*sendSuccessful*/ true, /*isTemporaryError*/ false, /*waitTime*/ 0);
        }

        int errorCode = Bits.toErrorType(errorMessage);
        // A mapped type of 0 is logged as 1, so a failed send never logs type 0.
        int errorType = errorCode == 0 ? 1 : errorCode;

        AwarenessUtils.logOosEvent(applicationContext, AwarenessUtils.getChangedFactors(SconeRadioEngine.sentInfo,
                                                                                        SconeRadioEngine.pendingInfo),
                                                                                        /*isSuccess*/ false,
                                                                                        errorType);

        grilManager.disconnect2();
        // Codes 1, 2, 4, 7 and 8 stop retries. Codes 3 and 10 wait 30000 ms, 5 and 6 wait 60000
        // ms, and 9 waits 600000 ms. Any other code waits 30000 ms.
        switch (errorMessage) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 8:
                Log.e("SconeRadioEngine",
                                    ErrorLogger.insertCode(errorMessage,
                                            "GRIL send error: "
                                            , " aborting further calls."));
                return new SendResult(/*sendSuccessful*/ false, /*isTemporaryError*/ false, /*waitTime*/ 0);
            case 3:
            case 10:
                Log.e("SconeRadioEngine",
                                    ErrorLogger.insertCode(errorMessage,
                                            "GRIL send error: ",
                                            " re-attempting in 30 seconds.") );
                return new SendResult(/*sendSuccessful*/ false, /*isTemporaryError*/ true, /*waitTime*/ 30000);
            case 5:
            case 6:
                Log.e("SconeRadioEngine",
                                    ErrorLogger.insertCode(errorMessage,
                                            "GRIL send error: ",
                                            " re-attempting in 1 minute.") );
                return new SendResult(/*sendSuccessful*/ false, /*isTemporaryError*/ true, /*waitTime*/ 60000);
            case 9:
                Log.e("SconeRadioEngine",
                                    ErrorLogger.insertCode(errorMessage,
                                            "GRIL send error: ",
                                            " re-attempting in 10 minutes.") );
                return new SendResult(/*sendSuccessful*/ false, /*isTemporaryError*/ true, /*waitTime*/ 600000);
            default:
                // Unknown errors are treated as temporary and retried.
                Log.e("SconeRadioEngine",
                                    ErrorLogger.appendCode(errorMessage,
                                            "Unknown GRIL send error: "));
                return new SendResult(/*sendSuccessful*/ false, /*isTemporaryError*/ true, /*waitTime*/ 30000);
        }
    }

    /**
     * Refresh the pending information to be sent this iteration.
     *
     * @param applicationContext current application context
     * @return whether the current information differs from what was last sent
     */
    static boolean refreshSconeInfo(Context applicationContext) {
        // Reads the four current values and replaces pendingInfo only when they differ from it.
        // The result is true when they differ from sentInfo, including when nothing has been sent
        // yet, because an empty Optional never matches.
        int mobility = AwarenessInfoStore.getMobilityState(applicationContext);
        int thermal = new ThermalStatsReporter(applicationContext, null).getThermalSetting();
        int screen = AwarenessUtils.getScreenCount(applicationContext);
        int battery = AwarenessUtils.getBatteryCount(applicationContext);
        // Don't assign a new SconeInfo object if existing one is still good.
        if (!matchesSconeInfo(mobility, thermal, screen, battery, SconeRadioEngine.pendingInfo)) {
            SconeRadioEngine.pendingInfo = Optional.of(new ParcelableRecordSix(AwarenessInfoStore.getMobilityState(applicationContext),
                                                                            new ThermalStatsReporter(applicationContext, null).getThermalSetting(),
                                                                            AwarenessUtils.getBatteryCount(applicationContext),
                                                                            AwarenessUtils.getScreenCount(applicationContext)));
        }
        return !matchesSconeInfo(mobility,
                                 thermal,
                                 screen,
                                 battery,
                                 SconeRadioEngine.sentInfo);
    }

    /**
     * Update, send and log information regarding device settings
     */
    public static void handleSconeEvent(Context applicationContext, Intent intent) {
        // Does nothing unless the state changed since the last accepted send or the intent forces
        // an update.
        if (refreshSconeInfo(applicationContext) || Bits.isForcedUpdate(intent)) {
            WifiManager wifi = applicationContext.getApplicationContext().getSystemService(WifiManager.class);
            // Wi-Fi is informed only when SmartPno is enabled or the intent overrides the feature.
            boolean activate = (AwarenessInfoStore.isSmartPnoEnabled() || Bits.isFeatureOverridden(intent));
            if (!activate) {
                Log.d("SconeRadioEngine", "SmartPno feature disabled.");
            } else {
                int mobility = AwarenessInfoStore.getMobilityState(applicationContext);
                // The latch never resets, so an early mobility of 0 is never sent to Wi-Fi. For
                // example, events with 0, 0 and then 2 skip twice, send state 2, and can later
                // send 0.
                if (!mobilityInitialized && mobility != 0) {
                    mobilityInitialized = true;
                }

                boolean skip = (! mobilityInitialized );
                if( !skip ) {
                    // Inform WifiManager of device mobility state
                    if (mobility != lastMobilityState) {
                        // Map mobility to a WifiManager device mobility state
                        int state;
                        // Values 1 to 3 pass through unchanged, and any other value becomes 0.
                        // lastMobilityState changes only after a successful call, so a
                        // SecurityException leads to another attempt on the next event.
                        if (mobility == 1) {
                            state = 1;
                        } else if (mobility == 2) {
                            state = 2;
                        } else if (mobility == 3) {
                            state = 3;
                        } else {
                            state = 0;
                        }
                        try {
                            wifi.setDeviceMobilityState(state);
                            lastMobilityState = mobility;
                        } catch (SecurityException e) {
                            Log.e("SconeRadioEngine", "Missing permission to set device mobility state", e);
                        }
                    }
                } else {
                    Log.d("SconeRadioEngine", "Skip sending mobility to wifi because mobility is uninitialized.");
                }
            }

            SendResult result = null;
            // A new GrilManager is created for each event and shared by the first send and the
            // retry.
            GrilManager grilManager = new GrilManager(applicationContext);
            if (!SconeFlags.grilSendEnabled()) {
                Log.d("SconeRadioEngine", "GRIL send disabled, nothing sent");
            } else {
                if (!(AwarenessInfoStore.isSmartOosEnabled() || Bits.isFeatureOverridden(intent))) {
                    Log.d("SconeRadioEngine", "SmartOOS feature disabled.");
                } else {
                    // Send, retrying once after a temporary error
                    if (grilManager.deviceHasRadio()) {
                        result = sendSconeInfo(applicationContext, grilManager);
                        int tryCount = 1;
                        // At most two sends happen: the first, plus one retry after a temporary
                        // error. Before the retry the thread sleeps for the result's wait time (up
                        // to 600000 ms) and refreshes pendingInfo so the latest state is sent. An
                        // interrupted sleep is only logged, and the retry runs at once.
                        while (result.isTemporaryError && tryCount <= 1) {
                            try {
                                Thread.sleep((long) result.waitTimeMilliseconds);
                            } catch (InterruptedException e2) {
                                Log.e("SconeRadioEngine", "Exception " + e2.toString());
                            }
                            refreshSconeInfo(applicationContext);
                            result = sendSconeInfo(applicationContext, grilManager);
                            tryCount++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Whether {@link ParcelableRecordSix} matches the given information
     */
    private static boolean matchesSconeInfo(int mobility,
                                            int thermal,
                                            int screen,
                                            int battery,
                                            Optional optional) {
        // An empty Optional falls through to orElse(false), so it never matches. A present record
        // matches only when all four fields are equal by name.
        SconeSnapshot snapshot = new SconeSnapshot(mobility, thermal, screen, battery);
        if (true == optional.isPresent()) {
            Object that = optional.get();
            optional = Optional.ofNullable(snapshot.mobility == ((ParcelableRecordSix) that).mobility
                      && snapshot.thermal == ((ParcelableRecordSix) that).thermal
                      && snapshot.screen == ((ParcelableRecordSix) that).screen
                      && snapshot.battery == ((ParcelableRecordSix) that).battery);
        }
        return ( (Boolean) optional.orElse(false) ).booleanValue();
    }
}
