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
		// Kind 0 builds SatelliteConfigV0 and every other kind builds ModemMetrics. newArray
		// follows the same split.
		switch (kind) {
			case 0:
				return new SatelliteConfigV0(parcel);
			default:
				return new ModemMetrics(parcel);
		}
	}

	@Override
	public final Object[] newArray(int i) {
		switch (kind) {
			case 0:
				return new SatelliteConfigV0[i];
			default:
				return new ModemMetrics[i];
		}
	}
}
