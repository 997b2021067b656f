/*
 * Runs one of several small result handlers behind a single ValueFunction, chosen by the variant
 * fixed at construction, with kind and owner as the values each handler captures. Variants 0 and 3
 * take a Boolean outcome, record it on the event handler's coordinator and then broadcast through
 * WfcAssistanceNotifier, passing 1 for the recommended path and 2 for the recovery-failed path.
 * Variants 2 and 4 are their Throwable counterparts: they log and record false without
 * broadcasting. Variant 1 turns a mobile data settings snapshot into an insight list, variants 5
 * and 6 serve ParisUpdateHandler, and every other variant rewrites a RequestMessage. The owner's
 * runtime type must match what the chosen variant casts it to, or apply throws ClassCastException.
 */
package unnamed;

import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.List;

public final class WfcAssistanceCallback implements ValueFunction {
    /**
     * Selects the branch of apply; any value outside 0 to 6 takes the RequestMessage branch.
     */
    private final int variant;
    /**
     * Integer each branch passes on: a subscription id for variants 0 to 4, the id given to
     * buildAttemptUpdateIntent or buildModemConfig for 5 and 6, and the request type plus one for
     * the default branch.
     */
    public final int kind;
    /**
     * Cast differently per branch: WfcAssistanceEventHandler for 0, 2, 3 and 4,
     * MobileDataUserSettingInsightGenerator for 1, ParisUpdateHandler for 5, a modem version
     * String for 6 and a Guava Optional holding an Integer otherwise.
     */
    public final Object owner;

    /**
     * Both constructors store the same three fields and differ only in whether kind or owner comes
     * first; variant is the last argument in each.
     */
    public WfcAssistanceCallback(int i, Object obj, int i2) {
        this.variant = i2;
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                boolean z = ((Boolean) obj).booleanValue();
                WfcAssistanceEventHandler wfcAssistanceEventHandler = (WfcAssistanceEventHandler) this.owner;
                // The outcome is recorded on the coordinator before any listener is called; true
                // sends a cleared event and false a status-changed event, both tagged 1.
                wfcAssistanceEventHandler.coordinator.prioritizeRecommended(this.kind, z);
                if (z) {
                    WfcAssistanceNotifier.INSTANCE.notifyWfcAssistanceCleared(this.kind, 1);
                    return null;
                } else {
                    WfcAssistanceNotifier.INSTANCE.notifyWfcAssistanceStatusChanged(this.kind, 1);
                    return null;
                }
            case 1:
                MobileDataSettingsSnapshot mobileDataSettingsSnapshot = (MobileDataSettingsSnapshot) obj;
                int flags = com.google.common.collect.ImmutableList.of().size();
                com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();
                AppLogger logger = MobileDataUserSettingInsightGenerator.logger;
                LogApi logApi = (LogApi) ((LogApi) logger.atDefaultLevel()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataConnectionIssueUserSettingInsightGenerator", "checkAndGenerateInsightFindings", 123, "ActiveMobileDataConnectionIssueUserSettingInsightGenerator.java");
                int i = this.kind;
                logApi.logWithManyArgs("[ConnectivityInsight] EVAL: subId=%d, isSimAvailable=%s, isAirplaneModeEnabled=%s, isMobileDataEnabled=%s, isDataRoamingEnabled=%s", i, mobileDataSettingsSnapshot.simAvailable, mobileDataSettingsSnapshot.airplaneMode, mobileDataSettingsSnapshot.mobileData, mobileDataSettingsSnapshot.dataRoaming);
                // The checks form one else-if chain in a fixed order, so at most one insight is
                // built, for the first blocking setting found: airplane mode gives reason 3, a
                // missing SIM 6, mobile data off 4 and roaming off 5. For example, airplane mode
                // on together with mobile data off yields only the reason 3 insight.
                if (mobileDataSettingsSnapshot.airplaneMode) {
                    ((LogApi) ((LogApi) logger.atDefaultLevel()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataConnectionIssueUserSettingInsightGenerator", "checkAndGenerateInsightFindings", 134, "ActiveMobileDataConnectionIssueUserSettingInsightGenerator.java")).logWithArgs("[ConnectivityInsight] GENERATED: %s (%s)", InsightType.INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING.name(), "MOBILE_DATA_UNAVAILABLE_REASON_AIRPLANE_MODE_ON");
                    builder.add(MobileDataUserSettingInsightGenerator.createInsight(3, i));
                } else if (!mobileDataSettingsSnapshot.simAvailable) {
                    ((LogApi) ((LogApi) logger.atDefaultLevel()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataConnectionIssueUserSettingInsightGenerator", "checkAndGenerateInsightFindings", 142, "ActiveMobileDataConnectionIssueUserSettingInsightGenerator.java")).logWithArgs("[ConnectivityInsight] GENERATED: %s (%s)", InsightType.INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING.name(), "MOBILE_DATA_UNAVAILABLE_REASON_SIM_UNAVAILABLE");
                    builder.add(MobileDataUserSettingInsightGenerator.createInsight(6, i));
                } else if (!mobileDataSettingsSnapshot.mobileData) {
                    ((LogApi) ((LogApi) logger.atDefaultLevel()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataConnectionIssueUserSettingInsightGenerator", "checkAndGenerateInsightFindings", 150, "ActiveMobileDataConnectionIssueUserSettingInsightGenerator.java")).logWithArgs("[ConnectivityInsight] GENERATED: %s (%s)", InsightType.INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING.name(), "MOBILE_DATA_UNAVAILABLE_REASON_MOBILE_DATA_DISABLED");
                    builder.add(MobileDataUserSettingInsightGenerator.createInsight(4, i));
                } else if (!mobileDataSettingsSnapshot.dataRoaming) {
                    TelephonyManager telephonyManager = ((MobileDataUserSettingInsightGenerator) this.owner).telephonyManager;
                    // Roaming being switched off only counts when the subscription-scoped
                    // TelephonyManager reports the device as roaming at this moment; otherwise no
                    // insight is added.
                    if (telephonyManager.createForSubscriptionId(i).isNetworkRoaming()) {
                        ((LogApi) ((LogApi) logger.atDefaultLevel()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataConnectionIssueUserSettingInsightGenerator", "checkAndGenerateInsightFindings", 160, "ActiveMobileDataConnectionIssueUserSettingInsightGenerator.java")).logWithArgs("[ConnectivityInsight] GENERATED: %s (%s)", InsightType.INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING.name(), "MOBILE_DATA_UNAVAILABLE_REASON_DATA_ROAMING_DISABLED");
                        builder.add(MobileDataUserSettingInsightGenerator.createInsight(5, i));
                    }
                }
                // An empty list, not null, is returned when no setting blocks data, and the skip
                // message is logged only in that case.
                com.google.common.collect.ImmutableList insights = builder.build();
                if (insights.isEmpty()) {
                    ((LogApi) ((LogApi) logger.atDefaultLevel()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataConnectionIssueUserSettingInsightGenerator", "checkAndGenerateInsightFindings", 171, "ActiveMobileDataConnectionIssueUserSettingInsightGenerator.java")).log("[ConnectivityInsight] SKIPPED: no user setting issues found.");
                }
                return insights;
            // Failure of the variant 0 future: the coordinator gets false, as for a false outcome,
            // but no listener event is sent.
            case 2:
                Log.e("WfcAssistanceEventHandler", "Failed to send WFC recommended notification", (Throwable) obj);
                ((WfcAssistanceEventHandler) this.owner).coordinator.prioritizeRecommended(this.kind, false);
                return null;
            case 3:
                boolean z2 = ((Boolean) obj).booleanValue();
                WfcAssistanceEventHandler wfcAssistanceEventHandler2 = (WfcAssistanceEventHandler) this.owner;
                // Same flow as variant 0, but through markFailed and with code 2 on the broadcast.
                wfcAssistanceEventHandler2.coordinator.markFailed(this.kind, z2);
                if (z2) {
                    WfcAssistanceNotifier.INSTANCE.notifyWfcAssistanceCleared(this.kind, 2);
                    return null;
                } else {
                    WfcAssistanceNotifier.INSTANCE.notifyWfcAssistanceStatusChanged(this.kind, 2);
                    return null;
                }
            case 4:
                // Failure counterpart of variant 3: logs, passes false to markFailed and sends no
                // listener event.
                Log.e("WfcAssistanceEventHandler", "Failed to send WFC recovery failed notification", (Throwable) obj);
                ((WfcAssistanceEventHandler) this.owner).coordinator.markFailed(this.kind, false);
                return null;
            case 5:
                Void unused = (Void) obj;
                ParisUpdateHandler parisUpdateHandler = (ParisUpdateHandler) this.owner;
                // The input carries no value; the end of the update is recorded first, then the
                // next attempt is scheduled after LONG_TIMEOUT with an intent built for kind.
                parisUpdateHandler.parisVersions.recordUpdateEnd();
                parisUpdateHandler.parisVersions.startAlarm(ParisUpdateHandler.LONG_TIMEOUT, parisUpdateHandler.buildAttemptUpdateIntent(this.kind));
                return null;
            case 6:
                List list = (List) obj;
                ModemVersion modemVersion = ModemVersion.fromString((String) this.owner);
                // Only the first blob in the list is read, so an empty list throws
                // IndexOutOfBoundsException; the owner string is parsed into the ModemVersion
                // that, with kind and the parsed delta, builds the modem config.
                Header parisDelta = ParisUpdateHandler.parseParisDeltaFromParisBlob((ParisBlob) list.get(0));
                return ParisDeltaUtil.buildModemConfig(this.kind, modemVersion, parisDelta);
            default:
                RequestMessage requestMessage2 = (RequestMessage) obj;
                // The incoming request is copied into a builder, and that copy is what gets
                // changed and returned.
                ServiceStateEventBuilder createBuilder = (ServiceStateEventBuilder) RequestMessage.DEFAULT_INSTANCE.createBuilderFrom(requestMessage2);
                // The field writes below go straight to builder.instance, so copyOnWrite is called
                // first whenever that instance is not mutable.
                if (!createBuilder.instance.isMutable()) {
                    createBuilder.copyOnWrite();
                }
                int i2 = this.kind;
                RequestMessage requestMessage3 = (RequestMessage) createBuilder.instance;
                // The stored type is kind minus one; for example kind 3 gives requestType 2, and
                // bit 32 of bitField is set along with it.
                requestMessage3.requestType = i2 - 1;
                requestMessage3.bitField |= 32;
                com.google.common.base.Optional configHolder = (com.google.common.base.Optional) this.owner;
                // With an empty Optional only the request type changes; otherwise the held Integer
                // is written into the request's extension.
                if (configHolder.isPresent()) {
                    ExtensionInfo extension = RequestExtension.extension;
                    requestMessage2.loadExtension(extension);
                    Object value = requestMessage2.fields.getField((ExtensionDescriptor) extension.descriptor);
                    // A request that lacks the extension starts from the extension's default
                    // value.
                    if (value == null) {
                        value = extension.defaultValue;
                    } else {
                        extension.setValue(value);
                    }
                    ProtoMessage protoMessage = (RequestExtension) value;
                    // dynamicMethod(5, null) is cast to a builder, and mergeFrom copies the
                    // existing extension into it, so only value and bit 2 change before the result
                    // replaces the extension on the request builder.
                    ProtoBuilder protoBuilder = (ProtoBuilder) protoMessage.dynamicMethod(5, null);
                    protoBuilder.mergeFrom(protoMessage);
                    int intValue = ((Integer) configHolder.get()).intValue();
                    if (!protoBuilder.instance.isMutable()) {
                        protoBuilder.copyOnWrite();
                    }
                    RequestExtension requestExtension = (RequestExtension) protoBuilder.instance;
                    requestExtension.bitField = 2 | requestExtension.bitField;
                    requestExtension.value = intValue;
                    createBuilder.setExtension(extension, (RequestExtension) protoBuilder.build());
                }
                return (RequestMessage) createBuilder.build();
        }
    }

    /**
     * Owner-first form of the constructor; the stored fields are the same.
     */
    public WfcAssistanceCallback(Object obj, int i, int i2) {
        this.variant = i2;
        this.owner = obj;
        this.kind = i;
    }
}
