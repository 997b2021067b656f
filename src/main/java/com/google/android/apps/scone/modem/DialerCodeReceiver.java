/*
 * Turns dialer secret-code broadcasts into antenna-switch requests for ConfigService. After the
 * same one-time injection and device/user gating as the other receivers, it reads the host of the
 * intent's data URI and maps each of seven known codes to an antenna value. It then queues a
 * SWITCH_ANTENNA request with that value in the "antenna" extra; any other code, or no data,
 * queues nothing.
 */
package com.google.android.apps.scone.modem;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import unnamed.ModemDialerCodeReceiverInjector;
import unnamed.CloseHelper;
import unnamed.ModemStubReceiverC;
import unnamed.ModemUtil;
import unnamed.UserUtils;

public class DialerCodeReceiver extends ModemStubReceiverC {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ModemDialerCodeReceiverInjector callback4;
        // Stays null when the intent carries no data; TextUtils.isEmpty below treats null like an
        // empty host.
        String host = null;
        if (!this.connected) {
            synchronized (this.lock) {
                if (!this.connected) {
                    callback4 = (ModemDialerCodeReceiverInjector) CloseHelper.getComponent(context);
                    callback4.onDone();
                    this.connected = true;
                }
            }
        }
        ModemUtil modemUtil = ModemUtil.getInstance();
        if (!modemUtil.isExcludedDevice(context)) {
            if (UserUtils.enableForUsers(context)) {
                Log.d("ModemService", "Not system user.");
                return;
            }
            String action = intent.getAction();
            Log.d("ModemService", "Received: ".concat(String.valueOf(action)));
            if ("android.provider.Telephony.SECRET_CODE".equals(action)) {
                if (intent.getData() != null) {
                    host = intent.getData().getHost();
                }
                Intent serviceIntent = new Intent(context, ConfigService.class);
                serviceIntent.setAction("com.google.android.apps.scone.modem.SWITCH_ANTENNA");
                // 7 means the code does not select an antenna, so nothing is sent.
                int antennaSetting = 7;
                if (!TextUtils.isEmpty(host)) {
                    // Each check compares the whole host string, so order does not matter: for
                    // example "273482" sets 2 and "2734827348" sets 1.
                    if ("273480".equals(host)) {
                        antennaSetting = 0;
                    } else if ("273481".equals(host)) {
                        antennaSetting = 6;
                    } else if ("273482".equals(host)) {
                        antennaSetting = 2;
                    } else if ("273483".equals(host)) {
                        antennaSetting = 3;
                    } else if ("273484".equals(host)) {
                        antennaSetting = 4;
                    } else if ("273485".equals(host)) {
                        antennaSetting = 5;
                    } else if ("2734827348".equals(host)) {
                        antennaSetting = 1;
                    }
                }
                // Only a recognised code replaces the sentinel, so an unknown host such as
                // "273489" leaves 7 and the prepared intent is discarded.
                if (antennaSetting != 7) {
                    serviceIntent.putExtra("antenna", antennaSetting);
                    ConfigService.enqueue2(context, serviceIntent);
                }
            }
        }
    }
}
