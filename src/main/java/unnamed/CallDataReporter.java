/*
 * Keeps a per-subscription history of finished calls and decides whether drops have become
 * extreme. trackCall reduces each CallDataRecord to a CallDropReportData header and files it in
 * one of three lists: ignored when CallDropHandler.isAirplaneModeDrop accepts the record, dropped
 * when the chosen handler's checkDisconnectInfo matches, and successful otherwise.
 * checkExtremeCallDrop then trims the dropped and successful lists to the configured window and
 * compares the drop share with the CallStatsFacade settings. On an extreme result it also logs the
 * totals and a breakdown per call type.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class CallDataReporter {
    public List droppedCalls = new ArrayList();
    public List successfulCalls = new ArrayList();
    public List ignoredCalls = new ArrayList();
    private final int subscriptionId;
    private final RejectCauseMapper imsCallTracker;
    private final CallDropHandler ordinaryCallTracker;

    public CallDataReporter(Context context, int i) {
        this.subscriptionId = i;
        this.ordinaryCallTracker = new CallDropHandler(context);
        this.imsCallTracker = new RejectCauseMapper(context);
    }

    /**
     * The stream collects into ImmutableList. Callers wrap the result in a new ArrayList, and the casts in
     * checkExtremeCallDrop rely on that.
     */
    public static final ImmutableList filterCallsSince(List list, Instant instant) {
        Stream stream = Collection$_EL.stream(list).filter(new PredicateHolder(instant, 6));
        int listInit = ImmutableList.of().size();
        return (ImmutableList) stream.collect(kep.a);
    }

    private static final ImmutableList filterByCallType(List list, int callType) {
        Stream stream = Collection$_EL.stream(list).filter(new SubStackRemover(callType, 1));
        int listInit = ImmutableList.of().size();
        return (ImmutableList) stream.collect(kep.a);
    }

    /**
     * Counts one call type across the three lists and formats "prefix dropped/total dropped",
     * where the total also includes ignored calls. For example, 1 dropped, 2 successful and 1
     * ignored VoLTE call give "VoLTE Calls: 1/4 dropped".
     */
    private static String formatDropSummary(CallDataReporter callDataReporter, byte callType, ArrayList successful, ArrayList dropped, String prefix) {
        ImmutableList droppedOfType = filterByCallType(dropped, callType);
        ImmutableList successfulOfType = filterByCallType(successful, callType);
        ImmutableList ignoredOfType = filterByCallType(callDataReporter.ignoredCalls, callType);
        int droppedCount = droppedOfType.size();
        int successfulCount = successfulOfType.size();
        return prefix + droppedCount + "/" + (successfulCount + droppedCount + ignoredOfType.size()) + " dropped";
    }

    public final void trackCall(CallDataRecord callDataRecord) {
        CallDropHandler carrierSettings;
        Instant now;
        // The IMS tracker is a RejectCauseMapper stored where a CallDropHandler is expected, so
        // one variable can hold either tracker for the checks below.
        if (callDataRecord.isImsCall) {
            carrierSettings = this.imsCallTracker;
        } else {
            carrierSettings = this.ordinaryCallTracker;
        }
        // A record without a callTime is stamped with the current instant, because the header
        // needs a time and must be able to fall inside the drop window later.
        if (callDataRecord.callTime == null) {
            now = Instant.now();
        } else {
            now = callDataRecord.callTime;
        }
        CallDropReportData recordHeader = new CallDropReportData(now, callDataRecord.callType, callDataRecord.disconnectCause, callDataRecord.preciseDisconnectCause);
        // The airplane-mode test runs first, so such a call is ignored even when its disconnect
        // info would count as a drop.
        if (!CallDropHandler.isAirplaneModeDrop(callDataRecord)) {
            if (carrierSettings.checkDisconnectInfo(callDataRecord.disconnectCause, callDataRecord.preciseDisconnectCause, callDataRecord.disconnectMessage)) {
                Log.d("CallDataReporter", "Tracked dropped call subId=" + this.subscriptionId);
                this.droppedCalls.add(recordHeader);
                return;
            }
            Log.d("CallDataReporter", "Tracked successful call subId=" + this.subscriptionId);
            this.successfulCalls.add(recordHeader);
            return;
        }
        Log.d("CallDataReporter", "Tracked ignored call subId=" + this.subscriptionId);
        this.ignoredCalls.add(recordHeader);
    }

    /**
     * The window starts at now minus CallStatsFacade.getDropWindowMillis. ignoredCalls is not
     * trimmed here and plays no part in the decision, only in the logged totals. With a minimum
     * count of 10 and a threshold of 30, 3 dropped and 7 successful calls give 30% and return
     * true, while 3 dropped and 6 successful return false before the share is computed.
     */
    public final boolean checkExtremeCallDrop() {
        Instant windowStart = Instant.now().minusMillis(CallStatsFacade.getDropWindowMillis());
        this.droppedCalls = new ArrayList(filterCallsSince(this.droppedCalls, windowStart));
        this.successfulCalls = new ArrayList(filterCallsSince(this.successfulCalls, windowStart));
        int size = this.droppedCalls.size() + this.successfulCalls.size();
        boolean isExtreme = false;
        if (((long) size) < CallStatsFacade.INSTANCE.getSettings().getMinCallCount()) {
            return false;
        }
        if ((((double) this.droppedCalls.size()) / ((double) size)) * 100.0d >= CallStatsFacade.INSTANCE.getSettings().getDropPercentageThreshold()) {
            isExtreme = true;
        }
        if (isExtreme) {
            List dropped = this.droppedCalls;
            List successful = this.successfulCalls;
            Log.d("CallDataReporter", "Reporting extreme call drop stats subId=" + this.subscriptionId);
            Log.d("CallDataReporter", "Dropped calls: ".concat(String.valueOf(String.valueOf(dropped))));
            int droppedCount = dropped.size();
            Log.d("CallDataReporter", "All Calls: " + droppedCount + "/" + (successful.size() + dropped.size() + this.ignoredCalls.size()) + " dropped");
            ArrayList successfulList = (ArrayList) successful;
            ArrayList droppedList = (ArrayList) dropped;
            // The call-type codes 1, 3, 2 and 5 match the label in each prefix and the codes that
            // mapNetworkTypeToCategory returns.
            Log.d("CallDataReporter", formatDropSummary(this, (byte) 1, successfulList, droppedList, "CS Calls: "));
            Log.d("CallDataReporter", formatDropSummary(this, (byte) 3, successfulList, droppedList, "VoWifi Calls: "));
            Log.d("CallDataReporter", formatDropSummary(this, (byte) 2, successfulList, droppedList, "VoLTE Calls: "));
            Log.d("CallDataReporter", formatDropSummary(this, (byte) 5, successfulList, droppedList, "VoNR Calls: "));
        }
        return isExtreme;
    }
}
