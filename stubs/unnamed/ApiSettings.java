/*
 * Stand-in for Play services' GoogleApi.Settings, under the name its callers use; no registry
 * serves it. How a GoogleApi runs its calls; DEFAULT is the main looper.
 */
package unnamed;

import android.os.Looper;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings(Looper.getMainLooper());

    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
