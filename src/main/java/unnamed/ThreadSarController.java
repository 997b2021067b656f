/*
 * Reacts to device-state changes by applying Thread power limits from a SAR configuration CSV, and
 * does nothing while the feature flag is off. onDeviceState picks a file through buildConfigPath
 * with fallbacks and reloads it only when the chosen path changes. It then builds the device's
 * current attribute states and walks every configuration row that matches them. For each match
 * whose limits differ from lastCapabilities, it checks the privileged permission and the
 * controller, then starts an asynchronous push whose completion goes to ExecutorTask.
 */
package unnamed;

import android.content.Context;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import java.nio.file.Path;

import java.io.IOException;
import java.util.List;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableList;

public final class ThreadSarController implements DeviceStateListener {
    private final Context context;
    private final ConnectivityMonitorManager fileStore;
    private final ConnectivityMonitorManager threadController;

    /**
     * Path of the last file loaded; compared with the newly chosen path so the CSV is parsed only
     * when the path changes.
     */
    private String lastConfigName;

    private ImmutableList sarConfig;

    /**
     * Starts empty, so the first matching row differs from it in size and is always pushed.
     */
    public SparseIntArray lastCapabilities = new SparseIntArray();

    public ThreadSarController(Context context, ConnectivityMonitorManager fileStorage, ConnectivityMonitorManager threadController) {
        this.context = context;
        this.fileStore = fileStorage;
        this.threadController = threadController;
    }

    @Override
    public final void onDone() {}

    @Override
    public final void onDeviceState(DeviceState2 deviceState) {
        Log.d("ThreadSarController", "onDeviceStateChanged");

        if (!CoexFlagsHolder.isThreadSarFeatureEnabled()) {
            Log.d("ThreadSarController", "Thread SAR Feature is disabled.");
            return;
        }

        String sarConfigPath;
        String regulatoryDomain = deviceState.regulatoryDomain;
        // Value of the system property ro.oem.key1, empty when unset, used as the first suffix of
        // the file name.
        String customDomain = SystemProperties.get("ro.oem.key1", "");
        
        // Fallback order: custom and regulatory domain, regulatory domain only, custom only, then
        // neither. With custom x and domain US the first try is thread_power_limits_x_US.csv and
        // the last is thread_power_limits.csv, which is used without checking that it exists.
        sarConfigPath = buildConfigPath(customDomain, regulatoryDomain);
        if (!this.fileStore.hasFile(sarConfigPath)) {
            sarConfigPath = buildConfigPath("", regulatoryDomain);
            if (!this.fileStore.hasFile(sarConfigPath)) {
                sarConfigPath = buildConfigPath(customDomain, "");
                if (!this.fileStore.hasFile(sarConfigPath)) {
                    sarConfigPath = buildConfigPath("", "");
                }
            }
        }

        ImmutableList list = null;
        if (!sarConfigPath.equals(this.lastConfigName)) {
            Log.i("ThreadSarController", "Selected new Thread SAR config: ".concat(String.valueOf(sarConfigPath)));

            // Set before loading, so a failed load is not retried until a different path is
            // chosen.
            this.lastConfigName = sarConfigPath;
            try {
                list = SarConfigParser.loadSarConfig(sarConfigPath, ThreadSarConfigParams.createDefault());
            } catch (IOException ex) {
                Log.w("ThreadSarController", "Failed to read SarConfig: ".concat(String.valueOf(ex.getMessage())));

                this.fileStore.clearCaches(); 
            }
            
            this.sarConfig = list;
        }

        if (this.sarConfig == null) {
            Log.i("ThreadSarController", "No config");
            return;
        }
        
        ThreadSarConfigParams deviceParams;
        try {
            // The maps are static and shared, so createDefault must come first to clear values
            // left by parsing or an earlier call before these puts and build.
            SarConfigParamsBuilder builder = ThreadSarConfigParams.createDefault();
            SarConfigParamsBuilder.putAttributeState(SarAttribute.HALL, ThreadSarConverter.toState(deviceState.hallSensor));
            SarConfigParamsBuilder.putAttributeState(SarAttribute.HEAD, ThreadSarConverter.toState(deviceState.earpiece));
            SarConfigParamsBuilder.putAttributeState(SarAttribute.THREAD_HOTSPOT, SarState.STATE_OFF);
            byte wifi = deviceState.wifi;
            byte wifiAp = deviceState.wifiAp;
            // WIFI5G is on when wifi or wifiAp is on and a band field has bit 1 or 2 set; for
            // example wifi 1, wifiAp 0 and wifiBand 2 give on.
            SarConfigParamsBuilder.putAttributeState(SarAttribute.WIFI5G, ThreadSarConverter.toState(
                    SarConfigParser.and(SarConfigParser.or(wifi, wifiAp), SarConfigParser.isAnyRadioActive(deviceState))));
            // HOTSPOT_VOICE is on when wifiAp is on and wifi is off, or when voice is on and
            // wifiCall is off.
            SarConfigParamsBuilder.putAttributeState(SarAttribute.HOTSPOT_VOICE, ThreadSarConverter.toState(
                    SarConfigParser.or(SarConfigParser.and(wifiAp, SarConfigParser.not(wifi)),
                            SarConfigParser.and(deviceState.voice, SarConfigParser.not(deviceState.wifiCall)))));
            SarConfigParamsBuilder.putAttributeState(SarAttribute.CELL, ThreadSarConverter.toState(deviceState.radio));
            SarConfigParamsBuilder.putAttributeState(SarAttribute.IMU, ThreadSarConverter.toState(deviceState.motion));
            deviceParams = builder.build();
        } catch (IllegalArgumentException ex) {
            SupportUtils.logError(ThreadSarConverter.LOGGER.h(), "Unable to create SarConfig.", "com/google/android/apps/scone/coex/sar/ThreadSarConverter", "convert", '-', "ThreadSarConverter.java", ex);
            deviceParams = ThreadSarConfigParams.createDefault().build();
        }

        List configs = this.sarConfig;

        int size = configs.size();
        // Every row is tested instead of stopping at the first match, so several matching rows can
        // each start a push.
        for (int i = 0; i < size; i++) {
            SarConfigMatcher matcher = (SarConfigMatcher) configs.get(i);

            if (matcher.matches(deviceParams)) {
                ThreadSarConfigParams configParams = (ThreadSarConfigParams) matcher;
                SparseIntArray capabilities = configParams.toSparseIntArray();
                SparseIntArray last = this.lastCapabilities;

                // Arrays of equal size are compared value by value for each channel key; only an
                // identical set of limits is skipped.
                if (last != null && capabilities.size() == last.size()) {
                    boolean unchanged = true;
                    for (int x = 0; x < capabilities.size(); x++) {
                        int channel = capabilities.keyAt(x);
                        if (capabilities.get(channel) != last.get(channel)) {
                            unchanged = false;
                            break;
                        }
                    }
                    if (unchanged) {
                        Log.d("ThreadSarController", "Thread Sar caps unchanged");
                        continue;
                    }
                }

                Log.d("ThreadSarController", "Found matched config: ".concat(String.valueOf(String.valueOf(configParams))));

                // A nonzero result from ContextCompatHelper.a is treated as the permission being
                // absent, and nothing is pushed.
                if (ContextCompatHelper.a(context, "android.permission.THREAD_NETWORK_PRIVILEGED") != 0) {
                    Log.w("ThreadSarController", "Thread network permission is not granted.");
                } else if (this.threadController == null) {
                    Log.w("ThreadSarController", "Thread network controller is null.");
                } else {
                    SparseIntArray copy = configParams.toSparseIntArray();
                    ConnectivityMonitorManager controller = this.threadController;
                    SparseIntArray power = copy;
                    // ExecutorTask is attached as the future's listener and runs on
                    // DirectExecutor.INSTANCE once the future completes.
                    ListenableFuture future = CallbackToFutureAdapter.getFuture(new CallbackResolver(controller, power, 2, (byte[]) null));
                    future.addListener(new ExecutorTask(this, future, power, 7, (short[]) null), DirectExecutor.INSTANCE);
                }
            }
        }
    }

    /**
     * Builds thread_power_limits[_custom][_domain].csv and returns the copy in device-protected
     * storage if fileStore has it, otherwise the /vendor/etc/ path without checking that it
     * exists.
     */
    final String buildConfigPath(String domainCustom, String regulatoryDomain) {
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append("thread_power_limits");

        if (!TextUtils.isEmpty(domainCustom)) {
            pathBuilder.append("_").append(domainCustom);
        }

        if (!TextUtils.isEmpty(regulatoryDomain)) {
            pathBuilder.append("_").append(regulatoryDomain);
        }
        
        pathBuilder.append(".csv");

        String fileName = pathBuilder.toString();
        String deviceProtectedPath = Path.of(this.context.createDeviceProtectedStorageContext()
                                                         .getFilesDir().getPath(), new String[] {fileName})
                                        .toString();
        if (deviceProtectedPath != null && this.fileStore.hasFile(deviceProtectedPath)) {
            return deviceProtectedPath;
        }

        String vendorPath = Path.of("/vendor/etc/", new String[] {fileName})
                                        .toString();
        return vendorPath;
    }
}
