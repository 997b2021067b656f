/*
 * Answers statsd pull requests for modem metrics atoms. A pulled tag is checked against the
 * collector's modem-to-statsd bimap and translated back to the modem atom id. That id is used to
 * fetch a serialized CellularPerfStats blob from the collector's GrilManager. The blob is parsed,
 * and one sub-message or repeated field is selected by tag and converted into StatsEvent objects,
 * which are appended to the list statsd supplied. The callback keeps no state of its own and reads
 * the collector's connected flag, radio, executor and converter on every pull. It returns 1 for an
 * unknown tag or unparsable data and 0 in every other case, even when no data could be fetched.
 */
package unnamed;

import android.app.StatsManager;
import android.util.StatsEvent;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;

/**
 * Instances are created by the collector, one per registered statsd id, and all are bound to the
 * same collector. Since every value used during a pull is read through that collector, the
 * instances behave identically and can answer any tag in the bimap.
 */
final class ModemAtomsCallback implements StatsManager.StatsPullAtomCallback {
    /**
     * Fixed at construction; onPullAtom reads its connected flag, radio, executor, converter and
     * logger on each call, so changes made through the collector are seen by later pulls.
     */
    final ModemMetricsCollector collector;

    public ModemAtomsCallback(ModemMetricsCollector owner) {
        this.collector = owner;
    }

    /**
     * atomTag is the statsd id being pulled and data is the output list statsd provides. The steps
     * run in a fixed order: filter the tag, fetch bytes from the radio, parse them, convert them
     * by tag, then append the events. Only the filter and the parse can end the pull with 1
     * (PULL_SKIP). Every other early exit returns 0 (PULL_SUCCESS).
     */
    @Override
    public final int onPullAtom(int atomTag, List data) {
        ((LogRecord) ((LogRecord) ModemMetricsCollector.LOG.atLevel())
                .withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector$ModemAtomsCallback",
                        "onPullAtom", 315, "ModemMetricsCollector.java"))
                .logFormatted("onPullAtom: %d", atomTag);
        // Tags that are not among the bimap's values return 1 (PULL_SKIP) before the radio is
        // touched. The same check also guarantees that the inverse lookup below finds an entry.
        if (!ModemMetricsCollector.statsAtomIds.containsValue(atomTag)) {
            return 1;
        }
        ModemMetricsCollector owner = this.collector;
        ImmutableBiMap allowed = ModemMetricsCollector.statsAtomIds;
        // The inverse view maps a statsd tag back to its modem id; for example, 150101 gives 15
        // and 150131 gives 41. Because containsValue passed above, the result is never null, so
        // unboxing it on the next line cannot throw.
        Integer modemAtomId = (Integer) allowed.inverse().get(atomTag);
        int modemAtomTag = modemAtomId;
        Optional raw;
        // When GRIL is disconnected, a DispatchRunnable5 of kind 6 is handed to the collector's
        // executor and the pull continues with no data. The radio is not queried in this state,
        // and the pull does not wait for the queued task.
        if (!owner.connected.get()) {
            ((LogRecord) ((LogRecord) ModemMetricsCollector.LOG.atLevel())
                    .withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "collectAtomData",
                            287, "ModemMetricsCollector.java"))
                    .log("GRIL disconnected");
            owner.executor.execute(new DispatchRunnable5(owner, 6));
            raw = Optional.empty();
        } else {
            GrilManager gril = owner.radio;
            // Radio availability is checked only after the connected flag. Unlike the disconnected
            // case, nothing is queued here: the pull just yields no data.
            if (!gril.isRadioAvailable()) {
                ((LogRecord) ((LogRecord) ModemMetricsCollector.LOG.atLevel())
                        .withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "collectAtomData",
                                293, "ModemMetricsCollector.java"))
                        .log("GRIL radio unavailable, skipping modem metrics collection");
                raw = Optional.empty();
            } else {
                // filtered is true when the modem id is absent from the feature flag's list of
                // atoms to clear when pulled, and false when it is listed. For example, if that
                // list holds 15, a pull of 150101 passes false for modem atom 15, while a pull of
                // 150102 passes true for atom 21.
                boolean filtered = !FeatureFlags6.INSTANCE.get().getModemMetricsAtomListToClearDataWhenPull().getValuesList().contains(modemAtomId);
                byte[] bytes = gril.getStatsAtomData(modemAtomTag, filtered);
                // A null reply from the radio is logged and treated the same as missing data, not
                // as a parse failure, so it leads to a successful empty pull rather than a skip.
                if (bytes == null) {
                    ((LogRecord) ((LogRecord) ModemMetricsCollector.LOG.atLevel())
                            .withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector",
                                    "collectAtomData", 301, "ModemMetricsCollector.java"))
                            .logFormatted("getStatsAtomData(%d) produced null", modemAtomTag);
                    raw = Optional.empty();
                } else {
                    raw = Optional.of(bytes);
                }
            }
        }
        // All three no-data paths (disconnected, unavailable radio, null reply) return 0
        // (PULL_SUCCESS) and leave data untouched, so statsd receives a successful pull with no
        // events instead of a skipped one.
        if (raw.isEmpty()) {
            return 0;
        }
        CellularPerfStats stats;
        try {
            Object bytes = raw.get();
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            byte[] input = (byte[]) bytes;
            CellularPerfStats base = CellularPerfStats.DEFAULT_INSTANCE;
            int length = input.length;
            // The bytes are parsed against the empty extension registry. checkMessageInitialized
            // rejects a message that lacks required fields by throwing
            // InvalidProtocolBufferException, so incomplete data reaches the same handler as
            // malformed bytes.
            ProtoMessage msg = GeneratedMessageLite.parsePartialFrom(base, input, 0, length, registry);
            GeneratedMessageLite.checkMessageInitialized(msg);
            stats = (CellularPerfStats) msg;
        } catch (InvalidProtocolBufferException ex) {
            // Any parse failure is logged together with its exception, and the pull returns 1
            // (PULL_SKIP), so unreadable data from the radio never produces events.
            ErrorLogger.logError(ModemMetricsCollector.LOG.getTag(), "Failed to parse StatsatomInfo",
                    "com/google/android/apps/scone/perfstats/ModemMetricsCollector$ModemAtomsCallback", "onPullAtom",
                    '\u014c', "ModemMetricsCollector.java", ex);
            return 1;
        }
        ModemMetricsCollector owner2 = this.collector;
        ImmutableList events;
        // Dispatch goes by statsd tag. 150131 and 150133 are tested first. The five tags 150001 to
        // 150005 each build a single byte-array event. Tags 150100 to 150128 each convert a
        // repeated field element by element. Any other tag that passed the bimap check falls to
        // the innermost default.
        if (atomTag != 150131) {
            if (atomTag != 150133) {
                switch (atomTag) {
                    case 150001:
                    case 150002:
                    case 150003:
                    case 150004:
                    case 150005: {
                        // For tags 150001 to 150005, one sub-message of stats is converted,
                        // serialized, and written as the single byte-array field of one
                        // StatsEvent. The converter's supplier is read but not needed by this
                        // path.
                        ModemMetricsConverterLogger conv = owner2.converter;
                        Supplier builderSupplier = conv.supplier;
                        ThermalStatsReporter reporter = new ThermalStatsReporter();
                        // The event is labelled with the statsd tag itself; for example, a pull of
                        // 150003 produces an event with atom id 150003, not the modem id 5.
                        reporter.setAtomId(atomTag);
                        byte[] legacyBytes;
                        switch (atomTag) {
                            case 150001: {
                                // A null sub-message is replaced by its default instance. The
                                // presence test below then reads zero bits instead of
                                // dereferencing null, and the default envelope path is taken.
                                CellSignalMessage cell = stats.cellSignal;
                                if (cell == null) {
                                    cell = CellSignalMessage.DEFAULT_INSTANCE;
                                }
                                ProtoBuilder eb = WrapperMessage.DEFAULT_INSTANCE.createBuilder();
                                // Bit 0x1 of bits marks that details is present. Only then is the
                                // converter applied and its result stored in the envelope, and the
                                // envelope's own bit 0x1 is set to match.
                                if ((cell.bits & 0x1) != 0) {
                                    Function ctor = AvgTxLatencyFunctionHolder.function;
                                    ListSource list = cell.details;
                                    if (list == null) {
                                        list = ListSource.DEFAULT_INSTANCE;
                                    }
                                    // The converter maps the modem-side details into the message
                                    // that will be serialized. details falls back to its default
                                    // instance when null, so the converter always receives a
                                    // non-null argument.
                                    LowDataMessage converted = (LowDataMessage) ctor.apply(list);
                                    // A builder's message can still be shared with the immutable
                                    // default instance, so it is made mutable before any field is
                                    // written. Writing without this step would alter shared state.
                                    if (!eb.message.isMutable()) {
                                        eb.ensureMutable();
                                    }
                                    WrapperMessage wm = (WrapperMessage) eb.message;
                                    // getClass() acts as a null check here: a null converter
                                    // result throws NullPointerException before it can be stored
                                    // in the envelope.
                                    converted.getClass();
                                    wm.inner = converted;
                                    wm.count |= 0x1;
                                }
                                // Reading inner back from the built envelope gives null when bit
                                // 0x1 was clear. The default instance then serializes to an empty
                                // byte array, so the event is still emitted, with a zero-length
                                // payload.
                                lol inner = ((WrapperMessage) eb.build()).inner;
                                if (inner == null) {
                                    inner = LowDataMessage.DEFAULT_INSTANCE;
                                }
                                legacyBytes = inner.toByteArray();
                                break;
                            }
                            // Same shape as 150001: presence bit 0x1 on throughputStats decides
                            // whether the converter runs. Otherwise a default CkiProto is
                            // serialized.
                            case 150002: {
                                ThroughputStatsMessage tpms = stats.throughputStats;
                                if (tpms == null) {
                                    tpms = ThroughputStatsMessage.DEFAULT_INSTANCE;
                                }
                                ProtoBuilder eb = ItemListEnvelope.DEFAULT_INSTANCE.createBuilder();
                                if ((tpms.bits & 0x1) != 0) {
                                    Function ctor = DefaultConverters.converter;
                                    CkiSource legacyList = tpms.details;
                                    if (legacyList == null) {
                                        legacyList = CkiSource.DEFAULT_INSTANCE;
                                    }
                                    CkiProto list_proto = (CkiProto) ctor.apply(legacyList);
                                    if (!eb.message.isMutable()) {
                                        eb.ensureMutable();
                                    }
                                    ItemListEnvelope env = (ItemListEnvelope) eb.message;
                                    list_proto.getClass();
                                    env.inner = list_proto;
                                    env.count |= 0x1;
                                }
                                ProtoMessage inner = ((ItemListEnvelope) eb.build()).inner;
                                if (inner == null) {
                                    inner = CkiProto.DEFAULT_INSTANCE;
                                }
                                legacyBytes = inner.toByteArray();
                                break;
                            }
                            // This case follows the same pattern on cellInfo: bit 0x1 gates
                            // ItemListStubHolder's converter, and ConvertedItemList is serialized,
                            // or its default when absent.
                            case 150003: {
                                CellInfoMessage cim = stats.cellInfo;
                                if (cim == null) {
                                    cim = CellInfoMessage.DEFAULT_INSTANCE;
                                }
                                ProtoBuilder eb = ConvertedItemListEnvelope.DEFAULT_INSTANCE.createBuilder();
                                if ((cim.bits & 0x1) != 0) {
                                    Function ctor = ItemListStubHolder.converterFunction;
                                    ItemListMessage legacyList = cim.details;
                                    if (legacyList == null) {
                                        legacyList = ItemListMessage.DEFAULT_INSTANCE;
                                    }
                                    ConvertedItemList converted_list = (ConvertedItemList) ctor.apply(legacyList);
                                    if (!eb.message.isMutable()) {
                                        eb.ensureMutable();
                                    }
                                    ConvertedItemListEnvelope import_env = (ConvertedItemListEnvelope) eb.message;
                                    converted_list.getClass();
                                    import_env.inner = converted_list;
                                    import_env.count |= 0x1;
                                }
                                ProtoMessage inner = ((ConvertedItemListEnvelope) eb.build()).inner;
                                if (inner == null) {
                                    inner = ConvertedItemList.DEFAULT_INSTANCE;
                                }
                                legacyBytes = inner.toByteArray();
                                break;
                            }
                            // This case follows the same pattern on networkInfo, with
                            // ConverterHolderQ's function producing a ConvertedContainer.
                            case 150004: {
                                NetworkInfoMessage nim = stats.networkInfo;
                                if (nim == null) {
                                    nim = NetworkInfoMessage.DEFAULT_INSTANCE;
                                }
                                ProtoBuilder eb = ConvertedContainerEnvelope.DEFAULT_INSTANCE.createBuilder();
                                if ((nim.bits & 0x1) != 0) {
                                    Function ctor = ConverterHolderQ.function;
                                    ContainerMessage legacyList = nim.details;
                                    if (legacyList == null) {
                                        legacyList = ContainerMessage.DEFAULT_INSTANCE;
                                    }
                                    ConvertedContainer legacy_wire = (ConvertedContainer) ctor.apply(legacyList);
                                    if (!eb.message.isMutable()) {
                                        eb.ensureMutable();
                                    }
                                    ConvertedContainerEnvelope import_env = (ConvertedContainerEnvelope) eb.message;
                                    legacy_wire.getClass();
                                    import_env.inner = legacy_wire;
                                    import_env.count |= 0x1;
                                }
                                ProtoMessage inner = ((ConvertedContainerEnvelope) eb.build()).inner;
                                if (inner == null) {
                                    inner = ConvertedContainer.DEFAULT_INSTANCE;
                                }
                                legacyBytes = inner.toByteArray();
                                break;
                            }
                            // This case follows the same pattern on deviceInfo, whose details
                            // field holds a Config that is converted into an ItemGroupListProto.
                            case 150005: {
                                PayloadMessage dim = stats.deviceInfo;
                                if (dim == null) {
                                    dim = PayloadMessage.DEFAULT_INSTANCE;
                                }
                                ProtoBuilder eb = ItemGroupEnvelope.DEFAULT_INSTANCE.createBuilder();
                                if ((dim.bits & 0x1) != 0) {
                                    Function ctor = ItemGroupListStubHolder.converterFunction;
                                    Config wireConfig = dim.details;
                                    if (wireConfig == null) {
                                        wireConfig = Config.DEFAULT_INSTANCE;
                                    }
                                    ItemGroupListProto import_list = (ItemGroupListProto) ctor.apply(wireConfig);
                                    if (!eb.message.isMutable()) {
                                        eb.ensureMutable();
                                    }
                                    ItemGroupEnvelope import_env = (ItemGroupEnvelope) eb.message;
                                    import_list.getClass();
                                    import_env.inner = import_list;
                                    import_env.count |= 0x1;
                                }
                                ProtoMessage inner = ((ItemGroupEnvelope) eb.build()).inner;
                                if (inner == null) {
                                    inner = ItemGroupListProto.DEFAULT_INSTANCE;
                                }
                                legacyBytes = inner.toByteArray();
                                break;
                            }
                            default:
                                ((LogRecord) ((LogRecord) ModemMetricsConverterLogger.logger.atSevere())
                                        .withSource(
                                                "com/google/android/apps/scone/perfstats/ModemMetricsConverter",
                                                "convertToBytes",
                                                162,
                                                "ModemMetricsConverter.java"))
                                        .logFormatted("Unknown legacy atom %d", atomTag);
                                legacyBytes = new byte[0];
                                break;
                        }
                        ((StatsEvent.Builder) reporter.service).writeByteArray(legacyBytes);
                        events = ImmutableList.of(reporter.buildStatsEvent());
                        break;
                    }
                    default:
                        // Each of tags 150100 to 150128 streams one repeated field of stats. The
                        // first map converts each element, the second turns the result into a
                        // StatsEvent, and the collector keeps them in field order in an
                        // ImmutableList. An empty field gives an empty list.
                        switch (atomTag) {
                            case 150100:
                                // For example, a pull of 150100 whose radioEvents holds three
                                // entries appends three events, and one with no entries appends
                                // nothing yet still returns 0.
                                events = (ImmutableList) Collection$_EL.stream(stats.radioEvents)
                                        .map(new StatsConverter())
                                        .map(new ProtoConverter2(0))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150101:
                                events = (ImmutableList) Collection$_EL.stream(stats.rsrpStats)
                                        .map(new FoldingEventConverter())
                                        .map(new ProtoConverter2(8))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150102:
                                events = (ImmutableList) Collection$_EL.stream(stats.retryStats)
                                        .map(new SourceToTargetConverter())
                                        .map(new ProtoDispatchFunction(17))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150103:
                                events = (ImmutableList) Collection$_EL.stream(stats.uplinkStats)
                                        .map(new MessageBuilderFunction())
                                        .map(new ConverterSwitchFunction(0))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150104:
                                events = (ImmutableList) Collection$_EL.stream(stats.downlinkStats)
                                        .map(new HeaderMessageMapper())
                                        .map(new ProtoConverter2(3))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150105:
                                events = (ImmutableList) Collection$_EL.stream(stats.drxStats)
                                        .map(new SnapshotV2ToProtoConverter())
                                        .map(new ProtoConverter2(1))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150106:
                                events = (ImmutableList) Collection$_EL.stream(stats.rachEvents)
                                        .map(new HeaderSummaryMapper())
                                        .map(new MessageMapper(18))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150107:
                                events = (ImmutableList) Collection$_EL.stream(stats.cellReselects)
                                        .map(new MessageConverter(0))
                                        .map(new MessageMapper(15))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150108:
                                events = (ImmutableList) Collection$_EL.stream(stats.pdcpStats)
                                        .map(new MessageConverter(2))
                                        .map(new ProtoConverter2(9))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150109:
                                events = (ImmutableList) Collection$_EL.stream(stats.bearerStats)
                                        .map(new ProtoConverter(12))
                                        .map(new MessageMapper(14))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150110:
                                events = (ImmutableList) Collection$_EL.stream(stats.handoverEvents)
                                        .map(new TargetRecordMergeFunction())
                                        .map(new ProtoDispatchFunction(16))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150111:
                                events = (ImmutableList) Collection$_EL.stream(stats.carrierStats)
                                        .map(new RadioStateConverter())
                                        .map(new MessageMapper(17))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150112:
                                events = (ImmutableList) Collection$_EL.stream(stats.txPowerStats)
                                        .map(new LinkStateConverter())
                                        .map(new ProtoConverter2(5))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150113:
                                events = (ImmutableList) Collection$_EL.stream(stats.dpsEvents)
                                        .map(new MessageConverter(3))
                                        .map(new ConverterSwitchFunction(1))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150114:
                                events = (ImmutableList) Collection$_EL.stream(stats.packetCounts)
                                        .map(new MessageConverter(4))
                                        .map(new MessageMapper(19))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150115:
                                events = (ImmutableList) Collection$_EL.stream(stats.latencyStats)
                                        .map(new DatagramStatsConverter())
                                        .map(new MessageMapper(16))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150116:
                                events = (ImmutableList) Collection$_EL.stream(stats.bufferStats)
                                        .map(new SourceRecordCopier())
                                        .map(new ProtoDispatchFunction(18))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            // The converter pair for each tag is fixed by this switch. A case is
                            // reachable only if its tag is also a value in the collector's bimap,
                            // because the filter at the top rejects every other tag first.
                            case 150117:
                                events = (ImmutableList) Collection$_EL.stream(stats.timerStats)
                                        .map(new MessageMerger())
                                        .map(new ModemStatsFingerprint())
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150118:
                                events = (ImmutableList) Collection$_EL.stream(stats.macStats)
                                        .map(new RatEventConverter())
                                        .map(new ProtoConverter2(6))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150119:
                                events = (ImmutableList) Collection$_EL.stream(stats.rrcStats)
                                        .map(new CacheEntryConverter())
                                        .map(new MessageMapper(20))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150120:
                                events = (ImmutableList) Collection$_EL.stream(stats.dnsStats)
                                        .map(new MessageFieldCopierV2())
                                        .map(new MessageMapper(12))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150121:
                                events = (ImmutableList) Collection$_EL.stream(stats.rsrqStats)
                                        .map(new ConfigToBuilderCopier())
                                        .map(new ProtoDispatchFunction(15))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150122:
                                events = (ImmutableList) Collection$_EL.stream(stats.throughputSamples)
                                        .map(new MessageCopyFunction())
                                        .map(new ProtoDispatchFunction(19))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150123:
                                events = (ImmutableList) Collection$_EL.stream(stats.pathLossStats)
                                        .map(new TargetRecordMapper())
                                        .map(new MessageMapper(11))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150124:
                                events = (ImmutableList) Collection$_EL.stream(stats.rlcStats)
                                        .map(new ConnectionEventMapper())
                                        .map(new ProtoConverter2(7))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150125:
                                events = (ImmutableList) Collection$_EL.stream(stats.nasStats)
                                        .map(new ProtoConverter(10))
                                        .map(new MessageMapper(13))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150126:
                                events = (ImmutableList) Collection$_EL.stream(stats.ipStats)
                                        .map(new MessageConverter(11))
                                        .map(new ProtoDispatchFunction(20))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150127:
                                events = (ImmutableList) Collection$_EL.stream(stats.tcpStats)
                                        .map(new ReportCountersConverter())
                                        .map(new ProtoConverter2(4))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            case 150128:
                                events = (ImmutableList) Collection$_EL.stream(stats.udpStats)
                                        .map(new MessageFieldCopier())
                                        .map(new ProtoConverter2(2))
                                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
                                break;
                            // This default is reached by tags that pass the bimap check but have
                            // no case here, such as 150130 (modem id 40). The null it sets is
                            // replaced by an empty list below, so such a pull succeeds with no
                            // events.
                            default:
                                ((LogRecord) ((LogRecord) ModemMetricsConverterLogger.logger.atSevere())
                                        .withSource(
                                                "com/google/android/apps/scone/perfstats/ModemMetricsConverter",
                                                "convertModemAtomToStatsEvent",
                                                299,
                                                "ModemMetricsConverter.java"))
                                        .logFormatted("Skip unknown atom %d", atomTag);
                                events = null;
                                break;
                        }
                        break;
                }
            } else {
                // 150133 (modem id 39) maps httpStats. Its first step is the converter class's
                // shared convertHttp function, and IndexedFunction(8) turns each result into an
                // event.
                events = (ImmutableList) Collection$_EL.stream(stats.httpStats)
                        .map(ModemMetricsConverterLogger.convertHttp)
                        .map(new IndexedFunction(8))
                        .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
            }
        } else {
            // 150131 (modem id 41) maps pingStats and is tested before every other tag.
            events = (ImmutableList) Collection$_EL.stream(stats.pingStats)
                    .map(new ProfileToBuilderCopier())
                    .map(new ConverterSwitchFunction(2))
                    .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
        }
        // events is null only after the unknown-tag default. Swapping in the empty list keeps
        // addAll below from receiving null.
        if (events == null) {
            int size = ImmutableList.of().size();
            events = CountedList.EMPTY;
        }
        // The events are appended to whatever data already holds, in the order the conversion
        // produced them.
        data.addAll(events);
        // 0 is PULL_SUCCESS, and it is returned here whether or not any events were added.
        return 0;
    }
}
