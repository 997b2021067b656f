/*
 * Sorts finished calls for one subscription into dropped, successful and ignored lists, and
 * decides whether recent drops are extreme. trackCall turns each CallDataRecord into a
 * CallDropReportData and files it, using an airplane-mode check first and then a release check
 * from one of two handlers chosen by IMS status. reportIfExtremeDrops trims the dropped and
 * successful lists to the configured window, computes the drop share and, at or above the
 * configured percent, logs totals and per-type breakdowns through formatDropStats.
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

public final class CallDropReporter {
    /**
     * This handler is used for non-IMS calls. telephonyHelper is a RejectCauseMapper used where a
     * CallDropHandler is expected.
     */
    private final CallDropHandler carrierConfig;
    private final RejectCauseMapper telephonyHelper;
    /**
     * These lists are public and mutable. reportIfExtremeDrops replaces droppedCalls and
     * successfulCalls with new lists, so a reference taken earlier stops seeing later additions.
     * ignoredCalls is never trimmed here.
     */
    public List<CallDropReportData> droppedCalls = new ArrayList<>();
    public List<CallDropReportData> successfulCalls = new ArrayList<>();
    public List<CallDropReportData> ignoredCalls = new ArrayList<>();
    private final int subscriptionId;

    public CallDropReporter(Context context, int subscriptionId) {
        this.subscriptionId = subscriptionId;
        this.carrierConfig = new CallDropHandler(context);
        this.telephonyHelper = new RejectCauseMapper(context);
    }

    /**
     * Streams the list through a DelegatingPredicate built from the cutoff and collects what it
     * keeps into an ImmutableList. The input list is left unchanged.
     */
    public static final ImmutableList filterCallsSince(List list,Instant instant) {
        Stream stream = Collection$_EL.stream(list).filter(new DelegatingPredicate(instant, 3));
        int capacity = ImmutableList.of().size();
        return (ImmutableList) stream.collect(ImmutableListCollector.INSTANCE);
    }

    /**
     * Streams the list through a SubStackRemover built from the call type code and collects what
     * it keeps into an ImmutableList.
     */
    private static final ImmutableList filterByCallType(List list, int callType) {
        Stream stream = Collection$_EL.stream(list).filter(new SubStackRemover(callType, 1));
        int capacity = ImmutableList.of().size();
        return (ImmutableList) stream.collect(ImmutableListCollector.INSTANCE);
    }

    /**
     * Reports dropped calls over all tracked calls of one type, ignored ones included. For
     * example, 2 dropped, 5 successful and 1 ignored VoLTE call give "VoLTE Calls: 2/8 dropped".
     */
    private static String formatDropStats(CallDropReporter reporter,byte callType, ArrayList successful, ArrayList dropped, String label) {
        ImmutableList droppedOfType = filterByCallType(dropped,callType);
        ImmutableList successfulOfType = filterByCallType(successful,callType);
        ImmutableList ignoredOfType = filterByCallType(reporter.ignoredCalls,callType);
        return label + droppedOfType.size() + "/" + (successfulOfType.size()+droppedOfType.size()+ignoredOfType.size()) + " dropped";
    }

    /**
     * The report is built before classification, so a record whose callType is 0 throws even if it
     * would have been ignored. Airplane-mode calls go to ignoredCalls first. Only the rest reach
     * detector.isNormalRelease, where true adds to droppedCalls and false to successfulCalls.
     */
    public final void trackCall(CallDataRecord callData) {
        // IMS calls are judged by RejectCauseMapper, all others by CallDropHandler.
        CallDropHandler detector = callData.isImsCall ? this.telephonyHelper : this.carrierConfig;
        Instant logInstant = callData.callTime;
        // A missing call time falls back to the current instant.
        if (logInstant == null) {
            logInstant = Instant.now();
        }
        int callType = callData.callType;
        int disconnectReason = callData.disconnectCause;
        int preciseDisconnectReason = callData.preciseDisconnectCause;
        CallDropReportData report = new CallDropReportData(logInstant, callType, disconnectReason, preciseDisconnectReason);
        if (!CallDropHandler.isAirplaneModeDrop(callData)) {
            if (detector.isNormalRelease(callData.disconnectCause, callData.preciseDisconnectCause)) {
                Log.d("CallDataReporter", "Tracked dropped call subId=" + this.subscriptionId);
                this.droppedCalls.add(report);
            } else {
                Log.d("CallDataReporter", "Tracked successful call subId=" + this.subscriptionId);
                this.successfulCalls.add(report);
            }
        } else {
            Log.d("CallDataReporter", "Tracked ignored call subId=" + this.subscriptionId);
            this.ignoredCalls.add(report);
        }
    }

    /**
     * Returns false when fewer calls than getMinCallCount remain after trimming. Ignored calls do
     * not count toward that total.
     */
    public final boolean reportIfExtremeDrops() {
        Instant cutoff = Instant.now().minusMillis(CallConfigAccessor.getCallDropWindowMillis());
        // Trimming has to happen before counting, so the totals use only the calls the window
        // filter kept. The new ArrayList copies also make the casts to ArrayList below valid.
        this.droppedCalls = new ArrayList(filterCallsSince(this.droppedCalls, cutoff));
        this.successfulCalls = new ArrayList(filterCallsSince(this.successfulCalls, cutoff));
        boolean extreme = false;
        int totalCalls = this.droppedCalls.size() + this.successfulCalls.size();
        CallConfigAccessor accessor = CallConfigAccessor.INSTANCE;
        if (totalCalls < accessor.getConfig().getMinCallCount()) {
            return false;
        }else{
            // For example, 3 dropped and 7 successful calls give 3 / 10 * 100 = 30.0, which counts
            // as extreme when the configured percent is 30 or less.
            double droppedPercent = (double) this.droppedCalls.size() / totalCalls * 100.0;
            if (droppedPercent >= accessor.getConfig().getExtremeDropPercent()) { extreme=true; }
            if (extreme){
                List dropped = this.droppedCalls;
                List successful = this.successfulCalls;

                Log.d("CallDataReporter", "Reporting extreme call drop stats subId=" + this.subscriptionId);
                Log.d("CallDataReporter", "Dropped calls: " + dropped);
                // This total adds ignoredCalls, as formatDropStats does, even though they were not
                // part of the percentage.
                Log.d("CallDataReporter", "All Calls: " + dropped.size() + "/" + (successful.size() + dropped.size()+ignoredCalls.size()) + " dropped");

                // Each line filters all three lists by one call type code. The byte widens back to
                // int when it is passed to filterByCallType.
                Log.d("CallDataReporter", formatDropStats(this,  (byte) 1, (ArrayList) successful, (ArrayList) dropped, "CS Calls: "));
                Log.d("CallDataReporter", formatDropStats(this,  (byte) 3, (ArrayList) successful, (ArrayList) dropped, "VoWifi Calls: "));
                Log.d("CallDataReporter", formatDropStats(this,  (byte) 2, (ArrayList) successful, (ArrayList) dropped, "VoLTE Calls: "));
                Log.d("CallDataReporter", formatDropStats(this,  (byte) 5, (ArrayList) successful, (ArrayList) dropped, "VoNR Calls: "));
            }
        }
        return extreme;
    }
}
