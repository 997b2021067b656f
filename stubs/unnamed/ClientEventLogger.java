/*
 * Stand-in for the event logger of a logging library of the maker that no registry serves (its
 * caller, SatelliteConfigTask kind 19, called it EventLogger, the name of the download module's
 * own logger): it logs one ClientLogRecord and tells when that is done.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ClientEventLogger {
    ListenableFuture log(ClientLogRecord record);
}
