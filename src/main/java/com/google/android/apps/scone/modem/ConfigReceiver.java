/*
 * Routes modem configuration broadcasts to ConfigService after the same one-time injection and
 * device/user gating as the other modem receivers. Most recognised actions are forwarded unchanged
 * through enqueue2. A default-subscription change is rewritten into a MODEM_CONFIG_CHANGED request
 * carrying the subscription index. Fi activation signals depend on ProtoFlagsProvider.isEnabled,
 * and the Paris actions depend on isDebugEnabled and go out under fixed job ids; unrecognised
 * actions are ignored.
 */
package com.google.android.apps.scone.modem;

import android.content.Context;
import android.content.Intent;

import unnamed.CloseHelper;
import unnamed.ConfigReceiverInjector;
import unnamed.ModemStubReceiverB;
import unnamed.ModemUtil;
import unnamed.ProtoFlagsProvider;
import unnamed.UserUtils;
import unnamed.LogBuilder;
import unnamed.Logger4;
import unnamed.LoggerFactory;

public class ConfigReceiver extends ModemStubReceiverB {
    /**
     * One logger serves all instances; each call below passes its own log-site strings explicitly.
     */
    private static final LoggerFactory LOGGER = LoggerFactory.forName("com/google/android/apps/scone/modem/ConfigReceiver");

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConfigReceiverInjector injector;
        if (!this.connected) {
            synchronized (this.lock) {
                if (!this.connected) {
                    injector = (ConfigReceiverInjector) CloseHelper.getComponent(context);
                    injector.injectConfigReceiver();
                    this.connected = true;
                }
            }
        }
        ModemUtil modemUtil = ModemUtil.getInstance();
        if (!modemUtil.isExcludedDevice(context)) {
            if (UserUtils.enableForUsers(context)) {
                ((LogBuilder) ((LogBuilder) LOGGER.atFine()).withLogSite("com/google/android/apps/scone/modem/ConfigReceiver", "onReceive", 36, "ConfigReceiver.java")).log("Not system user.");
                return;
            }
            String action = intent.getAction();
            // A null-action intent is logged in full and dropped, which lets every equals call
            // below run on action without a null check.
            if (action == null) {
                ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).withLogSite("com/google/android/apps/scone/modem/ConfigReceiver", "onReceive", 42, "ConfigReceiver.java")).log("Received intent with null action: %s", intent);
                return;
            }
            Logger4 logger = LOGGER;
            ((LogBuilder) ((LogBuilder) logger.atFine()).withLogSite("com/google/android/apps/scone/modem/ConfigReceiver", "onReceive", 46, "ConfigReceiver.java")).log("Received: %s", action);
            if (action.equals("com.google.android.apps.scone.modem.SYNC_RADIO_CONFIG")) {
                ConfigService.enqueue2(context, intent);
            } else if (action.equals("android.telephony.action.DEFAULT_SUBSCRIPTION_CHANGED")) {
                // -1 is the fallback when the extra is missing, and such broadcasts are dropped
                // without queuing anything.
                int subId = intent.getIntExtra("android.telephony.extra.SUBSCRIPTION_INDEX", -1);
                if (subId != -1) {
                    // A new explicit intent is built rather than forwarding the original, so
                    // ConfigService receives MODEM_CONFIG_CHANGED with only the subscription index
                    // copied over.
                    Intent localIntent = new Intent(context, ConfigService.class);
                    localIntent.setAction("com.google.android.apps.scone.modem.MODEM_CONFIG_CHANGED");
                    localIntent.putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", subId);
                    ConfigService.enqueue2(context, localIntent);
                }
            } else if (action.equals("com.google.android.apps.scone.modem.ATTEMPT_MODEM_RESET")) {
                ConfigService.enqueue2(context, intent);
            } else if (action.equals("com.google.android.apps.scone.modem.MODEM_CONFIG_CHANGED")) {
                ConfigService.enqueue2(context, intent);
            } else if (action.equals("com.google.android.apps.scone.modem.ATTEMPT_UPDATE_CONFIG")) {
                ConfigService.enqueue2(context, intent);
            } else if (action.equals("com.google.android.apps.scone.modem.ACTION_FI_ACTIVATION_START")
                    || action.equals("com.google.android.apps.scone.modem.ACTION_FI_ACTIVATION_END")) {
                // When the flag is off, the signal is only logged and nothing is queued.
                if (ProtoFlagsProvider.isEnabled()) {
                    ((LogBuilder) ((LogBuilder) logger.atConfig()).withLogSite("com/google/android/apps/scone/modem/ConfigReceiver", "onReceive", 71, "ConfigReceiver.java")).log("Received Fi Activation Signal.");
                    ConfigService.enqueue2(context, intent);
                } else {
                    ((LogBuilder) ((LogBuilder) logger.atConfig()).withLogSite("com/google/android/apps/scone/modem/ConfigReceiver", "onReceive", 74, "ConfigReceiver.java")).log("Skipping Fi provisioning signal since feature flag not enabled.");
                }
                // Runs whether or not the flag let the signal through, so an ordered broadcast
                // always ends with result code -1 (Activity.RESULT_OK) for either Fi activation
                // action.
                this.setResultCode(-1);
            } else if (action.equals("com.google.android.apps.scone.modem.ACTION_PREPARE_PARIS_UPDATE_PAYLOAD")) {
                if (ProtoFlagsProvider.isDebugEnabled()) {
                    // Each Paris action goes out through enqueueWithJobId with its own fixed job
                    // id (103 to 106) instead of through enqueue2.
                    ConfigService.enqueueWithJobId(context, intent, 105);
                }
            } else if (action.equals("com.google.android.apps.scone.modem.ACTION_UPDATE_PARIS_MODEM_CONFIG")) {
                if (ProtoFlagsProvider.isDebugEnabled()) {
                    ConfigService.enqueueWithJobId(context, intent, 104);
                }
            } else if (action.equals("com.google.android.apps.scone.modem.ACTION_WRITE_PARIS_DB_POST_UPDATE")) {
                if (ProtoFlagsProvider.isDebugEnabled()) {
                    ConfigService.enqueueWithJobId(context, intent, 103);
                }
            } else if (action.equals("com.google.android.apps.scone.modem.ACTION_DEPLOY_PARIS_EXPERIMENTS")
                    && ProtoFlagsProvider.isDebugEnabled() && ProtoFlagsProvider.isActive()) {
                // All three conditions sit in the else-if test, so when either flag is off the
                // deploy action matches no branch and is silently ignored.
                ConfigService.enqueueWithJobId(context, intent, 106);
            }
        }
    }
}
