/*
 * Stand-in for flogger's LogData (com.google.common.flogger.backend.LogData) as the bundled Nimbus
 * logger backend copy reads it: its metadata (l, looked up with d), its log site (f, whose b is the
 * class name) and its level (p). It wraps the served LogData that the served LoggerBackend is given.
 * The app's own log keys (LogTag) are not flogger keys, and no flogger log statement carries them,
 * so looking one up finds nothing.
 */
package unnamed;

import com.google.common.flogger.LogSite;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.backend.LogData;

import java.util.logging.Level;

public final class kmb {
    public final LogData data;

    public kmb(LogData data) {
        this.data = data;
    }

    public Metadata l() {
        return new Metadata(data.getMetadata());
    }

    public Site f() {
        return new Site(data.getLogSite());
    }

    public Level p() {
        return data.getLevel();
    }

    /** The statement's metadata. */
    public static final class Metadata {
        public final com.google.common.flogger.backend.Metadata metadata;

        Metadata(com.google.common.flogger.backend.Metadata metadata) {
            this.metadata = metadata;
        }

        /** The value of a flogger key, or null (also for a key of the app's own). */
        public Object d(Object key) {
            return key instanceof MetadataKey ? metadata.findValue((MetadataKey) key) : null;
        }
    }

    /** The statement's log site. */
    public static final class Site {
        public final LogSite site;

        Site(LogSite site) {
            this.site = site;
        }

        /** The class the statement is in. */
        public String b() {
            return site.getClassName();
        }
    }
}
