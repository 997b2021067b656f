/*
 * Stand-in for Play Integrity's client (the maker's Play library, kept out of the build): the
 * application context, its logger, and the connection to the Play Store's integrity service (null
 * when the service can't be bound; the stand-in never binds one).
 */
package unnamed;

import android.content.Context;

public final class PlayIntegrityClient {
    public final Context context;
    public final CurrentLocationHolder logger;
    public final ServiceConnectionManager serviceConnection;

    public PlayIntegrityClient(Context context) {
        this.context = context;
        this.logger = new CurrentLocationHolder((LogSink) null);
        this.serviceConnection = null;
    }
}
