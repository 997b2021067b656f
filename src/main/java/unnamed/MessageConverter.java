/*
 * Converts one message object into a record of another type, and the kind chosen at construction
 * decides the source class, the target class and which fields are carried across. apply casts its
 * argument to the source class for that kind and gets a builder from the target's
 * DEFAULT_INSTANCE.p(). For each presence bit set in the source, it copies or maps one field into
 * builder.b and sets the same bit value in the target's own bit field. Enum-like numbers are first
 * turned into constants, with UNRECOGNIZED when no constant matches, and then passed through
 * shared mapper functions held in ModemMetricsFunctions or FieldConverters. The return value is
 * builder.j() cast to the target class. andThen and compose give the same result for every kind.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * The only field is kind, and it is only read after construction. The builder lives in a local
 * variable of apply, so this object carries nothing from one apply call into the next.
 */
final class MessageConverter implements Function {
    /**
     * Values 0 to 11 each select their own case in apply. Any other value, negative ones included,
     * selects the default case, which expects a DeviceStatusSample and returns a
     * DeviceStatusRecord.
     */
    private final int kind;

    /**
     * There is no range check here. A kind such as 12 or -1 is accepted and only takes effect when
     * apply runs, through the default branch.
     */
    public MessageConverter(int kind) {
        this.kind = kind;
    }

    // Each kind copies the fields set in the source message into a newly built record,
    // mapping enum-valued fields through the matching converter function.
    @Override
    public final Object apply(Object value) {
        // The kind fixes both the expected input class and the output record. An input whose class
        // does not match throws ClassCastException on the first line of the case, before any
        // builder is obtained. A null input passes that cast and then throws NullPointerException
        // when its bit field is read.
        switch (this.kind) {
            case 0: {
                RecoveryCounts recoveryCounts = (RecoveryCounts) value;
                // The builder is obtained from the target type's DEFAULT_INSTANCE and stays local
                // to this call. Concurrent calls on one instance never share a builder through
                // this object.
                log builder = RsrpReport.DEFAULT_INSTANCE.p();
                // Each block tests one bit of the source bit field and copies only when that bit
                // is set. For example, a bitField0_ of 5 (binary 101) copies successCount and
                // durationSeconds but skips failureCount. A bitField0_ of 0 writes nothing, and
                // the result is builder.j() as the builder came.
                if ((recoveryCounts.bitField0_ & 1) != 0) {
                    int successCount = recoveryCounts.successCount_;
                    // Every write into builder.b in this method comes after this G() test and the
                    // m() call it may trigger. A new field block should keep that pair in front of
                    // its cast and assignment, as every existing block does.
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    // builder.b is fetched again in every block instead of once per case, so each
                    // write goes to whatever builder.b refers to after that block's G()/m() step.
                    RsrpReport target = (RsrpReport) builder.b;
                    // The target bit always equals the source bit it was copied under: 1 here,
                    // then 2, 4, 8, 16 and 32 below. The result therefore shows the same presence
                    // pattern as the source, limited to the bits this case tests.
                    target.bitField0_ |= 1;
                    target.successCount = successCount;
                }
                if ((recoveryCounts.bitField0_ & 2) != 0) {
                    int failureCount = recoveryCounts.failureCount_;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    RsrpReport target = (RsrpReport) builder.b;
                    target.bitField0_ |= 2;
                    target.failureCount = failureCount;
                }
                if ((recoveryCounts.bitField0_ & 4) != 0) {
                    int durationSeconds = recoveryCounts.durationSeconds;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    RsrpReport target = (RsrpReport) builder.b;
                    target.bitField0_ |= 4;
                    target.durationSeconds = durationSeconds;
                }
                if ((recoveryCounts.bitField0_ & 8) != 0) {
                    // The mapper is read from the static field on each call rather than captured
                    // at construction, so whatever that field holds at call time is used. Kinds 0
                    // and 2 both read it.
                    Function mapper = ModemMetricsFunctions.dsdsStatusFunction;
                    // When forNumber returns null, the check below replaces it with
                    // DualSimMode.UNRECOGNIZED. The mapper is therefore never handed null from
                    // this site.
                    DualSimMode dsdsStatus = DualSimMode.forNumber(recoveryCounts.dsdsStatus);
                    if (dsdsStatus == null) {
                        dsdsStatus = DualSimMode.UNRECOGNIZED;
                    }
                    // The mapper's result must be a KindMapping, or this cast throws
                    // ClassCastException. The mapper runs before the builder is touched for this
                    // field, so a throw here leaves the fields already copied in the builder and
                    // nothing returned.
                    KindMapping reportSource = (KindMapping) mapper.apply(dsdsStatus);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    RsrpReport target = (RsrpReport) builder.b;
                    // Only the mapped object's value field is stored. Here the bit is set after
                    // the value, the reverse of the plain int blocks; both steps finish before
                    // builder.j(), so the order does not change the result.
                    target.reportSource = reportSource.value;
                    target.bitField0_ |= 8;
                }
                if ((recoveryCounts.bitField0_ & 16) != 0) {
                    int rsrp = recoveryCounts.rsrp;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    RsrpReport target = (RsrpReport) builder.b;
                    target.bitField0_ |= 16;
                    target.rsrp = rsrp;
                }
                if ((recoveryCounts.bitField0_ & 32) != 0) {
                    int rsrq = recoveryCounts.rsrq;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    RsrpReport target = (RsrpReport) builder.b;
                    target.bitField0_ |= 32;
                    target.rsrq = rsrq;
                }
                // The cast to RsrpReport throws ClassCastException if builder.j() returns any
                // other type. apply is declared to return Object, so callers cast again to reach
                // the fields.
                return (RsrpReport) builder.j();
            }
            // Kind 1 converts a SignalState into an IntPayloadMessage, testing the six bits 1 to
            // 32 of the presence field. Bits 2 and 32 go through two different RatType mappers.
            case 1: {
                SignalState signalState = (SignalState) value;
                log builder = IntPayloadMessage.DEFAULT_INSTANCE.p();
                if ((signalState.presence & 1) != 0) {
                    int latency = signalState.latency;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    IntPayloadMessage target = (IntPayloadMessage) builder.b;
                    target.bitField0_ |= 1;
                    // Source and target fields pair up in bit order. latency goes to
                    // secondaryValue, ratType to tertiaryValue, jitter to quaternaryValue,
                    // packetLoss to quinaryValue, connectionSuccesses to senaryValue and
                    // technology to septenaryValue.
                    target.secondaryValue = latency;
                }
                if ((signalState.presence & 2) != 0) {
                    // legacyRadioAccessTechnologyFunction is also used by kind 6. Both call sites
                    // require it to return a RadioAccessTechLegacy.
                    Function mapper = ModemMetricsFunctions.legacyRadioAccessTechnologyFunction;
                    // RatType.fromNumber is applied twice in this case: here for ratType with the
                    // legacy mapper, and at bit 32 for technology with
                    // radioAccessTechnologyFunction. The two stored codes therefore come from
                    // different mappers.
                    RatType ratType = RatType.fromNumber(signalState.ratType);
                    if (ratType == null) {
                        ratType = RatType.UNRECOGNIZED;
                    }
                    RadioAccessTechLegacy quality = (RadioAccessTechLegacy) mapper.apply(ratType);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    IntPayloadMessage target = (IntPayloadMessage) builder.b;
                    // The mapped object's ratCode is what reaches the record. The
                    // RadioAccessTechLegacy object itself is not kept.
                    target.tertiaryValue = quality.ratCode;
                    target.bitField0_ |= 2;
                }
                if ((signalState.presence & 4) != 0) {
                    int jitter = signalState.jitter;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    IntPayloadMessage target = (IntPayloadMessage) builder.b;
                    target.bitField0_ |= 4;
                    target.quaternaryValue = jitter;
                }
                if ((signalState.presence & 8) != 0) {
                    int packetLoss = signalState.packetLoss;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    IntPayloadMessage target = (IntPayloadMessage) builder.b;
                    target.bitField0_ |= 8;
                    target.quinaryValue = packetLoss;
                }
                if ((signalState.presence & 16) != 0) {
                    int connectionSuccesses = signalState.connectionSuccesses;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    IntPayloadMessage target = (IntPayloadMessage) builder.b;
                    target.bitField0_ |= 16;
                    target.senaryValue = connectionSuccesses;
                }
                if ((signalState.presence & 32) != 0) {
                    // radioAccessTechnologyFunction is also used by kind 6. Both call sites require it
                    // to return a RatType2.
                    Function mapper = ModemMetricsFunctions.radioAccessTechnologyFunction;
                    RatType technology = RatType.fromNumber(signalState.technology);
                    if (technology == null) {
                        technology = RatType.UNRECOGNIZED;
                    }
                    // If the mapper returns something other than a RatType2, this cast throws
                    // before builder.b is touched for bit 32, but the earlier blocks have already
                    // written into builder.b.
                    RatType2 technologyValue = (RatType2) mapper.apply(technology);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    IntPayloadMessage target = (IntPayloadMessage) builder.b;
                    target.septenaryValue = technologyValue.ratCode;
                    target.bitField0_ |= 32;
                }
                // With presence 63, all six target fields are written. Bits above 32 are ignored
                // because only the masks 1 to 32 are tested.
                return (IntPayloadMessage) builder.j();
            }
            // Kind 2 converts a DataStallEvent into a ServiceStatusRecord, testing eight presence
            // bits from 1 to 128. Bit 8 goes through the DualSimMode mapper and bit 32 through the
            // ActionType mapper; the other six copy int values as they are.
            case 2: {
                DataStallEvent dataStallEvent = (DataStallEvent) value;
                log builder = ServiceStatusRecord.DEFAULT_INSTANCE.p();
                if ((dataStallEvent.presence & 1) != 0) {
                    int successCount = dataStallEvent.successCount;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ServiceStatusRecord target = (ServiceStatusRecord) builder.b;
                    target.bitField0_ |= 1;
                    target.successCount = successCount;
                }
                if ((dataStallEvent.presence & 2) != 0) {
                    int failureCount = dataStallEvent.failureCount;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ServiceStatusRecord target = (ServiceStatusRecord) builder.b;
                    target.bitField0_ |= 2;
                    target.failureCount = failureCount;
                }
                if ((dataStallEvent.presence & 4) != 0) {
                    int durationSeconds = dataStallEvent.durationMillis;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ServiceStatusRecord target = (ServiceStatusRecord) builder.b;
                    target.bitField0_ |= 4;
                    target.durationSeconds = durationSeconds;
                }
                if ((dataStallEvent.presence & 8) != 0) {
                    Function mapper = ModemMetricsFunctions.dsdsStatusFunction;
                    // retryCount goes through the same DualSimMode lookup that kind 0 applies to
                    // dsdsStatus. Any number for which forNumber returns null ends up as
                    // UNRECOGNIZED.
                    DualSimMode dsdsStatus = DualSimMode.forNumber(dataStallEvent.retryCount);
                    if (dsdsStatus == null) {
                        dsdsStatus = DualSimMode.UNRECOGNIZED;
                    }
                    // This is the same mapper and cast as kind 0's bit 8 block, so reportSource in
                    // both record types comes from one shared mapping.
                    KindMapping reportSource = (KindMapping) mapper.apply(dsdsStatus);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ServiceStatusRecord target = (ServiceStatusRecord) builder.b;
                    target.reportSource = reportSource.value;
                    target.bitField0_ |= 8;
                }
                if ((dataStallEvent.presence & 16) != 0) {
                    int rsrp = dataStallEvent.resultCode;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ServiceStatusRecord target = (ServiceStatusRecord) builder.b;
                    target.bitField0_ |= 16;
                    target.rsrp = rsrp;
                }
                if ((dataStallEvent.presence & 32) != 0) {
                    // Unknown numbers go through UNRECOGNIZED like the other enum fields. The
                    // mapper's result must be a KindProto for the cast to succeed.
                    Function mapper = ModemMetricsFunctions.dataMonitorRecoveryActionFunction;
                    ActionType action = ActionType.fromValue(dataStallEvent.rssi);
                    if (action == null) {
                        action = ActionType.UNRECOGNIZED;
                    }
                    KindProto serviceType = (KindProto) mapper.apply(action);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ServiceStatusRecord target = (ServiceStatusRecord) builder.b;
                    // Only the mapped KindProto's value is stored in serviceClass. The ActionType
                    // constant itself is not kept.
                    target.serviceClass = serviceType.value;
                    target.bitField0_ |= 32;
                }
                if ((dataStallEvent.presence & 64) != 0) {
                    int transportType = dataStallEvent.rsrp;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ServiceStatusRecord target = (ServiceStatusRecord) builder.b;
                    target.bitField0_ |= 64;
                    target.transportType = transportType;
                }
                if ((dataStallEvent.presence & 128) != 0) {
                    int validationCount = dataStallEvent.rsrq;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ServiceStatusRecord target = (ServiceStatusRecord) builder.b;
                    target.bitField0_ |= 128;
                    target.validationCount = validationCount;
                }
                // For example, presence 130 (128 + 2) copies only failureCount and
                // validationCount, and sets target bits 2 and 128.
                return (ServiceStatusRecord) builder.j();
            }
            // Kind 3 converts a FoldSensorReading into a CounterSettings. The target fields fieldC
            // to fieldJ follow the source bits in order, from bit 1 into fieldC up to bit 128 into
            // fieldJ.
            case 3: {
                FoldSensorReading foldSensorReading = (FoldSensorReading) value;
                log builder = CounterSettings.DEFAULT_INSTANCE.p();
                // Bits 1 to 128 are copied one per field. Bit 8 alone goes through bandClassFunction,
                // so only that field depends on the WirelessBand numbering.
                if ((foldSensorReading.presence & 1) != 0) {
                    int sampleCount = foldSensorReading.sampleCount;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    CounterSettings target = (CounterSettings) builder.b;
                    target.bitField0_ |= 1;
                    target.fieldC = sampleCount;
                }
                if ((foldSensorReading.presence & 2) != 0) {
                    int timestamp = foldSensorReading.timestamp;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    CounterSettings target = (CounterSettings) builder.b;
                    target.bitField0_ |= 2;
                    target.fieldD = timestamp;
                }
                if ((foldSensorReading.presence & 4) != 0) {
                    int intervalMillis = foldSensorReading.intervalMillis;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    CounterSettings target = (CounterSettings) builder.b;
                    target.bitField0_ |= 4;
                    target.fieldE = intervalMillis;
                }
                if ((foldSensorReading.presence & 8) != 0) {
                    // bandClassFunction is also used by kind 4. Both call sites require it to return a
                    // RadioBand.
                    Function mapper = ModemMetricsFunctions.bandClassFunction;
                    // The raw technology int goes to WirelessBand.forNumber, and a null result
                    // becomes UNRECOGNIZED before mapping. bandClassFunction therefore never
                    // receives null from this site.
                    WirelessBand technology = WirelessBand.forNumber(foldSensorReading.technology);
                    if (technology == null) {
                        technology = WirelessBand.UNRECOGNIZED;
                    }
                    RadioBand band = (RadioBand) mapper.apply(technology);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    CounterSettings target = (CounterSettings) builder.b;
                    // Only band.value is written into fieldF. The RadioBand object is not kept.
                    target.fieldF = band.value;
                    target.bitField0_ |= 8;
                }
                if ((foldSensorReading.presence & 16) != 0) {
                    int cellId = foldSensorReading.cellId;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    CounterSettings target = (CounterSettings) builder.b;
                    target.bitField0_ |= 16;
                    target.fieldG = cellId;
                }
                if ((foldSensorReading.presence & 32) != 0) {
                    int areaCode = foldSensorReading.areaCode;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    CounterSettings target = (CounterSettings) builder.b;
                    target.bitField0_ |= 32;
                    target.fieldH = areaCode;
                }
                if ((foldSensorReading.presence & 64) != 0) {
                    int pci = foldSensorReading.pci;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    CounterSettings target = (CounterSettings) builder.b;
                    target.bitField0_ |= 64;
                    target.fieldI = pci;
                }
                if ((foldSensorReading.presence & 128) != 0) {
                    int tac = foldSensorReading.tac;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    CounterSettings target = (CounterSettings) builder.b;
                    target.bitField0_ |= 128;
                    target.fieldJ = tac;
                }
                // Presence 255 writes all eight fields; presence 0 writes none of them.
                return (CounterSettings) builder.j();
            }
            // Kind 4 converts a FoldSensorConfig into a TallyState, testing the six bits 1 to 32.
            // The target fields fieldC to fieldH follow those bits in order.
            case 4: {
                FoldSensorConfig foldSensorConfig = (FoldSensorConfig) value;
                log builder = TallyState.DEFAULT_INSTANCE.p();
                // The int fields are copied verbatim. Bit 8 alone goes through bandClassFunction, and
                // an unknown technology number is still written as UNRECOGNIZED's mapped value.
                if ((foldSensorConfig.presence & 1) != 0) {
                    int sessionId = foldSensorConfig.sessionId;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TallyState target = (TallyState) builder.b;
                    target.bitField0_ |= 1;
                    target.fieldC = sessionId;
                }
                if ((foldSensorConfig.presence & 2) != 0) {
                    int timezoneOffset = foldSensorConfig.timezoneOffset;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TallyState target = (TallyState) builder.b;
                    target.bitField0_ |= 2;
                    target.fieldD = timezoneOffset;
                }
                if ((foldSensorConfig.presence & 4) != 0) {
                    // isMobileData is an int in this source and is copied as an int into fieldE,
                    // with no boolean conversion. Kind 6 copies a boolean field of the same name
                    // instead.
                    int isMobileData = foldSensorConfig.isMobileData;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TallyState target = (TallyState) builder.b;
                    target.bitField0_ |= 4;
                    target.fieldE = isMobileData;
                }
                if ((foldSensorConfig.presence & 8) != 0) {
                    Function mapper = ModemMetricsFunctions.bandClassFunction;
                    WirelessBand technology = WirelessBand.forNumber(foldSensorConfig.technology);
                    if (technology == null) {
                        technology = WirelessBand.UNRECOGNIZED;
                    }
                    // This is the same mapper and cast as kind 3's bit 8 block. Changing
                    // bandClassFunction's result type affects both kinds.
                    RadioBand band = (RadioBand) mapper.apply(technology);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TallyState target = (TallyState) builder.b;
                    target.fieldF = band.value;
                    target.bitField0_ |= 8;
                }
                if ((foldSensorConfig.presence & 16) != 0) {
                    int event = foldSensorConfig.event;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TallyState target = (TallyState) builder.b;
                    target.bitField0_ |= 16;
                    target.fieldG = event;
                }
                if ((foldSensorConfig.presence & 32) != 0) {
                    int index = foldSensorConfig.index;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TallyState target = (TallyState) builder.b;
                    target.bitField0_ |= 32;
                    target.fieldH = index;
                }
                // At most six fields are written here, because no mask above 32 is tested.
                return (TallyState) builder.j();
            }
            // Kind 5 converts a LocationEvent into a TimedMessage. Bit 1 converts a nested
            // message, and bits 2 to 16 copy long values. The target's bit field is named flags,
            // not bitField0_.
            case 5: {
                LocationEvent locationEvent = (LocationEvent) value;
                log builder = TimedMessage.DEFAULT_INSTANCE.p();
                if ((locationEvent.presence & 1) != 0) {
                    // converterFunction receives a MessageDefault and its result is cast to
                    // AccessProfileRecord. These are the same input and output classes that kind 6
                    // of this class handles.
                    Function mapper = FieldConverters.converterFunction;
                    MessageDefault locationInfo = locationEvent.locationInfo;
                    // A null nested locationInfo is replaced with MessageDefault.DEFAULT_INSTANCE,
                    // so the mapper is never given null from here, even when bit 1 is set.
                    if (locationInfo == null) {
                        locationInfo = MessageDefault.DEFAULT_INSTANCE;
                    }
                    AccessProfileRecord accessProfile = (AccessProfileRecord) mapper.apply(locationInfo);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TimedMessage target = (TimedMessage) builder.b;
                    // Calling getClass() on the mapped record throws NullPointerException if the
                    // mapper returned null. That happens before the assignment, so detail is
                    // never set to null and presence bit 1 is never marked for a missing record.
                    accessProfile.getClass();
                    target.detail = accessProfile;
                    target.flags |= 1;
                }
                if ((locationEvent.presence & 2) != 0) {
                    // The four long values are copied unchanged, in bit order, into firstTime,
                    // secondTime, thirdTime and fourthTime.
                    long latitude = locationEvent.latitude;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TimedMessage target = (TimedMessage) builder.b;
                    target.flags |= 2;
                    target.firstTime = latitude;
                }
                if ((locationEvent.presence & 4) != 0) {
                    long longitude = locationEvent.longitude;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TimedMessage target = (TimedMessage) builder.b;
                    target.flags |= 4;
                    target.secondTime = longitude;
                }
                if ((locationEvent.presence & 8) != 0) {
                    long accuracy = locationEvent.accuracy;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TimedMessage target = (TimedMessage) builder.b;
                    target.flags |= 8;
                    target.thirdTime = accuracy;
                }
                if ((locationEvent.presence & 16) != 0) {
                    long altitude = locationEvent.altitude;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TimedMessage target = (TimedMessage) builder.b;
                    target.flags |= 16;
                    target.fourthTime = altitude;
                }
                // For example, presence 3 yields detail and firstTime written, with bits 1 and 2
                // set in target.flags.
                return (TimedMessage) builder.j();
            }
            // Kind 6 converts a MessageDefault into an AccessProfileRecord, testing the six bits 1
            // to 32 of the source flags field.
            case 6: {
                MessageDefault messageDefault = (MessageDefault) value;
                log builder = AccessProfileRecord.DEFAULT_INSTANCE.p();
                if ((messageDefault.flags & 1) != 0) {
                    int cellId = messageDefault.cellId;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    AccessProfileRecord target = (AccessProfileRecord) builder.b;
                    target.bitField0_ |= 1;
                    target.cellId = cellId;
                }
                if ((messageDefault.flags & 2) != 0) {
                    int pci = messageDefault.pci;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    AccessProfileRecord target = (AccessProfileRecord) builder.b;
                    target.bitField0_ |= 2;
                    target.pci = pci;
                }
                if ((messageDefault.flags & 4) != 0) {
                    Function mapper = ModemMetricsFunctions.legacyRadioAccessTechnologyFunction;
                    // The tac number is read as a RatType, and the mapped ratCode is written back
                    // into target.tac. At bit 8 the same lookup is applied to areaCode but with
                    // radioAccessTechnologyFunction.
                    RatType ratType = RatType.fromNumber(messageDefault.tac);
                    if (ratType == null) {
                        ratType = RatType.UNRECOGNIZED;
                    }
                    RadioAccessTechLegacy quality = (RadioAccessTechLegacy) mapper.apply(ratType);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    AccessProfileRecord target = (AccessProfileRecord) builder.b;
                    target.tac = quality.ratCode;
                    target.bitField0_ |= 4;
                }
                if ((messageDefault.flags & 8) != 0) {
                    Function mapper = ModemMetricsFunctions.radioAccessTechnologyFunction;
                    RatType technology = RatType.fromNumber(messageDefault.areaCode);
                    if (technology == null) {
                        technology = RatType.UNRECOGNIZED;
                    }
                    // As in kind 1, the result must be a RatType2, and only its ratCode is stored,
                    // here into areaCode.
                    RatType2 technologyValue = (RatType2) mapper.apply(technology);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    AccessProfileRecord target = (AccessProfileRecord) builder.b;
                    target.areaCode = technologyValue.ratCode;
                    target.bitField0_ |= 8;
                }
                if ((messageDefault.flags & 16) != 0) {
                    // The boolean is stored in isRoaming without any conversion.
                    boolean isMobileData = messageDefault.isMobileData;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    AccessProfileRecord target = (AccessProfileRecord) builder.b;
                    target.bitField0_ |= 16;
                    target.isRoaming = isMobileData;
                }
                if ((messageDefault.flags & 32) != 0) {
                    int timingAdvance = messageDefault.timingAdvance;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    AccessProfileRecord target = (AccessProfileRecord) builder.b;
                    target.bitField0_ |= 32;
                    target.timingAdvance = timingAdvance;
                }
                // The cast matches AccessProfileRecord.DEFAULT_INSTANCE, which the builder came
                // from. This is also the class kind 5 expects from converterFunction.
                return (AccessProfileRecord) builder.j();
            }
            // Kind 7 converts a PathLossEvent into a PathLossRecord. Bit 1 maps a state number
            // through an inline switch instead of a lookup method, and bit 2 copies a long
            // timestamp.
            case 7: {
                PathLossEvent pathLossEvent = (PathLossEvent) value;
                log builder = PathLossRecord.DEFAULT_INSTANCE.p();
                if ((pathLossEvent.presence & 1) != 0) {
                    Function mapper = ModemMetricsFunctions.pathLossDurationTypeFunction;
                    // The variable starts as null, so any state number without a case below, such
                    // as 7 or -1, ends up as UNRECOGNIZED. For example, state 3 selects
                    // PATH_LOSS_DURATION_BETWEEN_60_89.
                    PathLossDuration pathLossDuration = null;
                    // The numbers 0 to 6 are listed in order. A new PathLossDuration constant
                    // needs its own case here, because this switch is the only place in the method
                    // that maps numbers to that type.
                    switch (pathLossEvent.state) {
                        case 0:
                            pathLossDuration = PathLossDuration.PATH_LOSS_DURATION_DEFAULT;
                            break;
                        case 1:
                            pathLossDuration = PathLossDuration.PATH_LOSS_DURATION_LOWER_THAN_30;
                            break;
                        case 2:
                            pathLossDuration = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_30_59;
                            break;
                        case 3:
                            pathLossDuration = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_60_89;
                            break;
                        case 4:
                            pathLossDuration = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_90_119;
                            break;
                        case 5:
                            pathLossDuration = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_120_149;
                            break;
                        case 6:
                            pathLossDuration = PathLossDuration.PATH_LOSS_DURATION_HIGHER_THAN_149;
                            break;
                    }
                    if (pathLossDuration == null) {
                        pathLossDuration = PathLossDuration.UNRECOGNIZED;
                    }
                    // pathLossDurationTypeFunction's result is cast to PathLossDurationValue, and
                    // its value field is stored rather than the constant itself.
                    PathLossDurationValue pathLoss = (PathLossDurationValue) mapper.apply(pathLossDuration);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    PathLossRecord target = (PathLossRecord) builder.b;
                    target.pathLoss = pathLoss.value;
                    target.bitField0_ |= 1;
                }
                if ((pathLossEvent.presence & 2) != 0) {
                    long timestampMillis = pathLossEvent.timestampMillis;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    PathLossRecord target = (PathLossRecord) builder.b;
                    target.bitField0_ |= 2;
                    // timestampMillis is copied into target.timestamp with no change of unit.
                    target.timestamp = timestampMillis;
                }
                return (PathLossRecord) builder.j();
            }
            // Kind 8 converts a SignalLevelEvent into a SignalLevelRecord. Bit 1 maps actualState
            // through the inline switch below, and bit 2 copies the state timestamp.
            case 8: {
                SignalLevelEvent signalLevelEvent = (SignalLevelEvent) value;
                log builder = SignalLevelRecord.DEFAULT_INSTANCE.p();
                if ((signalLevelEvent.presence & 1) != 0) {
                    Function mapper = ModemMetricsFunctions.signalDefaultFunction;
                    // The switch covers 0 to 14 for RSRP buckets and 20 to 26 for RSRQ buckets.
                    // The numbers 15 to 19, anything above 26 and anything below 0 leave this
                    // null, and it then becomes UNRECOGNIZED. For example, actualState 22 selects
                    // SIGNAL_RSRQ_BETWEEN_M16_M14, while 17 becomes UNRECOGNIZED.
                    SignalLevelBucket bucket = null;
                    switch (signalLevelEvent.actualState) {
                        case 0:
                            bucket = SignalLevelBucket.SIGNAL_DEFAULT;
                            break;
                        case 1:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_LOWER_THAN_M128;
                            break;
                        case 2:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M128_M124;
                            break;
                        case 3:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M123_M119;
                            break;
                        case 4:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M118_M114;
                            break;
                        case 5:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M113_M109;
                            break;
                        case 6:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M108_M104;
                            break;
                        case 7:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M103_M99;
                            break;
                        case 8:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M98_M94;
                            break;
                        case 9:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M93_M89;
                            break;
                        case 10:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_HIGHER_THAN_M89;
                            break;
                        case 11:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M88_M84;
                            break;
                        case 12:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M83_M79;
                            break;
                        case 13:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M78_M74;
                            break;
                        case 14:
                            bucket = SignalLevelBucket.SIGNAL_RSRP_HIGHER_THAN_M74;
                            break;
                        case 20:
                            bucket = SignalLevelBucket.SIGNAL_RSRQ_LOWER_THAN_M19;
                            break;
                        case 21:
                            bucket = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M19_M17;
                            break;
                        case 22:
                            bucket = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M16_M14;
                            break;
                        case 23:
                            bucket = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M13_M11;
                            break;
                        case 24:
                            bucket = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M10_M8;
                            break;
                        case 25:
                            bucket = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M7_M5;
                            break;
                        case 26:
                            bucket = SignalLevelBucket.SIGNAL_RSRQ_HIGHER_THAN_M5;
                            break;
                    }
                    if (bucket == null) {
                        bucket = SignalLevelBucket.UNRECOGNIZED;
                    }
                    // The record stores the number field of the mapped SignalLevelValue. It
                    // therefore holds whatever signalDefaultFunction assigns to each bucket, not
                    // actualState itself.
                    SignalLevelValue signalLevel = (SignalLevelValue) mapper.apply(bucket);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    SignalLevelRecord target = (SignalLevelRecord) builder.b;
                    target.powerLevel = signalLevel.number;
                    target.bitField0_ |= 1;
                }
                if ((signalLevelEvent.presence & 2) != 0) {
                    long stateTimestampMillis = signalLevelEvent.stateTimestampMillis;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    SignalLevelRecord target = (SignalLevelRecord) builder.b;
                    target.bitField0_ |= 2;
                    // stateTimestampMillis is copied unchanged into target.timestamp.
                    target.timestamp = stateTimestampMillis;
                }
                return (SignalLevelRecord) builder.j();
            }
            // Kind 9 converts a TxPowerEvent into a TxPowerRecord. Bit 1 maps powerLevel through
            // the inline switch below, and bit 2 copies the timestamp.
            case 9: {
                TxPowerEvent txPowerEvent = (TxPowerEvent) value;
                log builder = TxPowerRecord.DEFAULT_INSTANCE.p();
                if ((txPowerEvent.presence & 1) != 0) {
                    Function mapper = ModemMetricsFunctions.uplinkMeasurementDefaultFunction;
                    // The covered numbers are 0 to 6, 10 to 21 and 30 to 35. The gaps 7 to 9 and
                    // 22 to 29, and any value outside these ranges, leave bucket null, and it then
                    // becomes UNRECOGNIZED. For example, powerLevel 14 selects
                    // TX_PWR_BETWEEN_15_19_DBM_DPS_ENABLE, while 25 becomes UNRECOGNIZED.
                    TxPowerLevel bucket = null;
                    switch (txPowerEvent.powerLevel) {
                        case 0:
                            bucket = TxPowerLevel.TX_DEFAULT;
                            break;
                        case 1:
                            bucket = TxPowerLevel.TX_PATH_LOSS_LOWER_THAN_30;
                            break;
                        case 2:
                            bucket = TxPowerLevel.TX_PATH_LOSS_BETWEEN_30_59;
                            break;
                        case 3:
                            bucket = TxPowerLevel.TX_PATH_LOSS_BETWEEN_60_89;
                            break;
                        case 4:
                            bucket = TxPowerLevel.TX_PATH_LOSS_BETWEEN_90_119;
                            break;
                        case 5:
                            bucket = TxPowerLevel.TX_PATH_LOSS_BETWEEN_120_149;
                            break;
                        case 6:
                            bucket = TxPowerLevel.TX_PATH_LOSS_HIGHER_THAN_149;
                            break;
                        // Cases 10 to 15 are the _ENABLE variants and cases 16 to 21 the matching
                        // _DISABLE ones, with the ranges in the same order. So 10 and 16 both
                        // cover the lower-than-0 range.
                        case 10:
                            bucket = TxPowerLevel.TX_PWR_LOWER_THAN_0_DBM_DPS_ENABLE;
                            break;
                        case 11:
                            bucket = TxPowerLevel.TX_PWR_BETWEEN_0_4_DBM_DPS_ENABLE;
                            break;
                        case 12:
                            bucket = TxPowerLevel.TX_PWR_BETWEEN_5_9_DBM_DPS_ENABLE;
                            break;
                        case 13:
                            bucket = TxPowerLevel.TX_PWR_BETWEEN_10_14_DBM_DPS_ENABLE;
                            break;
                        case 14:
                            bucket = TxPowerLevel.TX_PWR_BETWEEN_15_19_DBM_DPS_ENABLE;
                            break;
                        case 15:
                            bucket = TxPowerLevel.TX_PWR_HIGHER_THAN_19_DBM_DPS_ENABLE;
                            break;
                        case 16:
                            bucket = TxPowerLevel.TX_PWR_LOWER_THAN_0_DBM_DPS_DISABLE;
                            break;
                        case 17:
                            bucket = TxPowerLevel.TX_PWR_BETWEEN_0_4_DBM_DPS_DISABLE;
                            break;
                        case 18:
                            bucket = TxPowerLevel.TX_PWR_BETWEEN_5_9_DBM_DPS_DISABLE;
                            break;
                        case 19:
                            bucket = TxPowerLevel.TX_PWR_BETWEEN_10_14_DBM_DPS_DISABLE;
                            break;
                        case 20:
                            bucket = TxPowerLevel.TX_PWR_BETWEEN_15_19_DBM_DPS_DISABLE;
                            break;
                        case 21:
                            bucket = TxPowerLevel.TX_PWR_HIGHER_THAN_19_DBM_DPS_DISABLE;
                            break;
                        // Cases 30 to 35 are the DPS steps, from 30 for TX_DPS_1_DB up to 35 for
                        // TX_DPS_MORE_THAN_5_DB.
                        case 30:
                            bucket = TxPowerLevel.TX_DPS_1_DB;
                            break;
                        case 31:
                            bucket = TxPowerLevel.TX_DPS_2_DB;
                            break;
                        case 32:
                            bucket = TxPowerLevel.TX_DPS_3_DB;
                            break;
                        case 33:
                            bucket = TxPowerLevel.TX_DPS_4_DB;
                            break;
                        case 34:
                            bucket = TxPowerLevel.TX_DPS_5_DB;
                            break;
                        case 35:
                            bucket = TxPowerLevel.TX_DPS_MORE_THAN_5_DB;
                            break;
                    }
                    if (bucket == null) {
                        bucket = TxPowerLevel.UNRECOGNIZED;
                    }
                    // uplinkMeasurementDefaultFunction's result is cast to TxPowerLevelValue, and
                    // its value field, not powerLevel itself, is written into target.powerLevel.
                    TxPowerLevelValue txPower = (TxPowerLevelValue) mapper.apply(bucket);
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TxPowerRecord target = (TxPowerRecord) builder.b;
                    target.powerLevel = txPower.value;
                    target.bitField0_ |= 1;
                }
                if ((txPowerEvent.presence & 2) != 0) {
                    long timestampMillis = txPowerEvent.timestampMillis;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    TxPowerRecord target = (TxPowerRecord) builder.b;
                    target.bitField0_ |= 2;
                    target.timestamp = timestampMillis;
                }
                return (TxPowerRecord) builder.j();
            }
            // Kind 10 converts a ThroughputEvent into a ThroughputRecord. Eight int fields under
            // bits 1 to 128 are copied to fields of the same name, with no mapper involved.
            case 10: {
                ThroughputEvent throughputEvent = (ThroughputEvent) value;
                log builder = ThroughputRecord.DEFAULT_INSTANCE.p();
                if ((throughputEvent.presence & 1) != 0) {
                    int intervalMillis = throughputEvent.intervalMillis;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputRecord target = (ThroughputRecord) builder.b;
                    target.bitField0_ |= 1;
                    target.intervalMillis = intervalMillis;
                }
                if ((throughputEvent.presence & 2) != 0) {
                    int greatestRtt = throughputEvent.greatestRtt;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputRecord target = (ThroughputRecord) builder.b;
                    target.bitField0_ |= 2;
                    target.greatestRtt = greatestRtt;
                }
                if ((throughputEvent.presence & 4) != 0) {
                    int packetLossPercent = throughputEvent.packetLossPercent;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputRecord target = (ThroughputRecord) builder.b;
                    target.bitField0_ |= 4;
                    target.packetLossPercent = packetLossPercent;
                }
                if ((throughputEvent.presence & 8) != 0) {
                    int avgRtt = throughputEvent.avgRtt;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputRecord target = (ThroughputRecord) builder.b;
                    target.bitField0_ |= 8;
                    target.avgRtt = avgRtt;
                }
                if ((throughputEvent.presence & 16) != 0) {
                    int jitter = throughputEvent.jitter;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputRecord target = (ThroughputRecord) builder.b;
                    target.bitField0_ |= 16;
                    target.jitter = jitter;
                }
                if ((throughputEvent.presence & 32) != 0) {
                    int retransmissions = throughputEvent.retransmissions;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputRecord target = (ThroughputRecord) builder.b;
                    target.bitField0_ |= 32;
                    target.retransmissions = retransmissions;
                }
                if ((throughputEvent.presence & 64) != 0) {
                    int connectionAttempts = throughputEvent.connectionAttempts;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputRecord target = (ThroughputRecord) builder.b;
                    target.bitField0_ |= 64;
                    target.connectionAttempts = connectionAttempts;
                }
                if ((throughputEvent.presence & 128) != 0) {
                    int connectionFailures = throughputEvent.connectionFailures;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputRecord target = (ThroughputRecord) builder.b;
                    target.bitField0_ |= 128;
                    target.connectionFailures = connectionFailures;
                }
                // Presence 255 writes all eight fields. Bits above 128 are not tested in this
                // kind.
                return (ThroughputRecord) builder.j();
            }
            // Kind 11 copies the same eight fields as kind 10, plus avgMbps at bit 256 and maxMbps
            // at bit 512, for ten bits in all. Every bit of a presence value up to 1023 is
            // therefore honoured.
            case 11: {
                ThroughputSummary throughputSummary = (ThroughputSummary) value;
                log builder = ThroughputSummaryRecord.DEFAULT_INSTANCE.p();
                if ((throughputSummary.presence & 1) != 0) {
                    int intervalMillis = throughputSummary.intervalMillis;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 1;
                    target.intervalMillis = intervalMillis;
                }
                if ((throughputSummary.presence & 2) != 0) {
                    int greatestRtt = throughputSummary.greatestRtt;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 2;
                    target.greatestRtt = greatestRtt;
                }
                if ((throughputSummary.presence & 4) != 0) {
                    int packetLossPercent = throughputSummary.packetLossPercent;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 4;
                    target.packetLossPercent = packetLossPercent;
                }
                if ((throughputSummary.presence & 8) != 0) {
                    int avgRtt = throughputSummary.avgRtt;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 8;
                    target.avgRtt = avgRtt;
                }
                if ((throughputSummary.presence & 16) != 0) {
                    int jitter = throughputSummary.jitter;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 16;
                    target.jitter = jitter;
                }
                if ((throughputSummary.presence & 32) != 0) {
                    int retransmissions = throughputSummary.retransmissions;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 32;
                    target.retransmissions = retransmissions;
                }
                if ((throughputSummary.presence & 64) != 0) {
                    int connectionAttempts = throughputSummary.connectionAttempts;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 64;
                    target.connectionAttempts = connectionAttempts;
                }
                if ((throughputSummary.presence & 128) != 0) {
                    int connectionFailures = throughputSummary.connectionFailures;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 128;
                    target.connectionFailures = connectionFailures;
                }
                if ((throughputSummary.presence & 256) != 0) {
                    int avgMbps = throughputSummary.avgMbps;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 256;
                    target.avgMbps = avgMbps;
                }
                if ((throughputSummary.presence & 512) != 0) {
                    int maxMbps = throughputSummary.maxMbps;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    ThroughputSummaryRecord target = (ThroughputSummaryRecord) builder.b;
                    target.bitField0_ |= 512;
                    target.maxMbps = maxMbps;
                }
                // For example, presence 768 (512 + 256) writes only avgMbps and maxMbps.
                return (ThroughputSummaryRecord) builder.j();
            }
            default: {
                // This branch runs for any kind outside 0 to 11, not only for one reserved number.
                // An unexpected kind therefore surfaces as a ClassCastException on the
                // DeviceStatusSample cast unless the value happens to be a DeviceStatusSample.
                DeviceStatusSample deviceStatus = (DeviceStatusSample) value;
                log builder = DeviceStatusRecord.DEFAULT_INSTANCE.p();
                // The default branch tests the six bits 1 to 32 of the source flags field and
                // copies each int into the target field of the same name.
                if ((deviceStatus.flags & 1) != 0) {
                    int batteryLevel = deviceStatus.batteryLevel;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    DeviceStatusRecord target = (DeviceStatusRecord) builder.b;
                    target.bitField0_ |= 1;
                    target.batteryLevel = batteryLevel;
                }
                if ((deviceStatus.flags & 2) != 0) {
                    // isCharging is an int in the source and is copied as an int.
                    int isCharging = deviceStatus.isCharging;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    DeviceStatusRecord target = (DeviceStatusRecord) builder.b;
                    target.bitField0_ |= 2;
                    target.isCharging = isCharging;
                }
                if ((deviceStatus.flags & 4) != 0) {
                    int storageUsedMb = deviceStatus.storageUsedMb;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    DeviceStatusRecord target = (DeviceStatusRecord) builder.b;
                    target.bitField0_ |= 4;
                    target.storageUsedMb = storageUsedMb;
                }
                if ((deviceStatus.flags & 8) != 0) {
                    int memUsedMb = deviceStatus.memUsedMb;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    DeviceStatusRecord target = (DeviceStatusRecord) builder.b;
                    target.bitField0_ |= 8;
                    target.memUsedMb = memUsedMb;
                }
                if ((deviceStatus.flags & 16) != 0) {
                    int availableStorageMb = deviceStatus.availableStorageMb;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    DeviceStatusRecord target = (DeviceStatusRecord) builder.b;
                    target.bitField0_ |= 16;
                    target.availableStorageMb = availableStorageMb;
                }
                if ((deviceStatus.flags & 32) != 0) {
                    int cpuClockMhz = deviceStatus.cpuClockMhz;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    DeviceStatusRecord target = (DeviceStatusRecord) builder.b;
                    target.bitField0_ |= 32;
                    target.cpuClockMhz = cpuClockMhz;
                }
                // The cast matches DeviceStatusRecord.DEFAULT_INSTANCE, which the builder came
                // from.
                return (DeviceStatusRecord) builder.j();
            }
        }
    }

    /**
     * Every branch, the default included, makes the same call with the same arguments, so the
     * result does not depend on kind. Under the Function contract, the returned function runs this
     * converter's apply first and then the given function on its output.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            // A kind outside 0 to 11 lands here and gets exactly what the listed cases return.
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * As with andThen, every branch is the same. The returned function runs the given function
     * first and passes its result to this converter's apply, so that output has to be of the input
     * class this kind casts to.
     */
    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            // This default matches the listed cases, so an out-of-range kind composes the same way
            // and only shows its effect when apply runs.
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
