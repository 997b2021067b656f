/*
 * Runs one request for the last validated APN setting of a subscription and sends the result to a
 * callback as serialized bytes. It resolves a subscription id from the request settings and takes
 * the roaming state either from the request or from TelephonyManager. It then queries the stats
 * store, either by APN setting type or for the latest record, and turns any record it finds into
 * an ApnConfig message. Along the way it logs a database-operation metric and a fine-level
 * description of the result, then reports success or failure with the request id to the service's
 * health tracker. Every failure path reports to the tracker, and two of the three also send an
 * error code through the callback.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.time.Duration;

/**
 * Holds everything one request needs, so run can later do all the work without arguments; run
 * returns nothing, so every outcome leaves only through the callback and the health tracker.
 */
public final class LastValidatedApnSettingTask implements Runnable {
    public final DataHealthBinder service;
    public final DataHealthSettings settings;
    public final ILastValidatedApnCallback callback;
    /**
     * Must be a reading of the SystemClock.elapsedRealtime clock, because run subtracts it from
     * that clock's current value for both the database metric and the success report.
     */
    public final long startElapsedMillis;
    /**
     * Passed unchanged to every reportSuccess and reportFailure call, so the tracker can pair the
     * outcome with its request.
     */
    public final int requestId;

    public LastValidatedApnSettingTask(DataHealthBinder service, DataHealthSettings settings, ILastValidatedApnCallback callback, long startElapsedMillis, int requestId) {
        this.service = service;
        this.settings = settings;
        this.callback = callback;
        this.startElapsedMillis = startElapsedMillis;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        DataHealthSettings dataHealthSettings = this.settings;
        DataHealthBinder dataHealthService2 = this.service;
        // A result of -1 means no subscription could be resolved; that case skips all queries and
        // falls through to the invalid-argument branch at the end.
        int resolveSubscriptionId = dataHealthService2.resolveSubscriptionId(dataHealthSettings.pollIntervalMillis_);
        int i = this.requestId;
        ILastValidatedApnCallback iLastValidatedApnCallback = this.callback;
        long j = this.startElapsedMillis;
        if (resolveSubscriptionId != -1) {
            boolean z = false;
            // Bit 2: the roaming state is supplied by the request.
            if ((dataHealthSettings.bitField0_ & 2) != 0) {
                // When bit 2 is set, the request's enabled_ field carries the roaming flag, so
                // TelephonyManager is not consulted at all.
                z = dataHealthSettings.enabled_;
            } else {
                TelephonyManager telephonyManager = dataHealthService2.telephonyManager;
                // With no TelephonyManager, or none for this subscription, roaming stays false and
                // only a warning is logged, so the query still runs as if not roaming.
                if (telephonyManager == null) {
                    ((LogRecord) ((LogRecord) DataHealthBinder.LOGGER.atWarning()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "isRoaming", 522, "DataHealthServiceImpl.java")).log("TelephonyManager is null, returning roaming as false");
                } else {
                    // A per-subscription manager is needed because isNetworkRoaming answers for
                    // the subscription the manager is bound to.
                    TelephonyManager createForSubscriptionId = telephonyManager.createForSubscriptionId(resolveSubscriptionId);
                    if (createForSubscriptionId != null) {
                        z = createForSubscriptionId.isNetworkRoaming();
                    } else {
                        ((LogRecord) ((LogRecord) DataHealthBinder.LOGGER.atWarning()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "isRoaming", 527, "DataHealthServiceImpl.java")).log("TelephonyManager for subId %d is null, returning roaming as false", resolveSubscriptionId);
                    }
                }
            }
            boolean z2 = z;
            try {
                // Bit 4: a specific APN setting type is requested.
                boolean queryByType = false;
                // A type is queried only when bit 4 is set and maxRetries_ maps to something other
                // than APN_SETTING_TYPE_UNSPECIFIED; an unknown number becomes UNRECOGNIZED, which
                // still counts as a type. For example, with bit 4 clear, queryByType stays false
                // whatever maxRetries_ holds.
                if ((dataHealthSettings.bitField0_ & 4) != 0) {
                    ApnSettingType forNumber = ApnSettingType.forNumber(dataHealthSettings.maxRetries_);
                    if (forNumber == null) {
                        forNumber = ApnSettingType.UNRECOGNIZED;
                    }
                    queryByType = forNumber != ApnSettingType.APN_SETTING_TYPE_UNSPECIFIED;
                }
                RoamingApnEvent roamingApnEvent;
                if (queryByType) {
                    ApnSettingType forNumber2 = ApnSettingType.forNumber(dataHealthSettings.maxRetries_);
                    if (forNumber2 == null) {
                        forNumber2 = ApnSettingType.UNRECOGNIZED;
                    }
                    // The type is looked up again because the first lookup lived only inside the
                    // bit check. The cast requires statsWriter to be a PersonalisedDataDaoImpl;
                    // any other implementation throws ClassCastException, which the
                    // RuntimeException handler turns into an internal error.
                    roamingApnEvent = (RoamingApnEvent) blp.e(((PersonalisedDataDaoImpl) dataHealthService2.statsWriter).database, true, false, new RoamingApnStatsLoader(resolveSubscriptionId, z2, forNumber2));
                } else {
                    // Without a type, the latest record for this subscription and roaming state is
                    // used; either way, the code below treats a null result as not found.
                    roamingApnEvent = dataHealthService2.statsWriter.queryLatest(resolveSubscriptionId, z2);
                }
                ConnectivityHealthLogger connectivityHealthLogger = dataHealthService2.metrics;
                int i2 = 4;
                int i3 = 9;
                // The elapsed time covers everything since startElapsedMillis, not just the query:
                // a start of 1000 and a current reading of 1250 give 250 ms. The last argument is
                // 1 when a record was found and 0 otherwise.
                Duration ofMillis = Duration.ofMillis(SystemClock.elapsedRealtime() - j);
                int found;
                if (roamingApnEvent == null) {
                    found = 0;
                } else {
                    found = 1;
                }
                connectivityHealthLogger.logDatabaseOperation(i2, i3, ofMillis, found);
                ApnConfig apnConfig;
                if (roamingApnEvent != null) {
                    // Fields are copied from the record one at a time, each with its presence bit
                    // in bitField0_: 1 for the timestamp, 2 for the type, 4 for the roaming flag
                    // and 8 for the APN setting.
                    ProtoBuilder newBuilder = ApnConfig.DEFAULT_INSTANCE.newBuilder();
                    ProtoTimestamp convertedTimestamp = StringUtils.toProtoTimestamp(roamingApnEvent.timestamp);
                    // The builder's message is copied before each mutation unless it is still mutable.
                    if (!newBuilder.instance.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    ApnConfig apnConfig1 = (ApnConfig) newBuilder.instance;
                    // getClass throws NullPointerException for a null timestamp, and the
                    // RuntimeException handler catches it, so such a record ends as an internal
                    // error rather than a partly filled message.
                    convertedTimestamp.getClass();
                    apnConfig1.apnSetting = convertedTimestamp;
                    apnConfig1.bitField0_ |= 1;
                    ApnSettingType apnSettingType = roamingApnEvent.apnSettingType;
                    if (!newBuilder.instance.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    ApnConfig apnConfig2 = (ApnConfig) newBuilder.instance;
                    apnConfig2.apnId_ = apnSettingType.getNumber();
                    apnConfig2.bitField0_ |= 2;
                    boolean z3 = roamingApnEvent.isInRoaming;
                    if (!newBuilder.instance.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    ApnConfig apnConfig3 = (ApnConfig) newBuilder.instance;
                    apnConfig3.bitField0_ |= 4;
                    apnConfig3.enabled_ = z3;
                    ApnSetting2 apnSetting2 = roamingApnEvent.apnSetting;
                    if (!newBuilder.instance.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    ApnConfig apnConfig4 = (ApnConfig) newBuilder.instance;
                    // As with the timestamp, a null APN setting in the record throws here and ends
                    // in the internal-error path.
                    apnSetting2.getClass();
                    apnConfig4.status = apnSetting2;
                    apnConfig4.bitField0_ |= 8;
                    apnConfig = (ApnConfig) newBuilder.build();
                } else {
                    ((LogRecord) ((LogRecord) LastValidatedApnSettingGenerator.LOGGER.atInfo()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/LastValidatedApnSettingGenerator", "buildLastValidatedApnSettingInfo", 24, "LastValidatedApnSettingGenerator.java")).log("buildLastValidatedApnSettingInfo: No last validated APN setting found.");
                    // A missing record is not an error: the callback still receives the serialized
                    // default message, and success is still reported.
                    apnConfig = ApnConfig.DEFAULT_INSTANCE;
                }
                // The description below is built whenever apnConfig is non-null, even though it is
                // only logged at fine level.
                LogRecord logRecord = (LogRecord) ((LogRecord) DataHealthBinder.LOGGER.atFine()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getLastValidatedApnSettingInternal", 272, "DataHealthServiceImpl.java");
                String str = "null";
                if (apnConfig != null) {
                    StringBuilder sb = new StringBuilder("ApnSettingInfo{timestamp=");
                    ProtoTimestamp protoTimestamp = apnConfig.apnSetting;
                    if (protoTimestamp == null) {
                        protoTimestamp = ProtoTimestamp.DEFAULT_INSTANCE;
                    }
                    sb.append(protoTimestamp.seconds);
                    sb.append("s, apnSettingType=");
                    ApnSettingType forNumber4 = ApnSettingType.forNumber(apnConfig.apnId_);
                    if (forNumber4 == null) {
                        forNumber4 = ApnSettingType.UNRECOGNIZED;
                    }
                    sb.append(forNumber4.name());
                    sb.append(", isRoaming=");
                    sb.append(apnConfig.enabled_);
                    // The APN setting details are added only when bit 8 is set, which the found
                    // branch above always sets.
                    if ((apnConfig.bitField0_ & 8) != 0) {
                        sb.append(", ");
                        ApnSetting2 apnSetting22 = apnConfig.status;
                        if (apnSetting22 == null) {
                            apnSetting22 = ApnSetting2.DEFAULT_INSTANCE;
                        }
                        String authTypeName;
                        // Only indexes 2 to 6 get a name; every other value prints as
                        // UNRECOGNIZED. The mvnoType switch below follows the same pattern.
                        switch (ErrorLogger.enumIndex(apnSetting22.authType)) {
                            case 2:
                                authTypeName = "AUTH_TYPE_UNKNOWN";
                                break;
                            case 3:
                                authTypeName = "AUTH_TYPE_NONE";
                                break;
                            case 4:
                                authTypeName = "AUTH_TYPE_PAP";
                                break;
                            case 5:
                                authTypeName = "AUTH_TYPE_CHAP";
                                break;
                            case 6:
                                authTypeName = "AUTH_TYPE_PAP_OR_CHAP";
                                break;
                            default:
                                authTypeName = "UNRECOGNIZED";
                                break;
                        }
                        // A protocol code of 0 is shown as code 1.
                        int protocolCode = MetricEvent.protocolFromNumber(apnSetting22.protocol);
                        String protocolName = MetricEvent.protocolName(protocolCode == 0 ? 1 : protocolCode);
                        int roamingProtocolCode = MetricEvent.protocolFromNumber(apnSetting22.roamingProtocol);
                        // The roaming protocol follows the same rule as the protocol above, so a
                        // code of 0 is shown as code 1.
                        String roamingProtocolName = MetricEvent.protocolName(roamingProtocolCode != 0 ? roamingProtocolCode : 1);
                        String mvnoTypeName;
                        switch (ErrorLogger.enumIndex(apnSetting22.mvnoType)) {
                            case 2:
                                mvnoTypeName = "MVNO_TYPE_UNKNOWN";
                                break;
                            case 3:
                                mvnoTypeName = "MVNO_TYPE_SPN";
                                break;
                            case 4:
                                mvnoTypeName = "MVNO_TYPE_IMSI";
                                break;
                            case 5:
                                mvnoTypeName = "MVNO_TYPE_GID";
                                break;
                            case 6:
                                mvnoTypeName = "MVNO_TYPE_ICCID";
                                break;
                            default:
                                mvnoTypeName = "UNRECOGNIZED";
                                break;
                        }
                        String password = apnSetting22.password;
                        // A non-empty password prints as four asterisks, while a null or empty one
                        // prints as itself, so the log shows whether a password exists without
                        // showing its value.
                        String shownPassword = (password == null || password.isEmpty()) ? password : "****";
                        sb.append("apnSetting={id=" + apnSetting22.id + ", name=" + apnSetting22.name + ", apnName=" + apnSetting22.apnName + ", proxy=" + apnSetting22.proxy + ":" + apnSetting22.port + ", mmsc=" + apnSetting22.mmsc + ", mmsProxy=" + apnSetting22.mmsProxy + ":" + apnSetting22.mmsPort + ", user=" + apnSetting22.user + ", password=" + shownPassword + ", authType=" + authTypeName + ", types=" + apnSetting22.types + ", opNumeric=" + apnSetting22.opNumeric + ", protocol=" + protocolName + ", roamingProtocol=" + roamingProtocolName + ", mtuV4=" + apnSetting22.mtuV4 + ", mtuV6=" + apnSetting22.mtuV6 + ", carrierEnabled=" + apnSetting22.carrierEnabled + ", networkTypes=" + apnSetting22.networkTypes + ", profileId=" + apnSetting22.profileId + ", persistent=" + apnSetting22.persistent + ", mvno=" + mvnoTypeName + ", carrierId=" + apnSetting22.carrierId + ", alwaysOn=" + apnSetting22.alwaysOn + ", userEdited=" + apnSetting22.userEdited + "}");
                    }
                    // This closing brace ends the outer ApnSettingInfo block that the builder
                    // opened.
                    str = sb.append("}").toString();
                }
                logRecord.log("ApnSettingInfo: subId: %d, info: %s", resolveSubscriptionId, str);
                // If the callback throws RemoteException, success is never reported and the first
                // handler runs instead.
                iLastValidatedApnCallback.onLastValidatedApnChanged(apnConfig.toByteArray());
                // The 4 and 13 match those in the failure reports below, so success and failure
                // for this operation are recorded under the same codes.
                dataHealthService2.healthTracker.reportSuccess(i, 4, 13, Duration.ofMillis(SystemClock.elapsedRealtime() - j));
            } catch (RemoteException e) {
                // '\u011b' is the log site's line number (283).
                ErrorLogger.logException(DataHealthBinder.LOGGER.atWarning(), "Failed to call onSuccess", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getLastValidatedApnSettingInternal", '\u011b', "DataHealthServiceImpl.java", e);
                // Unlike the runtime-failure path, nothing is sent through the callback here; only
                // the tracker records the failure.
                dataHealthService2.healthTracker.reportFailure(i, 4, 13, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
            } catch (RuntimeException e) {
                // '\u0123' is the log site's line number (291).
                ErrorLogger.logException(DataHealthBinder.LOGGER.atSevere(), "Failed to get last validated APN setting", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getLastValidatedApnSettingInternal", '\u0123', "DataHealthServiceImpl.java", e);
                // Any runtime failure sends error code 3 through a dispatcher wrapping the
                // callback. This includes a failure thrown by reportSuccess after the callback
                // already got its result, so in that case the callback sees both a result and an
                // error.
                DataHealthBinder.reportError(new ResultCallbackDispatcher(iLastValidatedApnCallback, 0), 3);
                dataHealthService2.healthTracker.reportFailure(i, 4, 13, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
            }
        } else {
            // An unresolved subscription sends error code 4 and is recorded as an invalid argument
            // rather than an internal error.
            DataHealthBinder.reportError(new ResultCallbackDispatcher(iLastValidatedApnCallback, 0), 4);
            dataHealthService2.healthTracker.reportFailure(i, 4, 13, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_ARGUMENT);
        }
    }
}
