/*
 * Provides one Consumer whose accept runs a branch chosen by a case number fixed at construction,
 * acting on a target object that each branch casts to what it needs. Several branches gather stack
 * ids or stack and RAT keys into a Set, and two remove keys from such a Set when a record shows
 * NR5G inactivity or download traffic. Report branches read fields from a MeasurementReport node
 * tree and write them into protobuf-style builders, marking a presence bit with each value. Those
 * builders are either held in a Map keyed by stack or passed in as the target. Case 12 builds case
 * 9 instances to push one value into every builder of a Map. The remaining branches forward calls
 * to an executor, register IntentFilter actions or update a boolean state tracker.
 */
package unnamed;

import android.content.IntentFilter;
import android.telecom.Call;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;
import java.util.stream.IntStream;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableMap;

/**
 * Implements Consumer with raw types, so every branch casts both its argument and the target. A
 * case number paired with the wrong argument or target type fails with ClassCastException at that
 * cast, not at construction.
 */
public final class PerfStatsRouter implements Consumer {
    /**
     * Selects the branch of accept and is the only thing that distinguishes instances. Values
     * outside 0 to 19 fall through to the default branch.
     */
    private final int caseId;
    /**
     * Shared state the branches write into or act on. The reference is final, but branches mutate
     * the Set, Map or builder it refers to, so one instance reused across calls accumulates
     * results.
     */
    public final Object target;

    /**
     * Stores both values as given, with no check that the target suits the case number.
     */
    public PerfStatsRouter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Runs exactly one branch per call and returns nothing. Every branch mutates the target or the
     * argument, or hands work to another object.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            // Case 0 collects the stack id of each download record into the target Set. The int is
            // boxed, and duplicates collapse, so the set ends with one entry per distinct stack.
            case 0:
                DlStats dlStats = (DlStats) obj;
                SiteLogger tag = PerfStatsMintBundleConverter.converterTag;
                ((Set) this.target).add(dlStats.stackId_);
                return;
            // Case 1 removes a stack and RAT key from the target Set when the band record is NR5G
            // with a positive RRC inactive duration. Any other band record leaves the set
            // unchanged.
            case 1:
                BandDetail bandDetail = (BandDetail) obj;
                SiteLogger tag2 = PerfStatsMintBundleConverter.converterTag;
                // An unknown RAT number maps to RAT_INVALID_NUMBER rather than null, so the
                // comparison below never sees null.
                RatType2 fromNumber = RatType2.fromNumber(bandDetail.rat_);
                if (fromNumber == null) {
                    fromNumber = RatType2.RAT_INVALID_NUMBER;
                }
                // A duration of zero or less counts as no evidence. For example, an NR5G record
                // with duration 0 keeps its key in the set.
                if (fromNumber == RatType2.RAT_NR5G && bandDetail.rrcInactiveDuration_ > 0) {
                    RatType2 loggedRat = RatType2.fromNumber(bandDetail.rat_);
                    PerfStatsMintBundleConverter.converterTag.atDebug().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "removeEmptyPerRatInfo", 2110, "PerfStatsMintBundleConverter.java").logValues("Valid per rat info: %s, %s", bandDetail.stackId_, loggedRat == null ? RatType2.RAT_INVALID_NUMBER : loggedRat);
                    Set set = (Set) this.target;
                    int stackId = bandDetail.stackId_;
                    // The RAT is looked up again with the same fallback, so the removal key is
                    // built the same way as the keys added by cases 8, 11, 13 and 14.
                    RatType2 rat = RatType2.fromNumber(bandDetail.rat_);
                    if (rat == null) {
                        rat = RatType2.RAT_INVALID_NUMBER;
                    }
                    // Removal relies on StackRatKey equality, so a new key removes a stored one
                    // only if the two compare equal.
                    set.remove(new StackRatKey(stackId, rat));
                    return;
                }
                return;
            // Case 2 adds the band record's stack id to the target Set, as case 0 does for
            // download records.
            case 2:
                BandDetail bandDetail2 = (BandDetail) obj;
                SiteLogger tag3 = PerfStatsMintBundleConverter.converterTag;
                ((Set) this.target).add(bandDetail2.stackId_);
                return;
            // Case 3 does the same for coverage records.
            case 3:
                CoverageStats coverageStats = (CoverageStats) obj;
                SiteLogger tag4 = PerfStatsMintBundleConverter.converterTag;
                ((Set) this.target).add(coverageStats.stackId_);
                return;
            // Case 4 does the same for signal records, which expose stackId as a plain field
            // rather than stackId_.
            case 4:
                SignalStats signalStats = (SignalStats) obj;
                SiteLogger tag5 = PerfStatsMintBundleConverter.converterTag;
                ((Set) this.target).add(signalStats.stackId);
                return;
            // Case 5 copies the NUM_NEIGHBOR_CELLS_IN_SIB value from a report's rat node into a
            // per-stack EventProto builder held in the target Map. The map is keyed by the root
            // node's Integer value.
            case 5:
                MeasurementReport mintBundle = (MeasurementReport) obj;
                SiteLogger tag6 = PerfStatsMintBundleConverter.converterTag;
                StatsNode root = mintBundle.root();
                // The report must have a root with a value and a rat child with a value. If either
                // is missing, the branch returns before the Map is touched.
                if (root != null) {
                    Optional rootValue = root.value;
                    if (rootValue.isEmpty()) {
                        return;
                    }
                    StatsNode child = root.getChild("rat");
                    if (child == null) {
                        return;
                    }
                    Optional childValue = child.value;
                    if (childValue.isEmpty()) {
                        return;
                    }
                    // The root value is cast to Integer and used both as the map key and, unboxed,
                    // as the stack index written later.
                    Integer stackKey = (Integer) rootValue.get();
                    int stackIndex = stackKey;
                    // computeIfAbsent creates the builder the first time a stack is seen. The
                    // entry therefore stays in the Map even when the field check below returns
                    // without writing.
                    MessageBuilder messageBuilder = (MessageBuilder) Map$_EL.computeIfAbsent((Map) this.target, stackKey, new ConverterSwitchFunction(14));
                    RatType2 rat2 = PerfStatsMintBundleConverter.toRat((Integer) childValue.get());
                    // Without this field the builder remains as created, with neither a count nor
                    // a stack id set.
                    MintField field = child.getField("NUM_NEIGHBOR_CELLS_IN_SIB");
                    if (field == null) {
                        return;
                    }
                    Optional optionalNumber = PerfStatsMintBundleConverter.toOptionalNumber(field);
                    // RatSlotUpdater only carries the RAT, builder and index, and the writes below
                    // read them back from it.
                    RatSlotUpdater ratSlotUpdater = new RatSlotUpdater(rat2, messageBuilder, stackIndex);
                    if (optionalNumber.isPresent()) {
                        Object obj2 = optionalNumber.get();
                        RatType2 ratType = ratSlotUpdater.rat;
                        MessageBuilder messageBuilder2 = ratSlotUpdater.builder;
                        int i = ratSlotUpdater.index;
                        // LTE writes lteValue_ and NR5G writes nr5GValue_. Any other RAT writes no
                        // count but still records the stack id below.
                        if (ratType == RatType2.RAT_LTE) {
                            int intValue = (Integer) obj2;
                            // Direct field writes need a mutable message, so every write in this
                            // class is preceded by this check and ensureMutable.
                            if (!messageBuilder2.message.isMutable()) {
                                messageBuilder2.ensureMutable();
                            }
                            EventProto eventProto = (EventProto) messageBuilder2.message;
                            EventProto eventProto2 = EventProto.DEFAULT_INSTANCE;
                            // Each field write is paired with its own presence bit in bitField0_,
                            // so the field reads as set even when its value is zero.
                            eventProto.bitField0_ |= 16;
                            eventProto.lteValue_ = intValue;
                        } else if (ratType == RatType2.RAT_NR5G) {
                            int intValue2 = (Integer) obj2;
                            if (!messageBuilder2.message.isMutable()) {
                                messageBuilder2.ensureMutable();
                            }
                            EventProto eventProto3 = (EventProto) messageBuilder2.message;
                            EventProto eventProto4 = EventProto.DEFAULT_INSTANCE;
                            eventProto3.bitField0_ |= 32;
                            eventProto3.nr5GValue_ = intValue2;
                        }
                        if (!messageBuilder2.message.isMutable()) {
                            messageBuilder2.ensureMutable();
                        }
                        EventProto eventProto5 = (EventProto) messageBuilder2.message;
                        EventProto eventProto6 = EventProto.DEFAULT_INSTANCE;
                        eventProto5.bitField0_ |= 2;
                        // The stack id is set only when a count was present. For example, stack 1
                        // with an LTE count of 7 ends with lteValue_ 7 and stackId_ 1.
                        eventProto5.stackId_ = i;
                        return;
                    }
                    return;
                }
                return;
            // Case 6 copies the fields named in rrcInactiveKeys from a report's rat node into a
            // BandDetail builder. That builder is held in the target Map under a stack and RAT
            // key.
            case 6:
                MeasurementReport mintBundle2 = (MeasurementReport) obj;
                SiteLogger tag7 = PerfStatsMintBundleConverter.converterTag;
                StatsNode root2 = mintBundle2.root();
                // Uses the same guards as case 5: the root and the rat child must both exist and
                // hold values.
                if (root2 == null || root2.value.isEmpty()) {
                    return;
                }
                StatsNode child2 = root2.getChild("rat");
                if (child2 == null || child2.value.isEmpty()) {
                    return;
                }
                // The key is built from both nodes and later supplies the stack id and RAT written
                // into the record.
                StackRatKey stackRatKey = PerfStatsMintBundleConverter.createStackRatKey(root2, child2);
                // The builder is created before any field is found, so a report with none of the
                // keys still leaves an empty entry in the Map.
                MessageBuilder messageBuilder3 = (MessageBuilder) Map$_EL.computeIfAbsent((Map) this.target, stackRatKey, new ConverterSwitchFunction(10));
                RatType2 ratType2 = stackRatKey.rat;
                int i2 = stackRatKey.stackId;
                // Only keys present on the rat node are gathered. Missing ones are skipped rather
                // than written as zero.
                HashMap hashMap = new HashMap();
                for (String str : (List<String>) PerfStatsMintBundleConverter.rrcInactiveKeys) {
                    MintField field2 = child2.getField(str);
                    if (field2 != null) {
                        hashMap.put(str, field2);
                    }
                }
                // With no matching field, the branch returns before the stack id and RAT are set,
                // leaving the new builder without them.
                if (hashMap.isEmpty()) {
                    return;
                }
                // HashMap order is unspecified, but each alias writes its own field, so the result
                // does not depend on that order.
                for (MintField mintField : (Collection<MintField>) hashMap.values()) {
                    Optional optionalNumber2 = PerfStatsMintBundleConverter.toOptionalNumber(mintField);
                    // The entry pairs the field with the builder, and its first and second are
                    // read back immediately below.
                    PerfStatsEntry perfStatsEntry = new PerfStatsEntry(mintField, messageBuilder3, 8, null);
                    if (optionalNumber2.isPresent()) {
                        Object number = optionalNumber2.get();
                        MessageBuilder messageBuilder4 = (MessageBuilder) perfStatsEntry.first;
                        // Dispatch uses the field's own alias, not the key it was found under. A
                        // field with no alias matches neither branch and is ignored.
                        String str2 = (String) ((MintField) perfStatsEntry.second).alias.orElse("");
                        if ("RRC_INACTIVE_DURATION".equals(str2)) {
                            int intValue3 = (Integer) number;
                            if (!messageBuilder4.message.isMutable()) {
                                messageBuilder4.ensureMutable();
                            }
                            BandDetail bandDetail3 = (BandDetail) messageBuilder4.message;
                            BandDetail bandDetail4 = BandDetail.DEFAULT_INSTANCE;
                            // Duration and count each set their own presence bit, so one can be
                            // present without the other.
                            bandDetail3.bitField0_ |= 67108864;
                            bandDetail3.rrcInactiveDuration_ = intValue3;
                        } else if ("RRC_INACTIVE_COUNT".equals(str2)) {
                            int intValue3 = (Integer) number;
                            if (!messageBuilder4.message.isMutable()) {
                                messageBuilder4.ensureMutable();
                            }
                            BandDetail bandDetail5 = (BandDetail) messageBuilder4.message;
                            BandDetail bandDetail6 = BandDetail.DEFAULT_INSTANCE;
                            bandDetail5.bitField0_ |= 134217728;
                            bandDetail5.rrcInactiveCount_ = intValue3;
                        }
                    }
                }
                if (!messageBuilder3.message.isMutable()) {
                    messageBuilder3.ensureMutable();
                }
                BandDetail bandDetail7 = (BandDetail) messageBuilder3.message;
                BandDetail bandDetail8 = BandDetail.DEFAULT_INSTANCE;
                // The stack id and RAT are written after the values whenever at least one field
                // was found, even if none of those fields held a number.
                bandDetail7.bitField0_ |= 2;
                bandDetail7.stackId_ = i2;
                if (!messageBuilder3.message.isMutable()) {
                    messageBuilder3.ensureMutable();
                }
                BandDetail bandDetail9 = (BandDetail) messageBuilder3.message;
                // The RAT is stored as its number. Here the presence bit is set after the value
                // rather than before, which makes no difference because both happen before the
                // branch returns.
                bandDetail9.rat_ = ratType2.number;
                bandDetail9.bitField0_ |= 4;
                return;
            // Case 7 looks up sleep, GNSS and XO shutdown fields by alias anywhere in the report.
            // It copies them into the ScaledBucketProto builder that is itself the target.
            case 7:
                MeasurementReport mintBundle3 = (MeasurementReport) obj;
                SiteLogger tag8 = PerfStatsMintBundleConverter.converterTag;
                // Fields are gathered by the aliases in sleepKeys. A report with none of them
                // returns without touching the builder.
                HashMap hashMap2 = new HashMap();
                for (String str3 : (List<String>) PerfStatsMintBundleConverter.sleepKeys) {
                    MintField findField = mintBundle3.findFieldByAlias(str3);
                    if (findField != null) {
                        hashMap2.put(str3, findField);
                    }
                }
                if (hashMap2.isEmpty()) {
                    return;
                }
                Iterator it = hashMap2.values().iterator();
                while (it.hasNext()) {
                    MintField mintField2 = (MintField) it.next();
                    Optional optionalNumber3 = PerfStatsMintBundleConverter.toOptionalNumber(mintField2);
                    // Here the target is the builder itself, not a Map. Every report processed by
                    // this instance writes into the same message, and later values overwrite
                    // earlier ones.
                    PerfStatsEntry perfStatsEntry2 = new PerfStatsEntry(mintField2, this.target, 2, null);
                    if (optionalNumber3.isPresent()) {
                        Object number2 = optionalNumber3.get();
                        MessageBuilder messageBuilder5 = (MessageBuilder) perfStatsEntry2.first;
                        // An alias outside the six handled names is skipped, so a listed alias
                        // with no case here writes nothing.
                        switch ((String) ((MintField) perfStatsEntry2.second).alias.orElse("")) {
                            case "CONNECTED_SLEEP_MS": {
                                int intValue4 = (Integer) number2;
                                if (!messageBuilder5.message.isMutable()) {
                                    messageBuilder5.ensureMutable();
                                }
                                ScaledBucketProto scaledBucketProto = (ScaledBucketProto) messageBuilder5.message;
                                ScaledBucketProto scaledBucketProto2 = ScaledBucketProto.DEFAULT_INSTANCE;
                                // Each name owns its own presence bit and field. For example, a
                                // TOTAL_SLEEP_MS of 5000 sets totalSleepMs_ to 5000 and leaves
                                // connectedSleepMs_ unset unless its own field was found.
                                scaledBucketProto.bitField0_ |= 2;
                                scaledBucketProto.connectedSleepMs_ = intValue4;
                                break;
                            }
                            case "TOTAL_SLEEP_MS": {
                                int intValue4 = (Integer) number2;
                                if (!messageBuilder5.message.isMutable()) {
                                    messageBuilder5.ensureMutable();
                                }
                                ScaledBucketProto scaledBucketProto3 = (ScaledBucketProto) messageBuilder5.message;
                                ScaledBucketProto scaledBucketProto4 = ScaledBucketProto.DEFAULT_INSTANCE;
                                scaledBucketProto3.bitField0_ |= 4;
                                scaledBucketProto3.totalSleepMs_ = intValue4;
                                break;
                            }
                            case "GNSS_ON_COUNT": {
                                int intValue4 = (Integer) number2;
                                if (!messageBuilder5.message.isMutable()) {
                                    messageBuilder5.ensureMutable();
                                }
                                ScaledBucketProto scaledBucketProto5 = (ScaledBucketProto) messageBuilder5.message;
                                ScaledBucketProto scaledBucketProto6 = ScaledBucketProto.DEFAULT_INSTANCE;
                                scaledBucketProto5.bitField0_ |= 8;
                                scaledBucketProto5.gnssOnCount_ = intValue4;
                                break;
                            }
                            case "GNSS_ON_MS": {
                                int intValue4 = (Integer) number2;
                                if (!messageBuilder5.message.isMutable()) {
                                    messageBuilder5.ensureMutable();
                                }
                                ScaledBucketProto scaledBucketProto7 = (ScaledBucketProto) messageBuilder5.message;
                                ScaledBucketProto scaledBucketProto8 = ScaledBucketProto.DEFAULT_INSTANCE;
                                scaledBucketProto7.bitField0_ |= 16;
                                scaledBucketProto7.gnssOnMs_ = intValue4;
                                break;
                            }
                            case "CONNECTED_XO_SHUTDOWN_MS": {
                                int intValue4 = (Integer) number2;
                                if (!messageBuilder5.message.isMutable()) {
                                    messageBuilder5.ensureMutable();
                                }
                                ScaledBucketProto scaledBucketProto9 = (ScaledBucketProto) messageBuilder5.message;
                                ScaledBucketProto scaledBucketProto10 = ScaledBucketProto.DEFAULT_INSTANCE;
                                scaledBucketProto9.bitField0_ |= 64;
                                scaledBucketProto9.connectedXoShutdownMs_ = intValue4;
                                break;
                            }
                            case "TOTAL_XO_SHUTDOWN_MS": {
                                int intValue4 = (Integer) number2;
                                if (!messageBuilder5.message.isMutable()) {
                                    messageBuilder5.ensureMutable();
                                }
                                ScaledBucketProto scaledBucketProto11 = (ScaledBucketProto) messageBuilder5.message;
                                ScaledBucketProto scaledBucketProto12 = ScaledBucketProto.DEFAULT_INSTANCE;
                                scaledBucketProto11.bitField0_ |= 32;
                                scaledBucketProto11.totalXoShutdownMs_ = intValue4;
                                break;
                            }
                        }
                    }
                }
                return;
            // Case 8 adds the download record's stack and RAT key to the target Set.
            case 8:
                DlStats dlStats2 = (DlStats) obj;
                SiteLogger tag9 = PerfStatsMintBundleConverter.converterTag;
                // A null lookup maps to RAT_INVALID_NUMBER, so keys for unknown RATs are built the
                // same way as those removed in cases 1 and 15.
                RatType2 dlRat = RatType2.fromNumber(dlStats2.rat_);
                ((Set) this.target).add(new StackRatKey(dlStats2.stackId_, dlRat == null ? RatType2.RAT_INVALID_NUMBER : dlRat));
                return;
            // Case 12 builds case 9 with a Long target, and case 9 writes that value into each
            // DetailRecord builder passed to it.
            case 9:
                MessageBuilder messageBuilder6 = (MessageBuilder) obj;
                SiteLogger tag10 = PerfStatsMintBundleConverter.converterTag;
                // The long is narrowed through FutureUtils.longToInt before storage because fieldE
                // is an int.
                int longToInt = FutureUtils.longToInt((Long) this.target);
                if (!messageBuilder6.message.isMutable()) {
                    messageBuilder6.ensureMutable();
                }
                DetailRecord detailRecord = (DetailRecord) messageBuilder6.message;
                DetailRecord detailRecord2 = DetailRecord.DEFAULT_INSTANCE;
                // The same value is written on every call, so applying one instance to many
                // builders gives them all an identical fieldE.
                detailRecord.bitField0_ |= 4;
                detailRecord.fieldE = longToInt;
                return;
            // Case 10 combines MCC and MNC digit fields from the rat node into one number. It
            // writes that number into the DetailRecord builder already stored in the target Map
            // for that stack.
            case 10:
                MeasurementReport mintBundle4 = (MeasurementReport) obj;
                SiteLogger tag11 = PerfStatsMintBundleConverter.converterTag;
                // The guards match cases 5 and 6, but here the builder is only looked up, never
                // created.
                StatsNode root3 = mintBundle4.root();
                if (root3 == null) {
                    return;
                }
                Optional rootValue3 = root3.value;
                if (rootValue3.isEmpty()) {
                    return;
                }
                StatsNode child3 = root3.getChild("rat");
                if (child3 == null) {
                    return;
                }
                Optional childValue3 = child3.value;
                if (childValue3.isEmpty()) {
                    return;
                }
                // A stack without a builder is skipped, so the entry must be put in this Map
                // before this case runs.
                MessageBuilder messageBuilder7 = (MessageBuilder) ((Map) this.target).get(rootValue3.get());
                if (messageBuilder7 == null) {
                    return;
                }
                // Index-based lookups on the rat node collect the MCC digit fields here and the
                // MNC digit fields on the next line. SwitchingFunction decides which fields each
                // index yields.
                MintField[] mintFieldArr = (MintField[]) IntStream.range(0, 3).boxed().flatMap(new SwitchingFunction(child3, 13)).toArray(new ArrayFactory(0));
                MintField[] mintFieldArr2 = (MintField[]) IntStream.range(0, 3).boxed().flatMap(new SwitchingFunction(child3, 14)).toArray(new ArrayFactory(2));
                // If either set has a count other than three, the branch returns without writing.
                if (mintFieldArr.length != 3 || mintFieldArr2.length != 3) {
                    return;
                }
                int[] mccDigits = DesugarArrays.stream(mintFieldArr).flatMap(new ConverterSwitchFunction(12)).mapToInt(new ToIntDispatcher(14)).toArray();
                int[] mncDigits = DesugarArrays.stream(mintFieldArr2).flatMap(new ConverterSwitchFunction(13)).mapToInt(new ToIntDispatcher(14)).toArray();
                // The three MCC digits form a decimal number, so digits 3, 1, 0 give 310.
                int mcc = mccDigits[0] * 100 + mccDigits[1] * 10 + mccDigits[2];
                int lastMncDigit = mncDigits[2];
                int scaleValue2;
                // A third digit of 15 is a filler, so the code has only two digits.
                if (lastMncDigit == 15) {
                    // For example, MCC 310 with MNC digits 2, 6, 15 gives 310 * 100 + 26 = 31026.
                    scaleValue2 = mcc * 100 + (mncDigits[0] * 10 + mncDigits[1]);
                } else {
                    // A three-digit MNC takes three decimal places. For example, MCC 310 with MNC
                    // digits 2, 6, 0 gives 310 * 1000 + 260 = 310260.
                    scaleValue2 = mcc * 1000 + (mncDigits[0] * 100 + mncDigits[1] * 10 + lastMncDigit);
                }
                // The report's RAT picks the branch below, while the RAT already stored in the
                // record decides whether the write happens.
                RatType2 rat3 = PerfStatsMintBundleConverter.toRat((Integer) childValue3.get());
                // A stored number with no matching constant falls back to RAT_INVALID_NUMBER,
                // which matches neither allowed pair and so blocks the write.
                RatType2 fromNumber2 = RatType2.fromNumber(((DetailRecord) messageBuilder7.message).fieldG);
                if (fromNumber2 == null) {
                    fromNumber2 = RatType2.RAT_INVALID_NUMBER;
                }
                // This branches on the constant's declaration position, not its number, so
                // reordering RatType2 constants changes which branch runs. Position 8 writes only
                // onto LTE or NR5G_NSA records, position 10 only onto NR5G or NR5G_NRDC records.
                // Any other position, 9 included, leaves the record unchanged.
                switch (rat3.ordinal()) {
                    case 8:
                        if (fromNumber2 != RatType2.RAT_LTE && fromNumber2 != RatType2.RAT_NR5G_NSA) {
                            return;
                        }
                        if (!messageBuilder7.message.isMutable()) {
                            messageBuilder7.ensureMutable();
                        }
                        DetailRecord detailRecord3 = (DetailRecord) messageBuilder7.message;
                        // fieldF and its presence bit are set the same way in both allowed
                        // branches; only the gate differs.
                        detailRecord3.bitField0_ |= 8;
                        detailRecord3.fieldF = scaleValue2;
                        return;
                    case 9:
                    default:
                        return;
                    case 10:
                        if (fromNumber2 != RatType2.RAT_NR5G && fromNumber2 != RatType2.RAT_NR5G_NRDC) {
                            return;
                        }
                        if (!messageBuilder7.message.isMutable()) {
                            messageBuilder7.ensureMutable();
                        }
                        DetailRecord detailRecord4 = (DetailRecord) messageBuilder7.message;
                        detailRecord4.bitField0_ |= 8;
                        detailRecord4.fieldF = scaleValue2;
                        return;
                }
            // Case 11 adds the band record's stack and RAT key to the target Set, with the same
            // fallback as case 8.
            case 11:
                BandDetail bandDetail10 = (BandDetail) obj;
                SiteLogger tag12 = PerfStatsMintBundleConverter.converterTag;
                RatType2 bandRat = RatType2.fromNumber(bandDetail10.rat_);
                ((Set) this.target).add(new StackRatKey(bandDetail10.stackId_, bandRat == null ? RatType2.RAT_INVALID_NUMBER : bandRat));
                return;
            // Case 12 looks for a MODEM_METRICS_MS value in a report and hands it to a case 9
            // instance that writes into every builder of the target Map.
            case 12:
                MeasurementReport mintBundle5 = (MeasurementReport) obj;
                // actionMap holds the report's fields, and only its values are tested by the
                // predicate below.
                ImmutableMap actionMap = mintBundle5.fields;
                SiteLogger tag13 = PerfStatsMintBundleConverter.converterTag;
                // MODEM_METRICS_MS is read only when some field has that alias. A value that is
                // not a Long writes nothing. Otherwise every builder in the map receives the same
                // value.
                if (Collection$_EL.stream(actionMap.values()).anyMatch(new SwitchPredicate2(13))) {
                    Object value = mintBundle5.findFieldByAlias("MODEM_METRICS_MS").value;
                    if (value instanceof Long) {
                        // One case 9 instance is shared across all builders. Only the Map's values
                        // are used; its keys play no part.
                        Iterable$_EL.forEach(((Map) this.target).values(), new PerfStatsRouter((Long) value, 9));
                        return;
                    }
                    return;
                }
                return;
            // Case 13 adds the coverage record's stack and RAT key, like cases 8 and 11.
            case 13:
                CoverageStats coverageStats2 = (CoverageStats) obj;
                SiteLogger tag14 = PerfStatsMintBundleConverter.converterTag;
                RatType2 coverageRat = RatType2.fromNumber(coverageStats2.rat_);
                ((Set) this.target).add(new StackRatKey(coverageStats2.stackId_, coverageRat == null ? RatType2.RAT_INVALID_NUMBER : coverageRat));
                return;
            // Case 14 does the same for signal records, reading the plain rat and stackId fields.
            case 14:
                SignalStats signalStats2 = (SignalStats) obj;
                SiteLogger tag15 = PerfStatsMintBundleConverter.converterTag;
                RatType2 signalRat = RatType2.fromNumber(signalStats2.rat);
                ((Set) this.target).add(new StackRatKey(signalStats2.stackId, signalRat == null ? RatType2.RAT_INVALID_NUMBER : signalRat));
                return;
            // Case 15 removes a stack and RAT key from the target Set when the download record
            // shows any traffic. A record with zero packets and zero bytes keeps its key, so this
            // mirrors case 1 with traffic as the evidence.
            case 15:
                DlStats dlStats3 = (DlStats) obj;
                SiteLogger tag16 = PerfStatsMintBundleConverter.converterTag;
                // Either counter alone is enough. For example, 0 packets with 1200 bytes still
                // removes the key.
                if (dlStats3.packets_ > 0 || dlStats3.bytes_ > 0) {
                    RatType2 loggedRat2 = RatType2.fromNumber(dlStats3.rat_);
                    PerfStatsMintBundleConverter.converterTag.atDebug().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "removeEmptyPerRatInfo", 2101, "PerfStatsMintBundleConverter.java").logValues("Valid per rat info: %s, %s", dlStats3.stackId_, loggedRat2 == null ? RatType2.RAT_INVALID_NUMBER : loggedRat2);
                    Set set2 = (Set) this.target;
                    int stackId2 = dlStats3.stackId_;
                    RatType2 rat4 = RatType2.fromNumber(dlStats3.rat_);
                    if (rat4 == null) {
                        rat4 = RatType2.RAT_INVALID_NUMBER;
                    }
                    // As in case 1, removal needs a key equal to the stored one, built with the
                    // same RAT fallback.
                    set2.remove(new StackRatKey(stackId2, rat4));
                    return;
                }
                return;
            // Case 16 wraps the call in a TaskRunnable3 with selector 8 and passes it to the
            // target plugin's sink executor. When the work runs depends on that executor.
            case 16:
                Object obj3 = this.target;
                ((OttCallMetricsPlugin) obj3).sink.execute(new TaskRunnable3(obj3, (Call) obj, 8));
                return;
            // Case 17 is the same as case 16 except that it passes selector 7 to TaskRunnable3.
            case 17:
                Object obj4 = this.target;
                ((OttCallMetricsPlugin) obj4).sink.execute(new TaskRunnable3(obj4, (Call) obj, 7));
                return;
            // Case 18 adds each string it receives as an action on the target IntentFilter, so
            // applying it over a list registers every action in the list.
            case 18:
                ((IntentFilter) this.target).addAction((String) obj);
                return;
            // Case 19 passes the target through the handler's mapper to get a new boolean state
            // and applies that state to the handler's tracker.
            case 19:
                PowerStateListener handler = (PowerStateListener) obj;
                AtomicBooleanConditionStats tracker = handler.tracker;
                // The old state is read before updating, so the transition can be logged and
                // tested.
                boolean state = tracker.getState();
                Boolean bool = (Boolean) handler.mapper.apply(this.target);
                // Unboxing throws NullPointerException if the mapper returns null, so the mapper
                // must always return a Boolean.
                boolean booleanValue = bool;
                PowerManagerPlugin.logger.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin$BooleanStateDurationHandler", "update", 184, "RelayMetricsApCollectorPowerManagerPlugin.java").log("%s change: %b -> %b", handler.name, state, bool);
                // onCancel runs only on a change from false to true. The other three combinations
                // of old and new state do not trigger it.
                if (!state && booleanValue) {
                    handler.onCancel.run();
                }
                // The tracker is updated after onCancel, so if onCancel reads the tracker it still
                // sees the old state.
                tracker.updateState(booleanValue);
                return;
            // Any other case number, including negatives and values above 19, passes the handler's
            // tracker and the target to the handler's action.
            default:
                PowerStateListener handler2 = (PowerStateListener) obj;
                handler2.action.accept(handler2.tracker, this.target);
                return;
        }
    }

    /**
     * Every case number returns the same composition: a Consumer that runs this accept and then
     * the given consumer on the same argument.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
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
}
