/*
 * Stores the data of one ended call through the call data provider. For a newly inserted call it
 * also re-examines recent call history to decide whether to emit a troubleshooting event. run
 * either rewrites the bad-quality columns of an existing row or inserts a full row, then scans
 * rows newest first for consecutive drops. Enough consecutive drops select the latest dropped
 * call's type; otherwise the drop rate over the latest bucket of calls must exceed a threshold,
 * and the type with the most drops is chosen. The chosen per-type examiner decides whether to
 * report, and the TroubleshooterResult counts are written to the troubleshooter provider either
 * way. All queries share the repository's single cursor field, so each cursor is closed before the
 * next query replaces it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.ims.ImsMmTelManager;
import android.util.Log;

/**
 * Each instance carries one ended call's record and the listener whose CqeEstimator supplies the
 * Context and the CallExaminer. If the estimator's context or state fields hold other types, the
 * casts throw ClassCastException, which is caught and logged.
 */
public final class CallEndLogger implements java.lang.Runnable {
    public final CallStateListenerImpl listener;
    public final CallDataRecord record;

    public CallEndLogger(CallStateListenerImpl callStateListenerImpl, CallDataRecord callDataRecord) {
        this.listener = callStateListenerImpl;
        this.record = callDataRecord;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallDataRecord callDataRecord = this.record;
        try {
            // Only a bad-quality report that is not the single end-of-call callback takes this
            // branch. It rewrites just the six bad-quality columns of the row whose call_id
            // matches, then returns, so no history is examined and no troubleshooter row is
            // written. Every other record, bad quality or not, falls through to a full insert.
            if (!callDataRecord.isSingleNotifyCallEndCallback && callDataRecord.isBadQuality) {
                Log.i("CallDataCollector", "Update Call Data for Bad Quality");
                CqeEstimator cqeEstimator = this.listener.logHelper;
                CqeEstimator.logInfo("Updating entry: ".concat(String.valueOf(callDataRecord)));
                ContentValues values = new ContentValues();
                values.put("call_issue", ProtoEnums.callIssueName(callDataRecord.callIssue));
                values.put("is_bad_quality", Boolean.valueOf(callDataRecord.isBadQuality));
                // bad_call_type is taken from callNetworkType, not callType, both here and in the
                // insert below.
                values.put("bad_call_type", ProtoEnums.callTypeName(callDataRecord.callNetworkType));
                values.put("bad_call_duration", Integer.valueOf(callDataRecord.callDurationSecs));
                values.put("rx_bad_quality_cause", Integer.valueOf(callDataRecord.rxBadQualityCause));
                values.put("tx_bad_quality_cause", Integer.valueOf(callDataRecord.txBadQualityCause));
                // Failures of the update are caught and logged here, so they never reach the outer
                // RuntimeException handler; the method returns either way.
                try {
                    ((Context) cqeEstimator.context).getContentResolver()
                            .update(CallDataProvider.callDataUri, values, "call_id = ?", new String[]{callDataRecord.callId});
                } catch (Exception e) {
                    Log.e("CallDataCollector", "updateEntryForBadQuality failed", e);
                }
                return;
            }
            // Insert path. The full row carries the call's general fields plus the same
            // bad-quality columns as the update branch, so that branch can later overwrite just
            // those for the same call_id.
            Log.i("CallDataCollector", "Add Call Data for Call End except Bad Quality");
            CqeEstimator cqeEstimator = this.listener.logHelper;
            CqeEstimator.logInfo("Adding entry: ".concat(String.valueOf(callDataRecord)));
            ContentResolver contentResolver = ((Context) cqeEstimator.context).getContentResolver();
            Uri callDataUri = CallDataProvider.callDataUri;
            ContentValues callValues = new ContentValues();
            callValues.put("log_date", callDataRecord.logDate);
            callValues.put("carrier", callDataRecord.carrierName);
            callValues.put("call_issue", ProtoEnums.callIssueName(callDataRecord.callIssue));
            callValues.put("call_type", ProtoEnums.callTypeName(callDataRecord.callType));
            callValues.put("call_disconnect_reason", Integer.valueOf(callDataRecord.preciseDisconnectCause));
            callValues.put("ssid", callDataRecord.ssid);
            callValues.put("roaming", Boolean.valueOf(callDataRecord.roaming));
            callValues.put("audio_device", callDataRecord.audioDeviceType.toString());
            callValues.put("start_call_type", ProtoEnums.callTypeName(callDataRecord.startCallType));
            callValues.put("wifi_signal_level", Integer.valueOf(callDataRecord.audioDevice.level));
            callValues.put("sub_id", Integer.valueOf(callDataRecord.subscriptionId));
            callValues.put("call_id", callDataRecord.callId);
            callValues.put("is_bad_quality", Boolean.valueOf(callDataRecord.isBadQuality));
            callValues.put("bad_call_type", ProtoEnums.callTypeName(callDataRecord.callNetworkType));
            callValues.put("bad_call_duration", Integer.valueOf(callDataRecord.callDurationSecs));
            callValues.put("rx_bad_quality_cause", Integer.valueOf(callDataRecord.rxBadQualityCause));
            callValues.put("tx_bad_quality_cause", Integer.valueOf(callDataRecord.txBadQualityCause));
            // The insert comes before every history query below, so this call is part of the
            // counts. When the provider gives it the highest _id, it is the first row of each _id
            // DESC scan.
            contentResolver.insert(callDataUri, callValues);

            // The estimator's state is cast to CallExaminer, which holds the repository, the
            // thresholds and the per-type examiners used below.
            CallExaminer examiner = (CallExaminer) cqeEstimator.state;
            // action and trouble start at fixed codes. They are read only later, through
            // recoveryActionName and describeCallDrop, for the event and the stored row.
            TroubleshooterResult result = new TroubleshooterResult();
            result.action = 12;
            result.trouble = 13;
            CallDropRepository repository = examiner.callLogQuery;
            // numCalls is only recorded in the troubleshooter row; it does not steer any decision
            // below.
            result.numCalls = repository.countAllCalls();
            Context context = repository.context;

            // Count the most recent calls that were all dropped, newest first.
            repository.cursor = context.getContentResolver().query(callDataUri, null, null, null, "_id DESC");
            // The scan stops at the first row whose call_issue is not CALL_DROP and closes the
            // cursor there or at the end. Example: issues newest first CALL_DROP, CALL_DROP, any
            // other value, CALL_DROP give 2. A null or empty cursor gives 0. getColumnIndexOrThrow
            // throws if the column is missing, which ends run through the outer catch.
            Object allCallsCursor = repository.cursor;
            int consecutiveDrops;
            if (allCallsCursor != null && ((Cursor) allCallsCursor).getCount() > 0) {
                ((Cursor) repository.cursor).moveToFirst();
                consecutiveDrops = 0;
                while (true) {
                    if (((Cursor) repository.cursor).isAfterLast()) {
                        ((Cursor) repository.cursor).close();
                        break;
                    }
                    Cursor current = (Cursor) repository.cursor;
                    if (!"CALL_DROP".equals(current.getString(current.getColumnIndexOrThrow("call_issue")))) {
                        ((Cursor) repository.cursor).close();
                        break;
                    }
                    consecutiveDrops++;
                    ((Cursor) repository.cursor).moveToNext();
                }
            } else {
                // A null cursor is skipped; an empty one is closed before the count is set to 0.
                Object emptyCursor = repository.cursor;
                if (emptyCursor != null) {
                    ((Cursor) emptyCursor).close();
                }
                consecutiveDrops = 0;
            }
            result.recentConsecutiveCallsFailCount = consecutiveDrops;

            boolean shouldReport;
            // The pattern check comes first. consistentFailureSize is at least 3 (see
            // CallExaminer), so three dropped calls in a row send control here, while fewer fall
            // to the failure-rate check over the latest bucket.
            if (consecutiveDrops >= examiner.consistentFailureSize) {
                // Take the call type of the latest dropped call.
                repository.cursor = context.getContentResolver()
                        .query(callDataUri, null, "call_issue = ?", new String[]{"CALL_DROP"}, "_id DESC");
                Object dropCursor = repository.cursor;
                int lastDropCallType;
                // With no CALL_DROP row the type defaults to 4, which none of the branches below
                // handles, so nothing is reported.
                if (dropCursor != null && ((Cursor) dropCursor).getCount() > 0) {
                    ((Cursor) repository.cursor).moveToFirst();
                    Cursor first = (Cursor) repository.cursor;
                    String callTypeName = first.getString(first.getColumnIndexOrThrow("call_type"));
                    ((Cursor) repository.cursor).close();
                    lastDropCallType = ProtoEnums.callTypeFromName(callTypeName);
                } else {
                    Object emptyCursor = repository.cursor;
                    if (emptyCursor != null) {
                        ((Cursor) emptyCursor).close();
                    }
                    lastDropCallType = 4;
                }
                // callTypeIndex 0, 1 and 2 (types 1, 2 and 3) pick csFailureChecker,
                // volteFailureChecker and wfcFailureChecker. Each counts consecutive drops of its
                // own type with countConsecutiveCallDrops. Any other type reports nothing.
                int callTypeIndex = lastDropCallType - 1;
                if (callTypeIndex == 0) {
                    CellularCallExaminer csExaminer = examiner.csFailureChecker;
                    int csDrops = csExaminer.callLogStore.countConsecutiveCallDrops(1);
                    result.recentConsecutiveCsFailCount = csDrops;
                    // The type's own run must reach the examiner's recentFailureThreshold before
                    // the examiner is asked. The per-type count stays in result even when it falls
                    // short.
                    if (csDrops >= csExaminer.recentFailureThreshold) {
                        shouldReport = csExaminer.examineRecentFailures(result, csDrops, csExaminer.volteFailureThreshold);
                    } else {
                        shouldReport = false;
                    }
                } else if (callTypeIndex == 1) {
                    CellularCallExaminer volteExaminer = examiner.volteFailureChecker;
                    int volteDrops = volteExaminer.callLogStore.countConsecutiveCallDrops(2);
                    result.recentConsecutiveVolteFailCount = volteDrops;
                    if (volteDrops >= volteExaminer.recentFailureThreshold) {
                        shouldReport = volteExaminer.examineFailureRate(result, volteDrops, volteExaminer.volteFailureThreshold);
                    } else {
                        shouldReport = false;
                    }
                } else if (callTypeIndex == 2) {
                    WfcCallExaminer wfcExaminer = examiner.wfcFailureChecker;
                    int wfcDrops = wfcExaminer.callLogStore.countConsecutiveCallDrops(3);
                    result.recentConsecutiveWfcFailCount = wfcDrops;
                    // The WFC examiner compares against consecutiveFailureThreshold and is passed
                    // a fixed 100 where the cellular examiners get volteFailureThreshold.
                    if (wfcDrops >= wfcExaminer.consecutiveFailureThreshold) {
                        shouldReport = wfcExaminer.examineWfcCalls(result, wfcDrops, 100);
                    } else {
                        shouldReport = false;
                    }
                } else {
                    shouldReport = false;
                }
                // In this branch the call type is recorded only when the examiner reports. The
                // rate branch records it before asking.
                if (shouldReport) {
                    result.callTypeForMostFailures = lastDropCallType;
                }
            } else {
                // Failure rate in percent over the latest bucket of calls.
                String limitOrder = "_id DESC LIMIT " + examiner.bucketSize;
                ContentResolver countResolver = context.getContentResolver();
                Uri countUri = CallDataProvider.countUri;
                // The sort string carries the LIMIT, so this cursor's row count is the number of
                // calls examined: at most bucketSize, which is 20 unless configured.
                repository.cursor = countResolver.query(countUri, null, null, null, limitOrder);
                Object countCursor = repository.cursor;
                int failureRate;
                if (countCursor != null && ((Cursor) countCursor).getCount() > 0) {
                    int count = ((Cursor) repository.cursor).getCount();
                    ((Cursor) repository.cursor).close();
                    // The first cursor is closed before its field is overwritten by the drop
                    // query. The branch condition guarantees count is positive, so the division
                    // below is never by zero.
                    repository.cursor = context.getContentResolver()
                            .query(countUri, null, "call_issue = 'CALL_DROP'", null, limitOrder);
                    Object dropCursor = repository.cursor;
                    if (dropCursor != null) {
                        int dropCount = ((Cursor) dropCursor).getCount();
                        ((Cursor) repository.cursor).close();
                        // Example: 7 drop rows against 20 calls give 7 / 20 * 100 = 35. The cast
                        // truncates, so 1 of 3 gives 33.
                        failureRate = (int) ((float) dropCount / count * 100.0F);
                    } else {
                        failureRate = 0;
                    }
                } else {
                    Object emptyCursor = repository.cursor;
                    if (emptyCursor != null) {
                        ((Cursor) emptyCursor).close();
                    }
                    failureRate = 0;
                }
                result.callFailureRate = failureRate;
                // Only a rate strictly above failureRateThreshold continues: with a threshold of
                // 50, exactly 50 reports nothing and 51 goes on.
                if (failureRate <= examiner.failureRateThreshold) {
                    shouldReport = false;
                } else {
                    // Find the call type with the most dropped calls in the bucket.
                    String typeLimitOrder = "_id DESC LIMIT " + examiner.bucketSize;
                    // Each name is counted with its own CALL_DROP query under the same limit, and
                    // the strict greater-than keeps the earlier name on a tie. Example: CS 2,
                    // VOWIFI 5, VOLTE 5, VONR 0 selects VOWIFI. If no type has a drop, the type
                    // stays 4 and no examiner runs.
                    String[] callTypes = {"CS", "VOWIFI", "VOLTE", "VONR"};
                    repository.cursor = null;
                    int mostFailedCallType = 4;
                    int mostFailures = 0;
                    for (int i = 0; i < 4; i++) {
                        String callType = callTypes[i];
                        String selection = "call_issue = 'CALL_DROP' AND call_type = '" + callType + "'";
                        repository.cursor = context.getContentResolver().query(countUri, null, selection, null, typeLimitOrder);
                        Cursor typeCursor = (Cursor) repository.cursor;
                        if (typeCursor != null) {
                            int count = typeCursor.getCount();
                            typeCursor.close();
                            if (count > mostFailures) {
                                mostFailedCallType = ProtoEnums.callTypeFromName(callType);
                                mostFailures = count;
                            }
                        }
                    }
                    Object lastCursor = repository.cursor;
                    if (lastCursor != null) {
                        ((Cursor) lastCursor).close();
                    }
                    // The type is recorded before the examiner decides, so the stored row names it
                    // even when nothing is reported.
                    result.callTypeForMostFailures = mostFailedCallType;
                    int callTypeIndex = mostFailedCallType - 1;
                    if (callTypeIndex == 0) {
                        CellularCallExaminer csExaminer = examiner.csFailureChecker;
                        CallDataExaminerUtils utils = csExaminer.callDataExaminerUtils;
                        int threshold = csExaminer.csFailureThreshold;
                        // The examiner is asked only when the type's failure rate is not below its
                        // threshold. Here it receives csFailureThreshold as its count argument,
                        // where the pattern branch passes the measured drop count.
                        if (!utils.isCallFailureRateBelowThreshold(1, threshold, csExaminer.failureRateThreshold)) {
                            shouldReport = csExaminer.examineRecentFailures(result, threshold, csExaminer.volteFailureThreshold);
                        } else {
                            shouldReport = false;
                        }
                    } else if (callTypeIndex == 1) {
                        CellularCallExaminer volteExaminer = examiner.volteFailureChecker;
                        CallDataExaminerUtils utils = volteExaminer.callDataExaminerUtils;
                        int threshold = volteExaminer.csFailureThreshold;
                        if (!utils.isCallFailureRateBelowThreshold(2, threshold, volteExaminer.failureRateThreshold)) {
                            shouldReport = volteExaminer.examineFailureRate(result, threshold, volteExaminer.volteFailureThreshold);
                        } else {
                            shouldReport = false;
                        }
                    } else if (callTypeIndex == 2) {
                        WfcCallExaminer wfcExaminer = examiner.wfcFailureChecker;
                        // The WFC examiner uses callCountThreshold and
                        // failureRateFallbackThreshold in place of the cellular fields.
                        if (!wfcExaminer.callDataExaminerUtils.isCallFailureRateBelowThreshold(3, wfcExaminer.callCountThreshold, wfcExaminer.failureRateThreshold)) {
                            shouldReport = wfcExaminer.examineWfcCalls(result, wfcExaminer.callCountThreshold, wfcExaminer.failureRateFallbackThreshold);
                        } else {
                            shouldReport = false;
                        }
                    } else {
                        shouldReport = false;
                    }
                }
            }

            // Reporting builds a CallExaminerEvent field by field. Each step makes the builder's
            // message mutable before writing, sets that field's presence bit (1, 2, 4 and so on up
            // to 64), then sets the value.
            if (shouldReport) {
                ImsMmTelManager imsManager = examiner.imsManager;
                ProtoBuilder eventBuilder = CallExaminerEvent.DEFAULT_INSTANCE.newBuilder();
                if (!eventBuilder.message.isMutable()) {
                    eventBuilder.ensureMutable();
                }
                CallExaminerEvent callExaminerEvent = (CallExaminerEvent) eventBuilder.message;
                callExaminerEvent.bitField |= 1;
                callExaminerEvent.eventName = "CALL_EXAMINER";
                String diagnosis = SconeUtil.describeCallDrop(result.trouble);
                if (!eventBuilder.message.isMutable()) {
                    eventBuilder.ensureMutable();
                }
                CallExaminerEvent callExaminerEvent2 = (CallExaminerEvent) eventBuilder.message;
                callExaminerEvent2.bitField |= 2;
                callExaminerEvent2.diagnosis = diagnosis;
                String networkId = result.networkId;
                if (!eventBuilder.message.isMutable()) {
                    eventBuilder.ensureMutable();
                }
                // The event keeps only whether a network id exists, as HIDDEN or NA, while the
                // troubleshooter row below stores the raw id.
                String hiddenNetworkId = networkId != null ? "HIDDEN" : "NA";
                CallExaminerEvent callExaminerEvent3 = (CallExaminerEvent) eventBuilder.message;
                callExaminerEvent3.bitField |= 4;
                callExaminerEvent3.networkId = hiddenNetworkId;
                String confidence = SconeUtil.priorityName(result.confidence);
                if (!eventBuilder.message.isMutable()) {
                    eventBuilder.ensureMutable();
                }
                CallExaminerEvent callExaminerEvent4 = (CallExaminerEvent) eventBuilder.message;
                callExaminerEvent4.bitField |= 8;
                callExaminerEvent4.confidence = confidence;
                String actions = SconeUtil.recoveryActionName(result.action);
                if (!eventBuilder.message.isMutable()) {
                    eventBuilder.ensureMutable();
                }
                CallExaminerEvent callExaminerEvent5 = (CallExaminerEvent) eventBuilder.message;
                callExaminerEvent5.bitField |= 16;
                callExaminerEvent5.actions = actions;
                String callType = ProtoEnums.callTypeName(result.callTypeForMostFailures);
                if (!eventBuilder.message.isMutable()) {
                    eventBuilder.ensureMutable();
                }
                CallExaminerEvent callExaminerEvent6 = (CallExaminerEvent) eventBuilder.message;
                callExaminerEvent6.bitField |= 32;
                callExaminerEvent6.callType = callType;
                int callFailureRate = result.callFailureRate;
                if (!eventBuilder.message.isMutable()) {
                    eventBuilder.ensureMutable();
                }
                CallExaminerEvent callExaminerEvent7 = (CallExaminerEvent) eventBuilder.message;
                callExaminerEvent7.bitField |= 64;
                callExaminerEvent7.callFailureRate = callFailureRate;

                ProtoBuilder settingsBuilder = WifiCallingSettingsEvent.DEFAULT_INSTANCE.newBuilder();
                boolean isVoWiFiSettingEnabled;
                // Each of the three IMS setting reads falls back to false or 0 when the manager is
                // null or the call throws. A failed read is only logged and never stops the
                // report.
                if (imsManager != null) {
                    try {
                        isVoWiFiSettingEnabled = imsManager.isVoWiFiSettingEnabled();
                    } catch (Exception e) {
                        Log.i("ProtoDataCollector", "imsManager.isVoWiFiSettingEnabled() failed", e);
                        isVoWiFiSettingEnabled = false;
                    }
                } else {
                    isVoWiFiSettingEnabled = false;
                }
                if (!settingsBuilder.message.isMutable()) {
                    settingsBuilder.ensureMutable();
                }
                WifiCallingSettingsEvent wifiCallingSettingsEvent = (WifiCallingSettingsEvent) settingsBuilder.message;
                wifiCallingSettingsEvent.bitField |= 1;
                wifiCallingSettingsEvent.voWifiSettingEnabled = isVoWiFiSettingEnabled;
                int voWiFiModeSetting;
                if (imsManager != null) {
                    try {
                        voWiFiModeSetting = imsManager.getVoWiFiModeSetting();
                    } catch (Exception e) {
                        Log.i("ProtoDataCollector", "imsManager.getVoWiFiModeSetting() failed", e);
                        voWiFiModeSetting = 0;
                    }
                } else {
                    voWiFiModeSetting = 0;
                }
                if (!settingsBuilder.message.isMutable()) {
                    settingsBuilder.ensureMutable();
                }
                WifiCallingSettingsEvent wifiCallingSettingsEvent2 = (WifiCallingSettingsEvent) settingsBuilder.message;
                wifiCallingSettingsEvent2.bitField |= 2;
                wifiCallingSettingsEvent2.voWifiModeSetting = voWiFiModeSetting;
                boolean isAdvancedCallingSettingEnabled;
                if (imsManager != null) {
                    try {
                        isAdvancedCallingSettingEnabled = imsManager.isAdvancedCallingSettingEnabled();
                    } catch (Exception e) {
                        Log.i("ProtoDataCollector", "imsManager.isAdvancedCallingSettingEnabled() failed", e);
                        isAdvancedCallingSettingEnabled = false;
                    }
                } else {
                    isAdvancedCallingSettingEnabled = false;
                }
                if (!settingsBuilder.message.isMutable()) {
                    settingsBuilder.ensureMutable();
                }
                WifiCallingSettingsEvent wifiCallingSettingsEvent3 = (WifiCallingSettingsEvent) settingsBuilder.message;
                wifiCallingSettingsEvent3.bitField |= 4;
                wifiCallingSettingsEvent3.advancedCallingSettingEnabled = isAdvancedCallingSettingEnabled;
                settingsBuilder.build();
                // Only the CallExaminerEvent is passed to logTroubleshooterResult.
                ConnectivityMonitorManager.logTroubleshooterResult((CallExaminerEvent) eventBuilder.build());
            }

            String resultText = result.toString();
            // The result's text is logged only when CallDropHandler.debugLogging is set.
            if (CallDropHandler.debugLogging) {
                Log.i("CallDataExaminer", resultText);
            }
            // The troubleshooter row is inserted whether or not a report was made. It records the
            // call count, failure rate, consecutive counts and chosen call type.
            ContentResolver troubleshooterResolver = ((Context) cqeEstimator.context).getContentResolver();
            Uri troubleshooterUri = TroubleshooterContract.troubleshooterUri;
            ContentValues resultValues = new ContentValues();
            resultValues.put("num_calls", Integer.valueOf(result.numCalls));
            resultValues.put("call_failure_rate", Integer.valueOf(result.callFailureRate));
            resultValues.put("recent_calls_fail_count", Integer.valueOf(result.recentConsecutiveCallsFailCount));
            resultValues.put("recent_wfc_fail_count", Integer.valueOf(result.recentConsecutiveWfcFailCount));
            resultValues.put("recent_volte_fail_count", Integer.valueOf(result.recentConsecutiveVolteFailCount));
            resultValues.put("recent_cs_fail_count", Integer.valueOf(result.recentConsecutiveCsFailCount));
            Integer version = 1;
            resultValues.put("version", version);
            resultValues.put("call_type_with_most_failures", ProtoEnums.callTypeName(result.callTypeForMostFailures));
            resultValues.put("predominant_failure_reason_for_call_type_with_most_failures", Integer.valueOf(result.predominantFailureReason));
            resultValues.put("diagnosis", SconeUtil.describeCallDrop(result.trouble));
            // network_id is stored as is here, unlike the HIDDEN or NA value placed in the event.
            resultValues.put("network_id", result.networkId);
            resultValues.put("version", version);
            resultValues.put("actions", SconeUtil.recoveryActionName(result.action));
            resultValues.put("confidence", SconeUtil.priorityName(result.confidence));
            troubleshooterResolver.insert(troubleshooterUri, resultValues);
        } catch (RuntimeException e) {
            // Any RuntimeException from the insert, queries, casts or examiners ends this task
            // here with only a log line. Nothing after the failing step runs, and nothing is
            // rethrown.
            Log.e("CallDataCollector", "onCallEnded: failed to log call data.", e);
        }
    }
}
