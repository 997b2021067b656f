/*
 * Connects to the radio service. Once the radio reports availability, RadioEventHandler registers
 * a statsd pull callback for each atom id the radio supports, and PullAtomCallback then calls
 * pullAtom to fetch the encoded bytes. registered and permissionGranted gate that one-time
 * registration, and atomIds keeps the ids last registered.
 */
package unnamed;

import android.app.StatsManager;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

public final class ModemAtoms {
	public ModemAtoms(Context context) {
		atomIds = new ArrayList<>();
		registered = false;
		permissionGranted = false;
		signal = new GrilListeners();
		grilClient = new GrilManager(context);
		callbackListener = new GrilConnectionCallback(this, 6);
		listener = new RadioEventHandler(this, 2);
		grilClient.setServiceListener(callbackListener);
		statsManager  = context.getSystemService(StatsManager.class);
		//requires permission "android.permission.REGISTER_STATS_PULL_ATOM"
		if (ContextCompat.checkSelfPermission(context, "android.permission.REGISTER_STATS_PULL_ATOM") == 0) {
			permissionGranted = true;
		}
	}

	public final GrilManager grilClient;
	public boolean permissionGranted;
	public final ArrayList atomIds;
	public boolean registered;
	private final ConnectionListener callbackListener;
	public final StatsManager statsManager;
	public final IntListener2 listener;
	public final GrilListeners signal;

	/**
	 * Returns null when the radio is not available, and the pull callback then reports a skipped
	 * pull.
	 */
	public final byte[] pullAtom(int i, boolean z) {
		GrilManager grilManager = grilClient;
		if (grilManager.isRadioAvailable()) {
			return grilManager.getStatsAtomData(i, z);
		}
		return null;
	}

	public static void log(String str) {
		if (BuildFlags.isDebugBuild) {
			Log.d("ModemAtoms", str);
		}
	}

	public final int[] getSupportedAtoms() {
		GrilManager grilManager = grilClient;
		if (grilManager.isRadioAvailable()) {
			// Each path that cannot query the service returns null: no radio, no service binding,
			// or a remote or null-pointer failure.
			if (grilManager.service != null && grilManager.deviceHasRadio()) {
				int[] createIntArray;
				try {
					if (false) {
						throw new RemoteException();
					}

					RemoteInterfaceProxy proxy = grilManager.service;
					Parcel parcel = proxy.transactForReply(22, proxy.newRequestParcel());
					createIntArray = parcel.createIntArray();
					parcel.recycle();
				} catch (RemoteException | NullPointerException e) {
					Log.e("GRIL-L", "getStatsAtomList exception ", e);
					return null;
				}
				// A logging failure is caught separately, so it cannot drop the list that was
				// already read.
				try {
					GrilManager.logDebug("getStatsAtomList response = " + Arrays.toString(createIntArray));
				} catch (NullPointerException e) {
					Log.e("GRIL-L", "getStatsAtomList exception ", e);
				}
				return createIntArray;
			}
			Log.e("GRIL-L", "GRil service is not ready");
		}
		return null;
	}
}
