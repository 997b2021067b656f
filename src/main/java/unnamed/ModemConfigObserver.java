/*
 * Watches a content URI and turns a per-subscription modem config change into a delayed broadcast
 * to ConfigReceiver, scheduled through the ModemConfigUpdater. Excluded devices are ignored, and
 * so are URIs whose second path segment is not modem.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.google.android.apps.scone.modem.ConfigReceiver;

import java.time.Duration;

import java.util.List;

public final class ModemConfigObserver extends ContentObserver {
	private static final LoggerFactory log = LoggerFactory.m("com/google/android/apps/scone/modem/ModemObserver");
	private static final Duration debounceDelay = Duration.ofSeconds(15);

	private final Context context;
	private final ModemConfigUpdater config;

	public ModemConfigObserver(Context context, Handler handler) {
		super(handler);
		this.context = context.getApplicationContext();
		config = ContextComponentLocator.get(context.getApplicationContext(), ModemConfigEntryPoint.class).modemConfigUpdater();
	}

	@Override
	public final void onChange(boolean selfChange) {
		onChange(selfChange, null);
	}

	@Override
	public final void onChange(boolean selfChange, Uri uri) {
		ModemUtil modemUtil = ModemUtil.getInstance();
		Context context = this.context;
		if (modemUtil.isExcludedDevice(context)) {
			return;
		}
		log.f().j("com/google/android/apps/scone/modem/ModemObserver", "onChange", 62, "ModemObserver.java").u("Received change notification, URI: %s", uri);
		List<String> pathSegments = uri.getPathSegments();
		// A URI with a single segment passes this check and then ends with no subscription.
		if (pathSegments.size() > 1 && !"modem".equals(pathSegments.get(1))) {
			return;
		}
		int subscriptionId = -1;
		// Only the exact shape x/modem/subid/N yields an id; for example, segments [a, modem,
		// subid, 3] give 3. A non-numeric N makes parseInt throw NumberFormatException.
		if (pathSegments.size() == 4 && "subid".equals(pathSegments.get(2))) {
			subscriptionId = Integer.parseInt(pathSegments.get(3));
		}
		if (subscriptionId != -1) {
			log.f().j("com/google/android/apps/scone/modem/ModemObserver", "onChange", 80, "ModemObserver.java").s("PARIS modem config changed for subscription %d", subscriptionId);
			Intent intent = new Intent(context, ConfigReceiver.class)
					.setAction("com.google.android.apps.scone.modem.MODEM_CONFIG_CHANGED")
					.putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", subscriptionId)
					.putExtra("request_code", subscriptionId);
			// The id travels both as the subscription index extra and as request_code, and the
			// alarm fires after the 15 second delay.
			config.startAlarm(debounceDelay, intent);
		}
	}
}
