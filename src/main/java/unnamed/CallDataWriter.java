/*
 * Persists one finished call and then re-scores the stored call history; it runs as a background
 * task. A record that is not a bad-quality-only update is inserted as a new row, after which the
 * writer counts recent drops. It then takes either a consecutive-drop path or a failure-rate path,
 * and the matching examiner held by CallDataExaminer decides whether to report. A report logs a
 * CallExaminerEvent, and a TroubleshooterResult summary row is inserted in every case. A
 * bad-quality-only record instead patches the existing row with the same call_id. The repository's
 * cursor field is shared state: each query stores its result there and is closed before the next
 * step reads it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.ims.ImsMmTelManager;
import android.util.Log;

public final class CallDataWriter implements Runnable {
    public final CallDataListener listener;
    public final CallDataRecord call;

    public CallDataWriter(CallDataListener listener, CallDataRecord call) {
        this.listener = listener;
        this.call = call;
    }

    @Override
    public final void run() {
        CallDataListener callDataListener = this.listener;
        CallDataRecord call = this.call;
        try {
            // The insert path runs for a single call-end notification or for any record that is
            // not bad quality. For example, isSingleNotifyCallEndCallback=false with
            // isBadQuality=true takes the update branch below, while false with false inserts.
            if (call.isSingleNotifyCallEndCallback || !call.isBadQuality) {
                Log.i("CallDataCollector", "Add Call Data for Call End except Bad Quality");
                WfcAssistanceSettingsWriter writer = callDataListener.collector;
                WfcAssistanceSettingsWriter.logInfo("Adding entry: " + String.valueOf(call));
                // The collector's settingsStore must be a Context; it supplies the ContentResolver
                // for both inserts.
                ContentResolver contentResolver = ((Context) writer.settingsStore).getContentResolver();
                Uri uri = CallDataUris.callDataUri;
                ContentValues contentValues = new ContentValues();
                contentValues.put("log_date", call.logDate);
                contentValues.put("carrier", call.carrierName);
                // Issue and network types are stored as names, not ints, because the queries below
                // match call_issue against 'CALL_DROP' and call_type against names such as
                // 'VOLTE'.
                contentValues.put("call_issue", AccessNetworkUtils.issueTypeName(call.callIssue));
                contentValues.put("call_type", AccessNetworkUtils.networkTypeName(call.callType));
                contentValues.put("call_disconnect_reason", Integer.valueOf(call.preciseDisconnectCause));
                contentValues.put("ssid", call.ssid);
                contentValues.put("roaming", Boolean.valueOf(call.roaming));
                // audioDeviceType and audioDevice must be non-null. A null throws before
                // insert, so no row is written for this call.
                contentValues.put("audio_device", call.audioDeviceType.toString());
                contentValues.put("start_call_type", AccessNetworkUtils.networkTypeName(call.startCallType));
                contentValues.put("wifi_signal_level", Integer.valueOf(call.audioDevice.level));
                contentValues.put("sub_id", Integer.valueOf(call.subscriptionId));
                contentValues.put("call_id", call.callId);
                contentValues.put("is_bad_quality", Boolean.valueOf(call.isBadQuality));
                contentValues.put("bad_call_type", AccessNetworkUtils.networkTypeName(call.callNetworkType));
                contentValues.put("bad_call_duration", Integer.valueOf(call.callDurationSecs));
                contentValues.put("rx_bad_quality_cause", Integer.valueOf(call.rxBadQualityCause));
                contentValues.put("tx_bad_quality_cause", Integer.valueOf(call.txBadQualityCause));
                // Inserting first means every query below already includes this call, so a drop
                // just recorded counts toward the streak and the rates.
                contentResolver.insert(uri, contentValues);
                // The collector's context field must hold the CallDataExaminer whose thresholds
                // and examiners drive the decision below.
                CallDataExaminer callDataExaminer = (CallDataExaminer) writer.context;
                TroubleshooterResult callFailureStats = new TroubleshooterResult();
                // Preset codes for the event and the summary row. The examiners receive
                // callFailureStats and may overwrite them; otherwise these values reach
                // describeTriageAction and describeCallDropIssue.
                callFailureStats.action = 12;
                callFailureStats.trouble = 13;
                CallDropRepository callDataAggregator = callDataExaminer.queryHelper;
                // The total row count feeds numCalls and the summary row's num_calls column,
                // whichever path runs below.
                callFailureStats.numCalls = callDataAggregator.countAllCalls();
                int consecutiveDrops = 0;
                // All rows, newest first, so the loop below reads the streak from the most recent
                // call backwards.
                callDataAggregator.cursor =
                        ((Context) callDataAggregator.context).getContentResolver().query(uri, null, null, null, "_id DESC");
                Cursor cursor = (Cursor) callDataAggregator.cursor;
                // A null or empty result leaves consecutiveDrops at 0, which always leads to the
                // rate path.
                if (cursor == null || cursor.getCount() <= 0) {
                    Cursor cursor2 = (Cursor) callDataAggregator.cursor;
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                } else {
                    ((Cursor) callDataAggregator.cursor).moveToFirst();
                    // Counts the call drops at the head of the newest-first list.
                    while (!((Cursor) callDataAggregator.cursor).isAfterLast()) {
                        // The loop stops at the first row that is not a drop. For example,
                        // newest-first issues DROP, DROP, OTHER, DROP give 2.
                        if (!"CALL_DROP".equals(
                                ((Cursor) callDataAggregator.cursor).getString(
                                        ((Cursor) callDataAggregator.cursor).getColumnIndexOrThrow("call_issue")))) {
                            break;
                        }
                        consecutiveDrops++;
                        ((Cursor) callDataAggregator.cursor).moveToNext();
                    }
                    ((Cursor) callDataAggregator.cursor).close();
                }
                callFailureStats.recentConsecutiveCallsFailCount = consecutiveDrops;
                int recentFailCount = callFailureStats.recentConsecutiveCallsFailCount;
                boolean shouldReport = false;
                // A streak of at least consistentFailureSize chooses the per-network path; with
                // the default 3, a streak of 3 goes here and a streak of 2 goes to the rate path.
                if (recentFailCount >= callDataExaminer.consistentFailureSize) {
                    // Only drop rows, newest first, so the first row gives the call_type of the
                    // most recent drop.
                    callDataExaminer.queryHelper.cursor =
                            ((Context) callDataExaminer.queryHelper.context)
                                    .getContentResolver()
                                    .query(CallDataUris.callDataUri, null, "call_issue = ?", new String[]{"CALL_DROP"}, "_id DESC");
                    Cursor cursor3 = (Cursor) callDataExaminer.queryHelper.cursor;
                    int network;
                    if (cursor3 != null && cursor3.getCount() > 0) {
                        ((Cursor) callDataExaminer.queryHelper.cursor).moveToFirst();
                        String lastDropCallType = ((Cursor) callDataExaminer.queryHelper.cursor).getString(
                                ((Cursor) callDataExaminer.queryHelper.cursor)
                                        .getColumnIndexOrThrow("call_type"));
                        ((Cursor) callDataExaminer.queryHelper.cursor).close();
                        network = AccessNetworkUtils.parseNetworkType(lastDropCallType);
                    } else {
                        Cursor emptyCursor = (Cursor) callDataExaminer.queryHelper.cursor;
                        if (emptyCursor != null) {
                            emptyCursor.close();
                        }
                        // With no drop rows, network is 4, and 4 - 1 = 3 matches no case, so
                        // shouldReport stays false.
                        network = 4;
                    }
                    // network - 1 maps 1, 2 and 3 to csFailureCheck, volteFailureCheck and
                    // wfcFailureCheck; any other value matches no case and leaves shouldReport
                    // false.
                    switch (network - 1) {
                        case 0:
                            CellularCallExaminer failureCheck = callDataExaminer.csFailureCheck;
                            // The per-type streak is stored in the stats whether or not the
                            // examiner is then consulted.
                            int csDropCount =
                                    failureCheck.callLogStore.countConsecutiveCallDrops(1);
                            callFailureStats.recentConsecutiveCsFailCount = csDropCount;
                            // examineRecentFailures runs only when the streak reaches the
                            // examiner's recentFailureThreshold; below that, shouldReport stays
                            // false.
                            if (csDropCount >= failureCheck.recentFailureThreshold) {
                                shouldReport = failureCheck.examineRecentFailures(
                                        callFailureStats, csDropCount, failureCheck.volteFailureThreshold);
                            }
                            // Both branches break. The test only decides whether
                            // callTypeForMostFailures is filled in, and it is filled in only when
                            // a report will be sent.
                            if (shouldReport) {
                                callFailureStats.callTypeForMostFailures = network;
                                break;
                            }
                            break;
                        case 1:
                            CellularCallExaminer failureCheck2 = callDataExaminer.volteFailureCheck;
                            int volteDropCount =
                                    failureCheck2.callLogStore.countConsecutiveCallDrops(2);
                            callFailureStats.recentConsecutiveVolteFailCount = volteDropCount;
                            if (volteDropCount >= failureCheck2.recentFailureThreshold) {
                                // The second examiner is asked through examineFailureRate and not
                                // examineRecentFailures, with the same count and threshold fields.
                                shouldReport = failureCheck2.examineFailureRate(callFailureStats, volteDropCount, failureCheck2.volteFailureThreshold);
                            }
                            if (shouldReport) {
                                callFailureStats.callTypeForMostFailures = network;
                                break;
                            }
                            break;
                        case 2:
                            WfcCallExaminer wfcFailureCheck = callDataExaminer.wfcFailureCheck;
                            int wfcDropCount =
                                    wfcFailureCheck.callLogStore.countConsecutiveCallDrops(3);
                            callFailureStats.recentConsecutiveWfcFailCount = wfcDropCount;
                            if (wfcDropCount >= wfcFailureCheck.consecutiveFailureThreshold) {
                                // Unlike the cellular cases, the WfcCallExaminer gates on
                                // consecutiveFailureThreshold and passes the literal 100 as its
                                // third argument.
                                shouldReport =
                                        wfcFailureCheck.examineWfcCalls(
                                                callFailureStats, wfcDropCount, 100);
                            }
                            if (shouldReport) {
                                callFailureStats.callTypeForMostFailures = network;
                                break;
                            }
                            break;
                    }
                } else {
                    // The rate stays 0 if the first count query returns nothing, so the threshold
                    // test below fails.
                    int failureRate = 0;
                    // The LIMIT is appended to the sort-order argument, for example '_id DESC
                    // LIMIT 20' with the default bucketSize, so at most the newest bucketSize rows
                    // are counted.
                    callDataAggregator.cursor =
                            ((Context) callDataAggregator.context)
                                    .getContentResolver()
                                    .query(
                                            CallDataUris.callCountUri,
                                            null,
                                            null,
                                            null,
                                            "_id DESC LIMIT " + callDataExaminer.bucketSize);
                    Cursor cursor4 = (Cursor) callDataAggregator.cursor;
                    if (cursor4 == null || cursor4.getCount() <= 0) {
                        Cursor cursor5 = (Cursor) callDataAggregator.cursor;
                        if (cursor5 != null) {
                            cursor5.close();
                        }
                    } else {
                        int count =
                                ((Cursor) callDataAggregator.cursor).getCount();
                        // The same limit applies to this drop-only query, so count2 is at most
                        // bucketSize.
                        callDataAggregator.cursor =
                                ((Context) callDataAggregator.context)
                                        .getContentResolver()
                                        .query(
                                                CallDataUris.callCountUri,
                                                null,
                                                "call_issue = 'CALL_DROP'",
                                                null,
                                                "_id DESC LIMIT " + callDataExaminer.bucketSize);
                        Cursor cursor6 = (Cursor) callDataAggregator.cursor;
                        if (cursor6 != null) {
                            int count2 = cursor6.getCount();
                            ((Cursor) callDataAggregator.cursor).close();
                            // count is above zero on this branch, so the division is defined. For
                            // example, 7 drops out of 20 rows gives 35, and the int cast truncates
                            // 1 of 3 to 33.
                            failureRate = (int) ((float) count2 / count * 100.0f);
                        }
                    }
                    callFailureStats.callFailureRate = failureRate;
                    // The comparison is strictly greater: with a threshold of 50, a rate of
                    // exactly 50 does not report.
                    if (callFailureStats.callFailureRate > callDataExaminer.failureRateThreshold) {
                        String[] callTypes = new String[]{"CS", "VOWIFI", "VOLTE", "VONR"};
                        // 4 is kept when no type has any drops; it matches no case in the switch
                        // below, so nothing is reported.
                        int mostFailedCallType = 4;
                        int maxDropCount = 0;
                        // Cleared so that the first pass of the loop does not close the cursor
                        // already closed above; each later pass closes the previous type's cursor
                        // before it queries.
                        callDataAggregator.cursor = null;
                        for (int index = 0; index < 4; index++) {
                            String callType = callTypes[index];
                            CallDropRepository callDataAggregator2 = callDataExaminer.queryHelper;
                            Cursor previousCursor = (Cursor) callDataAggregator2.cursor;
                            if (previousCursor != null) {
                                previousCursor.close();
                            }
                            callDataAggregator2.cursor =
                                    ((Context) callDataAggregator2.context)
                                            .getContentResolver()
                                            .query(
                                                    CallDataUris.callCountUri,
                                                    null,
                                                    "call_issue = 'CALL_DROP' AND call_type = '"
                                                            + callType
                                                            + "'",
                                                    null,
                                                    "_id DESC LIMIT " + callDataExaminer.bucketSize);
                            int dropCount =
                                    ((Cursor)
                                            callDataExaminer.queryHelper.cursor)
                                            .getCount();
                            // Only a strictly larger count replaces the leader, so on a tie the
                            // earlier type in the array wins. For example, CS 3, VOWIFI 3 and
                            // VOLTE 5 give VOLTE, and CS 3 with VOWIFI 3 gives CS.
                            if (callDataExaminer.queryHelper.cursor != null && dropCount > maxDropCount) {
                                maxDropCount = dropCount;
                                mostFailedCallType = AccessNetworkUtils.parseNetworkType(callType);
                            }
                        }
                        // This closes the cursor left open by the loop's last type.
                        Cursor cursor7 = (Cursor) callDataExaminer.queryHelper.cursor;
                        if (cursor7 != null) {
                            cursor7.close();
                        }
                        callFailureStats.callTypeForMostFailures = mostFailedCallType;
                        // Uses the same 1, 2, 3 mapping to examiners as the streak path; the
                        // default 4 falls through.
                        switch (callFailureStats.callTypeForMostFailures - 1) {
                            case 0:
                                CellularCallExaminer failureCheck3 = callDataExaminer.csFailureCheck;
                                CallDataExaminerUtils failureCounter = failureCheck3.callDataExaminerUtils;
                                int csCountIndex = failureCheck3.csFailureThreshold;
                                // The && short-circuits, so examineRecentFailures runs only when
                                // CallDataExaminerUtils says the type 1 rate is not below the
                                // examiner's threshold; csFailureThreshold is passed as the count
                                // in place of a measured value.
                                shouldReport = !failureCounter.isCallFailureRateBelowThreshold(1, csCountIndex, failureCheck3.failureRateThreshold) && failureCheck3.examineRecentFailures(callFailureStats, csCountIndex, failureCheck3.volteFailureThreshold);
                                break;
                            case 1:
                                CellularCallExaminer failureCheck4 = callDataExaminer.volteFailureCheck;
                                CallDataExaminerUtils failureCounter2 = failureCheck4.callDataExaminerUtils;
                                // The VoLTE examiner's own csFailureThreshold field serves as both
                                // the count index and the count passed to examineFailureRate.
                                int volteCountIndex = failureCheck4.csFailureThreshold;
                                shouldReport = !failureCounter2.isCallFailureRateBelowThreshold(2, volteCountIndex, failureCheck4.failureRateThreshold) && failureCheck4.examineFailureRate(callFailureStats, volteCountIndex, failureCheck4.volteFailureThreshold);
                                break;
                            case 2:
                                WfcCallExaminer wfcFailureCheck2 = callDataExaminer.wfcFailureCheck;
                                // The WfcCallExaminer uses callCountThreshold for both calls and
                                // passes failureRateFallbackThreshold as the rate limit.
                                shouldReport = !wfcFailureCheck2.callDataExaminerUtils.isCallFailureRateBelowThreshold(3, wfcFailureCheck2.callCountThreshold, wfcFailureCheck2.failureRateThreshold) && wfcFailureCheck2.examineWfcCalls(callFailureStats, wfcFailureCheck2.callCountThreshold, wfcFailureCheck2.failureRateFallbackThreshold);
                                break;
                        }
                    }
                }
                // The event is built and logged only when one of the examiners approved; the
                // summary row below is written either way.
                if (shouldReport) {
                    ImsMmTelManager imsMmTelManager = callDataExaminer.imsManager;
                    CallExaminerEvent eventMessage = CallExaminerEvent.DEFAULT_INSTANCE;
                    MessageBuilder builder = eventMessage.createBuilder();
                    // Before each field write, this check makes the builder hold a private mutable
                    // instance, and each field then sets its own presence bit, from 1 to 0x40, in
                    // the order written.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    CallExaminerEvent eventMessage1 = (CallExaminerEvent) builder.instance;
                    eventMessage1.bitField |= 1;
                    eventMessage1.eventName = "CALL_EXAMINER";
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    CallExaminerEvent eventMessage2 = (CallExaminerEvent) builder.instance;
                    eventMessage2.bitField |= 2;
                    eventMessage2.diagnosis = AccessNetworkUtils.describeCallDropIssue(callFailureStats.trouble);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    CallExaminerEvent eventMessage3 = (CallExaminerEvent) builder.instance;
                    eventMessage3.bitField |= 4;
                    // The event carries only whether a network id exists ("HIDDEN" or "NA"); the
                    // raw id is stored only in the summary row.
                    eventMessage3.networkId = callFailureStats.networkId != null ? "HIDDEN" : "NA";
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    CallExaminerEvent eventMessage4 = (CallExaminerEvent) builder.instance;
                    eventMessage4.bitField |= 8;
                    eventMessage4.confidence = AccessNetworkUtils.describePriority(callFailureStats.confidence);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    CallExaminerEvent eventMessage5 = (CallExaminerEvent) builder.instance;
                    eventMessage5.bitField |= 0x10;
                    eventMessage5.actions = AccessNetworkUtils.describeTriageAction(callFailureStats.action);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    CallExaminerEvent eventMessage6 = (CallExaminerEvent) builder.instance;
                    eventMessage6.bitField |= 0x20;
                    eventMessage6.callType = AccessNetworkUtils.networkTypeName(callFailureStats.callTypeForMostFailures);
                    int failureRate = callFailureStats.callFailureRate;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    CallExaminerEvent eventMessage7 = (CallExaminerEvent) builder.instance;
                    eventMessage7.bitField |= 0x40;
                    eventMessage7.callFailureRate = failureRate;
                    ToggleConfig toggleConfig = ToggleConfig.DEFAULT_INSTANCE;
                    MessageBuilder builder2 = toggleConfig.createBuilder();
                    // Each of the three ImsMmTelManager reads is skipped when the manager is null,
                    // and any exception is logged while the default false or 0 is kept.
                    boolean voWiFiSettingEnabled = false;
                    if (imsMmTelManager != null) {
                        try {
                            voWiFiSettingEnabled = imsMmTelManager.isVoWiFiSettingEnabled();
                        } catch (Exception e) {
                            Log.i("ProtoDataCollector", "imsManager.isVoWiFiSettingEnabled() failed", e);
                        }
                    }
                    if (!builder2.instance.isMutable()) {
                        builder2.copyOnWrite();
                    }
                    ToggleConfig toggleConfig1 = (ToggleConfig) builder2.instance;
                    toggleConfig1.bitField0 |= 1;
                    toggleConfig1.c = voWiFiSettingEnabled;
                    int voWiFiModeSetting = 0;
                    if (imsMmTelManager != null) {
                        try {
                            voWiFiModeSetting = imsMmTelManager.getVoWiFiModeSetting();
                        } catch (Exception e) {
                            Log.i("ProtoDataCollector", "imsManager.getVoWiFiModeSetting() failed", e);
                        }
                    }
                    if (!builder2.instance.isMutable()) {
                        builder2.copyOnWrite();
                    }
                    ToggleConfig toggleConfig2 = (ToggleConfig) builder2.instance;
                    toggleConfig2.bitField0 |= 2;
                    toggleConfig2.d = voWiFiModeSetting;
                    boolean advancedCallingSettingEnabled = false;
                    if (imsMmTelManager != null) {
                        try {
                            advancedCallingSettingEnabled = imsMmTelManager.isAdvancedCallingSettingEnabled();
                        } catch (Exception e) {
                            Log.i("ProtoDataCollector", "imsManager.isAdvancedCallingSettingEnabled() failed", e);
                        }
                    }
                    if (!builder2.instance.isMutable()) {
                        builder2.copyOnWrite();
                    }
                    ToggleConfig toggleConfig3 = (ToggleConfig) builder2.instance;
                    toggleConfig3.bitField0 |= 4;
                    toggleConfig3.e = advancedCallingSettingEnabled;
                    ToggleConfig toggleConfig4 = (ToggleConfig) builder2.build();
                    // Only the CallExaminerEvent is handed to ConnectivityMonitorManager.
                    ConnectivityMonitorManager.logTroubleshooterResult((CallExaminerEvent) builder.build());
                }
                // The string is built unconditionally but logged only when
                // CallDropHandler.debugLogging is set.
                String statsText = callFailureStats.toString();
                if (CallDropHandler.debugLogging) {
                    Log.i("CallDataExaminer", statsText);
                }
                // Every call on the insert path adds one summary row, holding the counts, rate and
                // codes gathered above.
                ContentResolver contentResolver2 = ((Context) writer.settingsStore).getContentResolver();
                Uri uri2 = TroubleshooterContract.troubleshooterUri;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("num_calls", Integer.valueOf(callFailureStats.numCalls));
                contentValues2.put("call_failure_rate", Integer.valueOf(callFailureStats.callFailureRate));
                contentValues2.put("recent_calls_fail_count", Integer.valueOf(callFailureStats.recentConsecutiveCallsFailCount));
                contentValues2.put("recent_wfc_fail_count", Integer.valueOf(callFailureStats.recentConsecutiveWfcFailCount));
                contentValues2.put("recent_volte_fail_count", Integer.valueOf(callFailureStats.recentConsecutiveVolteFailCount));
                contentValues2.put("recent_cs_fail_count", Integer.valueOf(callFailureStats.recentConsecutiveCsFailCount));
                contentValues2.put("version", (Integer) 1);
                contentValues2.put("call_type_with_most_failures", AccessNetworkUtils.networkTypeName(callFailureStats.callTypeForMostFailures));
                contentValues2.put("predominant_failure_reason_for_call_type_with_most_failures", Integer.valueOf(callFailureStats.predominantFailureReason));
                contentValues2.put("diagnosis", AccessNetworkUtils.describeCallDropIssue(callFailureStats.trouble));
                // The raw networkId is stored here, unlike the masked value in the event.
                contentValues2.put("network_id", callFailureStats.networkId);
                contentValues2.put("version", (Integer) 1);
                contentValues2.put("actions", AccessNetworkUtils.describeTriageAction(callFailureStats.action));
                contentValues2.put("confidence", AccessNetworkUtils.describePriority(callFailureStats.confidence));
                contentResolver2.insert(uri2, contentValues2);
            } else {
                // This branch writes no new row and runs no examination; it patches only the
                // bad-quality columns of the row with this call_id.
                Log.i("CallDataCollector", "Update Call Data for Bad Quality");
                WfcAssistanceSettingsWriter writer2 = callDataListener.collector;
                WfcAssistanceSettingsWriter.logInfo("Updating entry: " + String.valueOf(call));
                ContentValues cv = new ContentValues();
                cv.put("call_issue", AccessNetworkUtils.issueTypeName(call.callIssue));
                cv.put("is_bad_quality", Boolean.valueOf(call.isBadQuality));
                cv.put("bad_call_type", AccessNetworkUtils.networkTypeName(call.callNetworkType));
                cv.put("bad_call_duration", Integer.valueOf(call.callDurationSecs));
                cv.put("rx_bad_quality_cause", Integer.valueOf(call.rxBadQualityCause));
                cv.put("tx_bad_quality_cause", Integer.valueOf(call.txBadQualityCause));
                // A failed update is caught here with its own message. A call_id with no matching
                // row updates nothing and raises no error.
                try {
                    ((Context) writer2.settingsStore)
                            .getContentResolver()
                            .update(CallDataUris.callDataUri, cv, "call_id = ?", new String[]{call.callId});
                } catch (Exception e) {
                    Log.e("CallDataCollector", "updateEntryForBadQuality failed", e);
                }
            }
        } catch (RuntimeException e) {
            // Any runtime failure ends the run here with a log. A failure after the first insert
            // leaves the call row written but no summary row.
            Log.e("CallDataCollector", "onCallEnded: failed to log call data.", e);
        }
    }
}
