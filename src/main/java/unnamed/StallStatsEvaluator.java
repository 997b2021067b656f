/*
 * Runnable that turns one Bundle of data-stall stats into duration settings on the service's
 * CqeEstimator. A missing key reads as -1. Without ML mode it sets traditional durations from
 * registration state, signal strength and link status. With ML mode it stores the action, stops if
 * the stall has recovered, checks 14 stats, and loads 13 of them into the model inputs. It then
 * runs the action models until one predicts 1 and passes a comma-joined duration list to
 * setDsrmDurations. Every other outcome ends in setTraditionalDurations.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.scone.cqe.CqeService;

import java.util.Map;

public final class StallStatsEvaluator implements Runnable {
    public final CqeService service;
    public final Bundle stats;

    public StallStatsEvaluator(CqeService service, Bundle stats) {
        this.service = service;
        this.stats = stats;
    }

    @Override
    public final void run() {
        Bundle bundle = this.stats;
        CqeEstimator estimator = this.service.connectivityMonitor;
        // These three are read before the ML check because both the fallback and the ML path use
        // them.
        int signalStrength = bundle.getInt("SignalStrength", -1);
        int phoneRegState = bundle.getInt("NetworkRegState", -1);
        int linkStatus = bundle.getInt("InternetLinkStatus", -1);
        if (!estimator.isMlModeAvailable()) {
            estimator.setTraditionalDurations(phoneRegState, signalStrength, linkStatus);
            return;
        }
        int action = bundle.getInt("Action", -1);
        int recovered = bundle.getInt("IsRecovered", -1);
        Log.i("CqeEstimator", SupportUtils.formatIndexSize(recovered, action, "Start predicting duration, action = ", ", isRecovered = "));
        // cachedMode always ends up equal to the latest reported action.
        if (action != estimator.cachedMode) {
            estimator.cachedMode = action;
        }
        if (recovered > 0) {
            Log.d("CqeEstimator", "Data stall recovered");
        }
        // A recovered stall ends the run without setting any durations.
        if (recovered > 0) {
            Log.d("CqeEstimator", "Data stall recovered");
            return;
        }
        int durationOfAction = bundle.getInt("DurationOfAction", -1);
        // Milliseconds become whole seconds by integer division, so 2500 becomes 2. The -1 default
        // is kept as it is, so validation can still reject it.
        if (durationOfAction != -1) {
            durationOfAction /= 1000;
        }
        int duration = bundle.getInt("Duration", -1);
        if (duration != -1) {
            duration /= 1000;
        }
        int band = bundle.getInt("Band", -1);
        int rat = bundle.getInt("Rat", -1);
        int mccmnc = bundle.getInt("MccMnc", -1);
        int carrierId = bundle.getInt("CarrierId", -1);
        int validationCount = bundle.getInt("ValidationCount", -1);
        int validationResult = bundle.getInt("NetworkValidationResult", -1);
        int probeType = bundle.getInt("NetworkProbesType", -1);
        int probeResult = bundle.getInt("NetworkProbesResult", -1);
        if (!estimator.isMlModeAvailable()) {
            Log.e("CqeEstimator", "ML mode not available");
        } else if (action == 0 || action == 1 || action == 3) {
            Log.d("CqeEstimator", "Dump input stats: action: " + action + ", durationOfAction: " + durationOfAction + ", duration: " + duration + ", signalStength: " + signalStrength + ", phoneRegState: " + phoneRegState + ", band: " + band + ", rat: " + rat + ", mccmnc: " + mccmnc + ", carrierId: " + carrierId + ", linkState: " + linkStatus + ", validationCount: " + validationCount + ", validationResult: " + validationResult + ", probeType: " + probeType + ", probeResult: " + probeResult);
            int[] inputStats = {action, durationOfAction, duration, signalStrength, phoneRegState, band, rat, mccmnc, carrierId, linkStatus, validationCount, validationResult, probeType, probeResult};
            // A single -1 among the 14 stats aborts to traditional durations. This includes a real
            // reading of -1, which cannot be told apart from a missing key.
            for (int i = 0; i < 14; i++) {
                if (inputStats[i] == -1) {
                    Log.e("CqeEstimator", "Invalid data: -1");
                    Log.e("CqeEstimator", "updateInputStats failed");
                    estimator.setTraditionalDurations(phoneRegState, signalStrength, linkStatus);
                    return;
                }
            }
            // All 14 stats are validated, but only the first 13 are fed to the models.
            for (int i2 = 0; i2 < 13; i2++) {
                ((float[][]) estimator.inputBuffers[i2])[0][0] = inputStats[i2];
            }
            // Models are tried from the reported action onwards: 0, then 1, then 3.
            int foundAction = -1;
            // Trace: action 0 tries models 0, 1 and 3 in that order; action 1 tries 1 and 3;
            // action 3 tries only 3. All models write into the same outputs map, so each result is
            // read right after its own runInference.
            if (action == 0) {
                ModelInterpreter model0 = estimator.actionModel0;
                Object[] inputs0 = estimator.inputBuffers;
                Map outputs0 = estimator.outputs;
                model0.runInference(inputs0, outputs0);
                Log.d("CqeEstimator", "Predict for action 0: " + ((float[][]) outputs0.get(0))[0][0]);
                // A model counts as a match when its first output rounds to 1: 0.5 rounds to 1 and
                // is a match, while 0.49 rounds to 0 and is not.
                if (Math.round(((float[][]) outputs0.get(0))[0][0]) == 1) {
                    foundAction = 0;
                }
            }
            if (foundAction == -1 && action != 3) {
                ModelInterpreter model1 = estimator.actionModel1;
                Object[] inputs1 = estimator.inputBuffers;
                Map outputs1 = estimator.outputs;
                model1.runInference(inputs1, outputs1);
                Log.d("CqeEstimator", "Predict for action 1: " + ((float[][]) outputs1.get(0))[0][0]);
                if (Math.round(((float[][]) outputs1.get(0))[0][0]) == 1) {
                    foundAction = 1;
                }
            }
            if (foundAction == -1) {
                ModelInterpreter model3 = estimator.actionModel3;
                Object[] inputs3 = estimator.inputBuffers;
                Map outputs3 = estimator.outputs;
                model3.runInference(inputs3, outputs3);
                Log.d("CqeEstimator", "Predict for action 3: " + ((float[][]) outputs3.get(0))[0][0]);
                if (Math.round(((float[][]) outputs3.get(0))[0][0]) == 1) {
                    foundAction = 3;
                }
            }
            if (foundAction != -1) {
                Log.i("CqeEstimator", SupportUtils.wrapInt(foundAction, "Found action: ", " that may recover the data stall."));
                // The clone leaves estimator.durations unchanged. The loop replaces the entries
                // before foundAction with defaultThreshold, keeps index 2, and never reaches the
                // last index. Example: with five entries and foundAction 3, indices 0 and 1 are
                // replaced while 2, 3 and 4 stay. With foundAction 0 nothing changes.
                String[] strArr = (String[]) estimator.durations.clone();
                for (int i3 = 0; i3 < estimator.durations.length - 1; i3++) {
                    if (i3 != 2) {
                        if (i3 == foundAction) {
                            break;
                        }
                        strArr[i3] = estimator.defaultThreshold;
                    }
                }
                // The entries are joined with commas and no spaces; an empty array gives an empty
                // string.
                StringBuilder sb = new StringBuilder();
                if (strArr.length > 0) {
                    sb.append(strArr[0]);
                    for (int i4 = 1; i4 < strArr.length; i4++) {
                        sb.append(",");
                        sb.append(strArr[i4]);
                    }
                }
                estimator.setDsrmDurations(sb.toString());
                return;
            }
            // No model matched, so control falls through to the traditional durations below.
            Log.i("CqeEstimator", "Cannot find action that can recover the data stall.");
        } else {
            Log.e("CqeEstimator", SupportUtils.prefixInt(action, "Check action and found unsupported action="));
        }
        // Shared fallback for a second ML-unavailable check, an unsupported action, or no matching
        // model.
        estimator.setTraditionalDurations(phoneRegState, signalStrength, linkStatus);
    }
}
