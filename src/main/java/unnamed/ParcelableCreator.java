/*
 * A single Parcelable.Creator rebuilds many different parcel record types, chosen by the int tag
 * given at construction. Each record class shown here stores one of these creators as its CREATOR:
 * 0 for RadioLinkInfo, 5 for RtpEvent, 7 for TrafficStatsConfig, 9 for UpdateValidationResult and
 * 10 for WifiUpdatingFileInfo. createFromParcel reads fields in the exact order the matching
 * writer produced them, and newArray allocates a typed array for the same tag. Several branches
 * read flat values and assemble immutable objects through builders, throwing when a required value
 * is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gril.RadioLinkConditionInfo$BlerInd;
import com.google.android.gril.RadioLinkConditionInfo$RadioLinkDegradation;
import com.google.android.setupcompat.logging.MetricKey;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the branch used by both createFromParcel and newArray, so the two always produce the
     * same record type for one instance.
     */
    private final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    /**
     * Each branch consumes the parcel from its current position, so any change to a record's write
     * order must be made to its branch here too, or every later field is read misaligned.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Holds the style code chosen from the name string in the default branch.
        int i2;
        switch (this.type) {
            case 0:
                return new RadioLinkInfo(parcel);
            case 1:
                return new RadioLinkConditionInfo(parcel);
            case 2:
                return new RadioLinkConditionInfo$BlerInd(parcel);
            case 3:
                return new RadioLinkConditionInfo$RadioLinkDegradation(parcel);
            case 4:
                return new GrilPayload(parcel);
            case 5:
                return new RtpEvent(parcel);
            case 6:
                // The device-state record, between RtpEvent and TrafficStatsConfig as in
                // ParcelableFactory's order (its kind 11).
                return new ParcelableRecordSix(parcel);
            case 7:
                return new TrafficStatsConfig(parcel);
            case 8:
                return new GrilNotification(parcel);
            case 9:
                return new UpdateValidationResult(parcel);
            case 10:
                // Reads the file name and then the descriptor through ParcelFileDescriptor's own
                // creator, which pairs with WifiUpdatingFileInfo writing the descriptor directly
                // rather than through writeParcelable.
                return new WifiUpdatingFileInfo(parcel.readString(), ParcelFileDescriptor.CREATOR.createFromParcel(parcel));
            case 11:
                return new ModemPayload(parcel);
            case 12:
                // Layout is int, int, title string, then three ints; the title must be present or
                // the record is rejected after all six values are consumed.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                String readString = parcel.readString();
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                if (readString != null) {
                    return new AutoValue_RadioIssueInfo(readInt, readInt2, readString, readInt3, readInt4, readInt5);
                }
                throw new NullPointerException("Null title");
            case 13:
                // A null parcel yields an empty bundle instead of failing.
                if (parcel == null) {
                    return new MintBundle();
                }
                // The trace flush requests come first as a typed list; a null list rejects the
                // whole bundle.
                ArrayList createTypedArrayList = parcel.createTypedArrayList(TraceFlushRequest.CREATOR);
                if (createTypedArrayList != null) {
                    ImmutableList copyOf = ImmutableList.copyOf(createTypedArrayList);
                    BundleProto bundleProto = BundleProto.DEFAULT_INSTANCE;
                    try {
                        // The aggregation result follows as a serialized protocol buffer blob; a
                        // missing blob gives the default instance.
                        byte[] bArr = parcel.readBlob();
                        if (bArr == null) {
                            bundleProto = BundleProto.DEFAULT_INSTANCE;
                        } else {
                            ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();
                            lol message = GeneratedMessageLite.parseFrom(BundleProto.DEFAULT_INSTANCE, bArr, 0, bArr.length, extensionRegistry);
                            GeneratedMessageLite.checkInitialized(message);
                            bundleProto = (BundleProto) message;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A blob that cannot be parsed is logged and replaced by the default
                        // instance, so the bundle still carries its trace list.
                        ErrorLogger.logError(MintBundle.DESCRIPTOR.getName(), "[PMS-Mint-Bundle] Failed to read MintAggregationResult from parcel", "com/google/android/modem/pms/api/mint/data/MintBundle", "parseAggregationResultFromParcel", (char) 125, "MintBundle.java", e);
                        bundleProto = BundleProto.DEFAULT_INSTANCE;
                    }
                    return new MintBundle(copyOf, bundleProto);
                }
                throw new IllegalArgumentException("[PMS-Mint-Bundle] Failed to read MintTraceBundles from parcel");
            case 14:
                return new TrafficStatsConfig2(parcel);
            case 15:
                // Layout is argument index, a presence flag, the alias string only when the flag
                // is true, a value type tag, then the value itself; a true flag with a null alias
                // is rejected.
                int readInt6 = parcel.readInt();
                boolean readBoolean = parcel.readBoolean();
                Optional empty2 = Optional.empty();
                if (readBoolean) {
                    String readString2 = parcel.readString();
                    if (readString2 != null) {
                        empty2 = Optional.of(readString2);
                    } else {
                        throw new IllegalArgumentException("Alias is null.");
                    }
                }
                // The tag picks how the value is read: 0 reads an int, 1 a double, 2 a long and 3
                // a boolean. For example, tag 2 consumes eight bytes through readLong and stores
                // the long as the field's value.
                int readInt7 = parcel.readInt();
                if (readInt7 == 0) {
                    MintFieldBuilder mintFieldBuilder = new MintFieldBuilder();
                    mintFieldBuilder.setArgumentIndex(readInt6);
                    mintFieldBuilder.alias = empty2;
                    mintFieldBuilder.value = parcel.readInt();
                    return mintFieldBuilder.build();
                }
                if (readInt7 == 1) {
                    MintFieldBuilder mintFieldBuilder = new MintFieldBuilder();
                    mintFieldBuilder.setArgumentIndex(readInt6);
                    mintFieldBuilder.alias = empty2;
                    mintFieldBuilder.value = parcel.readDouble();
                    return mintFieldBuilder.build();
                }
                if (readInt7 == 2) {
                    MintFieldBuilder mintFieldBuilder = new MintFieldBuilder();
                    mintFieldBuilder.setArgumentIndex(readInt6);
                    mintFieldBuilder.alias = empty2;
                    mintFieldBuilder.value = parcel.readLong();
                    return mintFieldBuilder.build();
                }
                // Any tag other than 0 through 3 is refused, with the message built from the tag
                // by ErrorLogger.describeType.
                if (readInt7 != 3) {
                    throw new IllegalArgumentException(ErrorLogger.describeType(readInt7, "Unsupported type: "));
                }
                MintFieldBuilder mintFieldBuilder = new MintFieldBuilder();
                mintFieldBuilder.setArgumentIndex(readInt6);
                mintFieldBuilder.alias = empty2;
                mintFieldBuilder.value = parcel.readBoolean();
                return mintFieldBuilder.build();
            case 16:
                // Layout is a non-empty alias, an optional id written as a flag and an int, a list
                // of fields, then a list of nested nodes; null or empty alias, null fields and
                // null groups each throw their own message.
                String readString3 = parcel.readString();
                if (!StringUtils.isNullOrEmpty(readString3)) {
                    Optional empty3 = Optional.empty();
                    if (parcel.readBoolean()) {
                        empty3 = Optional.of(Integer.valueOf(parcel.readInt()));
                    }
                    ArrayList createTypedArrayList2 = parcel.createTypedArrayList(MintField.CREATOR);
                    if (createTypedArrayList2 != null) {
                        // Nested nodes are read with this same creator type, so a node can hold
                        // groups of nodes to any depth the writer produced.
                        ArrayList createTypedArrayList3 = parcel.createTypedArrayList(StatsNode.CREATOR);
                        if (createTypedArrayList3 != null) {
                            MintRequestBuilder statsNodeBuilder = new MintRequestBuilder();
                            statsNodeBuilder.id = Optional.empty();
                            if (readString3 == null) {
                                throw new NullPointerException("Null alias");
                            }
                            statsNodeBuilder.alias = readString3;
                            statsNodeBuilder.id = empty3;
                            // Each field and each nested node is passed to a SwitchingConsumer
                            // bound to the builder, mode 3 for fields and 2 for groups, which
                            // fills the builder's pending map builders.
                            Iterable$_EL.forEach(ImmutableList.copyOf(createTypedArrayList2), new SwitchingConsumer(statsNodeBuilder, 3));
                            Iterable$_EL.forEach(ImmutableList.copyOf(createTypedArrayList3), new SwitchingConsumer(statsNodeBuilder, 2));
                            Object fieldsBuilder = statsNodeBuilder.fieldsBuilder;
                            // Builds the fields map from the pending builder when one was started;
                            // with no elements added and no map set, the node gets an empty map.
                            if (fieldsBuilder != null) {
                                statsNodeBuilder.fields = ((ImmutableMapBuilder) fieldsBuilder).build();
                            } else if (statsNodeBuilder.fields == null) {
                                statsNodeBuilder.fields = ImmutableMap.of();
                            }
                            Object groupsBuilder = statsNodeBuilder.groupsBuilder;
                            // Groups follow the same rule as fields: pending builder first,
                            // otherwise an empty map.
                            if (groupsBuilder != null) {
                                statsNodeBuilder.groups = ((ImmutableMapBuilder) groupsBuilder).build();
                            } else if (statsNodeBuilder.groups == null) {
                                statsNodeBuilder.groups = ImmutableMap.of();
                            }
                            Object alias = statsNodeBuilder.alias;
                            if (alias == null) {
                                throw new IllegalStateException("Missing required properties: alias");
                            }
                            return new StatsNode((String) alias, (Optional) statsNodeBuilder.id, (ImmutableMap) statsNodeBuilder.fields, (ImmutableMap) statsNodeBuilder.groups);
                        }
                        throw new IllegalArgumentException("Groups is null.");
                    }
                    throw new IllegalArgumentException("Fields is null.");
                }
                throw new IllegalArgumentException("Alias is null or empty.");
            case 17:
                // Layout is token, wall-clock epoch milliseconds, nanoseconds since boot, modem
                // nanoseconds since boot, alias, encoded trace bytes, fields, then nested nodes.
                int readInt8 = parcel.readInt();
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                long readLong3 = parcel.readLong();
                String readString4 = parcel.readString();
                if (!StringUtils.isNullOrEmpty(readString4)) {
                    byte[] createByteArray = parcel.createByteArray();
                    if (createByteArray != null) {
                        lnn copyFrom = lnn.copyFrom(createByteArray);
                        ArrayList createTypedArrayList4 = parcel.createTypedArrayList(MintField.CREATOR);
                        if (createTypedArrayList4 != null) {
                            ArrayList createTypedArrayList5 = parcel.createTypedArrayList(StatsNode.CREATOR);
                            if (createTypedArrayList5 != null) {
                                ModemTraceBuilder modemTraceBuilder = new ModemTraceBuilder();
                                // Both durations start at zero and are replaced below with the
                                // parcel values, so they are never null at build time.
                                modemTraceBuilder.setDurationSinceBoot(Duration.ZERO);
                                modemTraceBuilder.setModemDurationSinceBoot(Duration.ZERO);
                                modemTraceBuilder.token = readInt8;
                                // Marks the token as set; the build check below accepts the report
                                // only when this equals 1.
                                modemTraceBuilder.setFlags = 1;
                                Instant ofEpochMilli = Instant.ofEpochMilli(readLong);
                                if (ofEpochMilli != null) {
                                    modemTraceBuilder.epochTimestamp = ofEpochMilli;
                                    // The nanosecond counts become Durations; for example
                                    // 5000000000 read from the parcel becomes a five-second
                                    // duration since boot.
                                    modemTraceBuilder.setDurationSinceBoot(Duration.ofNanos(readLong2));
                                    modemTraceBuilder.setModemDurationSinceBoot(Duration.ofNanos(readLong3));
                                    if (readString4 != null) {
                                        modemTraceBuilder.alias = readString4;
                                        if (copyFrom != null) {
                                            modemTraceBuilder.encodedTrace = copyFrom;
                                            Iterable$_EL.forEach(ImmutableList.copyOf(createTypedArrayList4), new SwitchingConsumer(modemTraceBuilder, 4));
                                            Iterable$_EL.forEach(ImmutableList.copyOf(createTypedArrayList5), new SwitchingConsumer(modemTraceBuilder, 5));
                                            // Fields and groups fall back to empty maps exactly as
                                            // for a stats node.
                                            ImmutableMapBuilder immutableMapBuilder = modemTraceBuilder.fieldsBuilder;
                                            if (immutableMapBuilder != null) {
                                                modemTraceBuilder.fields = immutableMapBuilder.build();
                                            } else if (modemTraceBuilder.fields == null) {
                                                modemTraceBuilder.fields = ImmutableMap.of();
                                            }
                                            ImmutableMapBuilder immutableMapBuilder2 = modemTraceBuilder.groupsBuilder;
                                            if (immutableMapBuilder2 != null) {
                                                modemTraceBuilder.groups = immutableMapBuilder2.build();
                                            } else if (modemTraceBuilder.groups == null) {
                                                modemTraceBuilder.groups = ImmutableMap.of();
                                            }
                                            // Every required property is checked before the report
                                            // is built; any gap falls through to the error below.
                                            if (modemTraceBuilder.setFlags == 1) {
                                                Instant instant = modemTraceBuilder.epochTimestamp;
                                                if (instant != null) {
                                                    String str2 = modemTraceBuilder.alias;
                                                    if (str2 != null) {
                                                        lnn byteString = modemTraceBuilder.encodedTrace;
                                                        if (byteString != null) {
                                                            Duration duration = modemTraceBuilder.durationSinceBoot;
                                                            if (duration != null) {
                                                                Duration duration2 = modemTraceBuilder.modemDurationSinceBoot;
                                                                if (duration2 != null) {
                                                                    return new MeasurementReport(modemTraceBuilder.token, instant, str2, byteString, duration, duration2, modemTraceBuilder.fields, modemTraceBuilder.groups);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Collects the name of each missing property, so the
                                            // message lists all of them, for example "Missing
                                            // required properties: alias encodedTrace".
                                            StringBuilder sb = new StringBuilder();
                                            if (modemTraceBuilder.setFlags == 0) {
                                                sb.append(" token");
                                            }
                                            if (modemTraceBuilder.epochTimestamp == null) {
                                                sb.append(" epochTimestamp");
                                            }
                                            if (modemTraceBuilder.alias == null) {
                                                sb.append(" alias");
                                            }
                                            if (modemTraceBuilder.encodedTrace == null) {
                                                sb.append(" encodedTrace");
                                            }
                                            if (modemTraceBuilder.durationSinceBoot == null) {
                                                sb.append(" durationSinceBoot");
                                            }
                                            if (modemTraceBuilder.modemDurationSinceBoot == null) {
                                                sb.append(" modemDurationSinceBoot");
                                            }
                                            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                                        }
                                        throw new NullPointerException("Null encodedTrace");
                                    }
                                    throw new NullPointerException("Null alias");
                                }
                                throw new NullPointerException("Null epochTimestamp");
                            }
                            throw new IllegalArgumentException("Groups is null.");
                        }
                        throw new IllegalArgumentException("Fields is null.");
                    }
                    throw new IllegalArgumentException("Encoded trace is null.");
                }
                throw new IllegalArgumentException("Alias is null or empty.");
            case 18:
                // Layout is the force flag, the list of measurement reports, then an optional
                // timestamp written as a flag and a long.
                boolean isForceFlush = parcel.readBoolean();
                ArrayList createTypedArrayList6 = parcel.createTypedArrayList(MeasurementReport.CREATOR);
                if (createTypedArrayList6 != null) {
                    Optional empty4 = Optional.empty();
                    if (parcel.readBoolean()) {
                        empty4 = Optional.of(Long.valueOf(parcel.readLong()));
                    }
                    TraceFlushRequestBuilder traceFlushRequestBuilder = new TraceFlushRequestBuilder();
                    // The builder is seeded with an empty trace list and a false force flag before
                    // the parcel values overwrite them.
                    traceFlushRequestBuilder.setTraces(CountedList.EMPTY);
                    traceFlushRequestBuilder.setForceFlush(false);
                    traceFlushRequestBuilder.timestamp = empty4;
                    traceFlushRequestBuilder.setForceFlush(isForceFlush);
                    traceFlushRequestBuilder.setTraces(ImmutableList.copyOf(createTypedArrayList6));
                    if (traceFlushRequestBuilder.traces == null) {
                        traceFlushRequestBuilder.traces = CountedList.EMPTY;
                    }
                    // The request is built only when initBits equals 1; any other value is
                    // reported as a missing isForceFlush.
                    if (traceFlushRequestBuilder.initBits == 1) {
                        return new TraceFlushRequest(traceFlushRequestBuilder.isForceFlush, traceFlushRequestBuilder.timestamp, traceFlushRequestBuilder.traces);
                    }
                    throw new IllegalStateException("Missing required properties: isForceFlush");
                }
                throw new IllegalArgumentException("Traces is null.");
            case 19:
                // Reads two strings in order as the two arguments of MetricKey.
                return new MetricKey(parcel.readString(), parcel.readString());
            default:
                // Every tag outside 0 through 19 reads a style record; its first value is a style
                // name mapped to a code, for example "ERROR_SOLID" gives 5 and "NONE" gives 6.
                String readString5 = parcel.readString();
                // A name not in the list throws IllegalArgumentException, and a null name makes
                // the String switch throw NullPointerException before any further reads.
                switch (readString5) {
                    case "NONE":
                        i2 = 6;
                        break;
                    case "UNKNOWN":
                        i2 = 1;
                        break;
                    case "DEFAULT_SOLID":
                        i2 = 2;
                        break;
                    case "DEFAULT_GRADIENT":
                        i2 = 3;
                        break;
                    case "ACTIONABLE_GRADIENT":
                        i2 = 4;
                        break;
                    case "ERROR_SOLID":
                        i2 = 5;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // The remaining values follow in a fixed order of ints and strings, eighteen in
                // all.
                int readInt10 = parcel.readInt();
                int readInt11 = parcel.readInt();
                int readInt12 = parcel.readInt();
                int readInt13 = parcel.readInt();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                int readInt14 = parcel.readInt();
                int readInt15 = parcel.readInt();
                int readInt16 = parcel.readInt();
                int readInt17 = parcel.readInt();
                int readInt18 = parcel.readInt();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                int readInt19 = parcel.readInt();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                // Ints flagged as booleans are read as nonzero means true, so a writer must emit 1
                // or 0 for each of them.
                return new UiStyleConfig(i2, readInt10 != 0, readInt11, readInt12, readInt13, readString6, readString7,
                        readString8, readInt14 != 0, readInt15 != 0, readInt16 != 0, readInt17 != 0, readInt18,
                        readString9, readString10, readInt19 != 0, readString11, readString12, readString13);
        }
    }

    /**
     * Mirrors createFromParcel tag for tag, so typed arrays of parcelables get the right element
     * type.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new RadioLinkInfo[i];
            case 1:
                return new RadioLinkConditionInfo[i];
            case 2:
                return new RadioLinkConditionInfo$BlerInd[i];
            case 3:
                return new RadioLinkConditionInfo$RadioLinkDegradation[i];
            case 4:
                return new GrilPayload[i];
            case 5:
                return new RtpEvent[i];
            case 6:
                return new ParcelableRecordSix[i];
            case 7:
                return new TrafficStatsConfig[i];
            case 8:
                return new GrilNotification[i];
            case 9:
                return new UpdateValidationResult[i];
            case 10:
                return new WifiUpdatingFileInfo[i];
            case 11:
                return new ModemPayload[i];
            case 12:
                return new AutoValue_RadioIssueInfo[i];
            case 13:
                return new MintBundle[i];
            case 14:
                return new TrafficStatsConfig2[i];
            case 15:
                return new MintField[i];
            case 16:
                return new StatsNode[i];
            case 17:
                return new MeasurementReport[i];
            case 18:
                return new TraceFlushRequest[i];
            case 19:
                return new MetricKey[i];
            // Like createFromParcel, any unlisted tag is treated as the style record.
            default:
                return new UiStyleConfig[i];
        }
    }
}
