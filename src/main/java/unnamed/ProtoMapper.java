/*
 * Turns one value into another for a set of unrelated callers, with kind picking the conversion.
 * The cases cover location pass-through with logging, logging-only results for settings and
 * registration callbacks, Optional wrapping, list filtering and set building, quoting strings, and
 * reading a version from a stored blob. Any kind without a case builds a SnapshotProto from a
 * RecordSnapshot. Each case casts the input to the type its caller supplies, so a kind paired with
 * the wrong input type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;

import com.google.android.apps.scone.satellite.settings.gateway.StargateRegistrationJobService;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class ProtoMapper implements hov {
    private final int kind;

    public ProtoMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object input) {
        switch(this.kind) {
            case 5  :
                {
                    Location location = (Location)input;
                    // Dereferencing the input makes a null location throw NullPointerException
                    // here.
                    location.getClass();
                    // Age is the difference of two since-boot timestamps, e.g. now at 10,000 ms
                    // and a fix taken at 7,500 ms give 2.5 s; wall-clock changes do not affect it.
                    Duration age = Duration.ofMillis(SystemClock.elapsedRealtime() - location.getElapsedRealtimeMillis());
                    ((hym)((hym)LocationProviderWrapper.logger.c()).j("com/google/android/apps/scone/satellite/configservice/LocationProviderWrapper", "getLastLocation", 69, "LocationProviderWrapper.java")).R(location.getAccuracy(), age);
                    return location;
                }
            case 4  :
                {
                    Location location = (Location)input;
                    location.getClass();
                    return location;
                }
            case 6  :
                {
                    Integer state = (Integer)input;
                    ((hym)((hym)SettingsViewModel.logger.c()).j("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel", "init", 91, "SettingsGatewayViewModel.java")).u("monitor satellite modem state result: %d", state);
                    // The state is only logged, and callers get null.
                    return null;
                }
            case 7  :
                {
                    int count = ((ItemListMessage)input).items_.size();
                    ((hym)((hym)SettingsViewModel.logger.f()).j("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel", "getEmergencyContactCount", 208, "SettingsGatewayViewModel.java")).s("Emergency contacts count=%s", count);
                    return Integer.valueOf(count);
                }
            case 9  :
                {
                    StartRegistrationResponse response = (StartRegistrationResponse)input;
                    ((hym)((hym)StargateRegistrationJobService.logger.f().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/StargateRegistrationJobService", "handleStatus", 74, "StargateRegistrationJobService.java")).r("StarGate start registration successful.");
                    // Any response counts as success; its content is not inspected.
                    return Boolean.valueOf(true);
                }
            case 8  :
                {
                    ((hym)((hym)((hym)SettingsViewModel.logger.h()).i(((Exception)input))).j("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel", "getEmergencyContactCount", 215, "SettingsGatewayViewModel.java")).r("Failed to get emergency contacts");
                    // A failure becomes -1, which no real count can be, so the caller still gets
                    // an Integer.
                    return Integer.valueOf(-1);
                }
            case 2  :
                {
                    // A null metrics object becomes Optional.empty().
                    return Optional.ofNullable(((SconeSatelliteMetrics)input));
                }
            case 3  :
                {
                    return Optional.ofNullable(((ModemPssMetrics)input));
                }
            case 1  :
                {
                    // Only the first blob in the list is read; an empty list throws
                    // IndexOutOfBoundsException.
                    jby blobValue = ((ParisBlob)((List)input).get(0)).blobValue;
                    // The blob bytes are decoded with the platform default charset before parsing.
                    return ModemVersion.fromString(new String(blobValue.w()));
                }
            case 0  :
                {
                    ImmutableList deltas = (ImmutableList)input;
                    Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
                    // No entries gives the default Header; otherwise only the first entry's
                    // experiment delta is used.
                    if (deltas.isEmpty()) {
                        return Header.DEFAULT_INSTANCE;
                    }
                    ExperimentEntry first = ((ExperimentEntry)deltas.get(0));
                    return first.experimentDelta;
                }
            case 10  :
                {
                    List optionals = (List)input;
                    ArrayList present = new ArrayList(optionals.size());
                    Iterator it = optionals.iterator();
                    while(it.hasNext()) {
                        com.google.common.base.Optional optional = (com.google.common.base.Optional)it.next();
                        // Absent values are dropped and present snapshots keep their order.
                        if (optional.isPresent()) {
                            present.add((ConfigSnapshot)optional.get());
                        }
                    }
                    return ImmutableList.copyOf(present);
                }
            case 11  :
                {
                    return ((ConfigSnapshot)input).name;
                }
            case 12  :
                {
                    // Passes the input list and the new StateList's items to jbf.d before
                    // building.
                    List states = (List)input;
                    jcr builder = StateList.DEFAULT_INSTANCE.p();
                    if (!builder.b.C()) {
                        builder.m();
                    }
                    StateList stateList = (StateList)builder.b;
                    jdg items = stateList.items;
                    if (!items.c()) {
                        stateList.items = jcw.v(items);
                    }
                    jbf.d(states, stateList.items);
                    return (StateList)builder.j();
                }
            case 13  :
                {
                    // Wraps the text in double quotes, e.g. abc becomes "abc"; quotes inside the
                    // text are left as they are.
                    return "\"" + ((String)input) + "\"";
                }
            case 14  :
                {
                    ImmutableSet.Builder builder = ImmutableSet.builder();
                    Iterator it = ((List)input).iterator();
                    while(it.hasNext()) {
                        FeatureName featureName = ((FeatureName)it.next());
                        // Null names are skipped, and the set keeps only the first of any
                        // duplicate names, in insertion order.
                        if (featureName != null) {
                            builder.add(featureName);
                        }
                    }
                    return builder.build();
                }
            case 15  :
                {
                    return "\"" + ((String)input) + "\"";
                }
            case 17  :
                {
                    return ((Context)input).getPackageName();
                }
            case 16  :
                {
                    // The string is ignored, and each call returns a new DefaultFilter(0).
                    String ignored = (String)input;
                    return new DefaultFilter(0);
                }
            case 18  :
                {
                    return ((Long)input);
                }
            case 19  :
                {
                    return new FileGroupInfo(((FileGroup)input));
                }
        }
        // Any kind without a case, including negative ones, lands here and converts a
        // RecordSnapshot; each field write sets its own bit in bitField0, from 1 for timestamp up
        // to 0x20 for reason.
        RecordSnapshot snapshot = (RecordSnapshot)input;
        jcr builder = SnapshotProto.DEFAULT_INSTANCE.p();
        long timestamp = snapshot.timestamp;
        if (!builder.b.C()) {
            builder.m();
        }
        SnapshotProto proto = (SnapshotProto)builder.b;
        proto.bitField0 |= 1;
        proto.timestamp = timestamp;
        int state = snapshot.state;
        int stateIndex = state - 1;
        // A state of 0 throws NullPointerException via throw null. States 1, 2 and 3 become
        // protoState 2, 3 and 4, any other state becomes 1, and the stored value is protoState -
        // 1, e.g. state 2 gives stateIndex 1, protoState 3 and stored state 2.
        if (state == 0) {
            throw null;
        }
        // Maps the snapshot state onto the proto's state numbering.
        int protoState = stateIndex != 0 ? stateIndex != 1 ? stateIndex != 2 ? 1 : 4 : 3 : 2;
        if (!builder.b.C()) {
            builder.m();
        }
        proto = (SnapshotProto)builder.b;
        proto.state = protoState - 1;
        proto.bitField0 |= 2;
        boolean enabled = snapshot.enabled;
        if (!builder.b.C()) {
            builder.m();
        }
        proto = (SnapshotProto)builder.b;
        // Bit 4 marks enabled as set, next to the timestamp (1) and state (2) bits.
        proto.bitField0 = 4 | proto.bitField0;
        proto.enabled = enabled;
        boolean active = snapshot.active;
        if (!builder.b.C()) {
            builder.m();
        }
        proto = (SnapshotProto)builder.b;
        proto.bitField0 |= 8;
        proto.active = active;
        boolean pending = snapshot.pending;
        if (!builder.b.C()) {
            builder.m();
        }
        proto = (SnapshotProto)builder.b;
        proto.bitField0 |= 0x10;
        proto.pending = pending;
        int reason = snapshot.reason;
        int reasonIndex = reason - 1;
        // A reason of 0 also throws; reason 2 is stored as 1 and every other reason as 0.
        if (reason == 0) {
            throw null;
        }
        int protoReason = 1;
        if (reasonIndex == 1) {
            protoReason = 2;
        }
        if (!builder.b.C()) {
            builder.m();
        }
        proto = (SnapshotProto)builder.b;
        proto.reason = protoReason - 1;
        proto.bitField0 |= 0x20;
        return (SnapshotProto)builder.j();
    }
}
