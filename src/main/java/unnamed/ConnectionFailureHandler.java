package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told when connecting to a Play services API failed, with the failed connection's result. */
public interface ConnectionFailureHandler {
    void onConnectionFailed(ConnectionResult connectionResult);
}
