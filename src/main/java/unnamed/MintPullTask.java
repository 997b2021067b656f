/*
 * Asks the MINT service over binder to start a pull and checks the status in the reply. On success
 * it registers the callback under the returned pull id in the manager's pending map and returns
 * that id. The request scope depends on the network state reason. A stopped plugin, a disabled
 * aggregator or any other non-success status ends in NotRunningException, and the disabled case
 * also resets the plugin first.
 */
package unnamed;

import android.net.ParseException;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

public final class MintPullTask implements Callable {
    public final RelayMetricsCpMintPlugin plugin;
    public final NetworkStateReason mode;
    public final Consumer callback;

    public MintPullTask(RelayMetricsCpMintPlugin plugin, NetworkStateReason reason, Consumer consumer) {
        this.plugin = plugin;
        this.mode = reason;
        this.callback = consumer;
    }

    @Override
    public final Object call() {
        RelayMetricsCpMintPlugin plugin = this.plugin;
        boolean isRunning = plugin.running;
        // Pulls are refused outright when the plugin is stopped, before any request is built or
        // any binder call is made.
        if (!isRunning) {
            ((LogRecord) ((LogRecord) RelayMetricsCpMintPlugin.logger.atWarning())
                .withLocation("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin", "pull", 366, "RelayMetricsCpMintPlugin.java"))
                .log("pull() when not running");
            throw new NotRunningException();
        }

        int modeOrdinal = this.mode.ordinal();
        // Ordinal 1 gives 2 and any other ordinal gives 3; after the decrement below these become
        // 1 and 2. For example, ordinal 0 gives 3, then 2, which selects scope code 3.
        int requestType = modeOrdinal != 1 ? 3 : 2;
        MintCacheRefresher store = plugin.manager;
        ProtoBuilder scopeBuilder = ArgumentProto.DEFAULT_INSTANCE.newBuilder();
        requestType--;
        MintServiceManager mintProvider = store.mintProvider;

        // A requestType of 1, reached only from ordinal 1, selects scope code 2; any other value
        // selects code 3.
        if (requestType != 1) {
            if (!scopeBuilder.instance.isMutable()) scopeBuilder.ensureMutable();
            ((ArgumentProto) scopeBuilder.instance).value = ProtoEnums.codeToMode(3);
        } else {
            if (!scopeBuilder.instance.isMutable()) scopeBuilder.ensureMutable();
            ((ArgumentProto) scopeBuilder.instance).value = ProtoEnums.codeToMode(2);
        }

        ProtoBuilder request = MintFieldsProto.DEFAULT_INSTANCE.newBuilder();
        if (!request.instance.isMutable()) request.ensureMutable();
        ((MintFieldsProto) request.instance).alias = "ActivityMetrics";
        if (!request.instance.isMutable()) request.ensureMutable();
        ((MintFieldsProto) request.instance).flagOne = true;
        if (!request.instance.isMutable()) request.ensureMutable();
        ((MintFieldsProto) request.instance).flagTwo = true;
        if (!request.instance.isMutable()) request.ensureMutable();
        ((MintFieldsProto) request.instance).flagThree = true;

        ArgumentProto scope = (ArgumentProto) scopeBuilder.build();
        if (!request.instance.isMutable()) request.ensureMutable();
        MintFieldsProto fieldsMsg = (MintFieldsProto) request.instance;
        if (scope == null) throw new NullPointerException();
        fieldsMsg.value = scope;
        fieldsMsg.valueType = 5;

        MintFieldsProto fields = (MintFieldsProto) request.build();
        TimestampProto seqProto;
        try {
            // The serialized request goes out as one byte array under transaction code 2, and the
            // reply is read back as one byte array before its parcel is recycled.
            BinderProxyBase client = mintProvider.getClientRequest();
            byte[] requestBytes = fields.toByteArray();
            Parcel data = client.obtainData();
            data.writeByteArray(requestBytes);
            Parcel reply = client.transact(2, data);
            byte[] responseBytes = reply.createByteArray();
            reply.recycle();
            ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
            lol response = ProtoMessage.parsePartialFrom(TimestampProto.DEFAULT_INSTANCE, responseBytes, 0, responseBytes.length, registry);
            // Partial parsing accepts incomplete messages, so this check is what rejects a reply
            // that is missing required fields.
            ProtoMessage.checkInitialized(response);
            seqProto = (TimestampProto) response;
        } catch (RemoteException | NullPointerException e) {
            throw new IllegalStateException("PMS is in incorrect state! Make sure to call init() before using the manager", e);
        } catch (ProtoParseException e) {
            throw new ParseException("Unable to convert bytes into valid proto object", e);
        }

        int statusCode = ProtoEnums.statusOf(seqProto.count);
        // A status of 0 is handled as 1, which then falls into the generic failure branch below.
        if (statusCode == 0) statusCode = 1;

        if (statusCode == 3) {
            ((LogRecord) ((LogRecord) RelayMetricsCpMintPlugin.logger.atWarning())
                .withLocation("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin", "pull", 392, "RelayMetricsCpMintPlugin.java"))
                .log("Aggregator is disabled, stopping.");
            plugin.resetInternal();
            throw new NotRunningException();
        }

        // Status 2 is the only value that reaches the callback registration below.
        if (statusCode != 2) {
            ((LogRecord) ((LogRecord) RelayMetricsCpMintPlugin.logger.atWarning())
                .withLocation("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin", "pull", 397, "RelayMetricsCpMintPlugin.java"))
                .logInt("Failed to pull CP: %d", ProtoEnums.getNumber(statusCode));
            throw new NotRunningException();
        }

        Consumer cb = this.callback;
        long seq = seqProto.timeMillis;
        Map knownIdCallbacks = store.pending;
        Long key = seq;
        // A repeated pull id replaces the earlier callback, which can then no longer be reached
        // through the map; only a warning is logged.
        if (knownIdCallbacks.put(key, cb) != null) {
            ((LogRecord) ((LogRecord) MintCacheRefresher.logger.atWarning())
                .withLocation("com/google/android/apps/scone/perfstats/PerfStatsMintActivityManager", "setCallback", 176, "PerfStatsMintActivityManager.java"))
                .logLong("Replacing callback for pull id: %d", seq);
        }

        ((LogRecord) ((LogRecord) RelayMetricsCpMintPlugin.logger.atInfo())
            .withLocation("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin", "pull", 403, "RelayMetricsCpMintPlugin.java"))
            .logLong("Pull %d requested", seq);
        // The boxed id becomes the result of the submitted future and is the value
        // PullResultCallback.onSuccess receives.
        return key;
    }
}
