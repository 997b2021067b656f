/*
 * Turns satellite modem and datagram callbacks into metrics records and into updates for a
 * PointingInfoUpdater. Every send or receive update is written to metricsStore. Send updates are
 * also converted to a ModemTimeouts message and submitted to the updater held in satelliteService,
 * which must be set first or orElseThrow throws. While messages are still queued, a send success
 * or failure is reported as sending, and the real result is kept in pendingOverride. A later idle
 * update with nothing pending, or a keep-alive update that passes its pending check, releases it
 * with a pending count of zero. requestIsEnabled is a separate query answered through an
 * OutcomeReceiver.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.os.OutcomeReceiver;

import java.util.Optional;
import com.google.common.util.concurrent.ListenableFuture;

public final class SatelliteRegistrationManager {
    /**
     * Shared with IsEnabledOutcomeCallback and SatelliteModemStateListener, which log through it.
     */
    public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl");
    /**
     * Holds the PointingInfoUpdater once it is assigned from outside. Every path that notifies the
     * updater calls orElseThrow on it, so it must be present before send-state or modem callbacks
     * arrive.
     */
    public Optional satelliteService = Optional.empty();
    public final Context context;
    public final ListeningExecutorService executor;
    /**
     * Modem callback object bound to this manager; it reads metricsStore and satelliteService from
     * here.
     */
    public final SatelliteStateListener modemListener = new SatelliteModemStateListener(this);
    public final PointingUiLogger metricsStore;
    /**
     * Holds the real SEND_SUCCESS or SEND_FAILED update, as a ModemTimeouts, that was reported as
     * sending while messages were still pending. A later idle or keep-alive update releases and
     * empties it; a new non-idle update that needs no override discards it.
     */
    public Optional pendingOverride = Optional.empty();
    public final SatelliteClient registrationClient;

    public SatelliteRegistrationManager(Context context, ListeningExecutorService listeningExecutorService, PointingUiLogger metricsStore, SatelliteClient registrationClient) {
        this.context = context;
        this.executor = listeningExecutorService;
        this.metricsStore = metricsStore;
        this.registrationClient = registrationClient;
    }

    /**
     * Codes 1 to 7 map to their DatagramType; 0, negatives and anything above 7 become
     * DATAGRAM_TYPE_UNKNOWN.
     */
    public static final DatagramType toDatagramType(int datagramType) {
        switch (datagramType) {
            case 1:
                return DatagramType.DATAGRAM_TYPE_SOS_MESSAGE;
            case 2:
                return DatagramType.DATAGRAM_TYPE_LOCATION_SHARING;
            case 3:
                return DatagramType.DATAGRAM_TYPE_KEEP_ALIVE;
            case 4:
                return DatagramType.DATAGRAM_TYPE_LAST_SOS_MESSAGE_STILL_NEED_HELP;
            case 5:
                return DatagramType.DATAGRAM_TYPE_LAST_SOS_MESSAGE_NO_HELP_NEEDED;
            case 6:
                return DatagramType.DATAGRAM_TYPE_SMS;
            case 7:
                return DatagramType.DATAGRAM_TYPE_CHECK_PENDING_INCOMING_SMS;
            default:
                return DatagramType.DATAGRAM_TYPE_UNKNOWN;
        }
    }

    /**
     * Log label for a datagram type code; unlisted codes print as their decimal value, so 9 gives
     * "9".
     */
    public static final String datagramTypeName(int datagramType) {
        switch (datagramType) {
            case 1:
                return "sos_message";
            case 2:
                return "location_sharing";
            case 3:
                return "keep_alive";
            case 4:
                return "last_sos_message_still_need_help";
            case 5:
                return "last_sos_message_no_help_needed";
            case 6:
                return "sms";
            case 7:
                return "check_pending_incoming";
            default:
                return String.valueOf(datagramType);
        }
    }

    /**
     * Requires satelliteService to be present, or throws NoSuchElementException. The message is
     * delivered by a DispatchRunnable6 of kind 14 on the updater's sequentialExecutor, and the
     * returned future reports the outcome.
     */
    public final ListenableFuture sendTransferStateAsync(ModemTimeouts modemTimeouts) {
        PointingInfoUpdater pointingInfoUpdater = (PointingInfoUpdater) this.satelliteService.orElseThrow();
        return FutureUtils2.submit(new DispatchRunnable6(pointingInfoUpdater, modemTimeouts, 14), pointingInfoUpdater.sequentialExecutor);
    }

    /**
     * Receive updates only produce a ScreenBounds metrics record; unlike send updates, they are
     * not forwarded to the updater and do not touch pendingOverride.
     */
    public final void onReceiveDatagramStateChanged(int state, int pendingCount, int errorCode) {
        ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onReceiveDatagramStateChanged", 312, "SatelliteManagerRegistrationImpl.java")).infoThree("receive datagram state: %d, pending count: %d, errorCode: %d", state, pendingCount, errorCode);
        // Bits 1, 2 and 4 of left mark top, right and bottom as set; these hold state,
        // pendingCount and errorCode.
        MessageMaker createBuilder = ScreenBounds.DEFAULT_INSTANCE.newBuilder();
        if (!createBuilder.message.isMutable()) {
            createBuilder.ensureMutable();
        }
        ((ScreenBounds) createBuilder.message).left |= 1;
        ((ScreenBounds) createBuilder.message).top = state;
        if (!createBuilder.message.isMutable()) {
            createBuilder.ensureMutable();
        }
        ((ScreenBounds) createBuilder.message).left |= 2;
        ((ScreenBounds) createBuilder.message).right = pendingCount;
        if (!createBuilder.message.isMutable()) {
            createBuilder.ensureMutable();
        }
        ((ScreenBounds) createBuilder.message).left |= 4;
        ((ScreenBounds) createBuilder.message).bottom = errorCode;
        PointingUiLogger pointingUiLogger = this.metricsStore;
        pointingUiLogger.logReceiveDatagramState((ScreenBounds) createBuilder.build());
    }

    /**
     * Logs every send update to metrics and then decides what the updater sees. Keep-alive and
     * idle updates are never forwarded as themselves and can only release a held override. Other
     * states are forwarded, with success or failure turned into sending while pendingCount is
     * non-zero. The log names transfer codes -1 to 8 and prints others as numbers.
     */
    public final void onSendDatagramStateChanged(int datagramType, int transferStateCode, int pendingCount, int errorCode) {
        ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onSendDatagramStateChanged", 233, "SatelliteManagerRegistrationImpl.java")).infoFour("send datagram type: %s, state: %s, pending count: %d, errorCode: %d", datagramTypeName(datagramType), transferStateCode != -1 ? transferStateCode != 0 ? transferStateCode != 1 ? transferStateCode != 2 ? transferStateCode != 3 ? transferStateCode != 4 ? transferStateCode != 5 ? transferStateCode != 6 ? transferStateCode != 7 ? transferStateCode != 8 ? String.valueOf(transferStateCode) : "waiting_to_connect" : "receive_failed" : "receive_none" : "receive_success" : "receiving" : "send_failed" : "send_success" : "sending" : "idle" : "unknown", pendingCount, errorCode);
        PointingUiLogger pointingUiLogger = this.metricsStore;
        // Bits 1, 2, 4 and 8 of x mark y, width, height and angle as set; these carry the raw
        // datagramType, transferStateCode, pendingCount and errorCode.
        MessageMaker createBuilder = Measurement.DEFAULT_INSTANCE.newBuilder();
        if (!createBuilder.message.isMutable()) {
            createBuilder.ensureMutable();
        }
        ((Measurement) createBuilder.message).x |= 1;
        ((Measurement) createBuilder.message).y = datagramType;
        if (!createBuilder.message.isMutable()) {
            createBuilder.ensureMutable();
        }
        ((Measurement) createBuilder.message).x |= 2;
        ((Measurement) createBuilder.message).width = transferStateCode;
        if (!createBuilder.message.isMutable()) {
            createBuilder.ensureMutable();
        }
        ((Measurement) createBuilder.message).x |= 4;
        ((Measurement) createBuilder.message).height = pendingCount;
        if (!createBuilder.message.isMutable()) {
            createBuilder.ensureMutable();
        }
        ((Measurement) createBuilder.message).x |= 8;
        ((Measurement) createBuilder.message).angle = errorCode;
        pointingUiLogger.logSendDatagramState((Measurement) createBuilder.build());
        // Codes outside -1 to 8 stay TRANSFER_STATE_UNSPECIFIED.
        TransferState transferState2 = TransferState.TRANSFER_STATE_UNSPECIFIED;
        switch (transferStateCode) {
            case -1:
                transferState2 = TransferState.TRANSFER_STATE_UNKNOWN;
                break;
            case 0:
                transferState2 = TransferState.TRANSFER_STATE_IDLE;
                break;
            case 1:
                transferState2 = TransferState.TRANSFER_STATE_SENDING;
                break;
            case 2:
                transferState2 = TransferState.TRANSFER_STATE_SEND_SUCCESS;
                break;
            case 3:
                transferState2 = TransferState.TRANSFER_STATE_SEND_FAILED;
                break;
            case 4:
                transferState2 = TransferState.TRANSFER_STATE_RECEIVING;
                break;
            case 5:
                transferState2 = TransferState.TRANSFER_STATE_RECEIVE_SUCCESS;
                break;
            case 6:
                transferState2 = TransferState.TRANSFER_STATE_RECEIVE_NONE;
                break;
            case 7:
                transferState2 = TransferState.TRANSFER_STATE_RECEIVE_FAILED;
                break;
            case 8:
                transferState2 = TransferState.TRANSFER_STATE_WAITING_TO_CONNECT;
                break;
        }
        if (datagramType == 3) {
            ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onSendDatagramStateChanged", 248, "SatelliteManagerRegistrationImpl.java")).warn("disregard the datagram state: %d because of the keep-alive datagram type", transferStateCode);
            // Continues only when pendingCount is 0, or when the state is SENDING with
            // pendingCount at most 1. For example, SENDING with 1 pending goes on to release a
            // held override, while SEND_SUCCESS with 2 pending returns here.
            if ((!transferState2.equals(TransferState.TRANSFER_STATE_SENDING) || pendingCount > 1) && pendingCount != 0) {
                return;
            }
            Optional optional = this.pendingOverride;
            CallbackConsumer sendTransferStateAsyncConsumer = new CallbackConsumer(this, 10);
            if (optional.isPresent()) {
                ModemTimeouts modemTimeouts = (ModemTimeouts) optional.get();
                SatelliteRegistrationManager satelliteManagerRegistrationImpl = (SatelliteRegistrationManager) sendTransferStateAsyncConsumer.target;
                LogRecord logRecord = (LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onSendDatagramStateChanged", 259, "SatelliteManagerRegistrationImpl.java");
                // intervalMs of the stored message holds the held TransferState number; a number
                // with no enum value is logged as UNRECOGNIZED.
                TransferState forNumber = TransferState.forNumber(modemTimeouts.intervalMs);
                if (forNumber == null) {
                    forNumber = TransferState.UNRECOGNIZED;
                }
                logRecord.info("Notify the state of the last message that was overridden before, state: %s", forNumber);
                // copy the stored message into a new builder
                ProtoMessage message = (ProtoMessage) modemTimeouts;
                MessageMaker createBuilder2 = (MessageMaker) message.dynamicMethod(5, null);
                createBuilder2.mergeFrom(message);
                // maxAttempts carries pendingCount, so the released update reports an empty queue.
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.ensureMutable();
                }
                ((ModemTimeouts) createBuilder2.message).maxAttempts = 0;
                Checks.logOnFailure(satelliteManagerRegistrationImpl.sendTransferStateAsync((ModemTimeouts) createBuilder2.build()), "failed to notify the last transfer state");
                // Cleared after submission so the same held result is released only once.
                satelliteManagerRegistrationImpl.pendingOverride = Optional.empty();
            }
        } else {
            // Idle updates are never forwarded; they only release a held override, and only when
            // no messages remain pending.
            if (transferState2.equals(TransferState.TRANSFER_STATE_IDLE)) {
                if (pendingCount == 0) {
                    Optional optional2 = this.pendingOverride;
                    CallbackConsumer sendTransferStateAsyncConsumer2 = new CallbackConsumer(this, 11);
                    if (optional2.isPresent()) {
                        ModemTimeouts modemTimeouts2 = (ModemTimeouts) optional2.get();
                        SatelliteRegistrationManager satelliteManagerRegistrationImpl2 = (SatelliteRegistrationManager) sendTransferStateAsyncConsumer2.target;
                        LogRecord logRecord2 = (LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onSendDatagramStateChanged", 274, "SatelliteManagerRegistrationImpl.java");
                        TransferState forNumber2 = TransferState.forNumber(modemTimeouts2.intervalMs);
                        if (forNumber2 == null) {
                            forNumber2 = TransferState.UNRECOGNIZED;
                        }
                        logRecord2.info("Notify the state of the last message that was overridden before, state: %s", forNumber2);
                        // copy the stored message into a new builder
                        ProtoMessage message2 = (ProtoMessage) modemTimeouts2;
                        MessageMaker createBuilder3 = (MessageMaker) message2.dynamicMethod(5, null);
                        createBuilder3.mergeFrom(message2);
                        if (!createBuilder3.message.isMutable()) {
                            createBuilder3.ensureMutable();
                        }
                        ((ModemTimeouts) createBuilder3.message).maxAttempts = 0;
                        Checks.logOnFailure(satelliteManagerRegistrationImpl2.sendTransferStateAsync((ModemTimeouts) createBuilder3.build()), "failed to notify the last transfer state");
                        satelliteManagerRegistrationImpl2.pendingOverride = Optional.empty();
                    }
                }
                ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onSendDatagramStateChanged", 283, "SatelliteManagerRegistrationImpl.java")).warn("disregard the datagram type: %d as idle", datagramType);
                return;
            }
            // Fields stored here: retryCount from toRetryCount(4), timeoutMs gets the DatagramType
            // number, intervalMs the TransferState number, maxAttempts gets pendingCount, and flags gets errorCode.
            MessageMaker createBuilder4 = ModemTimeouts.DEFAULT_INSTANCE.newBuilder();
            int retryCount = ErrorLogger.toRetryCount(4);
            if (!createBuilder4.message.isMutable()) {
                createBuilder4.ensureMutable();
            }
            ((ModemTimeouts) createBuilder4.message).retryCount = retryCount;
            DatagramType datagramType2 = toDatagramType(datagramType);
            if (!createBuilder4.message.isMutable()) {
                createBuilder4.ensureMutable();
            }
            ((ModemTimeouts) createBuilder4.message).timeoutMs = datagramType2.getNumber();
            TransferState transferState3 = transferState2;
            if (!createBuilder4.message.isMutable()) {
                createBuilder4.ensureMutable();
            }
            ((ModemTimeouts) createBuilder4.message).intervalMs = transferState3.getNumber();
            if (!createBuilder4.message.isMutable()) {
                createBuilder4.ensureMutable();
            }
            ((ModemTimeouts) createBuilder4.message).maxAttempts = pendingCount;
            if (!createBuilder4.message.isMutable()) {
                createBuilder4.ensureMutable();
            }
            ((ModemTimeouts) createBuilder4.message).flags = errorCode;
            // While messages remain queued, a success or failure is shown as sending. Example:
            // type 6 with SEND_SUCCESS and pendingCount 2 stores the SEND_SUCCESS message in
            // pendingOverride and sends a copy whose intervalMs is SENDING. A later idle update
            // with pendingCount 0 then sends the stored message with maxAttempts 0.
            if (pendingCount != 0 && (transferState2.equals(TransferState.TRANSFER_STATE_SEND_SUCCESS) || transferState2.equals(TransferState.TRANSFER_STATE_SEND_FAILED))) {
                ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onSendDatagramStateChanged", 297, "SatelliteManagerRegistrationImpl.java")).warn("Override transmission state to sending state until all sending message in the queue are cleared, sendPendingCount: %d", pendingCount);
                // Built before intervalMs is rewritten below, so the stored message keeps the real
                // result number.
                this.pendingOverride = Optional.of((ModemTimeouts) createBuilder4.build());
                TransferState transferState4 = TransferState.TRANSFER_STATE_SENDING;
                if (!createBuilder4.message.isMutable()) {
                    createBuilder4.ensureMutable();
                }
                ((ModemTimeouts) createBuilder4.message).intervalMs = transferState4.getNumber();
            } else {
                // Any other update supersedes a held result, which is then dropped without being
                // sent.
                this.pendingOverride = Optional.empty();
            }
            // Sends either the real state or, when overridden, the sending state; a failure is
            // only logged.
            Checks.logOnFailure(sendTransferStateAsync((ModemTimeouts) createBuilder4.build()), "failed to notify datagram state");
        }
    }

    /**
     * Runs a SatelliteEnablementTask through registrationClient and delivers its result on
     * executor through IsEnabledOutcomeCallback, which passes a Boolean to onResult or a
     * SatelliteException to onError.
     */
    public final void requestIsEnabled(OutcomeReceiver outcomeReceiver) {
        SatelliteClient sequentialSatelliteManagerClient = this.registrationClient;
        FutureUtils2.addCallback(sequentialSatelliteManagerClient.asListenableFuture(new SatelliteEnablementTask(sequentialSatelliteManagerClient, null, 0)), new IsEnabledOutcomeCallback(outcomeReceiver), this.executor);
    }
}
