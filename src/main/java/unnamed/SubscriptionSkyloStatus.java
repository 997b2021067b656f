/*
 * Holds a subscription id paired with a pixelSkylo flag; equality, hashing and toString all use
 * exactly these two fields.
 */
package unnamed;

public final class SubscriptionSkyloStatus extends AtomBase {

	public final int subId;
	public final boolean pixelSkylo;

	public SubscriptionSkyloStatus(int subId, boolean pixelSkylo) {
		super((byte[]) null);
		this.subId = subId;
		this.pixelSkylo = pixelSkylo;
	}

	public boolean equals(Object obj) {
		return equalsState(obj);
	}

	public final boolean equalsState(Object obj) {
		boolean val;
		Object obj1 = obj;
		if(obj1 instanceof SubscriptionSkyloStatus) {
			SubscriptionSkyloStatus status = (SubscriptionSkyloStatus)obj1; 
			if(pixelSkylo == status.pixelSkylo
				&& subId == status.subId) {
				val = true;
			}else {
				val = false;
			}
		}else {
			val = false;
		}
		return val; 		            
	}

	public int hashCode() {
		boolean val = this.pixelSkylo;
		int value;
		// Hash is Boolean.hashCode(pixelSkylo) * 31 + subId.
		value = Boolean.hashCode(val) * 31 + this.subId;
		// For subId 5 and pixelSkylo true: 1231 * 31 = 38161, and adding 5 gives 38166.
		return value;
	}

	public String toString() {
		String str;
		Object[] values = new Object[]{
			subId,
			pixelSkylo
		};
		String str1 = "ehy[";
		// Names are split from one string and paired by index with values, so both must stay in
		// the same order.
		String[] split = "subId;isPixelSkylo".split(";");
		String str2 = str1;
		for (int i = 0; i < split.length; ++i) {
			str2 += split[i];
			str2 += "=";
			str2 += values[i];
			if(i != split.length - 1)
				str2 += ", ";
		}
		// For subId 5 and pixelSkylo false, the result is ehy[subId=5, isPixelSkylo=false].
		str = str2 += "]";
		return str;
	}

}
