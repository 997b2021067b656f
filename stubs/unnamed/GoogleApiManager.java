/*
 * Stand-in for Play services' GoogleApiManager (the client runtime that connects each API once and
 * shares the connection); no registry serves it. Holds each API's client under its key.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GoogleApiManager {
    /** Each API's client, by key. */
    public final Map<ApiKey, Client> clients = new ConcurrentHashMap<>();
}
