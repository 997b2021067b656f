/*
 * Maps one step's result to the next through a switch on the variant fixed at construction, so
 * each instance always applies the same case. The cases decode PARIS blobs, wrap or unwrap values,
 * log and pass through location and settings results, combine sampling decisions, and filter
 * lists. Variants 0 to 20 have their own cases; every other value, including negatives, builds an
 * EntryListProto from the input list. The casts on the input are unchecked, so an input of the
 * wrong type throws ClassCastException.
 */
package unnamed;

import android.location.Location;
import android.os.SystemClock;

import com.google.android.apps.scone.satellite.settings.gateway.StargateRegistrationJobService;
import com.google.android.gms.clearcut.sampler.SamplerDecisionParcelable;

import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

/** Maps results of several asynchronous steps; the variant picks the mapping. */
public final class ParisResultMapper implements Function2 {
    private final int variant;

    public ParisResultMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object input) {
        int variant = this.variant;
        // Used only by variant 15, where starting at true makes an empty list count as sampled.
        boolean allSampled = true;
        switch (variant) {
            case 0:
                // Only the first blob in the list is read, here and in variants 1 and 2.
                return ParisUpdateHandler.parseParisDeltaFromParisBlob((ParisBlob) ((List) input).get(0));
            case 1:
                {
                    List list = (List) input;
                    byte[] bytes = ((ParisBlob) list.get(0)).data.toByteArray();
                    try {
                        ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
                        // A parse failure or a missing required field becomes
                        // IllegalArgumentException, which fails the step.
                        ProtoMessage parsed = MessageLite.parsePartialFrom(
                                ParisDataUpdateProto.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
                        MessageLite.checkMessageInitialized(parsed);
                        ParisDataUpdateProto record = (ParisDataUpdateProto) parsed;
                        ConfigMatchBuilder builder = new ConfigMatchBuilder();
                        // The subscription id, version and label fill the builder's major, model
                        // and carrier fields. Each config action is converted by
                        // ProtoDispatchFunction 5.
                        builder.setMajor(record.subscriptionId_);
                        builder.setModel(record.parisVersion_);
                        builder.setCarrier(record.label_);
                        Stream stream = Collection$_EL.stream(record.configActions_).map(new ProtoDispatchFunction(5));
                        builder.addFeatures((Iterable) stream.collect(ImmutableListCollector.TO_LIST));
                        return builder.build();
                    } catch (InvalidProtocolBufferException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            case 2:
                {
                    List list = (List) input;
                    ByteString data = ((ParisBlob) list.get(0)).data;
                    // Decodes the bytes with the platform default charset, which is UTF-8 on
                    // Android.
                    return ModemVersion.fromString(new String(data.toByteArray()));
                }
            case 3:
                {
                    ImmutableList entries = (ImmutableList) input;
                    // An empty list yields the default Header rather than null. Otherwise only the
                    // first entry's delta is used.
                    if (entries.isEmpty()) {
                        return Header.DEFAULT_INSTANCE;
                    }
                    return ((ExperimentEntry) entries.get(0)).experimentDelta;
                }
            case 4:
                // Variants 4 and 5 discard the input and return null.
                return null;
            case 5:
                return null;
            case 6:
                {
                    ImmutableList entries = (ImmutableList) input;
                    // Maps first and then filters the mapped values, keeping their order.
                    Stream stream = Collection$_EL.stream(entries)
                            .map(new SwitchedFunction(5))
                            .filter(new SwitchedPredicate(2));
                    return (ImmutableList) stream.collect(ImmutableListCollector.TO_LIST);
                }
            case 7:
                // Variants 7 and 8 wrap the input, which gives an empty Optional for null.
                return Optional.ofNullable(input);
            case 8:
                return Optional.ofNullable(input);
            case 9:
                // A cast only; a non-Location input fails here.
                return (Location) input;
            case 10:
                {
                    Location location = (Location) input;
                    // Both times are on the elapsedRealtime clock. For example, now at 50,000 ms
                    // and a fix at 47,500 ms give an age of 2.5 seconds.
                    Duration age = Duration.ofMillis(SystemClock.elapsedRealtime()
                            - location.getElapsedRealtimeMillis());
                    ((LogApi) ((LogApi) LocationProviderWrapper.LOGGER.atFine())
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/satellite/configservice/LocationProviderWrapper",
                                    "getLastLocation", 69, "LocationProviderWrapper.java"))
                            .logAccuracyAndAge(location.getAccuracy(), age);
                    return location;
                }
            case 11:
                {
                    Integer result = (Integer) input;
                    ((LogApi) ((LogApi) SettingsViewModel.LOGGER.atFine())
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel",
                                    "init", 102, "SettingsGatewayViewModel.java"))
                            .log("monitor satellite modem state result: %d", result);
                    // Logs the result and returns null.
                    return null;
                }
            case 12:
                {
                    int size = ((ItemListMessage) input).items_.size();
                    ((LogApi) ((LogApi) SettingsViewModel.LOGGER.atInfo())
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel",
                                    "getEmergencyContactCount", 225, "SettingsGatewayViewModel.java"))
                            .log("Emergency contacts count=%s", size);
                    return size;
                }
            case 13:
                {
                    Exception e = (Exception) input;
                    ((LogApi) ((LogApi) ((LogApi) SettingsViewModel.LOGGER.atSevere()).withCause(e))
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel",
                                    "getEmergencyContactCount", 232, "SettingsGatewayViewModel.java"))
                            .log("Failed to get emergency contacts");
                    // -1 marks a failed lookup and cannot be confused with a real count, which is
                    // never negative.
                    return -1;
                }
            case 14:
                {
                    ((LogApi) ((LogApi) StargateRegistrationJobService.LOGGER.atInfo()
                                    .with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/satellite/settings/gateway/StargateRegistrationJobService",
                                    "handleStatus", 74, "StargateRegistrationJobService.java"))
                            .log("StarGate start registration successful.");
                    // Logs success and returns true whatever the input.
                    return true;
                }
            case 15:
                {
                    double rate = 1.0;
                    // For example, decisions (sampled, 0.5) and (sampled, 0.2) give (true, 0.1). A
                    // single unsampled decision makes the result unsampled, while its rate is
                    // still multiplied in.
                    for (SamplingDecision result : (List<SamplingDecision>) input) {
                        allSampled &= result.isSampled();
                        rate *= result.rate;
                    }
                    return SamplingDecision.of(allSampled, rate);
                }
            case 16:
                return ((SamplerDecisionParcelable) input).a;
            case 17:
                return ((WrappedResult) input).result;
            case 18:
                {
                    List list = (List) input;
                    // Keeps only the present values, in order; empty Optionals are dropped, and a
                    // null element throws on isPresent.
                    List present = new ArrayList<>(list.size());
                    for (Optional item : (List<Optional>) list) {
                        if (item.isPresent()) {
                            present.add((EntryProto) item.get());
                        }
                    }
                    return ImmutableList.copyOf(present);
                }
            case 19:
                return ((EntryProto) input).payload;
            case 20:
                {
                    // The older relay metrics cache's entries are profiles; one that does not
                    // parse is left out.
                    ImmutableList.Builder profiles = ImmutableList.builder();
                    // Each entry must be a byte array.
                    for (Object entry : (List) input) {
                        Profile profile = AccessNetworkUtils.parseTelemetryRecord((byte[]) entry);
                        if (profile != null) {
                            profiles.add(profile);
                        }
                    }
                    return profiles.build();
                }
            default:
                {
                    // Reached for any variant not handled above.
                    List list = (List) input;
                    ProtoBuilder builder = EntryListProto.DEFAULT_INSTANCE.createBuilder();
                    // A shared builder instance is copied before it is changed, and a frozen
                    // entries list is replaced by a mutable copy. This way addAll never writes
                    // into a shared or immutable list.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    EntryListProto message = (EntryListProto) builder.instance;
                    ProtobufList entries = message.entries;
                    if (!entries.isModifiable()) {
                        message.entries = MessageLite.mutableCopy(entries);
                    }
                    CollectionAdder.addAll(list, message.entries);
                    // Builds the message holding the input list's elements.
                    return (EntryListProto) builder.build();
                }
        }
    }
}
