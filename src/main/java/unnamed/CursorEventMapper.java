/*
 * Turns the current row of an Android Cursor holding a stored connectivity event into a
 * TelephonyMetrics message. fromCursor reads columns by name, tolerating any that are absent, and
 * writes each value into the builder together with a bit in bitField0 marking it as set. The row's
 * numeric type selects a data class through ConnectivityEventType2, and that class decides which
 * blob column is read and which AccessNetworkUtils parser turns it into an extension on the same
 * builder. The tags column is split into name/value ClientInfo entries appended to the events
 * list. The cursor is never moved or closed here, so the caller positions it and keeps ownership
 * of it.
 */
package unnamed;

import android.database.Cursor;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class CursorEventMapper {
    /**
     * Captured once when the class is initialized, so a later change of the device's default time
     * zone is not reflected in this value.
     */
    public static final ZoneId DEVICE_ZONE = ZoneId.systemDefault();
    /**
     * Formats month-day and a 24-hour time with millisecond precision but no year, so instants a
     * year apart format to the same text.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss.SSS");

    /**
     * Maps a raw stored number to ServiceStateChangeType, substituting UNKNOWN when forNumber
     * returns null for a number it does not know, so callers never receive null; both the type and
     * subtype columns go through it.
     */
    private static ServiceStateChangeType issueTypeOf(int eventType) {
        ServiceStateChangeType forNumber = ServiceStateChangeType.forNumber(eventType);
        return forNumber == null ? ServiceStateChangeType.UNKNOWN : forNumber;
    }

    /**
     * Returns null for a closed cursor or one with no rows; otherwise builds a message from
     * whatever row the cursor currently points at. errorCount, eventCount and flags (bits 8, 4 and
     * 16) are set on every non-null result, while start time, event timestamp, tags and extension
     * depend on their columns being present.
     */
    public static TelephonyMetrics fromCursor(Cursor cursor) {
        String rawTags;
        if (!cursor.isClosed()) {
            // getCount is the row count of the whole result, not a check of the current position,
            // so a non-empty cursor still has to be positioned on a valid row by the caller before
            // reads below succeed.
            if (cursor.getCount() == 0) {
                return null;
            }
            int columnIndex = cursor.getColumnIndex("type");
            // getColumnIndex returns -1 for an absent column, in which case UNKNOWN_ISSUE.code is
            // used; this same raw eventType is later passed to fromCode to pick the extension data
            // class.
            int eventType = columnIndex != -1 ? cursor.getInt(columnIndex) : ConnectivityEventType2.UNKNOWN_ISSUE.code;
            MessageBuilder2 builder = (MessageBuilder2) TelephonyMetrics.DEFAULT_INSTANCE.p();
            ServiceStateChangeType issueType = issueTypeOf(eventType);
            // Each write below repeats this check-then-m() step and then re-reads builder.b,
            // rather than holding on to a reference cast earlier; a new field write should follow
            // the same pattern.
            if (!builder.b.C()) {
                builder.m();
            }
            TelephonyMetrics metrics = (TelephonyMetrics) builder.b;
            // errorCount receives the enum number of the mapped type, not the raw column value, so
            // an unrecognised type such as 999 is stored as UNKNOWN's number.
            metrics.errorCount = issueType.number;
            metrics.bitField0 |= 8;
            int columnIndex2 = cursor.getColumnIndex("creation_timestamp_ms");
            if (columnIndex2 != -1) {
                // Stored unchanged as startTimeMillis; without the column neither the field nor
                // bit 1 is set.
                long startTime = cursor.getLong(columnIndex2);
                if (!builder.b.C()) {
                    builder.m();
                }
                TelephonyMetrics metrics2 = (TelephonyMetrics) builder.b;
                metrics2.bitField0 |= 1;
                metrics2.startTimeMillis = startTime;
            }
            int columnIndex3 = cursor.getColumnIndex("event_timestamp_ms");
            if (columnIndex3 != -1) {
                long endTime = cursor.getLong(columnIndex3);
                if (!builder.b.C()) {
                    builder.m();
                }
                TelephonyMetrics metrics3 = (TelephonyMetrics) builder.b;
                metrics3.bitField0 |= 2;
                // durationMillis receives the event timestamp exactly as read, with no subtraction
                // of the creation time, so for creation 1000 and event 1500 it holds 1500, not
                // 500.
                metrics3.durationMillis = endTime;
            }
            int columnIndex4 = cursor.getColumnIndex("source");
            // A missing column yields 1, an unparseable value falls back to 2.
            int eventCount = 1;
            if (columnIndex4 != -1) {
                eventCount = 2;
                try {
                    eventCount = ProtoEnumUtils.sourceFromNumber(cursor.getInt(columnIndex4));
                } catch (NumberFormatException ignored) {
                }
            }
            // The source value is stored shifted down by one, except that 0 stays 0: a missing
            // column (1) and a source of 0 both store 0, the fallback 2 stores 1, and 5 stores 4.
            // Bit 4 is set on both paths.
            if (eventCount == 0) {
                if (!builder.b.C()) {
                    builder.m();
                }
                TelephonyMetrics metrics4 = (TelephonyMetrics) builder.b;
                metrics4.eventCount = 0;
                metrics4.bitField0 |= 4;
            } else {
                if (!builder.b.C()) {
                    builder.m();
                }
                TelephonyMetrics metrics5 = (TelephonyMetrics) builder.b;
                metrics5.eventCount = eventCount - 1;
                metrics5.bitField0 |= 4;
            }
            int columnIndex5 = cursor.getColumnIndex("subtype");
            // Same fallback and mapping as the type column, but the result goes into flags under
            // bit 16, so a missing subtype column leaves flags equal to UNKNOWN's number.
            ServiceStateChangeType subtype = issueTypeOf(columnIndex5 != -1 ? cursor.getInt(columnIndex5) : ConnectivityEventType2.UNKNOWN_ISSUE.code);
            if (!builder.b.C()) {
                builder.m();
            }
            TelephonyMetrics metrics6 = (TelephonyMetrics) builder.b;
            metrics6.flags = subtype.number;
            metrics6.bitField0 |= 16;
            int columnIndex6 = cursor.getColumnIndex("tags");
            // The assignment inside the condition only runs when the column exists; a null string,
            // like a missing column, leaves the events list untouched.
            if (columnIndex6 != -1 && (rawTags = cursor.getString(columnIndex6)) != null) {
                // Only the entries list of this buffer is read below; it serves as the collection
                // the parsed tags accumulate in.
                LogEntryBuffer buffer = new LogEntryBuffer(0L, 0L);
                // The stored string is split into entries by fieldSplitter, then each entry into a
                // name and optional value by keyValueSplitter; the actual separators are defined
                // on LogEntryBuffer.
                for (String entry : (List<String>) LogEntryBuffer.fieldSplitter.splitToList(rawTags)) {
                    List<String> tagParts = LogEntryBuffer.keyValueSplitter.splitToList(entry);
                    // An entry splitting into zero parts or more than two is skipped, so a
                    // malformed tag drops only itself; one part gives a name-only ClientInfo, two
                    // parts a name and a value.
                    if (!tagParts.isEmpty() && tagParts.size() <= 2) {
                        MessageBuilder b = ClientInfo.DEFAULT_INSTANCE.p();
                        String name = tagParts.get(0);
                        if (!b.b.C()) {
                            b.m();
                        }
                        ClientInfo clientInfo = (ClientInfo) b.b;
                        // getClass() throws NullPointerException if the splitter produced a null
                        // name, before anything is written; value is checked the same way at its
                        // own getClass call.
                        name.getClass();
                        clientInfo.bitField0 |= 1;
                        clientInfo.name = name;
                        if (tagParts.size() == 2) {
                            String value = tagParts.get(1);
                            if (!b.b.C()) {
                                b.m();
                            }
                            ClientInfo clientInfo2 = (ClientInfo) b.b;
                            value.getClass();
                            clientInfo2.bitField0 |= 2;
                            clientInfo2.value_ = value;
                        }
                        // Each tag gets its own builder, so the ClientInfo messages share no
                        // state, and they are appended in the order the tags appeared in the
                        // string.
                        buffer.entries.add((ClientInfo) b.j());
                    }
                }
                // The tags are appended to events rather than replacing it, so any items already
                // in the list are kept ahead of them.
                ImmutableList list = ImmutableList.copyOf(buffer.entries);
                if (!builder.b.C()) {
                    builder.m();
                }
                TelephonyMetrics metrics7 = (TelephonyMetrics) builder.b;
                ProtoList protoList = metrics7.events;
                // When c() reports false, events is first replaced by what ProtoMessage.v returns
                // for it, and the append below targets that replacement.
                if (!protoList.c()) {
                    metrics7.events = ProtoMessage.v(protoList);
                }
                CollectionAdder.addAll(list, metrics7.events);
            }
            // Attach the type-specific payload, if stored, as an extension.
            Class<?> extensionClass = ConnectivityEventType2.fromCode(eventType).dataClass;
            // With AccessNetworkUtils.class as the data class, no blob column is read and the
            // message gets no extension.
            if (extensionClass != AccessNetworkUtils.class) {
                int columnIndex7;
                // Only SessionMessage reads its blob from connectivity_monitor_proto; every other
                // data class reads connectivity_event_data, so a type stored under another column
                // would need its own branch here.
                if (extensionClass == SessionMessage.class) {
                    columnIndex7 = cursor.getColumnIndex("connectivity_monitor_proto");
                } else {
                    columnIndex7 = cursor.getColumnIndex("connectivity_event_data");
                }
                if (columnIndex7 != -1) {
                    byte[] payload = cursor.getBlob(columnIndex7);
                    // A null blob, a parser returning null, or a data class matched by none of the
                    // branches all leave the builder without an extension instead of failing the
                    // whole row.
                    if (payload != null) {
                        // Each branch pairs one data class with its own AccessNetworkUtils parser
                        // and hands the parsed message to aM with that class's extension constant;
                        // comparing Class objects with == means a subclass of a listed class
                        // matches no branch.
                        if (extensionClass == SessionMessage.class) {
                            SessionMessage metric = AccessNetworkUtils.parseEventOrNull(payload);
                            if (metric != null) {
                                builder.aM(SessionMessage.EXTENSION, metric);
                            }
                        } else if (extensionClass == RadioEvent.class) {
                            RadioEvent metric2 = AccessNetworkUtils.parseMetricsRecord(payload);
                            if (metric2 != null) {
                                builder.aM(RadioEvent.EXTENSION, metric2);
                            }
                        } else if (extensionClass == CallDisconnectedProto.class) {
                            CallDisconnectedProto metric3 = AccessNetworkUtils.parseSnapshotRecord(payload);
                            if (metric3 != null) {
                                builder.aM(CallDisconnectedProto.extension, metric3);
                            }
                        } else if (extensionClass == NetworkEvent.class) {
                            NetworkEvent metric4 = AccessNetworkUtils.parseSessionRecord(payload);
                            if (metric4 != null) {
                                builder.aM(NetworkEvent.EXTENSION, metric4);
                            }
                        } else if (extensionClass == SignalEvent.class) {
                            SignalEvent metric5 = AccessNetworkUtils.parseEntryRecord(payload);
                            if (metric5 != null) {
                                builder.aM(SignalEvent.EXTENSION, metric5);
                            }
                        } else if (extensionClass == ImsRegistrationAttributesProto.class) {
                            ImsRegistrationAttributesProto metric6 = AccessNetworkUtils.parseReportRecord(payload);
                            if (metric6 != null) {
                                builder.aM(ImsRegistrationAttributesProto.extension, metric6);
                            }
                        } else if (extensionClass == MarginalCoverageProto.class) {
                            MarginalCoverageProto metric7 = AccessNetworkUtils.parsePacketRecord(payload);
                            if (metric7 != null) {
                                builder.aM(MarginalCoverageProto.extension, metric7);
                            }
                        } else if (extensionClass == MmTelCapabilitiesProto.class) {
                            MmTelCapabilitiesProto metric8 = AccessNetworkUtils.parseTimerRecord(payload);
                            if (metric8 != null) {
                                builder.aM(MmTelCapabilitiesProto.extension, metric8);
                            }
                        } else if (extensionClass == SignalQuality.class) {
                            SignalQuality metric9 = AccessNetworkUtils.parseStatusRecord(payload);
                            if (metric9 != null) {
                                builder.aM(SignalQuality.EXTENSION, metric9);
                            }
                        } else if (extensionClass == CellConfig.class) {
                            CellConfig metric10 = AccessNetworkUtils.parseWindowRecord(payload);
                            if (metric10 != null) {
                                builder.aM(CellConfig.EXTENSION, metric10);
                            }
                        } else if (extensionClass == Request2.class) {
                            Request2 metric11 = AccessNetworkUtils.parseRequestRecord(payload);
                            if (metric11 != null) {
                                builder.aM(Request2.EXTENSION, metric11);
                            }
                        } else if (extensionClass == HandoverEvent.class) {
                            HandoverEvent metric12 = AccessNetworkUtils.parseProfileRecord(payload);
                            if (metric12 != null) {
                                builder.aM(HandoverEvent.EXTENSION, metric12);
                            }
                        } else if (extensionClass == ToggleState.class) {
                            ToggleState metric13 = AccessNetworkUtils.parseLinkRecord(payload);
                            if (metric13 != null) {
                                builder.aM(ToggleState.EXTENSION, metric13);
                            }
                        } else if (extensionClass == ScanEvent.class) {
                            ScanEvent metric14 = AccessNetworkUtils.parseCallRecord(payload);
                            if (metric14 != null) {
                                builder.aM(ScanEvent.EXTENSION, metric14);
                            }
                        } else if (extensionClass == ConnectEvent.class) {
                            ConnectEvent metric15 = AccessNetworkUtils.parseDiagnosisRecord(payload);
                            if (metric15 != null) {
                                builder.aM(ConnectEvent.EXTENSION, metric15);
                            }
                        } else if (extensionClass == ImsStateEvent.class) {
                            ImsStateEvent metric16 = AccessNetworkUtils.parseConfigRecord(payload);
                            if (metric16 != null) {
                                builder.aM(ImsStateEvent.EXTENSION, metric16);
                            }
                        } else if (extensionClass == ImsConnectionEvent.class) {
                            ImsConnectionEvent metric17 = AccessNetworkUtils.parseResultRecord(payload);
                            if (metric17 != null) {
                                builder.aM(ImsConnectionEvent.EXTENSION, metric17);
                            }
                        } else if (extensionClass == ImsRetryEvent.class) {
                            ImsRetryEvent metric18 = AccessNetworkUtils.parseFlagsRecord(payload);
                            if (metric18 != null) {
                                builder.aM(ImsRetryEvent.EXTENSION, metric18);
                            }
                        } else if (extensionClass == IdleStateProto.class) {
                            IdleStateProto metric19 = AccessNetworkUtils.parseStateRecord(payload);
                            if (metric19 != null) {
                                builder.aM(IdleStateProto.extension, metric19);
                            }
                        } else if (extensionClass == SimStateProto.class) {
                            SimStateProto metric20 = AccessNetworkUtils.parseBucketRecord(payload);
                            if (metric20 != null) {
                                builder.aM(SimStateProto.extension, metric20);
                            }
                        } else if (extensionClass == StatusEvent.class) {
                            StatusEvent metric21 = AccessNetworkUtils.parseAccountRecord(payload);
                            if (metric21 != null) {
                                builder.aM(StatusEvent.EXTENSION, metric21);
                            }
                        } else if (extensionClass == WifiSettingsProto.class) {
                            WifiSettingsProto metric22 = AccessNetworkUtils.parseHandshakeRecord(payload);
                            if (metric22 != null) {
                                builder.aM(WifiSettingsProto.extension, metric22);
                            }
                        } else if (extensionClass == Profile.class) {
                            Profile metric23 = AccessNetworkUtils.parseTelemetryRecord(payload);
                            if (metric23 != null) {
                                builder.aM(Profile.EXTENSION, metric23);
                            }
                        } else if (extensionClass == Empty.class) {
                            Empty metric24 = AccessNetworkUtils.parseEmpty(payload);
                            if (metric24 != null) {
                                builder.aM(Empty.EXTENSION, metric24);
                            }
                        } else if (extensionClass == ImsEventProto.class) {
                            ImsEventProto metric25 = AccessNetworkUtils.parseTraceRecord(payload);
                            if (metric25 != null) {
                                builder.aM(ImsEventProto.extension, metric25);
                            }
                        } else if (extensionClass == Report.class) {
                            Report metric26 = AccessNetworkUtils.parseDeviceRecord(payload);
                            if (metric26 != null) {
                                // Report and SessionConfig pass their DESCRIPTOR constant here,
                                // where the other branches pass an EXTENSION or extension
                                // constant.
                                builder.aM(Report.DESCRIPTOR, metric26);
                            }
                        } else if (extensionClass == Label2.class) {
                            Label2 metric27 = AccessNetworkUtils.parseQuotaRecord(payload);
                            if (metric27 != null) {
                                builder.aM(Label2.EXTENSION, metric27);
                            }
                        } else if (extensionClass == Note.class) {
                            Note metric28 = AccessNetworkUtils.parseRouteRecord(payload);
                            if (metric28 != null) {
                                builder.aM(Note.EXTENSION, metric28);
                            }
                        } else if (extensionClass == PhoneEventProto.class) {
                            PhoneEventProto metric29 = AccessNetworkUtils.parseTriggerRecord(payload);
                            if (metric29 != null) {
                                builder.aM(PhoneEventProto.extension, metric29);
                            }
                        } else if (extensionClass == SessionConfig.class) {
                            SessionConfig metric30 = AccessNetworkUtils.parseCounterRecord(payload);
                            if (metric30 != null) {
                                builder.aM(SessionConfig.DESCRIPTOR, metric30);
                            }
                        } else if (extensionClass == WfcSettingsProto.class) {
                            WfcSettingsProto metric31 = AccessNetworkUtils.parseCarrierRecord(payload);
                            if (metric31 != null) {
                                builder.aM(WfcSettingsProto.extension, metric31);
                            }
                        } else if (extensionClass == TelecomEventProto.class) {
                            TelecomEventProto metric32 = AccessNetworkUtils.parseVersionRecord(payload);
                            if (metric32 != null) {
                                builder.aM(TelecomEventProto.EXTENSION, metric32);
                            }
                        } else if (extensionClass == Ack.class) {
                            Ack metric33 = AccessNetworkUtils.parseAckRecord(payload);
                            if (metric33 != null) {
                                builder.aM(Ack.EXTENSION, metric33);
                            }
                        } else if (extensionClass == WfcRoamingProto.class) {
                            WfcRoamingProto metric34 = AccessNetworkUtils.parseSummaryRecord(payload);
                            if (metric34 != null) {
                                builder.aM(WfcRoamingProto.extension, metric34);
                            }
                        } else if (extensionClass == VoWifiEvent.class) {
                            VoWifiEvent metric35 = AccessNetworkUtils.parseSettingsRecord(payload);
                            if (metric35 != null) {
                                builder.aM(VoWifiEvent.EXTENSION, metric35);
                            }
                        }
                    }
                }
            }
            // Built only after every field and any extension are in place; the cast holds because
            // the builder came from TelephonyMetrics.DEFAULT_INSTANCE.
            return (TelephonyMetrics) builder.j();
        }
        // Reached only for a closed cursor; an open cursor with no rows already returned null
        // above.
        return null;
    }
}
