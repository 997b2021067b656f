/*
 * Stand-in for the bundled Clearcut library's event builder, which no registry serves. The
 * experiment-token merge reads its scopes (the logger's tokens are added only when there are any)
 * and the package names whose tokens it looks up, and adds the packages and the merged tokens to
 * the event unless its logger is deidentified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DefaultEventLogBuilder implements EventLogBuilder {
    /** The logger the event is built for. */
    public interface Logger {
        boolean isDeidentified();
    }

    public final Logger logger;
    public final Set scopes = new LinkedHashSet();
    public List<String> packageNames = new ArrayList<>();
    public Set experimentPackages;
    public List experimentTokens;

    public DefaultEventLogBuilder(Logger logger) {
        this.logger = logger;
    }
}
