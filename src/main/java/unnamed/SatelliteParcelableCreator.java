package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SatelliteParcelableCreator implements Parcelable.Creator {
	private final int kind;

	public SatelliteParcelableCreator(int i) {
		this.kind = i;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Kind 0 builds SessionStats and every other kind builds ModemPssMetrics. newArray
		// follows the same split.
		switch (kind) {
			case 0:
				return new SessionStats(parcel);
			default:
				return new ModemPssMetrics(parcel);
		}
	}

	@Override
	public final Object[] newArray(int i) {
		switch (kind) {
			case 0:
				return new SessionStats[i];
			default:
				return new ModemPssMetrics[i];
		}
	}
}
