/*
 * Implements one Consumer whose action is picked by an integer kind fixed at construction. Each
 * kind casts the accepted object and the target to the types it expects. The actions include
 * logging the result of a data subscription switch, appending to message builders, printing dump
 * lines to a PrintWriter, caching a country code, and updating per-uid tracker maps. Kind 19 and
 * the default branch fold measurement report fields into builders kept in a Map held by target.
 * Kind 11 builds each registration message through a new kind-10 instance, and passing an object
 * of the wrong type for a kind throws ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.location.Country;
import android.telephony.AvailableNetworkInfo;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.SubscriptionInfo;
import android.util.Log;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

import j$.lang.Iterable$_EL;
import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

public final class ConsumerTask implements Consumer {
    /**
     * Chooses the branch of accept and never changes after construction, so one instance always
     * performs the same action; any value without a case of its own, including negatives, takes
     * the default branch.
     */
    private final int kind;
    /**
     * Context for the chosen branch, whose type depends on kind: a PrintWriter for kinds 2, 3 and
     * 17, a MessageBuilder for kinds 1, 10 and 11, and a Map for kind 19 and the default.
     */
    public final Object target;

    public ConsumerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case, the default included, makes the same backported default andThen call, so kind
     * never changes the result: the returned consumer runs this accept first and then the given
     * one.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 13:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 14:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 15:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 16:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 17:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 18:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 19:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // Loop index used by kind 19 and by the default branch; only one branch runs per call, so
        // each loop starts at 0.
        int i = 0;
        switch (kind) {
            case 0: {
                Integer result = (Integer) obj;
                // A result of zero is treated as success, and only then are the CBRS network
                // requests cleared; any other code is logged with its value and the requests are
                // kept. A null Integer throws on unboxing.
                if (result.intValue() == 0) {
                    ((LogApi) ((LogApi) CbrsNetworkManagerService.logger.atInfo().with(LogKeys.TAG, "CbrsNetworkManager"))
                            .withInjectedLogSite("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                            "resetCbrsState", 825, "CbrsNetworkManagerService.java"))
                            .log("Successfully switched to primary, removing CBRS network requests.");
                    ((CbrsNetworkManagerService) this.target).networkUpdater.clearNetworks();
                    return;
                }
                ((LogApi) ((LogApi) CbrsNetworkManagerService.logger.atInfo().with(LogKeys.TAG, "CbrsNetworkManager"))
                        .withInjectedLogSite("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                        "resetCbrsState", 829, "CbrsNetworkManagerService.java"))
                        .logFormat("setPreferredOpportunisticDataSubscription unsuccessful: %s", result);
                return;
            }
            case 1: {
                CellProfile profile = (CellProfile) obj;
                MessageBuilder builder = (MessageBuilder) this.target;
                // Each write to a builder below is preceded by this check, so the builder's
                // instance is made mutable through copyOnWrite before any field changes.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ThresholdConfig config = (ThresholdConfig) builder.instance;
                // getClass acts as a null check: a null profile throws NullPointerException here,
                // before the thresholds list is touched.
                profile.getClass();
                // The list is made mutable first and the profile is appended at the end, so a
                // duplicate profile is added again and not merged.
                config.ensureThresholdsIsMutable();
                config.thresholds.add(profile);
                return;
            }
            case 2: {
                SubscriptionInfo subInfo = (SubscriptionInfo) obj;
                PrintWriter writer = (PrintWriter) this.target;
                // Prints one subscription as a header with its id, followed by its slot index,
                // carrier id and eSIM flag, each indented beneath it.
                writer.println("  sub id " + subInfo.getSubscriptionId() + ":");
                writer.println(
                        "    slot: " + subInfo.getSimSlotIndex());
                writer.println(
                        "    cid: " + subInfo.getCarrierId());
                writer.println(
                        "    esim: " + subInfo.isEmbedded());
                return;
            }
            case 3: {
                // String.valueOf prints a null network info as the text null; an info whose
                // toString is empty prints only the four-space indent.
                String valueOf2 = String.valueOf((AvailableNetworkInfo) obj);
                ((PrintWriter) this.target).println(valueOf2.length() != 0 ? "    ".concat(valueOf2) : new String("    "));
                return;
            }
            case 4: {
                Country country = (Country) obj;
                int source = country.getSource();
                String countryCode = country.getCountryCode();
                // only codes from sources 0 and 1 are stored
                if (CommonUtils.isNullOrEmpty(countryCode) || source != 0 && source != 1) {
                    return;
                }
                // The comparison and the update happen under one static lock, so concurrent
                // callers write the preference only when the code actually changes; an equal code
                // does nothing.
                synchronized (CountryCodeStore.LOCK) {
                    if (!CommonUtils.equal(countryCode, CountryCodeStore.cachedCountryCode)) {
                        // The static cache and the stored preference under country_code_key are
                        // updated together, so both hold the latest accepted code.
                        CountryCodeStore.cachedCountryCode = countryCode;
                        ((CountryCodeStore) this.target).preferences.edit().putString("country_code_key", countryCode).apply();
                    }
                }
                return;
            }
            case 5: {
                ((Boolean) obj).booleanValue();
                Object obj2 = this.target;
                ((ImsRegistrationDetector) obj2).cancelCheck();
                ((ImsRegistrationDetector) obj2).setQnsWfcIssue(true);
                WfcFailureDetector registrationTimeTracker = ((ImsRegistrationDetector) obj2).registrationTracker;
                registrationTimeTracker.cancelPendingCheck();
                registrationTimeTracker.reportWfcFailure(true);
                ((ImsRegistrationDetector) obj2).handler.post(new BackgroundTask(obj2, 10));
                return;
            }
            case 6: {
                int intValue = ((Integer) obj).intValue();
                ((NotificationManager) this.target).cancel(intValue);
                return;
            }
            case 7:
                ((CallEventListener) obj).onCallEvent((BandKey) this.target);
                return;
            case 8:
                ((WfcRecoveryModule) this.target).onPermanentFailure(((Integer) obj).intValue());
                return;
            case 9:
                ((ConnectivityEventWriter) obj).writeProtoEvent((TelephonyMetrics) this.target);
                return;
            case 10: {
                // A result of 0 means the service has no mapping and is skipped. A mapped number n
                // is stored as n minus one, so a mapping of 3 is added as 2.
                int number = ProtoEnums.getNumber((Integer) obj);
                if (number != 0) {
                    MessageBuilder builder = (MessageBuilder) this.target;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    RegistrationInfoProto message = (RegistrationInfoProto) builder.instance;
                    IntList services = message.availableServices;
                    // The repeated int field is replaced by a modifiable copy when it cannot be
                    // changed, and the value is then appended; a repeated service adds a repeated
                    // entry.
                    if (!services.isModifiable()) {
                        message.availableServices = ProtoMessage.mutableCopyInts(services);
                    }
                    message.availableServices.addInt(number - 1);
                    return;
                }
                return;
            }
            case 11: {
                NetworkRegistrationInfo info = (NetworkRegistrationInfo) obj;
                // A fresh message is built for each info and appended to the list builder in
                // target. Each optional field is set only when its mapped value is non-zero, and
                // each set field also gets its own presence bit in bitField0.
                MessageBuilder newBuilder = RegistrationInfoProto.defaultInstance.newBuilder();
                // The reject cause is read and stored only from API 35, as RegistrationState reads it.
                if (android.os.Build.VERSION.SDK_INT >= 35) {
                    int rejectCause = info.getRejectCause();
                    if (!newBuilder.instance.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    RegistrationInfoProto message = (RegistrationInfoProto) newBuilder.instance;
                    // Bit 8 marks the reject cause as present.
                    message.bitField0 = 8 | message.bitField0;
                    message.rejectCause = rejectCause;
                }
                // Mapped values start at 1, and 0 means unmapped. The field stores one less, so a
                // mapping of 1 is stored as 0 with bit 1 set.
                int accessNetworkProto = ProtoEnumUtils.toAccessNetworkProto(info.getAccessNetworkTechnology());
                if (accessNetworkProto != 0) {
                    if (!newBuilder.instance.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    RegistrationInfoProto message = (RegistrationInfoProto) newBuilder.instance;
                    message.accessNetworkTechnology = accessNetworkProto - 1;
                    message.bitField0 |= 1;
                }
                // Domain follows the same rule: it is stored one lower and marked by bit 2.
                int domainNumber = ProtoEnums.getDomainNumber(info.getDomain());
                if (domainNumber != 0) {
                    if (!newBuilder.instance.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    RegistrationInfoProto message = (RegistrationInfoProto) newBuilder.instance;
                    message.domain = domainNumber - 1;
                    message.bitField0 |= 2;
                }
                int registrationStateProto = ProtoEnumUtils.toRegistrationStateProto(info.getNetworkRegistrationState());
                if (registrationStateProto != 0) {
                    if (!newBuilder.instance.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    RegistrationInfoProto message = (RegistrationInfoProto) newBuilder.instance;
                    // Stored one lower than the mapped value, so 3 is stored as 2.
                    message.registrationState = registrationStateProto - 1;
                    message.bitField0 |= 4;
                }
                // Unlike the other fields, the transport type is stored exactly as mapped, without
                // subtracting one, and is marked by bit 0x10.
                int transportType = CommonUtils.toTransportTypeProto(info.getTransportType());
                if (transportType != 0) {
                    if (!newBuilder.instance.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    RegistrationInfoProto message = (RegistrationInfoProto) newBuilder.instance;
                    message.transportType = transportType;
                    message.bitField0 |= 0x10;
                }
                Object object2 = this.target;
                // Each available service is added through a kind-10 consumer that wraps this
                // message's builder, so this step has to run before build.
                Iterable$_EL.forEach(info.getAvailableServices(), new ConsumerTask(newBuilder, 10));
                RegistrationInfoProto registration = (RegistrationInfoProto) newBuilder.build();
                MessageBuilder listBuilder = (MessageBuilder) object2;
                if (!listBuilder.instance.isMutable()) {
                    listBuilder.copyOnWrite();
                }
                RegistrationListProto listMessage = (RegistrationListProto) listBuilder.instance;
                // getClass acts as a null check on the built message before it is added.
                registration.getClass();
                ProtoList registrations = listMessage.registrations;
                // The registrations list is replaced by a modifiable copy when needed, and the
                // message is then appended, so messages stay in the order accept was called.
                if (!registrations.isModifiable()) {
                    listMessage.registrations = ProtoMessage.mutableCopyList(registrations);
                }
                listMessage.registrations.add(registration);
                return;
            }
            case 12: {
                Instant instant = (Instant) obj;
                WifiStatsCollector wifiStatsCollector = (WifiStatsCollector) this.target;
                // The collector's work for this instant is posted to its handler rather than done
                // on the calling thread.
                wifiStatsCollector.handler.post(new BackgroundTask2(wifiStatsCollector, instant, 8, null));
                return;
            }
            case 13: {
                int what;
                // true sends message 301 and false sends 302 to the collector's handler; a null
                // Boolean throws on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    what = 301;
                } else {
                    what = 302;
                }
                ((WifiStatsCollector) this.target).handler.sendEmptyMessage(what);
                return;
            }
            case 14: {
                AudioCategoryUid audioCategoryUid = (AudioCategoryUid) obj;
                int intValue2 = audioCategoryUid.uid;
                DetectorCategory detectorCategory = audioCategoryUid.category;
                Integer valueOf3 = intValue2;
                Map map = ((AppTrafficMonitor) this.target).perNetworkTrackers;
                // Removes one category for the uid. If the uid's category map is then empty, the
                // uid entry is removed as well, so this path leaves no empty entry behind. An
                // unknown uid is ignored.
                AnalyzeRequest analyzeRequest = (AnalyzeRequest) map.get(valueOf3);
                if (analyzeRequest != null) {
                    Map map2 = (Map) analyzeRequest.categoryMap;
                    map2.remove(detectorCategory);
                    if (!map2.isEmpty()) {
                        return;
                    }
                    map.remove(valueOf3);
                    return;
                }
                return;
            }
            case 15: {
                AudioCategoryUid audioCategoryUid2 = (AudioCategoryUid) obj;
                int intValue3 = audioCategoryUid2.uid;
                DetectorCategory detectorCategory2 = audioCategoryUid2.category;
                Integer valueOf4 = intValue3;
                // The reverse of kind 14: it creates the uid's tracker if absent, then the
                // category entry if absent. An existing uid and category pair is left unchanged.
                Object computeIfAbsent = Map$_EL.computeIfAbsent(((AppTrafficMonitor) this.target).perNetworkTrackers, valueOf4, new IntArgFunction(intValue3, 0));
                Map$_EL.computeIfAbsent((Map) ((AnalyzeRequest) computeIfAbsent).categoryMap, detectorCategory2, new SwitchFunction(15));
                return;
            }
            // target is the new profile set and must be an ImmutableSet.
            case 16: {
                RecyclerViewDelegate recyclerViewDelegate = (RecyclerViewDelegate) obj;
                Object profiles = this.target;
                if (DebugFlags.isVerboseLoggingEnabled()) {
                    Log.d("INS.InternetNetworkEvaluator",
                            "onActiveAppProfilesChanged: ".concat(String.valueOf(String.valueOf(profiles))));
                }
                InternetNetworkEvaluator internetNetworkEvaluator = (InternetNetworkEvaluator) recyclerViewDelegate.delegate;
                // The profile set is stored first, then filtered and mapped into the active uid
                // set given to the scorer, so both are derived from the same profiles.
                internetNetworkEvaluator.pendingEvents = (ImmutableSet) profiles;
                // The results are collected into an ImmutableSet, so duplicate uids collapse into
                // a single entry.
                ImmutableSet activeUids = (ImmutableSet) Collection$_EL.stream(internetNetworkEvaluator.pendingEvents).filter(new ConditionPredicate(0)).map(new SwitchFunction(16)).collect(ImmutableSet.toImmutableSet());
                InternetEvaluationScorer internetEvaluationScorer = internetNetworkEvaluator.statsTracker;
                if (DebugFlags.isVerboseLoggingEnabled()) {
                    Log.d("INS.InternetEvaluationScorer",
                            "setActiveUids: ".concat(String.valueOf(String.valueOf(activeUids))));
                }
                internetEvaluationScorer.activeUidSet = activeUids;
                return;
            }
            case 17: {
                DataFileGroup dataFileGroup = (DataFileGroup) obj;
                Object obj4 = this.target;
                ((PrintWriter) obj4).println("    dataFile:");
                PrintWriter printWriter = (PrintWriter) obj4;
                String valueOf5 = String.valueOf(dataFileGroup.url);
                printWriter.println(valueOf5.length() != 0 ? "      url: ".concat(valueOf5) : new String("      url: "));
                ((PrintWriter) obj4).println("      length: " + dataFileGroup.length);
                PrintWriter printWriter2 = (PrintWriter) obj4;
                String valueOf6 = String.valueOf(dataFileGroup.checksum);
                printWriter2.println(valueOf6.length() != 0 ? "      checksum: ".concat(valueOf6) : new String("      checksum: "));
                return;
            }
            case 18:
                // No caller builds kind 18; the listener it names is no ModemStateListener (the
                // keepalive interface has no apply), only something applied to the cell info.
                ((java.util.function.Function) obj).apply((CellInfo3) this.target);
                return;
            case 19: {
                MeasurementReport measurementRecord = (MeasurementReport) obj;
                // Only reports whose root group carries a value are used. That Integer value is
                // the id keying the builder map in target, and a new builder is created the first
                // time an id is seen.
                StatsNode rootGroup = measurementRecord.getRootGroup();
                if (rootGroup == null || rootGroup.optionalValue.isEmpty()) {
                    return;
                }
                Integer valueOf7 = (Integer) rootGroup.optionalValue.get();
                int id = valueOf7;
                MessageBuilder builder = (MessageBuilder) Map$_EL.computeIfAbsent((Map) this.target, valueOf7, new ConverterFunction(16));
                Map hashMap = new HashMap<>();
                // Collects only the root group's fields named in dataStallKeys. If none is found
                // the method returns without writing anything, not even the id.
                List keys = PerfStatsMintBundleConverter.dataStallKeys;
                // Only keys in dataStallKeys are looked up, and that list must be an
                // ImmutableList.
                int size = ((ImmutableList) keys).size();
                for (; i < size; i++) {
                    String str = (String) keys.get(i);
                    MintField findField = rootGroup.findField(str);
                    if (findField != null) {
                        hashMap.put(str, findField);
                    }
                }
                if (hashMap.isEmpty()) {
                    return;
                }
                // Each found field that yields a number is written according to its alias; a field
                // without a number or with an alias not listed below is skipped.
                for (MintField configValue : (Collection<MintField>) hashMap.values()) {
                    Optional optionalNumber = PerfStatsMintBundleConverter.toOptionalNumber(configValue);
                    PerfStatsEntry dispatcher = new PerfStatsEntry(configValue, builder, 5, null);
                    if (optionalNumber.isPresent()) {
                        Object number = optionalNumber.get();
                        Object valueRef = dispatcher.first;
                        Object builderRef = dispatcher.second;
                        // A missing alias becomes the empty string, which matches no case.
                        switch ((String) ((MintField) valueRef).alias.orElse("")) {
                            case "DATA_STALL_RECOVERED_BY_MD_COUNT": {
                                // A count is unboxed straight from the Number held in the
                                // Optional, so it has to be an Integer or the cast fails.
                                int count = (Integer) number;
                                MessageBuilder statsBuilder = (MessageBuilder) builderRef;
                                if (!statsBuilder.instance.isMutable()) {
                                    statsBuilder.copyOnWrite();
                                }
                                ChannelInfo channelInfo = (ChannelInfo) statsBuilder.instance;
                                channelInfo.bitField0 |= 8;
                                channelInfo.recoveredByMdCount = count;
                                break;
                            }
                            case "LAST_DATA_STALL_REASON": {
                                // An unknown reason number falls back to DATASTALL_UNKNOWN instead
                                // of null, so reason.number can always be read.
                                DataStallReason reason = (DataStallReason) MoreObjects.firstNonNull(DataStallReason.forNumber((Integer) number), DataStallReason.DATASTALL_UNKNOWN);
                                MessageBuilder statsBuilder = (MessageBuilder) builderRef;
                                if (!statsBuilder.instance.isMutable()) {
                                    statsBuilder.copyOnWrite();
                                }
                                ChannelInfo channelInfo = (ChannelInfo) statsBuilder.instance;
                                channelInfo.lastStallReason = reason.number;
                                channelInfo.bitField0 |= 0x10;
                                break;
                            }
                            case "LAST_DATA_STALL_RECOVERED_METHOD": {
                                // The same fallback applies here: an unknown method number becomes
                                // RECOVERED_METHOD_UNKNOWN.
                                RecoveryMethod2 method = (RecoveryMethod2) MoreObjects.firstNonNull(RecoveryMethod2.forNumber((Integer) number),
                                        RecoveryMethod2.RECOVERED_METHOD_UNKNOWN);
                                MessageBuilder statsBuilder = (MessageBuilder) builderRef;
                                if (!statsBuilder.instance.isMutable()) {
                                    statsBuilder.copyOnWrite();
                                }
                                ChannelInfo channelInfo = (ChannelInfo) statsBuilder.instance;
                                channelInfo.lastRecoveryMethod = method.number;
                                channelInfo.bitField0 |= 0x20;
                                break;
                            }
                            case "DATA_STALL_DETECTED_COUNT": {
                                int count = (Integer) number;
                                MessageBuilder statsBuilder = (MessageBuilder) builderRef;
                                if (!statsBuilder.instance.isMutable()) {
                                    statsBuilder.copyOnWrite();
                                }
                                ChannelInfo channelInfo = (ChannelInfo) statsBuilder.instance;
                                channelInfo.bitField0 |= 4;
                                channelInfo.detectedCount = count;
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                // The id is written last with bit 2, and only when at least one data stall key was
                // found.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ChannelInfo channelInfo = (ChannelInfo) builder.instance;
                channelInfo.bitField0 |= 2;
                channelInfo.d = id;
                return;
            }
            default: {
                MeasurementReport measurementRecord2 = (MeasurementReport) obj;
                StatsNode rootGroup2 = measurementRecord2.getRootGroup();
                // The branch walks the root, rat, cg and mode groups in turn; each one must exist
                // and carry a value, otherwise the report is ignored.
                if (rootGroup2 != null && !rootGroup2.optionalValue.isEmpty()) {
                    StatsNode child = rootGroup2.child("rat");
                    if (child != null && !child.optionalValue.isEmpty()) {
                        StatsNode child2 = child.child("cg");
                        if (child2 != null && !child2.optionalValue.isEmpty()) {
                            StatsNode child3 = child2.child("mode");
                            if (child3 != null && !child3.optionalValue.isEmpty()) {
                                // The four groups form the map key, so reports that produce an
                                // equal key add to one shared builder.
                                RatCellModeKey ratCellModeKey = PerfStatsMintBundleConverter.createRatCellModeKey(rootGroup2, child, child2, child3);
                                MessageBuilder builder2 = (MessageBuilder) Map$_EL.computeIfAbsent((Map) this.target, ratCellModeKey, new ConverterFunction(13));
                                ModeType kind2 = ratCellModeKey.mode;
                                CellGroupType cellGroup = ratCellModeKey.cellGroup;
                                RatType2 category = ratCellModeKey.rat;
                                int i3 = ratCellModeKey.stackId;
                                Map hashMap2 = new HashMap<>();
                                // Timer counters are looked up in the mode group only, never in
                                // the root group.
                                List keys2 = PerfStatsMintBundleConverter.rlcTimerKeys;
                                int size2 = ((ImmutableList) keys2).size();
                                for (; i < size2; i++) {
                                    String str2 = (String) keys2.get(i);
                                    MintField findField2 = child3.findField(str2);
                                    if (findField2 != null) {
                                        hashMap2.put(str2, findField2);
                                    }
                                }
                                if (!hashMap2.isEmpty()) {
                                    for (MintField configValue2 : (Collection<MintField>) hashMap2.values()) {
                                        Optional optionalNumber2 = PerfStatsMintBundleConverter.toOptionalNumber(configValue2);
                                        PerfStatsEntry dispatcher2 = new PerfStatsEntry(configValue2, builder2, 7, null);
                                        if (optionalNumber2.isPresent()) {
                                            Object number = optionalNumber2.get();
                                            Object valueRef = dispatcher2.first;
                                            Object builderRef = dispatcher2.second;
                                            // UL_TIMER_POLL_EXPIRY_COUNT goes to fieldH with bit
                                            // 0x20, and DL_LTE_REORD_NR_REASSEM_EXP_COUNT goes to
                                            // fieldI with bit 0x40. Any other alias is skipped.
                                            switch ((String) ((MintField) valueRef).alias.orElse("")) {
                                                case "UL_TIMER_POLL_EXPIRY_COUNT": {
                                                    int count = (Integer) number;
                                                    MessageBuilder recordBuilder = (MessageBuilder) builderRef;
                                                    if (!recordBuilder.instance.isMutable()) {
                                                        recordBuilder.copyOnWrite();
                                                    }
                                                    ShortRecord record = (ShortRecord) recordBuilder.instance;
                                                    record.bitField0 |= 0x20;
                                                    record.fieldH = count;
                                                    break;
                                                }
                                                case "DL_LTE_REORD_NR_REASSEM_EXP_COUNT": {
                                                    int count = (Integer) number;
                                                    MessageBuilder recordBuilder = (MessageBuilder) builderRef;
                                                    if (!recordBuilder.instance.isMutable()) {
                                                        recordBuilder.copyOnWrite();
                                                    }
                                                    ShortRecord record = (ShortRecord) recordBuilder.instance;
                                                    record.bitField0 |= 0x40;
                                                    record.fieldI = count;
                                                    break;
                                                }
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    // The key fields are written only when at least one timer key
                                    // matched. Bits: stackId 2 (fieldC), rat 4 (fieldD), cellGroup 8 (fieldE), mode 0x10
                                    // (fieldF).
                                    if (!builder2.instance.isMutable()) {
                                        builder2.copyOnWrite();
                                    }
                                    ShortRecord record = (ShortRecord) builder2.instance;
                                    record.bitField0 |= 2;
                                    record.fieldC = i3;
                                    if (!builder2.instance.isMutable()) {
                                        builder2.copyOnWrite();
                                    }
                                    record = (ShortRecord) builder2.instance;
                                    record.fieldD = category.number;
                                    record.bitField0 |= 4;
                                    if (!builder2.instance.isMutable()) {
                                        builder2.copyOnWrite();
                                    }
                                    record = (ShortRecord) builder2.instance;
                                    record.fieldE = cellGroup.number;
                                    record.bitField0 |= 8;
                                    if (!builder2.instance.isMutable()) {
                                        builder2.copyOnWrite();
                                    }
                                    record = (ShortRecord) builder2.instance;
                                    record.fieldF = kind2.number;
                                    record.bitField0 |= 0x10;
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
