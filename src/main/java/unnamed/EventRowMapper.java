/*
 * Converts one stored connectivity event row into a TelephonyMetrics message. fromCursor copies
 * scalar columns into numbered fields, each paired with a presence bit in bitField0, and parses
 * the pipe-separated tags text into Tag entries. It then uses the row's type code to pick a
 * payload message class, parses the matching blob column and attaches the result as that class's
 * extension. Last, it parses optional build metadata. toEventType gives both numeric type columns
 * the same fallback, and every write goes through one builder that is built once at the end.
 */
package unnamed;

import android.database.Cursor;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Rebuilds a TelephonyMetrics from the row the cursor is on. Every column is optional. A missing
 * column either leaves its field unset or falls back to a default, so a partial row still maps.
 */
public final class EventRowMapper {
    /**
     * Prints month and day, then 24-hour time to the millisecond, with no year and no zone, so
     * text made with it can't be parsed back to an exact instant.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss.SSS");
    /**
     * Read once when the class initialises, so a later change to the device time zone is not seen
     * through this constant.
     */
    public static final ZoneId DEFAULT_ZONE = ZoneId.systemDefault();

    /**
     * Returns null when the cursor is closed or holds no rows. Otherwise it reads only the row the
     * cursor is already on and never moves the cursor, so the caller must position it first.
     * Columns are found by name, and an index of -1 means the column is absent.
     */
    public static TelephonyMetrics fromCursor(Cursor cursor) {
        boolean closed = cursor.isClosed();
        // Declared up front so it stays null unless a build_metadata blob is present and parses;
        // the later null check relies on that.
        BuildMetadata parseFromMessageByteString = null;
        // A closed cursor skips all the reading and falls through to the null return at the end.
        if (!closed) {
            // getCount counts the whole result set, not the current row, so a non-empty cursor
            // still has to be on a valid row for the reads below.
            if (cursor.getCount() == 0) {
                return null;
            }
            // typeCode is kept raw because it is used twice: mapped to an event type for
            // errorCount here, and looked up in ConnectivityEventType2 to choose the payload class
            // further down.
            int typeIndex = cursor.getColumnIndex("type");
            int typeCode;
            if (typeIndex != -1) {
                typeCode = cursor.getInt(typeIndex);
            } else {
                // A missing type column falls back to UNKNOWN_ISSUE's code, and that code then
                // drives both the event type and the payload class lookup.
                typeCode = ConnectivityEventType2.UNKNOWN_ISSUE.code;
            }
            ServiceStateEventBuilder eventBuilder =
                    (ServiceStateEventBuilder) TelephonyMetrics.DEFAULT_INSTANCE.createBuilder();
            // Codes that ServiceStateChangeType doesn't recognise become UNKNOWN, so an
            // out-of-range type still gives a value rather than null.
            ServiceStateChangeType eventType = toEventType(typeCode);
            // Fields are written directly on the builder's message, so it is made mutable first.
            // The reference is re-read after every ensureMutable call, because that call may
            // replace builder.message.
            if (!eventBuilder.message.isMutable()) eventBuilder.ensureMutable();
            TelephonyMetrics serviceStateEvent = (TelephonyMetrics) eventBuilder.message;
            // The mapped type number goes into errorCount, with presence bit 8 set beside it.
            serviceStateEvent.errorCount = eventType.number;
            serviceStateEvent.bitField0 |= 8;

            // Each optional column below follows the same shape: find the index, and only when it
            // exists read it, make the message mutable, then set the value and its bit.
            int creationIndex = cursor.getColumnIndex("creation_timestamp_ms");
            if (creationIndex != -1) {
                long creationTimestampMs = cursor.getLong(creationIndex);
                if (!eventBuilder.message.isMutable()) eventBuilder.ensureMutable();
                serviceStateEvent = (TelephonyMetrics) eventBuilder.message;
                // Bit 1 marks startTimeMillis as present. A missing creation column leaves both
                // the bit and the field unset.
                serviceStateEvent.bitField0 |= 1;
                serviceStateEvent.startTimeMillis = creationTimestampMs;
            }

            int eventTimeIndex = cursor.getColumnIndex("event_timestamp_ms");
            if (eventTimeIndex != -1) {
                long eventTimestampMs = cursor.getLong(eventTimeIndex);
                if (!eventBuilder.message.isMutable()) eventBuilder.ensureMutable();
                serviceStateEvent = (TelephonyMetrics) eventBuilder.message;
                // event_timestamp_ms is stored in durationMillis, with presence bit 2.
                serviceStateEvent.bitField0 |= 2;
                serviceStateEvent.durationMillis = eventTimestampMs;
            }

            int sourceIndex = cursor.getColumnIndex("source");
            int source;
            if (sourceIndex != -1) {
                // With the column present, the default of 2 survives only if reading or converting
                // throws NumberFormatException. Any other exception escapes the method.
                source = 2;
                try {
                    source = ProtoEnums.fromNumber(cursor.getInt(sourceIndex));
                } catch (NumberFormatException e) {
                }
            } else {
                // With no source column at all, source is 1.
                source = 1;
            }

            // Presence bit 4 is set on both branches, so eventCount is always marked present.
            if (source != 0) {
                if (!eventBuilder.message.isMutable()) eventBuilder.ensureMutable();
                serviceStateEvent = (TelephonyMetrics) eventBuilder.message;
                // The stored value is one less than source. Examples: an absent column (source 1)
                // gives 0, a failed conversion (source 2) gives 1, and a converted 5 gives 4.
                // Source 0 also gives 0, so it can't be told apart from source 1 here.
                serviceStateEvent.eventCount = source - 1;
                serviceStateEvent.bitField0 |= 4;
            } else {
                if (!eventBuilder.message.isMutable()) eventBuilder.ensureMutable();
                serviceStateEvent = (TelephonyMetrics) eventBuilder.message;
                serviceStateEvent.eventCount = 0;
                serviceStateEvent.bitField0 |= 4;
            }

            int subtypeIndex = cursor.getColumnIndex("subtype");
            // The subtype goes through the same toEventType fallback as the type. A missing
            // subtype column uses UNKNOWN_ISSUE's code, and an unrecognised number ends up as
            // UNKNOWN.
            eventType = toEventType(subtypeIndex != -1
                    ? cursor.getInt(subtypeIndex) : ConnectivityEventType2.UNKNOWN_ISSUE.code);
            if (!eventBuilder.message.isMutable()) eventBuilder.ensureMutable();
            TelephonyMetrics serviceStateEvent6 = (TelephonyMetrics) eventBuilder.message;
            serviceStateEvent6.flags = eventType.number;
            // Bits 8, 4 and 0x10 are set on every row that gets this far, whatever columns exist;
            // bits 1, 2 and 0x20 depend on their columns.
            serviceStateEvent6.bitField0 |= 0x10;

            // The tags text is split on '|' with each part trimmed, then each part is split on
            // '='. For example, " a=1 | b | c=2=3" gives the tag a=1 and the key-only tag b, and
            // drops c=2=3 because it splits into three pieces.
            int tagsIndex = cursor.getColumnIndex("tags");
            if (tagsIndex != -1) {
                String str = cursor.getString(tagsIndex);
                if (str != null) {
                    // Used here only as a list holder. Tags are added straight to its list, which
                    // bypasses addTag; with maxTags 0, addTag would reject every tag.
                    TagParser tagParser = new TagParser(0L, 0L);
                    for (String part : (List<String>) TagParser.PIPE_SPLITTER.split(str)) {
                        List split = TagParser.EQUALS_SPLITTER.split(part);
                        // Only a part with one or two pieces becomes a Tag. More than one '=' in a
                        // part drops that part without failing the row.
                        if (!split.isEmpty() && split.size() <= 2) {
                            MessageBuilder createBuilder = Tag.DEFAULT_INSTANCE.createBuilder();
                            String str2 = (String) split.get(0);
                            if (!createBuilder.message.isMutable()) {
                                createBuilder.ensureMutable();
                            }
                            Tag builder = (Tag) createBuilder.message;
                            builder.bitField0 |= 1;
                            builder.key = str2;
                            // Bit 2 and the value are set only when an '=' was present; otherwise
                            // the Tag carries just the key and bit 1.
                            if (split.size() == 2) {
                                String str3 = (String) split.get(1);
                                if (!createBuilder.message.isMutable()) {
                                    createBuilder.ensureMutable();
                                }
                                Tag builder2 = (Tag) createBuilder.message;
                                builder2.bitField0 |= 2;
                                builder2.value = str3;
                            }
                            tagParser.tags.add((Tag) createBuilder.build());
                        }
                    }

                    // The tags collected from this row are copied, then appended after whatever
                    // events already holds.
                    ImmutableList copyOf = ImmutableList.copyOf(tagParser.tags);
                    if (!eventBuilder.message.isMutable()) {
                        eventBuilder.ensureMutable();
                    }

                    TelephonyMetrics serviceStateEvent3 = (TelephonyMetrics) eventBuilder.message;
                    ProtoList tags = serviceStateEvent3.events;
                    // When the current events list reports that it can't be modified, it is
                    // swapped for the result of lol.w before anything is added.
                    if (!tags.isModifiable()) {
                        serviceStateEvent3.events = lol.w(tags);
                    }
                    CollectionAdder.addAll(copyOf, serviceStateEvent3.events);
                }
            }

            // The payload class comes from the raw type code, not from the mapped
            // ServiceStateChangeType, so it follows ConnectivityEventType2's own lookup.
            Class protoClass = ConnectivityEventType2.fromCode(typeCode).protoClass;
            // MetricEvent rows carry no payload, so no blob column is read for them.
            if (protoClass != MetricEvent.class) {
                int dataIndex;
                // SessionMessage is the only class read from connectivity_monitor_proto; every
                // other class reads connectivity_event_data.
                if (protoClass == SessionMessage.class) {
                    dataIndex = cursor.getColumnIndex("connectivity_monitor_proto");
                } else {
                    dataIndex = cursor.getColumnIndex("connectivity_event_data");
                }

                // A missing blob column, a null blob, or a parser that returns null each leave the
                // extension unset without failing the row.
                if (dataIndex != -1) {
                    byte[] blob = cursor.getBlob(dataIndex);

                    if (blob != null) {
                        // Each branch parses the blob as its class's message and sets the
                        // extension that belongs to it. Most branches use the generic
                        // parseEventData with the class's default instance. SessionMessage,
                        // PersonalisedCallMetric, CallStateProto, RegistrationSnapshot,
                        // CollectionMetrics, Logs and TelecomEventProto use dedicated parsers
                        // instead. A class that matches no branch leaves the record without a
                        // payload.
                        if (protoClass == SessionMessage.class) {
                            SessionMessage sessionMessage = SconeUtil.parseSessionMessage(blob);
                            if (sessionMessage != null) {
                                eventBuilder.setExtension(SessionMessage.messageExtension, sessionMessage);
                            }

                        } else if (protoClass == PersonalisedCallMetric.class) {
                            // Uses its own parser rather than parseEventData, and is set under
                            // CALL_EXTENSION.
                            PersonalisedCallMetric callMetric = SconeUtil.parseCallMetric(blob);
                            if (callMetric != null) {
                                eventBuilder.setExtension(PersonalisedCallMetric.CALL_EXTENSION, callMetric);
                            }

                        } else if (protoClass == CallAttributesProto.class) {
                            CallAttributesProto payload01 = SconeUtil.parseEventData(CallAttributesProto.DEFAULT_INSTANCE, blob);
                            if (payload01 != null) {
                                eventBuilder.setExtension(CallAttributesProto.extension, payload01);
                            }

                        } else if (protoClass == CallDisconnectedProto.class) {
                            CallDisconnectedProto payload02 = SconeUtil.parseEventData(CallDisconnectedProto.DEFAULT_INSTANCE, blob);
                            if (payload02 != null) {
                                eventBuilder.setExtension(CallDisconnectedProto.extension, payload02);
                            }

                        } else if (protoClass == ImsConnectionStateProto.class) {
                            ImsConnectionStateProto payload03 = SconeUtil.parseEventData(ImsConnectionStateProto.DEFAULT_INSTANCE, blob);
                            if (payload03 != null) {
                                eventBuilder.setExtension(ImsConnectionStateProto.extension, payload03);
                            }

                        } else if (protoClass == ImsReasonInfoProto.class) {
                            ImsReasonInfoProto payload04 = SconeUtil.parseEventData(ImsReasonInfoProto.DEFAULT_INSTANCE, blob);
                            if (payload04 != null) {
                                eventBuilder.setExtension(ImsReasonInfoProto.extension, payload04);
                            }

                        } else if (protoClass == ImsRegistrationAttributesProto.class) {
                            ImsRegistrationAttributesProto payload05 = SconeUtil.parseEventData(ImsRegistrationAttributesProto.DEFAULT_INSTANCE, blob);
                            if (payload05 != null) {
                                eventBuilder.setExtension(ImsRegistrationAttributesProto.extension, payload05);
                            }

                        } else if (protoClass == MarginalCoverageProto.class) {
                            MarginalCoverageProto payload06 = SconeUtil.parseEventData(MarginalCoverageProto.DEFAULT_INSTANCE, blob);
                            if (payload06 != null) {
                                eventBuilder.setExtension(MarginalCoverageProto.extension, payload06);
                            }

                        } else if (protoClass == MmTelCapabilitiesProto.class) {
                            MmTelCapabilitiesProto payload07 = SconeUtil.parseEventData(MmTelCapabilitiesProto.DEFAULT_INSTANCE, blob);
                            if (payload07 != null) {
                                eventBuilder.setExtension(MmTelCapabilitiesProto.extension, payload07);
                            }

                        } else if (protoClass == CallStateProto.class) {
                            // Uses the dedicated CallStateProto parser rather than the generic
                            // one.
                            CallStateProto callStateProto = SconeUtil.parseCallStateProto(blob);
                            if (callStateProto != null) {
                                eventBuilder.setExtension(CallStateProto.extension, callStateProto);
                            }

                        } else if (protoClass == PreciseDataConnectionProto.class) {
                            PreciseDataConnectionProto payload08 = SconeUtil.parseEventData(PreciseDataConnectionProto.DEFAULT_INSTANCE, blob);
                            if (payload08 != null) {
                                eventBuilder.setExtension(PreciseDataConnectionProto.extension, payload08);
                            }

                        } else if (protoClass == RadioLinkInfoProto.class) {
                            RadioLinkInfoProto payload09 = SconeUtil.parseEventData(RadioLinkInfoProto.DEFAULT_INSTANCE, blob);
                            if (payload09 != null) {
                                eventBuilder.setExtension(RadioLinkInfoProto.extension, payload09);
                            }

                        } else if (protoClass == RegistrationSnapshot.class) {
                            // Uses the dedicated RegistrationSnapshot parser rather than the
                            // generic one.
                            RegistrationSnapshot registrationSnapshot = SconeUtil.parseRegistrationSnapshot(blob);
                            if (registrationSnapshot != null) {
                                eventBuilder.setExtension(RegistrationSnapshot.extension, registrationSnapshot);
                            }

                        } else if (protoClass == ScanEvent.class) {
                            ScanEvent payload10 = SconeUtil.parseEventData(ScanEvent.DEFAULT_INSTANCE, blob);
                            if (payload10 != null) {
                                eventBuilder.setExtension(ScanEvent.EXTENSION, payload10);
                            }

                        } else if (protoClass == ConnectEvent.class) {
                            ConnectEvent payload11 = SconeUtil.parseEventData(ConnectEvent.DEFAULT_INSTANCE, blob);
                            if (payload11 != null) {
                                eventBuilder.setExtension(ConnectEvent.EXTENSION, payload11);
                            }

                        } else if (protoClass == ImsStateEvent.class) {
                            ImsStateEvent payload12 = SconeUtil.parseEventData(ImsStateEvent.DEFAULT_INSTANCE, blob);
                            if (payload12 != null) {
                                eventBuilder.setExtension(ImsStateEvent.EXTENSION, payload12);
                            }

                        } else if (protoClass == DataRoamingProto.class) {
                            DataRoamingProto payload13 = SconeUtil.parseEventData(DataRoamingProto.DEFAULT_INSTANCE, blob);
                            if (payload13 != null) {
                                eventBuilder.setExtension(DataRoamingProto.extension, payload13);
                            }

                        } else if (protoClass == ImsRetryEvent.class) {
                            ImsRetryEvent payload14 = SconeUtil.parseEventData(ImsRetryEvent.DEFAULT_INSTANCE, blob);
                            if (payload14 != null) {
                                eventBuilder.setExtension(ImsRetryEvent.EXTENSION, payload14);
                            }

                        } else if (protoClass == IdleStateProto.class) {
                            IdleStateProto payload15 = SconeUtil.parseEventData(IdleStateProto.DEFAULT_INSTANCE, blob);
                            if (payload15 != null) {
                                eventBuilder.setExtension(IdleStateProto.extension, payload15);
                            }

                        } else if (protoClass == SimStateProto.class) {
                            SimStateProto payload16 = SconeUtil.parseEventData(SimStateProto.DEFAULT_INSTANCE, blob);
                            if (payload16 != null) {
                                eventBuilder.setExtension(SimStateProto.extension, payload16);
                            }

                        } else if (protoClass == ThermalStatusProto.class) {
                            ThermalStatusProto payload17 = SconeUtil.parseEventData(ThermalStatusProto.DEFAULT_INSTANCE, blob);
                            if (payload17 != null) {
                                eventBuilder.setExtension(ThermalStatusProto.extension, payload17);
                            }

                        } else if (protoClass == WifiSettingsProto.class) {
                            WifiSettingsProto payload18 = SconeUtil.parseEventData(WifiSettingsProto.DEFAULT_INSTANCE, blob);
                            if (payload18 != null) {
                                eventBuilder.setExtension(WifiSettingsProto.extension, payload18);
                            }

                        } else if (protoClass == ToggleState.class) {
                            ToggleState payload19 = SconeUtil.parseEventData(ToggleState.DEFAULT_INSTANCE, blob);
                            if (payload19 != null) {
                                eventBuilder.setExtension(ToggleState.EXTENSION, payload19);
                            }

                        } else if (protoClass == CollectionMetrics.class) {
                            // Uses the dedicated CollectionMetrics parser rather than the generic
                            // one.
                            CollectionMetrics collectionMetrics = SconeUtil.parseCollectionMetrics(blob);
                            if (collectionMetrics != null) {
                                eventBuilder.setExtension(CollectionMetrics.extension, collectionMetrics);
                            }

                        } else if (protoClass == Empty.class) {
                            // Even an Empty-typed row needs a non-null blob, and a non-null parse
                            // result, before its extension is set.
                            Empty payload20 = SconeUtil.parseEventData(Empty.DEFAULT_INSTANCE, blob);
                            if (payload20 != null) {
                                eventBuilder.setExtension(Empty.EXTENSION, payload20);
                            }

                        } else if (protoClass == ImsEventProto.class) {
                            ImsEventProto payload21 = SconeUtil.parseEventData(ImsEventProto.DEFAULT_INSTANCE, blob);
                            if (payload21 != null) {
                                eventBuilder.setExtension(ImsEventProto.extension, payload21);
                            }

                        } else if (protoClass == Note.class) {
                            Note payload22 = SconeUtil.parseEventData(Note.DEFAULT_INSTANCE, blob);
                            if (payload22 != null) {
                                eventBuilder.setExtension(Note.EXTENSION, payload22);
                            }

                        } else if (protoClass == Logs.class) {
                            // Uses the dedicated Logs parser rather than the generic one.
                            Logs logs = SconeUtil.parseLogs(blob);
                            if (logs != null) {
                                eventBuilder.setExtension(Logs.extension, logs);
                            }

                        } else if (protoClass == Label2.class) {
                            // This is the extension that ConfigEventSender.buildRecord sets, so
                            // records written there come back through this branch.
                            Label2 configEvent = SconeUtil.parseEventData(Label2.DEFAULT_INSTANCE, blob);
                            if (configEvent != null) {
                                eventBuilder.setExtension(Label2.EXTENSION, configEvent);
                            }

                        } else if (protoClass == StatusEvent.class) {
                            // This is the extension that StatusEventSender.buildRecord sets, so
                            // records written there come back through this branch.
                            StatusEvent statusEvent = SconeUtil.parseEventData(StatusEvent.DEFAULT_INSTANCE, blob);
                            if (statusEvent != null) {
                                eventBuilder.setExtension(StatusEvent.extension, statusEvent);
                            }

                        } else if (protoClass == PhoneEventProto.class) {
                            PhoneEventProto payload23 = SconeUtil.parseEventData(PhoneEventProto.DEFAULT_INSTANCE, blob);
                            if (payload23 != null) {
                                eventBuilder.setExtension(PhoneEventProto.extension, payload23);
                            }

                        } else if (protoClass == CarrierConfigProto.class) {
                            CarrierConfigProto payload24 = SconeUtil.parseEventData(CarrierConfigProto.DEFAULT_INSTANCE, blob);
                            if (payload24 != null) {
                                eventBuilder.setExtension(CarrierConfigProto.extension, payload24);
                            }

                        } else if (protoClass == WfcSettingsProto.class) {
                            WfcSettingsProto payload25 = SconeUtil.parseEventData(WfcSettingsProto.DEFAULT_INSTANCE, blob);
                            if (payload25 != null) {
                                eventBuilder.setExtension(WfcSettingsProto.extension, payload25);
                            }

                        } else if (protoClass == WfcModeSettingsProto.class) {
                            WfcModeSettingsProto payload26 = SconeUtil.parseEventData(WfcModeSettingsProto.DEFAULT_INSTANCE, blob);
                            if (payload26 != null) {
                                eventBuilder.setExtension(WfcModeSettingsProto.extension, payload26);
                            }

                        } else if (protoClass == WfcRoamingProto.class) {
                            WfcRoamingProto payload27 = SconeUtil.parseEventData(WfcRoamingProto.DEFAULT_INSTANCE, blob);
                            if (payload27 != null) {
                                eventBuilder.setExtension(WfcRoamingProto.extension, payload27);
                            }

                        } else if (protoClass == WfcModeRoamingProto.class) {
                            WfcModeRoamingProto payload28 = SconeUtil.parseEventData(WfcModeRoamingProto.DEFAULT_INSTANCE, blob);
                            if (payload28 != null) {
                                eventBuilder.setExtension(WfcModeRoamingProto.extension, payload28);
                            }

                        } else if (protoClass == TelecomEventProto.class) {
                            // Uses the dedicated TelecomEventProto parser rather than the generic
                            // one.
                            TelecomEventProto telecomEventProto = SconeUtil.parseTelecomEventProto(blob);
                            if (telecomEventProto != null) {
                                eventBuilder.setExtension(TelecomEventProto.extension, telecomEventProto);
                            }

                        } else if (protoClass == RadioEventProto.class) {
                            RadioEventProto payload29 = SconeUtil.parseEventData(RadioEventProto.DEFAULT_INSTANCE, blob);
                            if (payload29 != null) {
                                eventBuilder.setExtension(RadioEventProto.extension, payload29);
                            }

                        } else if (protoClass == ImsStateProto.class) {
                            ImsStateProto payload30 = SconeUtil.parseEventData(ImsStateProto.DEFAULT_INSTANCE, blob);
                            if (payload30 != null) {
                                eventBuilder.setExtension(ImsStateProto.extension, payload30);
                            }

                        } else if (protoClass == DeviceStatusProto.class) {
                            DeviceStatusProto payload31 = SconeUtil.parseEventData(DeviceStatusProto.DEFAULT_INSTANCE, blob);
                            if (payload31 != null) {
                                eventBuilder.setExtension(DeviceStatusProto.extension, payload31);
                            }

                        } else if (protoClass == DeviceEventProto.class) {
                            DeviceEventProto payload32 = SconeUtil.parseEventData(DeviceEventProto.DEFAULT_INSTANCE, blob);
                            if (payload32 != null) {
                                eventBuilder.setExtension(DeviceEventProto.extension, payload32);
                            }

                        } else if (protoClass == ImsServiceProto.class) {
                            ImsServiceProto payload33 = SconeUtil.parseEventData(ImsServiceProto.DEFAULT_INSTANCE, blob);
                            if (payload33 != null) {
                                eventBuilder.setExtension(ImsServiceProto.extension, payload33);
                            }

                        } else if (protoClass == DataEventProto.class) {
                            DataEventProto payload34 = SconeUtil.parseEventData(DataEventProto.DEFAULT_INSTANCE, blob);
                            if (payload34 != null) {
                                eventBuilder.setExtension(DataEventProto.extension, payload34);
                            }

                        } else if (protoClass == Payload35.class) {
                            Payload35 payload35 = SconeUtil.parseEventData(Payload35.DEFAULT_INSTANCE, blob);
                            if (payload35 != null) {
                                eventBuilder.setExtension(Payload35.extension, payload35);
                            }

                        }
                    }
                }
            }
            // Build metadata is handled separately from the payload, so a row can have either,
            // both or neither.
            int metadataIndex = cursor.getColumnIndex("build_metadata");
            if (metadataIndex != -1) {
                byte[] blob = cursor.getBlob(metadataIndex);
                // A blob that fails to parse is caught and ignored. The metadata then stays null
                // and bit 0x20 stays clear, while the rest of the row still maps.
                if (blob != null) {
                    try {
                        if (false) {
                            throw (lpc) null;
                        }
                        loa extensionRegistry = loa.a();
                        lol messageLite = lol.s(BuildMetadata.DEFAULT_INSTANCE, blob, 0, blob.length, extensionRegistry);
                        lol.H(messageLite);
                        parseFromMessageByteString = (BuildMetadata) messageLite;
                    } catch (lpc invalidProtocolBufferException) {
                    }
                }

                // Only a parsed message sets buildMetadata and its presence bit 0x20.
                if (parseFromMessageByteString != null) {
                    if (!eventBuilder.message.isMutable()) eventBuilder.ensureMutable();
                    serviceStateEvent = (TelephonyMetrics) eventBuilder.message;
                    serviceStateEvent.buildMetadata = parseFromMessageByteString;
                    serviceStateEvent.bitField0 |= 0x20;
                }

            }

            // Built once here; every field not set above keeps its default and has its presence
            // bit clear.
            return (TelephonyMetrics) eventBuilder.build();

        }
        return null;
    }

    /**
     * Example: a code that forNumber doesn't know, such as one outside the enum, returns null
     * there and maps to UNKNOWN here, so callers never get null.
     */
    private static ServiceStateChangeType toEventType(int code) {
        ServiceStateChangeType valueOf = ServiceStateChangeType.forNumber(code);
        if (valueOf != null) {
            return valueOf;
        }
        return ServiceStateChangeType.UNKNOWN;
    }
}
