/*
 * Stand-in for Play services' fused location client (FusedLocationProviderClient), which no registry
 * serves apart from Play services themselves: getCurrentLocation hands back a task for one location,
 * a known one no older than the request allows, else a fresh one from the platform's
 * LocationManager; a null result when none comes in the request's duration or the token cancels.
 * As a GoogleApi, any other call it is given (g) fails as with no Play services here.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationClient extends GoogleApi {
    private final Context context;

    public FusedLocationClient(Context context) {
        super(context, null, NoApiOptions.INSTANCE, ApiSettings.DEFAULT);
        this.context = context;
    }

    @SuppressWarnings("MissingPermission")
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        LocationManager manager = context.getSystemService(LocationManager.class);
        if (manager == null || (token != null && token.isCancellationRequested())) {
            source.trySetResult(null);
            return source.getTask();
        }
        try {
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (newest == null || known.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                    newest = known;
                }
            }
            if (newest != null
                    && SystemClock.elapsedRealtime() - newest.getElapsedRealtimeNanos() / 1000000L <= request.maxUpdateAgeMillis) {
                source.trySetResult(newest);
                return source.getTask();
            }
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            CancellationSignal signal = new CancellationSignal();
            Handler handler = new Handler(Looper.getMainLooper());
            if (token != null) {
                token.onCanceledRequested(() -> {
                    signal.cancel();
                    source.trySetResult(null);
                });
            }
            if (request.durationMillis != Long.MAX_VALUE) {
                handler.postDelayed(() -> {
                    signal.cancel();
                    source.trySetResult(null);
                }, request.durationMillis);
            }
            manager.getCurrentLocation(provider, signal, handler::post, source::trySetResult);
        } catch (SecurityException | IllegalArgumentException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }
}
