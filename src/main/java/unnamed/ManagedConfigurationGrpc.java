/*
 * Static helpers for a server-streaming gRPC method that fetches managed configuration, plus
 * protobuf builder accessors, an id lookup, two Compose previews and client factories.
 * getManagedConfigurationMethod builds the method descriptor once, using the request and response
 * default instances, and caches it in a volatile field. Each message getter finishes a builder
 * with j() and casts the result, so the caller must pass a builder of the matching type. Both
 * previews follow the Compose restart-group pattern and register a lambda that reruns them with
 * the same flags.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.protobuf.kotlin.DslList;

import j$.util.DesugarCollections;

import java.util.Objects;

public class ManagedConfigurationGrpc {
    private static volatile GrpcMethodDescriptor methodDescriptor;
    public static volatile GrpcServiceDescriptor serviceDescriptor;

    protected ManagedConfigurationGrpc() {
    }

    /**
     * Double-checked locking: the volatile read outside the lock keeps the cached path lock-free,
     * and the re-read inside stops two threads from each building and publishing a descriptor.
     */
    public static GrpcMethodDescriptor getManagedConfigurationMethod() {
        GrpcMethodDescriptor getManagedConfigurationMethod = methodDescriptor;
        if (getManagedConfigurationMethod == null) {
            synchronized (ManagedConfigurationGrpc.class) {
                getManagedConfigurationMethod = methodDescriptor;
                if (getManagedConfigurationMethod == null) {
                    mod builder = GrpcMethodDescriptor.a();
                    // Server streaming means one request is answered by a stream of responses.
                    builder.c = mof.SERVER_STREAMING;
                    builder.d = GrpcMethodDescriptor.c("com.google.android.apps.scone.privatenetwork.enterprise.ManagedConfigurationService", "GetManagedConfiguration");
                    builder.b();
                    ManagedConfigurationRequest requestDefault = ManagedConfigurationRequest.defaultInstance;
                    // Read for its class initialization only.
                    loa extensionRegistry = ExtensionRegistryHolder.a;
                    builder.a = new nga(requestDefault);
                    ManagedConfigurationResponse responseDefault = ManagedConfigurationResponse.defaultInstance;
                    builder.b = new nga(responseDefault);
                    getManagedConfigurationMethod = builder.a();
                    // The field is assigned only after builder.a() returns, so readers of the
                    // volatile field see either null or a finished descriptor.
                    methodDescriptor = getManagedConfigurationMethod;
                }
            }
        }
        return getManagedConfigurationMethod;
    }

    /**
     * message.getClass() throws NullPointerException if j() returned null, and a builder of
     * another message type fails the cast with ClassCastException.
     */
    public static RestrictionProto getRequestMessage(log builder) {
        lol message = builder.j();
        message.getClass();
        return (RestrictionProto) message;
    }

    public static RepeatedEntryProto getResponseMessage(log builder) {
        lol message = builder.j();
        message.getClass();
        return (RepeatedEntryProto) message;
    }

    /**
     * The unmodifiable list is a view over the message's items, so the DslList reflects that list
     * but cannot change it through this wrapper.
     */
    public static DslList getConfigurationsList(log builder) {
        return new DslList(
                Objects.requireNonNull(DesugarCollections.unmodifiableList(((RepeatedEntryProto) builder.b).items)));
    }

    /**
     * builder.m() may run first, so builder.b has to be read after that check, not cached before
     * it. Bit 0 of bits is set together with count, so a count of 0 still leaves the bit set.
     */
    public static void setValue(int i, log builder) {
        if (!builder.b.G()) {
            builder.m();
        }
        RepeatedEntryProto message = (RepeatedEntryProto) builder.b;
        RepeatedEntryProto repeatedEntryProto = RepeatedEntryProto.defaultInstance;
        message.bits |= 1;
        message.count = i;
    }

    public static NetworkPolicyProto getSettingsMessage(log builder) {
        lol message = builder.j();
        message.getClass();
        return (NetworkPolicyProto) message;
    }

    public static FlagsProto getOtherMessage(log builder) {
        lol message = builder.j();
        message.getClass();
        return (FlagsProto) message;
    }

    public static int getDefaultValue() {
        return ProtoEnums.toEnumValue(3);
    }

    /**
     * Maps a zero-based number to its id, which is number + 1. For fromNumber(2), ids 1 and 2 give
     * numbers 0 and 1 and do not match; id 3 gives 2, which matches, so 3 is returned. Any i
     * outside 0..3, including negatives, ends the loop and throws IllegalArgumentException.
     */
    public static int fromNumber(int i) {
        int[] ids = {1, 2, 3, 4};
        int index = 0;
        while (index < 4) {
            int id = ids[index];
            if (id != 0) {
                int number = id - 1;
                if (id == 0) {
                    throw null;
                }
                if (number != i) {
                    index++;
                } else {
                    return id;
                }
            } else {
                throw null;
            }
        }
        throw new IllegalArgumentException(String.format("%d is not an id of Grip.", Integer.valueOf(i)));
    }

    /**
     * The body runs only when shouldExecute allows it for the flags in i; otherwise skipToGroupEnd
     * skips the content recorded for this group.
     */
    public static void showPreview(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1883016167);
        if (restartComposer.shouldExecute(i != 0, i & 1)) {
            Modifier themeValue = Modifiers.NONE;
            long color = Themes.DEFAULT;
            Layouts.surface(themeValue, color, ComposableLambdaHolderTwo.instance, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing can invalidate the group. Otherwise the scope
        // gets a ComposeLambdaWithFlags holding i and a second argument, 0 here and 1 in the
        // context preview.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWithFlags(i, 0));
        }
    }

    public static void showPreviewWithContext(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1909263181);
        if (restartComposer.shouldExecute(i != 0, i & 1)) {
            // The Context is read from LocalContext inside the composition and captured by the
            // content lambda.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier themeValue = Modifiers.NONE;
            long color = Themes.DEFAULT;
            Layouts.surface(themeValue, color, ComposableLambdaKt.composableLambda(restartComposer, 13769870, true, new ImsRegistrationFlow(context, 2)), restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWithFlags(i, 1));
        }
    }

    public static ThermalStatsReporter createClient(Context context) {
        return new ThermalStatsReporter(new ServiceHub(context), null);
    }

    public static ThermalStatsReporter createClientFromBuilder(log builder) {
        // getClass() makes a null builder fail with NullPointerException before the reporter is
        // built.
        builder.getClass();
        return new ThermalStatsReporter(builder, null);
    }

    public ManagedConfigurationGrpc(byte[] bs) {
    }

    public ManagedConfigurationGrpc(int i) {
    }
}
