/*
 * Stand-in for Play services' SafeParcelWriter under the name the bundled parcelables call it by;
 * no registry serves it. The writing is SafeParcelWriter's.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ParcelWriter extends SafeParcelWriter {

    protected ParcelWriter() {
    }
}
